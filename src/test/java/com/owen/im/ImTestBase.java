/*
 * Base for the SDK tests: each test gets a new stub server on free ports, an active network marked
 * validated and a cleared OIM singleton. Instances are logged in through login or loggedIn, which
 * connect to the server's TCP port and record each instance in clients so stopServer can close it.
 * await advances Robolectric's main looper while polling a condition, which is how callbacks
 * posted to the main thread get run during a test.
 */
package com.owen.im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.owen.im.internal.connect.db.model.MsgBean;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.owen.im.internal.listener.PreprocessingCallback;
import com.owen.im.internal.listener.SendMessageListener;
import com.owen.im.internal.listener.ConnectListener;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.Accounts;
import server.ImServer;
import server.Server;

/**
 * SDK instances of the app against stubs/server on free ports. The one that makes requests over
 * its connection (TcpHttpClient's) is OIM's singleton, made last.
 */
@Config(application = Application.class)
public abstract class ImTestBase {
    protected Server server;
    /**
     * Every instance a test logged in; stopServer closes each connection before stopping the
     * server.
     */
    protected final List<OIM> clients = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Sends Android log output to stdout so SDK logs appear with the test output.
        org.robolectric.shadows.ShadowLog.stream = System.out;
        // Port 0 asks for free ports; tests read the host and port back from the server.
        server = Server.start(0, 0);
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // Marks the active network as validated, so code that checks connectivity sees a usable
        // network.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // Clearing the singleton makes getInstance build a new instance per test instead of
        // returning the previous test's, which stopServer already closed.
        OIM.instance = null;
    }

    @After
    public void stopServer() {
        // Clients are closed before the server stops.
        for (OIM oim : clients) oim.getConnectionManager().close2();
        server.stop();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected Accounts.User account(String name) {
        // Every account gets the same fixed password.
        return server.accounts.register(name, "secret");
    }

    /**
     * An SDK instance logged in as the user; singleton makes it OIM.getInstance().
     */
    protected OIM login(Accounts.User user, String token, boolean singleton, List<Integer> statuses) {
        // A singleton here replaces nothing, as startServer cleared the previous one.
        OIM oim = singleton ? OIM.getInstance() : new OIM();
        oim.initWithDefaultConfig(context(), null);
        oim.getConnectionManager().addListener(new ConnectListener() {
            @Override
            public void onError(int code, String msg) {
                // Errors are stored negated so they can share one list with status values.
                statuses.add(-code);
            }

            @Override
            public void onStatusChanged(int status) {
                statuses.add(status);
            }
        });
        oim.getConnectionManager().login(ImServer.uid(user), token);
        oim.getConnectionManager().connect2(Collections.singletonList(server.host() + ":" + server.tcpPort()));
        clients.add(oim);
        return oim;
    }

    protected OIM loggedIn(Accounts.User user, boolean singleton) {
        OIM oim = login(user, server.accounts.issueToken(user), singleton, new ArrayList<>());
        // The login counts as done only once the server lists the uid as online.
        await(() -> server.im().online.containsKey(ImServer.uid(user)));
        return oim;
    }

    /** Sends a message whose content needs no upload from a bare connection, as the app does once it needs no preparing. */
    public static void send(OIM oim, MsgBean msg) {
        oim.getMessageManager().addSendListener(msg.getTargetId(), new SendMessageListener() {
            @Override
            public void onPreprocess(MsgBean msgBean, PreprocessingCallback callback) {
                callback.onPreprocessed(msgBean);
            }

            @Override
            public void onSuccess(MsgBean msgBean) {
            }

            @Override
            public void onFailure(MsgBean msgBean, Throwable e) {
            }
        });
        oim.getMessageManager().cacheMessage(msg);
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each round, so a condition that never holds fails
            // with "timed out" after 10 s.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            // Runs the tasks posted to the main looper so far, which delivers main-thread
            // callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Pauses so background threads can make progress between checks.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag, and the loop keeps polling.
                Thread.currentThread().interrupt();
            }
        }
        // One last idle runs the tasks posted as the condition became true, before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
