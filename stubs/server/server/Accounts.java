package server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/** Accounts, passwords and tokens of the stand-in backend, kept in memory. */
public final class Accounts {
    public static final class User {
        public long id;
        public String account;
        public String password;
        public String nickname;
        public String avatar = "";
    }

    private final AtomicLong ids = new AtomicLong(100000);
    public final Map<String, User> byAccount = new ConcurrentHashMap<>();
    public final Map<Long, User> byId = new ConcurrentHashMap<>();
    public final Map<String, User> byToken = new ConcurrentHashMap<>();

    public synchronized User register(String account, String password) {
        if (byAccount.containsKey(account)) throw new Http.Fail(40001, "account exists");
        User u = new User();
        u.id = ids.incrementAndGet();
        u.account = account;
        u.password = password;
        u.nickname = account;
        byAccount.put(account, u);
        byId.put(u.id, u);
        return u;
    }

    /** A new token for the user; the user's earlier tokens stay valid until logout. */
    public String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(token, u);
        return token;
    }

    /** The user a token belongs to, or null when it is unknown or was revoked. */
    public User byToken(String token) {
        return token == null ? null : byToken.get(token);
    }

    public void revoke(String token) {
        if (token != null) byToken.remove(token);
    }
}
