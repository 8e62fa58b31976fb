/*
 * Base for the Robolectric tests. The static BackendServer is created on the first test, on a free
 * port, and reused by every later test in the run. useAsProxy is applied again before each test.
 * After each test the cached SpUtils and ActivityStack are dropped and the location tracker is
 * replaced. waitFor and signIn are the helpers the subclasses use.
 */
package com.example.gn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.json.ActivityStack;
import app.json.JsonUtils;
import app.json.SpUtils;
import app.location.LocationTracker;

import backend.BackendServer;

import com.example.gn.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Runs each test against the backend stand-in, reached through the HTTP proxy setting, and clears
 * the app's singletons afterwards, since Robolectric keeps static state between tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static BackendServer server;

    @Before
    public void startBackend() throws Exception {
        if (server == null) {
            // Port 0 lets the system pick a free port.
            server = new BackendServer(0);
        }
        // Applied before every test, even when the server is reused, so a test that changes the
        // proxy setting does not affect the next one.
        server.useAsProxy();
    }

    @After
    public void resetSingletons() {
        SpUtils.instance = null;
        ActivityStack.stack = null;
        // A new tracker rather than null, since the app's code reads Holder.instance directly.
        LocationTracker.Holder.instance = new LocationTracker();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            // Idling runs the tasks posted to the main looper, where Retrofit delivers enqueued
            // callbacks on Android; with 20 ms pauses that is about 250 rounds before the 5000 ms
            // limit.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition has already been checked once after the deadline when this throws.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Signs the phone in against the stand-in and saves the sign-in as LoginActivity does. */
    public static User signIn(String phone) throws Exception {
        app.api.ApiService api = (app.api.ApiService) app.network.ApiClient.getInstance().getApiService();
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("phone", phone);
        api.sendCode(app.network.ApiClient.getInstance().toJsonBody(params)).execute();
        // The code comes from the server's codeFor, not from any message sent to the phone.
        params.put("code", server.codeFor(phone));
        // execute runs synchronously on the test thread, and body() is assumed to hold an answer.
        com.example.gn.model.UserResponse response = api.loginBySmsCode(app.network.ApiClient.getInstance().toJsonBody(params)).execute().body().getData();
        SpUtils sp = SpUtils.getInstance(APP.instance);
        sp.putString("token", response.getToken());
        sp.putString("user", JsonUtils.toJson(response.getData()));
        sp.putBoolean("IsLogin", true);
        // Clearing the first-open flag makes SplashActivity skip the privacy dialog.
        sp.putBoolean("IsFirstOpen", false);
        APP.instance.user = response.getData();
        return response.getData();
    }
}
