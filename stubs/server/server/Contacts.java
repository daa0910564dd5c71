package server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The contact state of the stand-in backend, kept in memory: each user's friends (with remark and
 * subset), friend requests, subsets (friend groups), blacklist, the reports users send and the
 * groups whose members are all muted.
 * ContactRoutes answers the app from it.
 */
public final class Contacts {
    /** A friend as the user who has them sees them. */
    public static final class Friend {
        public String remark = "";
        public String descRemark = "";
        public String ugUuid;
    }

    /** A friend request; status 0 waiting, 1 accepted. */
    public static final class Apply {
        public String hashKey = UUID.randomUUID().toString();
        public String from;
        public String to;
        public int status;
        public long sendTime = System.currentTimeMillis();
    }

    /** A subset (friend group); the default one (ugType -1) is where new friends go. */
    public static final class Subset {
        public String ugUuid;
        public String ugName;
        public long ugOrder;
        public int ugType;
    }

    public final Map<String, Map<String, Friend>> friends = new ConcurrentHashMap<>();
    public final List<Apply> applies = new CopyOnWriteArrayList<>();
    public final Map<String, List<Subset>> subsets = new ConcurrentHashMap<>();
    public final Map<String, Set<String>> blacklists = new ConcurrentHashMap<>();
    /** Each report as it was sent (SystemComplainApi's fields). */
    public final List<JsonObject> complaints = new CopyOnWriteArrayList<>();
    public final Set<String> mutedGroups = ConcurrentHashMap.newKeySet();

    Map<String, Friend> friendsOf(String uid) {
        return friends.computeIfAbsent(uid, k -> new ConcurrentHashMap<>());
    }

    List<Subset> subsetsOf(String uid) {
        return subsets.computeIfAbsent(uid, k -> {
            Subset subset = new Subset();
            subset.ugUuid = "default-" + uid;
            subset.ugName = "";
            subset.ugType = -1;
            return new CopyOnWriteArrayList<>(Collections.singletonList(subset));
        });
    }

    Subset subset(String uid, String ugUuid) {
        for (Subset subset : subsetsOf(uid)) {
            if (subset.ugUuid.equals(ugUuid)) return subset;
        }
        throw new Http.Fail(40400, "no such subset: " + ugUuid);
    }

    public void befriend(String uid, String friendUid) {
        Friend friend = new Friend();
        friend.ugUuid = subsetsOf(uid).get(0).ugUuid;
        friendsOf(uid).putIfAbsent(friendUid, friend);
    }

    Friend friend(String uid, String friendUid) {
        Friend friend = friendsOf(uid).get(friendUid);
        if (friend == null) throw new Http.Fail(40401, "not a friend: " + friendUid);
        return friend;
    }
}
