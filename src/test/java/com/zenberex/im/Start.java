package com.zenberex.im;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Server;

/**
 * The README's start: stubs/server, then the app in Robolectric as a phone starts it (the
 * manifest's Application, then its launcher activity), printing the screen that opens.
 * Run with `mvn -B -q test -Dtest=Start` (surefire's default names leave it out of the suite).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Server server = Server.start(0, 0);
        System.out.println("server http " + server.baseUrl() + " tcp " + server.host() + ":" + server.tcpPort());
        AppStart.online();
        Activity screen = AppStart.launch();
        System.out.println(AppStart.screen(screen));
        server.stop();
    }
}
