/*
 * Process-wide holder for a restart listener and a login/logout listener, reached through a lazily
 * created singleton. Setters replace any earlier listener, and getters return null until one is
 * set. Nothing in this class calls the listeners; other code fetches and invokes them.
 */
package com.zenberex.jimsdk.utils;

import android.app.Activity;

public class LoginUtils {
    public ReStartListener restartListener;
    public LoginListening loginListener;
    public volatile static LoginUtils instance;


    public void setLoginListener(LoginListening loginListening) {
        loginListener = loginListening;
    }

    public ReStartListener getRestartListener() {
        return restartListener;
    }

    public LoginListening getLoginListener() {
        return loginListener;
    }

    /**
     * Double-checked locking on a volatile field, so only one instance is created across threads.
     */
    public static LoginUtils getInstance() {
        if (instance == null) {
            synchronized (LoginUtils.class) {
                if (instance == null) {
                    instance = new LoginUtils();
                }
            }
        }
        return instance;
    }

    public interface ReStartListener {
        void onRestart();
    }

    public interface LoginListening {
        void onLogout(Activity activity);

        void onLogin(Activity activity);
    }

    public void setRestartListener(ReStartListener restartListener) {
        this.restartListener = restartListener;
    }
}
