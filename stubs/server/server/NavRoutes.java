package server;

import com.dradario.network.proto.Nav;
import com.dradario.network.race.NavigationRequestTask;
import com.dradario.network.util.DecoderUtil;
import com.zenberex.base.racing.direct.TcpInfoCall;

import java.util.Base64;
import java.util.Collections;
import java.util.UUID;

import javax.crypto.Cipher;

/**
 * The stand-in backend's navigation endpoints. The IM server list names this server's own HTTP and
 * TCP addresses, and this server as the fallback navigation node; it travels as the app reads it:
 * Nav.IMServerListResponseBody, AES/ECB with the key the app id gives (DecoderUtil), Base64.
 */
final class NavRoutes {
    private NavRoutes() {
    }

    static void register(Server s) {
        s.http.route(NavigationRequestTask.PATH, req -> serverList(s, req.str("appId")));
        s.http.route(TcpInfoCall.PATH, req -> Collections.singletonList(s.host() + ":" + s.tcpPort()));
    }

    static String serverList(Server s, String appId) throws Exception {
        if (appId == null || appId.isEmpty()) throw new Http.Fail(40400, "enterprise id does not exist");
        String self = s.host() + ":" + s.httpPort();
        Nav.IMServerListResponseBody body = Nav.IMServerListResponseBody.newBuilder()
                .setCacheTtl(300)
                .addImEndpoints(endpoint("http-1", s.host(), s.httpPort(), "http"))
                .addImEndpoints(endpoint("tcp-1", s.host(), s.tcpPort(), "tcp"))
                .setMeta(Nav.NavigationMeta.newBuilder().setNavVersion("3").setTraceId(UUID.randomUUID().toString())
                        .setNextUpdateTime(System.currentTimeMillis() + 300_000)
                        .setConfig(Nav.NavigationConfig.newBuilder().setConnectTimeout(10_000).setReadTimeout(10_000)
                                .setMaxRetryCount(2).setRaceTimeout(10_000).setCacheDuration(300)))
                .setFallbackEndpoints(Nav.FallbackEndpoints.newBuilder().addDomestic(self).addOverseas(self))
                .build();
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, DecoderUtil.buildAesKey(DecoderUtil.md5Hex(appId)));
        return Base64.getEncoder().encodeToString(cipher.doFinal(body.toByteArray()));
    }

    private static Nav.IMServerEndpoint endpoint(String id, String host, int port, String protocol) {
        return Nav.IMServerEndpoint.newBuilder().setServerId(id).setIp(host).setPort(port).setWeight(100)
                .setStatus("ACTIVE").setRegion("local").setClusterId("local").addProtocols(protocol).build();
    }
}
