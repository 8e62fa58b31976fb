/*
 * Covers start-up and sign-in. On first open, SplashActivity shows a privacy consent dialog whose
 * accept and decline choices decide whether login follows. LoginActivity signs in with an SMS code
 * issued by the local backend, whose codeFor exposes the code. The error paths are a bad phone, a
 * wrong code and a server answering 500. A stored login skips the sign-in screens on the next
 * start, and a -2 answer from any screen signs the user out.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import app.json.SpUtils;
import app.network.ApiClient;

import com.example.gn.ui.ContactActivity;
import com.example.gn.ui.LoginActivity;
import com.example.gn.ui.MainActivity;
import com.example.gn.ui.SplashActivity;
import com.iflytek.cloud.SpeechUtility;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public class StartTest extends AppTestBase {

    @Test
    public void firstOpenAsksForConsentAndAcceptingLeadsToLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // On first open nothing is started until the consent dialog is answered.
        assertNull(shadowOf(splash).getNextStartedActivity());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());

        // textView3 opens the policy page, titled through the "TITLE" extra.
        privacy.findViewById(R.id.textView3).performClick();
        assertEquals("隐私策略", shadowOf(splash).getNextStartedActivity().getStringExtra("TITLE"));

        // Accepting stores IsFirstOpen as false, sets up SpeechUtility and moves on to login.
        privacy.findViewById(R.id.confirmLayout).performClick();
        assertFalse(SpUtils.getInstance(splash).getBoolean("IsFirstOpen", true));
        assertNotNull(SpeechUtility.getUtility());
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void decliningFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The title view declines. The activity finishes and the flag is never written false, so
        // consent is asked again on the next start.
        ShadowDialog.getLatestDialog().findViewById(R.id.title).performClick();
        assertTrue(splash.isFinishing());
        assertTrue(SpUtils.getInstance(splash).getBoolean("IsFirstOpen", true));
    }

    @Test
    public void loginWithTheSmsCodeLandsHomeWithTheUserSaved() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("13800000001");
        // The toast text is the backend's answer to user/sendcode. The code itself is read from
        // the backend instead of an SMS.
        login.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.codeFor("13800000001");
        ((EditText) login.findViewById(R.id.v_verification_code)).setText(code);

        // The first login tap, with the agreement unchecked, shows the agreement dialog instead of
        // signing in. Agreeing checks the box and closes the dialog, so the second tap signs in.
        login.findViewById(R.id.tvLogin).performClick();
        Dialog agreement = ShadowDialog.getLatestDialog();
        agreement.findViewById(R.id.diolog_permission_tips_btn_agree).performClick();
        assertTrue(login.agreeCheckBox.isChecked());
        assertFalse(agreement.isShowing());

        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Signing in by code returns the stored user whose username equals the phone, which is
        // where this nickname comes from.
        assertEquals("王奶奶", APP.instance.user.getNickname());
        SpUtils sp = SpUtils.getInstance(login);
        assertTrue(sp.getBoolean("IsLogin", false));
        assertTrue(sp.getString("user").contains("13800000001"));
        assertFalse(sp.getString("token").isEmpty());
        // HTTP logging must produce entries, yet none may contain the SMS code or the issued
        // token.
        assertFalse(ShadowLog.getLogsForTag("HTTP_LOG").isEmpty());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HTTP_LOG")) {
            assertFalse(item.msg.contains(code) || item.msg.contains(sp.getString("token")));
        }
    }

    @Test
    public void anEmptyPhoneOrAWrongCodeIsRefused() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With an empty phone the refusal toast appears and no code is kept for "".
        login.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.codeFor(""));

        ((EditText) login.findViewById(R.id.etPhoneNumber)).setText("13800000009");
        login.findViewById(R.id.tvGetCode).performClick();
        waitFor(() -> server.codeFor("13800000009") != null);
        ((EditText) login.findViewById(R.id.v_verification_code)).setText("wrong");
        login.agreeCheckBox.setChecked(true);
        login.findViewById(R.id.tvLogin).performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(APP.instance.user);

        // A second server answers every request with 500 and no body. Moving http.proxyPort to it
        // sends the app's next request there.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        System.setProperty("http.proxyPort", String.valueOf(failing.getAddress().getPort()));
        // Pooled connections to the first server would otherwise be reused and bypass the new
        // port; evicting them is needed again after the failing server stops.
        ApiClient.getInstance().okHttpClient.connectionPool().evictAll();
        login.findViewById(R.id.tvLogin).performClick();
        // On an HTTP failure the toast shows the status reason, and the progress dialog must be
        // closed.
        waitFor(() -> "Internal Server Error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.progressDialog.isShowing());
        failing.stop(0);
        ApiClient.getInstance().okHttpClient.connectionPool().evictAll();
    }

    @Test
    public void secondStartGoesStraightHome() throws Exception {
        signIn("13800000002");
        // Clearing the in-memory user stands for a restart. Splash must restore user "2" from
        // storage and go straight to MainActivity.
        APP.instance.user = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", APP.instance.user.getId());
        // MainActivity is built from the intent Splash produced and must load both course types.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> main.courseTypes.size() == 2);
    }

    @Test
    public void aMinusTwoAnswerLogsOutToTheSplashScreen() throws Exception {
        signIn("13800000001");
        SpUtils.getInstance(APP.instance).putString("token", "expired");
        // Any authenticated screen reacts to -2. Here ContactActivity finishes, opens Splash,
        // clears IsLogin and empties the stored token.
        ContactActivity contacts = Robolectric.buildActivity(ContactActivity.class).setup().get();
        waitFor(contacts::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(contacts).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SpUtils.getInstance(APP.instance).getBoolean("IsLogin", true));
        assertEquals("", SpUtils.getInstance(APP.instance).getString("token"));
    }
}
