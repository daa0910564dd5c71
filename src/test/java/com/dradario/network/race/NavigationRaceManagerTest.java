/*
 * Tests of the navigation race, run against a fresh local Server per test: fetching the IM server
 * list from the navigation address, falling back to stored CN endpoints, giving up on fallback
 * nodes, filtering fallback endpoints on port 8088, and routing through an HTTP proxy. setUp
 * clears the NavTcpConfigManager singleton, but the ProxyManager singleton persists between tests,
 * so tearDown switches it back to no proxy. The proxy test uses a small in-process relay that
 * records each request line it receives.
 */
package com.dradario.network.race;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.dradario.network.NavTcpConfigManager;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.entity.NavigationNodeEntity;
import com.dradario.network.proxy.ProxyManager;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.Server;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NavigationRaceManagerTest {
    private Server server;
    /**
     * This is the server's HTTP listener, the navigation endpoint and the value stored as a
     * fallback endpoint.
     */
    private String serverAddress;

    @Before
    public void setUp() throws Exception {
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        NavTcpConfigManager.instance = null;
        server = Server.start(0, 0);
        serverAddress = server.host() + ":" + server.httpPort();
    }

    @After
    public void tearDown() {
        // ProxyManager is not reset in setUp, so without this the proxy test would leave later
        // tests routed through its closed proxy socket.
        ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.NONE);
        server.stop();
    }

    /**
     * The same error entity is passed to node lookup and to the race, so failures from both land
     * in one object; a failed race returns null.
     */
    private IMServerListEntity race(ConnectErrorEntity error) {
        List<NavigationNodeEntity> nodes = NavTcpConfigManager.getInstance().getNavigationNodes("CN", error);
        return new NavigationRaceManager("ent1", "CN", nodes, error).raceNavigation();
    }

    /** The address the user typed leads to the server list, which names the server's own HTTP and TCP addresses. */
    @Test
    public void navigationAtTypedAddressFetchesServerList() {
        NavTcpConfigManager.getInstance().setNavigationAddress("http://" + serverAddress);
        IMServerListEntity list = race(new ConnectErrorEntity());

        assertNotNull(list);
        assertEquals(server.httpPort(), list.getHttpEndpoints().get(0).getPort());
        assertEquals(server.host() + ":" + server.tcpPort(), list.getTcpEndpoints().get(0).getTcpUrl());
        // A successful answer also stores the server's own address as the CN fallback list.
        assertEquals(Collections.singletonList(serverAddress), NavTcpConfigManager.getInstance().getFallbackEndpointsByRegion("CN"));
    }

    /** With the navigation address down, the fallback endpoints an earlier answer gave are tried. */
    @Test
    public void downNavigationFallsBackToStoredEndpoints() throws Exception {
        int closedPort;
        // The socket closes when the try ends, leaving a loopback port with no listener.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = s.getLocalPort();
        }
        NavTcpConfigManager.getInstance().setNavigationAddress(server.host() + ":" + closedPort);
        NavTcpConfigManager.getInstance().updateFallbackEndpoints("CN", Collections.singletonList(serverAddress));
        ConnectErrorEntity error = new ConnectErrorEntity();

        IMServerListEntity list = race(error);

        assertNotNull(list);
        // The failure at the refused navigation address is recorded even though the fallback still
        // produced a list.
        assertFalse(error.getOssFailure().isEmpty());
    }

    /** Already on fallback nodes, a failed race gives up instead of retrying them. */
    @Test
    public void failureOnFallbackNodesGivesUp() {
        NavTcpConfigManager.getInstance().updateFallbackEndpoints("CN", Collections.singletonList(serverAddress));
        ConnectErrorEntity error = new ConnectErrorEntity();
        // Building the fallback nodes directly puts the race on fallback nodes from the start.
        List<NavigationNodeEntity> fallback = NavTcpConfigManager.getInstance().getFallbackNavigationNodes("CN", error);

        assertNull(new NavigationRaceManager("", "CN", fallback, error).raceNavigation());
        // The expected type code is whatever ErrorCodeBuilder sets for this give-up path.
        assertEquals("01", error.getErrorCodeBuilder().getErrorTypeCode());
    }

    /**
     * Entries on port exactly 8088 are dropped, and so are empty strings. "b.example:18088"
     * survives because its port is 18088, and "c.example:8088/" survives because of the trailing
     * slash. Domestic entries land under CN and overseas entries under US; the only overseas entry
     * is on 8088, so US ends up empty.
     */
    @Test
    public void fallbackEndpointsOnPort8088AreDropped() {
        IMServerListEntity list = new IMServerListEntity();
        IMServerListEntity.FallbackEndpoints endpoints = new IMServerListEntity.FallbackEndpoints();
        endpoints.setDomesticEndpoints(Arrays.asList("a.example:8088", "b.example:18088", "", "c.example:8088/"));
        endpoints.setOverseasEndpoints(Collections.singletonList("d.example:8088"));
        list.setFallbackEndpoints(endpoints);

        // Null nodes are fine here because only updateFallbackEndpoints is called, never the race.
        new NavigationRaceManager("ent1", "CN", null, new ConnectErrorEntity()).updateFallbackEndpoints(list);

        assertEquals(Arrays.asList("b.example:18088", "c.example:8088/"), NavTcpConfigManager.getInstance().getFallbackEndpointsByRegion("CN"));
        assertTrue(NavTcpConfigManager.getInstance().getFallbackEndpointsByRegion("US").isEmpty());
    }

    /** With an HTTP proxy set, the navigation request goes through it. */
    @Test
    public void navigationGoesThroughHttpProxy() throws Exception {
        // The list is copy-on-write because the proxy thread adds to it while the test thread
        // reads it.
        List<String> seen = new CopyOnWriteArrayList<>();
        try (ServerSocket proxy = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            Thread t = new Thread(() -> forward(proxy, seen));
            // As a daemon, the accept loop cannot keep the JVM alive; closing the proxy socket
            // makes accept throw, which ends the loop.
            t.setDaemon(true);
            t.start();
            ProxyManager.getInstance().updateConfig(ProxyManager.ProxyType.HTTP, proxy.getInetAddress().getHostAddress(), proxy.getLocalPort(), null, null);
            ProxyManager.getInstance().switchTo(ProxyManager.ProxyType.HTTP);
            NavTcpConfigManager.getInstance().setNavigationAddress(serverAddress);

            assertNotNull(race(new ConnectErrorEntity()));
        }
        assertTrue(seen.get(0), seen.get(0).startsWith("GET http://" + serverAddress + NavigationRequestTask.PATH));
    }

    /** A tiny HTTP proxy: reads the request line, connects to the host it names and relays both ways. */
    private static void forward(ServerSocket proxy, List<String> seen) {
        try {
            while (true) {
                Socket client = proxy.accept();
                InputStream in = client.getInputStream();
                StringBuilder line = new StringBuilder();
                // Only the request line is read, byte by byte up to '\n'; the '\r' stays in line,
                // and trim removes it only from the recorded copy.
                for (int c = in.read(); c != '\n' && c != -1; c = in.read()) line.append((char) c);
                seen.add(line.toString().trim());
                // The second token of the request line is the absolute URI, which gives the target
                // host and port.
                java.net.URI uri = java.net.URI.create(line.toString().split(" ")[1]);
                Socket target = new Socket(uri.getHost(), uri.getPort());
                OutputStream out = target.getOutputStream();
                // The line was consumed from the client stream, so it is resent first, and line
                // plus "\n" restores the original "\r\n"; headers and body follow through pipe.
                out.write((line + "\n").getBytes());
                new Thread(() -> pipe(in, out)).start();
                // Each direction gets its own thread, so neither blocks the other or the accept
                // loop.
                new Thread(() -> { try { pipe(target.getInputStream(), client.getOutputStream()); } catch (Exception ignored) { } }).start();
            }
        } catch (Exception ignored) {
        }
    }

    private static void pipe(InputStream in, OutputStream out) {
        try {
            // Copies until end of stream; errors when either socket closes are ignored.
            in.transferTo(out);
        } catch (Exception ignored) {
        }
    }
}
