/*
 * Tests the IM client's connection rules against the ImServer set up in ImTestBase: reconnecting
 * after the server restarts, refusing a revoked token, and a forced logout. login records each
 * status the client reports into a list, and await polls until a condition holds. The statuses the
 * tests check are 2, 1, the negated refusal code and the negated logout type.
 */
package com.owen.im;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.owen.im.proto.message.IMServerMessage;
import com.owen.im.proto.message.UserForcedOffline;

import server.Accounts;
import server.ImServer;

@RunWith(RobolectricTestRunner.class)
public class ConnectionRulesTest extends ImTestBase {

    @Test
    public void theClientReconnectsAndAuthenticatesAgainAfterTheServerCloses() {
        Accounts.User alice = account("alice");
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        login(alice, server.accounts.issueToken(alice), true, statuses);
        await(() -> server.im().online.containsKey(ImServer.uid(alice)));
        // The port is kept so the server can restart on the same address the client reconnects to.
        int port = server.tcpPort();

        server.im().stop();
        // Status 2 must be reported once the server has stopped.
        await(() -> statuses.contains(2));
        server.im().start(port);

        // Both checks are needed: alice is online again and the latest status is 1.
        await(() -> server.im().online.containsKey(ImServer.uid(alice)) && statuses.get(statuses.size() - 1) == 1);
    }

    @Test
    public void anExpiredTokenIsRefusedAndTheClientStops() {
        Accounts.User alice = account("alice");
        String token = server.accounts.issueToken(alice);
        // The token is revoked before login, so the first authentication must fail.
        server.accounts.revoke(token);
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        OIM oim = login(alice, token, true, statuses);

        // The refusal is reported as the negated AUTH_REFUSED code.
        await(() -> statuses.contains(-ImServer.AUTH_REFUSED));
        assertTrue(oim.imCore.getClient().isClosed());
        assertFalse(server.im().online.containsKey(ImServer.uid(alice)));
    }

    @Test
    public void aForcedLogoutEndsTheConnectionWithItsTypeAsError() {
        Accounts.User alice = account("alice");
        List<Integer> statuses = new CopyOnWriteArrayList<>();
        OIM oim = login(alice, server.accounts.issueToken(alice), true, statuses);
        await(() -> server.im().online.containsKey(ImServer.uid(alice)));

        server.im().push(ImServer.uid(alice), IMServerMessage.newBuilder()
                .setUserForcedOffline(UserForcedOffline.newBuilder().setUid(ImServer.uid(alice)).setType(2).setMessage("logged in elsewhere"))
                .build());

        // The forced-offline type 2 is reported as status -2, and the client must close.
        await(() -> statuses.contains(-2));
        assertTrue(oim.imCore.getClient().isClosed());
    }
}
