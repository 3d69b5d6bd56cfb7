/*
 * Sends requests along the app's own chain, DataManager to HttpRxObservable to an HttpRxObserver
 * subclass, and checks how the server's code is handled. The observer stores an error in
 * outcome[0] and a success payload in outcome[1]. Each test subscribes once and waits until either
 * slot is set before asserting the other is empty.
 */
package com.prirevex.maxiu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import com.prirevex.maxiu.network.DataManager;
import com.prirevex.maxiu.network.HttpRequest;
import com.prirevex.maxiu.network.exception.ApiException;
import com.prirevex.maxiu.network.observe.HttpRxObservable;
import com.prirevex.maxiu.network.observe.HttpRxObserver;
import com.prirevex.maxiu.util.MD5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import io.reactivex.disposables.Disposable;

/**
 * The request path every screen uses: DataManager → RetrofitHelper (base URL from the setting) →
 * HttpRxObservable → HttpRxObserver, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest extends TestSupport {
    /**
     * Slot 0 holds the ApiException from onError, slot 1 the payload from onSuccess; both start
     * null.
     */
    private final Object[] outcome = new Object[2];
    private final HttpRxObserver observer = new HttpRxObserver("test") {
        @Override
        protected void onStart(Disposable d) {
        }

        @Override
        protected void onError(ApiException e) {
            outcome[0] = e;
        }

        @Override
        protected void onSuccess(Object response) {
            outcome[1] = response;
        }
    };
    private DataManager dataManager;

    @Before
    public void setUp() {
        // A fresh DataManager per test on the Robolectric application.
        dataManager = new DataManager(RuntimeEnvironment.getApplication());
    }

    @Test
    public void codeOtherThan200ReachesOnErrorWithTheServersMessage() {
        // Login with a wrong password makes the server answer with a code other than 200.
        Map<String, Object> map = HttpRequest.getRequest();
        map.put("memberName", "13800000000");
        map.put("password", MD5.md5Decode("wrong"));
        HttpRxObservable.getObservable(dataManager.login(map)).subscribe(observer);
        // Waits for either callback, so a wrong path fails on the asserts and not on a timeout.
        TestSupport.waitFor("answer", () -> outcome[0] != null || outcome[1] != null);
        assertNull(outcome[1]);
        assertEquals("密码错误", ((ApiException) outcome[0]).getMsg());
    }

    @Test
    public void code200ReachesOnSuccessWithThePayloadJson() {
        HttpRxObservable.getObservable(dataManager.tel()).subscribe(observer);
        TestSupport.waitFor("answer", () -> outcome[0] != null || outcome[1] != null);
        assertNull(outcome[0]);
        // The payload reaches onSuccess as JSON text, so a string keeps its quotes.
        assertEquals("\"400-000-0000\"", outcome[1]);
    }
}
