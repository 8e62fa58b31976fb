/*
 * Tests how ResultCallback maps answers to onSuccess or to onError codes, JsonUtils parsing, and
 * BaseActivity's loading dialog. recorder stores whichever callback fires in success or error, and
 * waitFor polls those fields. JUnit creates a new instance for each test method, so the fields
 * start out null in every test.
 */
package com.example.gn;

import static org.junit.Assert.*;

import android.app.Dialog;
import android.widget.TextView;

import app.api.ApiService;
import app.json.JsonUtils;
import app.network.ApiClient;
import app.network.ApiException;
import app.network.ResultCallback;

import com.example.gn.model.User;
import com.example.gn.ui.AboutActivity;
import com.google.gson.JsonParseException;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.ServerSocket;
import java.util.HashMap;
import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseTest extends AppTestBase {
    Object success;
    /**
     * Within one test it must be set back to null before a later waitFor on it can mean anything.
     */
    ApiException error;

    <T> ResultCallback<T> recorder() {
        return new ResultCallback<T>() {
            @Override
            public void onSuccess(T t) {
                success = t;
            }

            @Override
            public void onError(ApiException e) {
                error = e;
            }
        };
    }

    static ApiService api() {
        return ApiClient.getInstance().getApiService();
    }

    @Test
    public void resultCallbackSplitsStatusesAndSendsTheSavedToken() throws Exception {
        HashMap<String, String> params = new HashMap<>();
        params.put("userid", "1");
        // Not signed in yet, so no token is sent and the answer is -2.
        api().findContacts(ApiClient.getInstance().toJsonBody(params)).enqueue(recorder());
        waitFor(() -> error != null);
        assertEquals(-2, error.code);
        assertNull(success);

        signIn("13800000001");
        // After signIn the saved token is sent and an empty contact list arrives through
        // onSuccess.
        api().findContacts(ApiClient.getInstance().toJsonBody(params)).enqueue(recorder());
        waitFor(() -> success != null);
        assertTrue(((List<?>) success).isEmpty());

        // Cleared so the wait below sees the new error and not the earlier -2.
        error = null;
        params.put("id", "missing");
        api().deleteContact(ApiClient.getInstance().toJsonBody(params)).enqueue(recorder());
        waitFor(() -> error != null);
        // A backend error status reaches onError as code 0, with the backend's message.
        assertEquals(0, error.code);
        assertEquals("联系人不存在", error.getMessage());
    }

    @Test
    public void aTransportFailureIsCodeMinusOne() throws Exception {
        int closedPort;
        // Binding port 0 and closing the socket leaves a port nothing listens on.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Every request through the proxy now fails to connect; startBackend applies the proxy
        // again before the next test.
        System.setProperty("http.proxyPort", String.valueOf(closedPort));
        // A separate Retrofit instance built here, not ApiClient's, carries this request.
        ApiService unreachable = new Retrofit.Builder().baseUrl("http://203.0.113.1/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
        unreachable.findAllCourseTypes().enqueue(recorder());
        waitFor(() -> error != null);
        // A transport failure is reported as -1.
        assertEquals(-1, error.code);
    }

    @Test
    public void fromJsonRoundTripsAUserAndRejectsTrailingContent() {
        User user = JsonUtils.fromJson("{\"id\":\"7\",\"nickname\":\"阿姨\",\"type\":1}", User.class);
        User back = JsonUtils.fromJson(JsonUtils.toJson(user), User.class);
        assertEquals("7", back.getId());
        assertEquals("阿姨", back.getNickname());
        assertEquals(1, back.getType());
        // An empty string gives null rather than an exception.
        assertNull(JsonUtils.fromJson("", User.class));
        assertThrows(JsonParseException.class, () -> JsonUtils.fromJson("{\"id\":\"7\"} 1", User.class));
        // A primitive class comes back as its boxed value.
        assertEquals(Integer.valueOf(5), JsonUtils.fromJson("5", int.class));
    }

    @Test
    public void showLoadingShowsTheTextOrTheDefault() {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        activity.showLoading("删除中...");
        Dialog dialog = activity.progressDialog;
        assertTrue(dialog.isShowing());
        assertEquals("删除中...", ((TextView) dialog.findViewById(com.lanmerix.baselib.R.id.tvMsg)).getText().toString());
        assertNotNull(activity.loadingIcon.getAnimation());
        activity.dismissLoading();
        assertFalse(dialog.isShowing());
        activity.showLoading("");
        // A second showLoading reuses the same dialog, and empty text falls back to the default
        // asserted below.
        assertSame(dialog, activity.progressDialog);
        assertEquals("loding", activity.msgText.getText().toString());
    }
}
