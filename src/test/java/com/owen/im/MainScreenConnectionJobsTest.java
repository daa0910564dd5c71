package com.owen.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenberex.im.AppStart;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.login.LoginTestBase;
import com.zenberex.login.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import cn.zenberex.im.R;
import server.Accounts;
import server.ImServer;

/** The chats tab asks for the user's quick links each time the main screen's IM connection comes up. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenConnectionJobsTest extends LoginTestBase {

    /** A slow phone: the connection is up before the main screen's start sets up the chats tab. */
    @Test
    public void theQuickLinksShowWhenTheConnectionIsUpBeforeTheChatsTab() throws Exception {
        Accounts.User fay = account("fay");
        quickLink(fay, "Wiki");
        LoginActivity login = toLogin();
        logIn(login, "fay", "secret1");
        AppStart.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        ActivityController<MainActivity> start = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity()).create();
        // onCreate connects; onStart, which sets up the chats tab, comes once the server has her online
        for (int i = 0; i < 500 && !server.im().online.containsKey(ImServer.uid(fay)); i++) Thread.sleep(20);
        main = start.start().postCreate(null).resume().visible().get();
        AppStart.await(() -> AppStart.tile(main, "Wiki") != null);
    }

    /** The server drops and comes back: the row is asked for again from its first page, each link once. */
    @Test
    public void theQuickLinksAreAskedForAgainWhenTheConnectionComesBack() throws Exception {
        Accounts.User gil = account("gil");
        for (int i = 1; i <= 20; i++) quickLink(gil, "Link " + i); // a full page
        logInToMain(gil);
        AppStart.await(() -> AppStart.tile(main, "Link 20") != null);
        int port = server.tcpPort();
        server.im().stop();
        AppStart.await(() -> !OIM.getInstance().isConnected());
        quickLink(gil, "Late"); // from his other device meanwhile
        server.im().start(port);

        AppStart.await(() -> AppStart.tile(main, "Late") != null);
        RecyclerView tiles = main.conversationFragment.requireView().findViewById(R.id.rec_app);
        assertEquals(22, tiles.getAdapter().getItemCount()); // the add tile and 21 links
    }

    /** A link kept on the server for the user, made as his app makes one. */
    private void quickLink(Accounts.User user, String name) throws Exception {
        JsonObject link = new JsonObject();
        link.addProperty("qaName", name);
        link.addProperty("qaAppUrl", server.baseUrl() + "/" + name);
        AppStart.post(server, server.accounts.issueToken(user), "/biz/quickWeb/create", link);
    }
}
