package server;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/** Accounts, passwords and tokens of the stand-in backend, kept in memory. */
public final class Accounts {
    public static final class User {
        public long id;
        public String account;
        public String password;
        public String nickname;
        public String avatar = "";
        /** The device security code (plain); a login then waits for it as from a new device. */
        public String securityCode;
        /** The role's rights, "true" or "false" by the key the app reads each under (see AccountRoutes.RIGHTS). */
        public final Map<String, String> rights = AccountRoutes.newRole();
        /** The largest file, picture or video the role may upload, in MB. */
        public String maxUploadMb = "200";
    }

    /** User ids have nine digits: the IM SDK takes shorter ids for groups. */
    private final AtomicLong ids = new AtomicLong(100000000);
    private final SecureRandom random = new SecureRandom();
    public final Map<String, User> byAccount = new ConcurrentHashMap<>();
    public final Map<Long, User> byId = new ConcurrentHashMap<>();
    public final Map<String, User> byToken = new ConcurrentHashMap<>();
    /** Verification codes given out, by "type:name" (type 1 register, 2 login, 3 reset). */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    /** Wrong passwords since the last login, by account. */
    public final Map<String, Integer> failures = new ConcurrentHashMap<>();
    /** Logins waiting for the device security code, by the key handed out for them. */
    public final Map<String, User> pending = new ConcurrentHashMap<>();
    /** The sensitive words the server keeps for the app's filter; none until one is added. */
    public final List<String> sensitiveWords = new CopyOnWriteArrayList<>();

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

    /** A new code of the given characters for key, replacing the one given out before. */
    public String newCode(String key, String chars, int length) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < length; i++) code.append(chars.charAt(random.nextInt(chars.length())));
        codes.put(key, code.toString());
        return code.toString();
    }

    /** Uses up the code given out for key (case aside); a wrong or missing code is refused. */
    public void useCode(String key, String code) {
        String expected = codes.get(key);
        if (expected == null || code == null || !expected.equalsIgnoreCase(code.trim())) {
            throw new Http.Fail(40011, "wrong verification code");
        }
        codes.remove(key);
    }
}
