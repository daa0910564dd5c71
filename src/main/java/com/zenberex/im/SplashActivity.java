package com.zenberex.im;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.owen.im.OIM;
import com.zenberex.base.utils.SpManager;
import com.zenberex.im.activity.MainActivity;
import com.zenberex.jimsdk.http.HttpEngine;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.model.BootInfo;
import com.zenberex.login.activity.LoginActivity;
import com.zenberex.login.activity.UrlSettingActivity;

/**
 * The launcher: opens the server setting when no server is stored, else the main screen for a
 * stored login or the login screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Class<?> next = nextScreen();
        if (next != UrlSettingActivity.class) {
            // Requests go to the stored server, over its IM connection, with the stored login's token.
            HttpEngine.refreshConfig();
            // The login screen's requests need the connection; the main screen connects as the user.
            if (next == LoginActivity.class) {
                OIM.getInstance().getConnectionManager().connect2(SpManager.getInstance().getBootInfo().getTcpList());
            }
        }
        startActivity(new Intent(this, next));
        finish();
    }

    public static Class<?> nextScreen() {
        BootInfo bootInfo = SpManager.getInstance().getBootInfo();
        if (bootInfo == null || bootInfo.getConfigInfo() == null || TextUtils.isEmpty(bootInfo.getConfigInfo().getUrl())) {
            return UrlSettingActivity.class;
        }
        LoginModel login = SpManager.getInstance().getLoginInfo();
        return login != null && !TextUtils.isEmpty(login.getToken()) ? MainActivity.class : LoginActivity.class;
    }
}
