/*
 * Robolectric tests drive the connect-config path end to end against a local test Server started
 * fresh for each test. Each test clears the NavTcpConfigManager, ConnectConfigManager and
 * IMServerListManager singletons, so it starts from new manager instances. The tests cover several
 * paths: fetching a config from a typed navigation address, falling back to stored CN endpoints,
 * restarting quality detection, racing endpoints by weight group, and recording a failed connect's
 * error code. Addresses are "host:port" strings built from the server's reported host and ports.
 */
package com.dradario.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.dradario.network.entity.ConnectConfigEntity;
import com.dradario.network.entity.ConnectErrorEntity;
import com.dradario.network.entity.IMServerListEntity;
import com.dradario.network.exception.ConnectException;
import com.dradario.network.quality.NetworkQualityDetector;
import com.dradario.network.race.RaceWithTcp;
import com.drasano.RecordHelper;
import com.owen.im.racing.RacingCache;
import com.owen.im.racing.model.NodeInfo;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import server.Server;

/**
 * The plain Application lets MMKV and the utility library initialise inside the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectConfigManagerTest {
    private Server server;
    /**
     * This is the server's TCP listener as "host:port", the address a successful TCP race is
     * expected to return.
     */
    private String tcpAddress;

    @Before
    public void setUp() throws Exception {
        // Both libraries must be initialised before any manager is touched.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        MMKV.initialize(RuntimeEnvironment.getApplication());
        // Clearing the singletons means getInstance() builds new managers, not ones an earlier
        // test configured.
        NavTcpConfigManager.instance = null;
        ConnectConfigManager.instance = null;
        IMServerListManager.instance = null;
        server = Server.start(0, 0);
        tcpAddress = server.host() + ":" + server.tcpPort();
    }

    @After
    public void tearDown() {
        // Stopping the server frees its ports before the next test starts a new one.
        server.stop();
    }

    private static String closedAddress() throws Exception {
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return s.getInetAddress().getHostAddress() + ":" + s.getLocalPort();
        }
    }

    private static IMServerListEntity.IMServerEndpoint tcpEndpoint(String address, int weight) {
        IMServerListEntity.IMServerEndpoint endpoint = new IMServerListEntity.IMServerEndpoint();
        endpoint.setIp(address.substring(0, address.lastIndexOf(':')));
        endpoint.setPort(Integer.parseInt(address.substring(address.lastIndexOf(':') + 1)));
        endpoint.setWeight(weight);
        endpoint.setStatus("ACTIVE");
        endpoint.setProtocols(Arrays.asList("tcp"));
        return endpoint;
    }

    /**
     * From the address the user typed: the server list is fetched, its endpoints raced, and the
     * IM SDK's RacingCache picks the reachable TCP address of the list it is given.
     */
    @Test
    public void typedAddressLeadsToRacedEndpoints() throws Exception {
        // The navigation address here has no scheme, only host and HTTP port.
        NavTcpConfigManager.getInstance().setNavigationAddress(server.host() + ":" + server.httpPort());

        ConnectConfigEntity config = ConnectConfigManager.getInstance().fetchConfigAutoRegion("ent1", true);

        assertEquals(server.baseUrl(), config.getRacHttpResult().getUrl());
        assertEquals(tcpAddress, config.getRacTcpResult().getUrl());
        // The refused address goes first, so the racer must pass over an unreachable node listed
        // ahead of the live one.
        List<NodeInfo> nodes = new ArrayList<>();
        nodes.add(new NodeInfo(closedAddress(), 0));
        for (String url : config.getRacTcpResult().getUrlList()) nodes.add(new NodeInfo(url, 0));
        assertEquals(tcpAddress, RacingCache.getInstance().startRacing(nodes));
    }

    /** A Chinese-language device off a China network is in the CN region: with the navigation address down it connects through the CN fallback endpoints. */
    @Test
    public void chineseDeviceUsesCnFallbackEndpoints() throws Exception {
        // The default locale is JVM-wide, so it is saved here and restored in finally to keep
        // other tests unaffected.
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
        try {
            // Pointing navigation at a refused port forces the CN fallback path.
            NavTcpConfigManager.getInstance().setNavigationAddress(closedAddress());
            NavTcpConfigManager.getInstance().updateFallbackEndpoints("CN", Collections.singletonList(server.host() + ":" + server.httpPort()));

            ConnectConfigEntity config = ConnectConfigManager.getInstance().fetchConfigAutoRegion("ent1", true);

            assertEquals(tcpAddress, config.getRacTcpResult().getUrl());
        } finally {
            Locale.setDefault(locale);
        }
    }

    /** Network quality detection stopped and started again, as leaving and re-entering an enterprise does, probes the servers again. */
    @Test
    public void qualityDetectionProbesAgainAfterARestart() throws Exception {
        IMServerListEntity list = new IMServerListEntity();
        // A single weight-100 endpoint is enough for the detector to probe.
        list.setImServers(Arrays.asList(tcpEndpoint(tcpAddress, 100)));
        try {
            // The start, stop, start order is the scenario under test; the second start must probe
            // again.
            ConnectConfigManager.getInstance().startNetworkQualityDetection(list);
            ConnectConfigManager.getInstance().stopNetworkQualityDetection();
            ConnectConfigManager.getInstance().startNetworkQualityDetection(list);

            NetworkQualityDetector detector = IMServerListManager.getInstance().getNetworkQualityDetector();
            // This polls at most 100 times, 100 ms apart, so it waits about 10 s before the
            // assertion decides.
            for (int i = 0; i < 100 && !detector.hasAvailableResults(); i++) Thread.sleep(100);
            assertTrue(detector.hasAvailableResults());
        } finally {
            // Detection is stopped even on failure so that its probing does not run on into later
            // tests.
            ConnectConfigManager.getInstance().stopNetworkQualityDetection();
        }
    }

    /** Endpoints are raced weight group by weight group: a reachable heavier one wins, a down one yields to the next group. */
    @Test
    public void heavierReachableEndpointWins() throws Exception {
        Server other = Server.start(0, 0);
        try {
            String otherAddress = other.host() + ":" + other.tcpPort();
            IMServerListEntity list = new IMServerListEntity();
            // Both servers are reachable; the weight-100 endpoint is expected to win over the
            // weight-50 one.
            list.setImServers(Arrays.asList(tcpEndpoint(otherAddress, 50), tcpEndpoint(tcpAddress, 100)));
            assertEquals(tcpAddress, new RaceWithTcp("ent1", list, new ConnectErrorEntity()).raceAllGroups().getUrl());

            // With the weight-100 endpoint refused, the race must fall through to the weight-50
            // group.
            list.setImServers(Arrays.asList(tcpEndpoint(otherAddress, 50), tcpEndpoint(closedAddress(), 100)));
            assertEquals(otherAddress, new RaceWithTcp("ent1", list, new ConnectErrorEntity()).raceAllGroups().getUrl());
        } finally {
            other.stop();
        }
    }

    /** A failed connect carries the code ErrorCodeBuilder composes, and that code is what gets recorded. */
    @Test
    public void failedConnectIsRecordedWithItsErrorCode() {
        // Nothing is configured in this test before the fetch, which is expected to throw
        // ConnectException.
        ConnectException e = assertThrows(ConnectException.class,
                () -> ConnectConfigManager.getInstance().fetchConfigAutoRegion("ent1", true));
        // The full code is the one composed by the error's ErrorCodeBuilder, the same value that
        // is then recorded.
        String code = e.getConnectError().getErrorCodeBuilder().buildInfo().getFullCode();
        assertEquals("01000", code);

        RecordHelper.getInstance().recordEnterpriseException("ent1", e.toString(), "", code, "");

        // The first of the recent messages must carry that code as a JSON "errorCode" field.
        assertTrue(RecordHelper.getInstance().getRecentMessages().get(0).contains("\"errorCode\":\"01000\""));
    }
}
