package com.zenberex.im.fragment;

import android.view.View;
import android.widget.TextView;

import com.zenberex.im.AppStart;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.imsdk.contact.MainScreenTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.zenberex.im.R;
import server.Server;

@RunWith(RobolectricTestRunner.class)
public class ConversationStartJobTest extends MainScreenTestBase {

    /** Whether the chats tab shows the red "Not connected" banner. */
    private static boolean notConnected(MainActivity main) {
        View banner = main.conversationFragment.requireView().findViewById(R.id.ll_loading);
        TextView state = banner.findViewById(R.id.tv_loading_first);
        return banner.getVisibility() == View.VISIBLE && state.getText().toString().equals(main.getString(R.string.connect_error));
    }

    @Test
    public void aStartWithTheStoredLoginAndTheServerDownShowsNotConnected() throws Exception {
        logInToMain(account("qin"));
        server.stop();
        try {
            AppStart.await(() -> notConnected(main));
            main.finish();
            main = (MainActivity) AppStart.launch();
            // The chats tab shows at once, with the banner its own listener sets.
            AppStart.await(() -> notConnected(main));
        } finally {
            server = Server.start(0, 0); // one for the teardown to stop
        }
    }
}
