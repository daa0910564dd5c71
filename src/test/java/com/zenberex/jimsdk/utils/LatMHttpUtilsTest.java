/*
 * Exercises LatMHttpUtils both against a local test Server and against LatM called directly. It
 * covers request signing with the tenant code read from stored boot info, body encoding, and
 * decoding of a response's "data" field. The utility caches the tenant code it reads, so
 * clearTenant resets that cache and removes "bootInfo" before each test. Tests that change the
 * boot info call resetTenantCode when a new value must take effect. The end-to-end test sends a
 * request through an echo route, then replays its sign with another timestamp and expects code
 * 403.
 */
package com.zenberex.jimsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.blankj.utilcode.util.SPUtil;
import com.doo.lat.LatM;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.Http;
import server.Server;

/** The request signature and the body/data encoding, as the app applies them and the server reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LatMHttpUtilsTest {
    private final LatMHttpUtils utils = LatMHttpUtils.getInstance();
    private final LatM latM = LatM.getInstance();

    /**
     * Sends the body as JSON with the timestamp and sign headers and returns the raw reply;
     * try-with-resources closes the response.
     */
    private static String post(Server server, String path, long time, String sign, String body) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("timestamp", String.valueOf(time)).header("sign", sign)
                .post(RequestBody.create(body, MediaType.get("application/json"))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    @Test
    public void signedEncodedRequestIsReadAndItsDataDecoded() throws Exception {
        Server server = Server.start(0, 0);
        try {
            // The route answers with the params the server read from the request, so the reply
            // echoes back the decoded body.
            server.http.route("/biz/test/echo", req -> req.params);
            // The boot info carries the server's own tenant code so that the signature and the
            // encoding match what the server checks; the reset that follows makes the utility read
            // it again.
            SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE + "\"}}", true);
            utils.resetTenantCode();
            long time = System.currentTimeMillis();
            String sign = utils.signRequest("/biz/test/echo", time);
            String body = utils.encryptBody("{\"name\":\"Ann\"}");
            assertFalse(body.contains("Ann"));

            String answer = post(server, "/biz/test/echo", time, sign, body);
            // The reply is encoded too; decryptResponse turns it back into
            // {"data":{"name":"Ann"}}.
            assertFalse(answer.contains("Ann"));
            JSONObject json = new JSONObject(utils.decryptResponse("/biz/test/echo", answer));
            assertEquals("Ann", json.getJSONObject("data").getString("name"));

            // The same sign sent with a timestamp one millisecond later is refused with 403, so
            // the sign holds only for the time it was made with.
            assertEquals(403, new JSONObject(post(server, "/biz/test/echo", time + 1, sign, body)).getInt("code"));
        } finally {
            server.stop();
        }
    }

    @Before
    public void clearTenant() {
        utils.resetTenantCode();
        SPUtil.getInstance().remove("bootInfo");
    }

    @Test
    public void tenantCodeIsReadFromBootInfoOnceKnownAndKeptUntilReset() {
        // A fixed timestamp makes every expected isv value reproducible.
        long t = 1700000000000L;
        // Before any boot info the empty code signs, with the service prefixes dropped from the path.
        assertEquals(latM.isv(null, "", "user/info", t), utils.signRequest("/biz/user/info", t));
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"t9\"}}", true);
        // The "/auth/" prefix is dropped just as "/biz/" is, and the code "t9" is now read from
        // the boot info.
        assertEquals(latM.isv(null, "t9", "account/login", t), utils.signRequest("/auth/account/login", t));
        // A code once read is kept, even when the boot info changes, until it is reset.
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"t8\"}}", true);
        assertEquals(latM.isv(null, "t9", "user/info", t), utils.signRequest("/biz/user/info", t));
        utils.resetTenantCode();
        // After the reset the changed boot info is read, so "t8" signs.
        assertEquals(latM.isv(null, "t8", "user/info", t), utils.signRequest("/biz/user/info", t));
        // The system config is signed with its own fixed name whatever the tenant.
        assertEquals(latM.isv(null, "getSystemConfig", "system/v2/getSystemConfig", t),
                utils.signRequest("/biz/system/v2/getSystemConfig", t));
    }

    @Test
    public void responseDataIsDecodedWithTheTenantCodeOrLeftAsItCame() throws Exception {
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"t9\"}}", true);
        // Data produced by dos with the tenant code "t9" decodes into a JSON object.
        String object = "{\"code\":10000,\"data\":\"" + latM.dos(null, "t9", "{\"uid\":\"7\"}") + "\"}";
        assertEquals("7", new JSONObject(utils.decryptResponse("/biz/user/info", object)).getJSONObject("data").getString("uid"));
        String array = "{\"code\":10000,\"data\":\"" + latM.dos(null, "t9", "[1,2]") + "\"}";
        // Array data decodes too, here [1,2], giving length 2.
        assertEquals(2, new JSONObject(utils.decryptResponse("/biz/x", array)).getJSONArray("data").length());
        // The system config's data comes from ep, with no tenant code involved.
        String config = "{\"code\":10000,\"data\":\"" + latM.ep(null, "{\"url\":\"u\"}") + "\"}";
        assertEquals("u", new JSONObject(utils.decryptResponse("/biz/system/v2/getSystemConfig", config)).getJSONObject("data").getString("url"));
        // Data that is not an encoded string, or that does not decode, comes back unchanged.
        String plain = "{\"code\":10000,\"data\":{\"uid\":\"7\"}}";
        assertEquals(plain, utils.decryptResponse("/biz/user/info", plain));
        // Data made with the code "other" fails to decode under "t9", so the whole string is
        // returned unchanged.
        String foreign = "{\"code\":10000,\"data\":\"" + latM.dos(null, "other", "{}") + "\"}";
        assertEquals(foreign, utils.decryptResponse("/biz/user/info", foreign));
    }
}
