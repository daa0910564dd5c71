/*
 * Sends one app API request through HttpEngine to the test server after a real login and checks
 * that the answer is decoded into typed data. Two callback forms are checked: one where the
 * callback subclass carries the type, and one where only the wrapped listener does. The token is
 * then cleared, and the refusal must reach onFail as a ResultException holding the server's 401
 * code. Setup follows the app after login: login info and tenant code go into preferences before
 * the client is built and its config refreshed. The interceptors HttpEngine adds are static, so
 * the After hook empties them for later tests.
 */
package com.zenberex.jimsdk.http;

import static org.junit.Assert.assertEquals;

import com.blankj.utilcode.util.SPUtil;
import com.owen.im.ImTestBase;
import com.owen.im.internal.connect.http.request.TcpHttpClient;
import com.zenberex.jimsdk.api.TranslateGetChannelAndLanguageListApi;
import com.zenberex.jimsdk.http.core.HttpData;
import com.zenberex.jimsdk.http.exception.ResultException;
import com.zenberex.jimsdk.http.model.LoginModel;
import com.zenberex.jimsdk.utils.LatMHttpUtils;
import com.zenberex.jimsdk.utils.SpManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.Accounts;
import server.Http;

@RunWith(RobolectricTestRunner.class)
public class HttpEngineTest extends ImTestBase {

    /** HttpEngine's interceptors live in TcpHttpClient's static chain: leave it as found. */
    @After
    public void clearChain() {
        TcpHttpClient.clearInterceptors();
        TcpHttpClient.clearResponseInterceptors();
    }

    /** As most screens ask: the SimpleHttpCallback subclassed. */
    private List<Object> request() {
        // Either the decoded result or the failure lands here. The wait returns after the first
        // arrives, so callers read index 0 and cast it to the case they expect.
        List<Object> results = new ArrayList<>();
        HttpEngine.requestPostApp(new TranslateGetChannelAndLanguageListApi().setUserUid("1"),
                new SimpleHttpCallback<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>(new HttpListener<>()) {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        results.add(result);
                    }

                    @Override
                    public void onFail(Exception e) {
                        results.add(e);
                    }
                });
        await(() -> !results.isEmpty());
        return results;
    }

    /** As GroupApplyListFragment asks: the type only on the wrapped HttpListener. */
    private List<Object> requestWrapped() {
        List<Object> results = new ArrayList<>();
        // The callback uses the diamond, so its type argument comes only from the anonymous
        // listener, and decoding must still produce the same typed data.
        HttpEngine.requestPostApp(new TranslateGetChannelAndLanguageListApi().setUserUid("1"),
                new SimpleHttpCallback<>(new HttpListener<HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>>() {
                    @Override
                    public void onSucceed(HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> result) {
                        results.add(result);
                    }
                }));
        await(() -> !results.isEmpty());
        return results;
    }

    @Test
    public void aRequestCarriesTokenAndSignatureAndItsEncodedAnswerIsParsed() {
        Accounts.User user = account("ann");
        String token = server.accounts.issueToken(user);
        login(user, token, true, new ArrayList<>());
        await(() -> server.im().online.size() == 1);
        LoginModel login = new LoginModel();
        // The saved login pairs the account's id with the token issued above.
        login.setUserUID(String.valueOf(user.id));
        login.setToken(token);
        SpManager.getInstance().saveLoginInfo(login);
        // The tenant code is written into the saved boot info, and resetTenantCode runs after that
        // write so the request utilities read the new value.
        SPUtil.getInstance().put("bootInfo", "{\"mConfigInfo\":{\"tenantCode\":\"" + Http.TENANT_CODE + "\"}}", true);
        LatMHttpUtils.getInstance().resetTenantCode();
        // As after login: the client for the server's address, then the token in the headers.
        HttpEngine.initClient(context(), server.baseUrl());
        HttpEngine.refreshConfig();

        @SuppressWarnings("unchecked")
        HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> data =
                (HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>) request().get(0);
        // The first channel's name and language slug can only be read if the server's encoded
        // answer was decoded into typed fields.
        assertEquals("Default", data.getData().get(0).getName());
        assertEquals("en", data.getData().get(0).getLangTable().get(0).getSlug());
        @SuppressWarnings("unchecked")
        HttpData<List<TranslateGetChannelAndLanguageListApi.Response>> wrapped =
                (HttpData<List<TranslateGetChannelAndLanguageListApi.Response>>) requestWrapped().get(0);
        assertEquals("Default", wrapped.getData().get(0).getName());

        // Without the token the server refuses; the caller gets the envelope's code.
        HttpEngine.clearToken();
        // Without the token the request ends in onFail, so the collected item is the exception
        // rather than data.
        ResultException e = (ResultException) request().get(0);
        assertEquals(401, e.getHttpData().getCode());
    }
}
