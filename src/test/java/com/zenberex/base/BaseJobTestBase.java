package com.zenberex.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.AppUserTestBase;
import com.zenberex.jimsdk.http.model.LoginModel;

import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A signed-in app user and the screens of base, started as their callers start them. */
public abstract class BaseJobTestBase extends AppUserTestBase {

    /** What the screen's caller starts, from a screen of its own. */
    protected static Intent started(Consumer<Activity> start) {
        Activity caller = Robolectric.setupActivity(Activity.class);
        start.accept(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    /**
     * A request to stubs/server as another client (a desktop, the signed-in user's other device)
     * makes it; its data.
     */
    protected JsonElement post(String path, JsonObject body) throws IOException {
        LoginModel login = SpManager.getInstance().getLoginInfo();
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("token", login == null || login.getToken() == null ? "" : login.getToken())
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /** The content of a new QR code of the server's (type 1 user, 2 group, 3 desktop login). */
    protected String qrContent(int type, String userUid, String content) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        body.addProperty("userUid", userUid);
        body.addProperty("content", content);
        return post("/biz/scan/createScanContent/v2", body).getAsJsonObject().get("content").getAsString();
    }
}
