package com.zenberex.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zenberex.im.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import cn.zenberex.im.R;
import server.Server;

/**
 * The host's part of a phone for the app in Robolectric: a network, the launcher activity of the
 * manifest started after the Application the manifest names, and each screen the app opens next.
 */
public final class AppStart {
    private AppStart() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The phone is online (the IM SDK connects only on a validated network). */
    public static void online() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The phone has a network, but not a validated one: the IM client waits for one. */
    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
    }

    /** The launcher icon's intent: the manifest's MAIN/LAUNCHER activity. */
    public static Intent icon() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        return main.setClassName(app(), app().getPackageManager().resolveActivity(main, 0).activityInfo.name);
    }

    /** Taps the launcher icon: its activity, then the screen it opens. */
    public static Activity launch() throws ClassNotFoundException {
        return open(icon());
    }

    /** Starts the activity an intent names; one that finishes at once hands on to the one it opened. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        idle();
        if (activity.isFinishing()) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return open(next);
        }
        return activity;
    }

    /** Waits for the next screen the app opens (from the activity or from the Application), started. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        await(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app()).peekNextStartedActivity() != null);
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(next != null ? next : shadowOf(app()).getNextStartedActivity());
    }

    /** The activity's class and the texts it shows (an empty field shows its hint). */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder(activity.getClass().getName());
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** Whether a toast with this text was shown (ToastUtils shows it in a view of its own). */
    public static boolean toasted(String text) {
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            StringBuilder out = new StringBuilder();
            texts(toast.getView(), out);
            if (out.toString().trim().equals(text)) return true;
        }
        return false;
    }

    private static void texts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText().length() > 0 ? tv.getText() : tv.getHint();
            if (text != null && text.length() > 0) out.append("\n  ").append(text);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Picks the row with the given text in the list popup that shows last. */
    public static void choose(String text) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView) != null);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // the rows come with the popup's next frame
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return list.getChildCount() > 0;
        });
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView row = list.getChildAt(i).findViewById(R.id.tv_text);
            if (text.equals(row.getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The quick-web tile named so in the list's header, scrolled to, or null. */
    public static View tile(MainActivity main, String name) {
        RecyclerView tiles = main.conversationFragment.requireView().findViewById(R.id.rec_app);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            tiles.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            RecyclerView.ViewHolder tile = tiles.findViewHolderForAdapterPosition(i);
            if (tile != null && ((TextView) tile.itemView.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                return tile.itemView;
            }
        }
        return null;
    }

    /** A tap a second after the last one (the app's buttons let one tap through a second). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds; fails after 20 s (a request the app sends while its IM connection logs in waits for its timeout). */
    public static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        idle();
    }

    /** Posts JSON to the server as a plain client would (another account's app); the envelope's data. */
    public static JsonElement post(Server server, String path, JsonObject body) throws IOException {
        return post(server, "", path, body);
    }

    /** Posts JSON to the server with a user's token, as his app on another device would; the envelope's data. */
    public static JsonElement post(Server server, String token, String path, JsonObject body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
    }
}
