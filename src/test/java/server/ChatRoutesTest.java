/*
 * Starts a new Server on free ports for each test, registers four accounts, puts three of them in
 * a group and gives manager role 1, then posts JSON to the group endpoints over plain
 * HttpURLConnection. Results are read both from the JSON replies and straight from the server's
 * in-memory group, application and notice state.
 */
package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * The rules behind the chat endpoints: who may mute whom, who may answer a join application, and
 * when a closed notice comes back.
 */
public class ChatRoutesTest {
    Server s;
    String owner, manager, member, outsider;
    ImServer.Group group;

    @Before
    public void start() throws Exception {
        s = Server.start(0, 0);
        owner = ImServer.uid(s.accounts.register("owner", "x"));
        manager = ImServer.uid(s.accounts.register("manager", "x"));
        member = ImServer.uid(s.accounts.register("member", "x"));
        outsider = ImServer.uid(s.accounts.register("outsider", "x"));
        group = s.im().createGroup("team", Arrays.asList(owner, manager, member));
        // Only manager gets a role entry here; onlyAHigherRoleMutes relies on owner ranking above
        // it and member below it.
        group.roles.put(manager, 1);
    }

    @After
    public void stop() {
        s.stop();
    }

    /**
     * A status of 400 or more makes getInputStream throw, so error codes such as 40003 must come
     * back inside a successful reply to be asserted.
     */
    private JsonObject post(String path, JsonObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(s.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private JsonObject mute(String by, String target) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userUid", by);
        body.addProperty("groupId", group.groupId);
        body.addProperty("operationType", 1);
        body.addProperty("expireTime", -1);
        JsonArray targets = new JsonArray();
        targets.add(target);
        body.add("forbidUidList", targets);
        return post("/biz/group/saveGroupMemberForbidV2", body);
    }

    private int muted(String uid) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("userUid", uid);
        body.addProperty("groupId", group.groupId);
        // The test reads isGroupChat as the mute state: 1 after a successful mute, 0 for someone
        // never muted.
        return post("/biz/group/groupForbid", body).getAsJsonObject("data").get("isGroupChat").getAsInt();
    }

    @Test
    public void onlyAHigherRoleMutes() throws Exception {
        // The refused attempts run first, so muted(owner) then shows that a refused call changed
        // nothing.
        assertEquals(40003, mute(member, manager).get("code").getAsInt());
        assertEquals(40003, mute(manager, owner).get("code").getAsInt());
        assertEquals(0, muted(owner));
        assertEquals(Http.OK, mute(manager, member).get("code").getAsInt());
        assertEquals(1, muted(member));
    }

    @Test
    public void onlyManagersAnswerApplications() throws Exception {
        // The application is created on the server directly; member, who has no role, then answers
        // it over HTTP.
        ChatRoutes.Application application = ChatRoutes.apply(s, group.groupId, outsider, member);
        JsonObject body = new JsonObject();
        body.addProperty("verfiyUserId", member);
        body.addProperty("verfiyStatus", "1");
        JsonObject req = new JsonObject();
        req.addProperty("groupId", group.groupId);
        req.addProperty("memreqUuid", application.memreqUuid);
        JsonArray reqs = new JsonArray();
        reqs.add(req);
        body.add("memreqParams", reqs);

        // The reply's data holds one object per request, keyed by memreqUuid with a boolean
        // result.
        JsonObject result = post("/biz/group/groupMemberReqVerifyBatch", body).getAsJsonArray("data").get(0).getAsJsonObject();

        assertFalse(result.get(application.memreqUuid).getAsBoolean());
        // beStatus staying 0 and outsider still missing from roles show that the refusal changed
        // no state, not just the reply.
        assertEquals(0, application.beStatus);
        assertFalse(group.roles.containsKey(outsider));
    }

    @Test
    public void aClosedNoticeStaysClosedUntilANewOne() throws Exception {
        JsonObject notice = new JsonObject();
        notice.addProperty("userUid", owner);
        notice.addProperty("groupId", group.groupId);
        notice.addProperty("noticeContent", "one");
        // The notice id from the reply is what groupNoticeRead marks as read for member.
        String id = post("/biz/group/createGroupNotice", notice).getAsJsonObject("data").get("noticeId").getAsString();
        JsonObject read = new JsonObject();
        read.addProperty("userUid", member);
        read.addProperty("noticeId", id);
        post("/biz/group/groupNoticeRead", read);

        // Once read, the notice gives null; posting the same body with new content must bring a
        // notice back as unread.
        assertNull(ChatRoutes.unreadNotice(s, group.groupId, member));
        notice.addProperty("noticeContent", "two");
        post("/biz/group/createGroupNotice", notice);
        assertEquals("two", ChatRoutes.unreadNotice(s, group.groupId, member).get("content").getAsString());
    }
}
