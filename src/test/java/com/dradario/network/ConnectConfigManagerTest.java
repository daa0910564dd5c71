package com.dradario.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dradario.network.exception.ConnectException;
import com.drasano.RecordHelper;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectConfigManagerTest {

    @Before
    public void setUp() {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        NavTcpConfigManager.instance = null;
        ConnectConfigManager.instance = null;
        IMServerListManager.instance = null;
    }

    /** A failed connect carries the code ErrorCodeBuilder composes, and that code is what gets recorded. */
    @Test
    public void failedConnectIsRecordedWithItsErrorCode() {
        ConnectException e = assertThrows(ConnectException.class,
                () -> ConnectConfigManager.getInstance().fetchConfigAutoRegion("ent1", true));
        String code = e.getConnectError().getErrorCodeBuilder().buildInfo().getFullCode();
        assertEquals("01000", code);

        RecordHelper.getInstance().recordEnterpriseException("ent1", e.toString(), "", code, "");

        assertTrue(RecordHelper.getInstance().getRecentMessages().get(0).contains("\"errorCode\":\"01000\""));
    }
}
