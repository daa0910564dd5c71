package com.zenberex.imsdk.contact;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.owen.im.OIM;
import com.zenberex.im.AppStart;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.login.LoginTestBase;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cn.zenberex.im.R;
import server.Accounts;
import server.ImServer;

/**
 * A user of the app on the main screen, reached from the launcher through the server screen and
 * the login, and other accounts acting from their own connections and their own requests.
 */
public abstract class MainScreenTestBase extends LoginTestBase {
    private final List<OIM> others = new ArrayList<>();

    /** Another account's app, connected; made before the user logs in, so that the app's own connection is the last made. */
    protected OIM connect(Accounts.User user) {
        OIM other = new OIM();
        other.initWithDefaultConfig(AppStart.app(), null);
        other.getConnectionManager().login(ImServer.uid(user), server.accounts.issueToken(user));
        other.getConnectionManager().connect2(Collections.singletonList(server.host() + ":" + server.tcpPort()));
        others.add(other);
        AppStart.await(other::isConnected);
        return other;
    }

    /** Taps the view and gives the screen it opens. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from, View view) throws Exception {
        AppStart.tap(view);
        return (T) AppStart.next(from);
    }

    /** The popup that shows the view, once it is shown. */
    protected static Dialog popup(int viewId) {
        AppStart.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The row of the list that shows the text, once there is one (lists may gather changes a while first). */
    protected static View row(RecyclerView list, String text) {
        ArrayList<View> found = new ArrayList<>();
        AppStart.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            found.clear();
            for (int i = 0; i < list.getChildCount(); i++) {
                list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) {
                    found.set(0, list.getChildAt(i));
                    return true;
                }
            }
            return false;
        });
        return found.get(0);
    }

    /** The user backs out of the app and opens it again from the launcher, then taps the conversation that shows the text; the screen it opens. */
    protected Activity reopenConversation(String text) throws Exception {
        main.finish();
        main = (MainActivity) AppStart.launch();
        return open(main, row(main.conversationFragment.requireView().findViewById(R.id.fragment_conversation_rv), text).findViewById(R.id.area_content));
    }

    @After
    public void closeOthers() {
        others.forEach(other -> other.getConnectionManager().close2());
    }
}
