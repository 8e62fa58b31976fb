/*
 * Drives the life-service tab of MainActivity under Robolectric and checks four things: the
 * phone-number menu and its call permission, sign-out when an answer carries status -2,
 * mini-program launches, and the health-code lookup by region. home() builds the activity,
 * replaces the launcher's IWXAPI with a recording proxy and shows fragment 1. The tests then read
 * that fragment's fields directly. Launch requests never leave the JVM; they pile up in sent.
 */
package com.example.gn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import app.json.SpUtils;
import app.location.LocationTracker;
import app.location.WxMiniProgramLauncher;

import com.example.gn.ui.MainActivity;
import com.example.gn.ui.SplashActivity;
import com.example.gn.ui.fragment.LifeServiceFragment;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class LifeServiceTest extends AppTestBase {
    /**
     * Requests passed to sendReq, in call order. The tests read the first entry and the latest
     * one.
     */
    final List<WXLaunchMiniProgram.Req> sent = new ArrayList<>();

    MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The proxy is set after setup(), so only requests made once home() returns are captured.
        // sendReq records its argument and reports success. Every other method answers false when
        // it returns boolean, and null otherwise.
        WxMiniProgramLauncher.Holder.instance.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((WXLaunchMiniProgram.Req) args[0]);
                        return true;
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        // Index 1 is the fragment the tests cast from main.fragments[1].
        main.showFragment(1);
        return main;
    }

    @Test
    public void phoneNumbersAreListedAndDialledOnlyWithPermission() throws Exception {
        signIn("13800000001");
        MainActivity main = home();
        LifeServiceFragment fragment = (LifeServiceFragment) main.fragments[1];
        // The menu is filled from a server answer, so the test waits until all eight rows exist
        // before reading the first one.
        waitFor(() -> fragment.menuContainer.getChildCount() == 8);
        View first = fragment.menuContainer.getChildAt(0);
        assertEquals("120(急救)", ((TextView) first.findViewById(R.id.menu_name_text_view)).getText().toString());

        // The first tap happens without CALL_PHONE. It must ask for the permission with request
        // code 1000, and whatever is started next must not be a call.
        first.performClick();
        assertEquals(1000, shadowOf(main).getLastRequestedPermission().requestCode);
        assertNotEquals(Intent.ACTION_CALL, shadowOf(main).getNextStartedActivity().getAction());

        // Once the permission is granted, the same row dials its number directly as "tel:120".
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        first.performClick();
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:120", call.getDataString());
    }

    @Test
    public void aMinusTwoAnswerLogsOut() throws Exception {
        signIn("13800000001");
        // A random UUID token is all that BackendServer ever issues, so "expired" is unknown to
        // it. The first authenticated request therefore gets status -2, which must finish the
        // screen and open SplashActivity.
        SpUtils.getInstance(APP.instance).putString("token", "expired");
        MainActivity main = home();
        waitFor(main::isFinishing);
        assertEquals(SplashActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void miniProgramsAndTheHealthCodeLaunchThroughWeChat() {
        MainActivity main = home();
        LifeServiceFragment fragment = (LifeServiceFragment) main.fragments[1];
        LifeServiceFragment.launch(fragment.programs.get(0));
        assertEquals("gh_fefb88a96b0e", sent.get(0).userName);
        assertTrue(android.text.TextUtils.isEmpty(sent.get(0).path));
        assertEquals(0, sent.get(0).miniprogramType);
        // The flag is set first so the assertion shows that launchMiniProgramUserOnly clears it.
        APP.instance.appFlag = true;
        WxMiniProgramLauncher.Holder.instance.launchMiniProgramUserOnly("gh_x");
        assertFalse(APP.instance.appFlag);

        // The health-code tile picks its program from the tracked province and city. The direct
        // findHealthCode calls show that another city of the same province can map to a different
        // program.
        LocationTracker.Holder.instance.province = "广东省";
        LocationTracker.Holder.instance.city = "广州市";
        fragment.rootView.findViewById(R.id.clHealthCode).performClick();
        WXLaunchMiniProgram.Req req = sent.get(sent.size() - 1);
        assertEquals("gh_8052c0bb85ba", req.userName);
        assertEquals("packages/health-code/pages/report-health/index.html", req.path);
        assertEquals("gh_1ac06b5a8f4e", LifeServiceFragment.findHealthCode("广东省", "深圳市").userName);
        assertEquals("gh_0e163ff2ba74", LifeServiceFragment.findHealthCode("浙江省", "杭州市").userName);

        // A region with no entry sends no request and only shows a toast.
        int before = sent.size();
        LocationTracker.Holder.instance.province = "台北";
        fragment.rootView.findViewById(R.id.clHealthCode).performClick();
        assertEquals(before, sent.size());
        assertEquals("暂不支持当前地区的健康码", ShadowToast.getTextOfLatestToast());
    }
}
