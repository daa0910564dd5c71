package com.zenberex.jimsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.blankj.utilcode.util.SPUtil;

import org.json.JSONObject;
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
            server.http.route("/biz/test/echo", req -> req.params);
            SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE + "\"}}", true);
            LatMHttpUtils utils = LatMHttpUtils.getInstance();
            utils.resetTenantCode();
            long time = System.currentTimeMillis();
            String sign = utils.signRequest("/biz/test/echo", time);
            String body = utils.encryptBody("{\"name\":\"Ann\"}");
            assertFalse(body.contains("Ann"));

            String answer = post(server, "/biz/test/echo", time, sign, body);
            assertFalse(answer.contains("Ann"));
            JSONObject json = new JSONObject(utils.decryptResponse("/biz/test/echo", answer));
            assertEquals("Ann", json.getJSONObject("data").getString("name"));

            assertEquals(403, new JSONObject(post(server, "/biz/test/echo", time + 1, sign, body)).getInt("code"));
        } finally {
            server.stop();
        }
    }
}
