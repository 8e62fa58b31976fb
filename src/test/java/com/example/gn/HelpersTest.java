/*
 * Checks standalone helpers: the TextHelper lookups, the IdentityStore id cache in shared
 * preferences, NearbyRequest query strings and round trips, the time pattern, the reminder
 * notification and duration formatting. The IdentityStore test changes static Config fields and
 * restores them in a finally block, so later tests see the defaults again.
 */
package com.example.gn;

import static org.junit.Assert.*;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.DurationFormat;
import app.crash.Config;
import app.crash.IdentityStore;
import app.crash.Prefs;
import app.location.NotificationHelper;
import app.nearby.NearbyRequest;
import app.text.TextHelper;
import app.thread.BackgroundExecutors;
import app.timeregex.TimeRegexLoader;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.nearby.UploadInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

public class HelpersTest extends AppTestBase {

    @Test
    public void textHelperLookupsAndHelpers() {
        // Codes outside a table give the text "null" for the two name lookups, but a
        // NullPointerException for dbOperationName, toErrorCode and toSign.
        assertEquals("RESOURCE_CACHE", TextHelper.stageName(2));
        assertEquals("null", TextHelper.stageName(7));
        assertEquals("DECODE_DATA", TextHelper.serviceStepName(3));
        assertEquals("null", TextHelper.serviceStepName(0));
        assertEquals("CHANGE", TextHelper.dbOperationName(5));
        assertThrows(NullPointerException.class, () -> TextHelper.dbOperationName(6));
        assertEquals(555572, TextHelper.toErrorCode(4));
        assertEquals(20001, TextHelper.toErrorCode(9));
        assertThrows(NullPointerException.class, () -> TextHelper.toErrorCode(10));
        assertEquals(-1, TextHelper.toCompareResult(1));
        assertThrows(NullPointerException.class, () -> TextHelper.toSign(4));
        assertEquals(10f, TextHelper.scaleValue(5, 2, 3, 1), 0f);
        assertArrayEquals(new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, TextHelper.getCodes());
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        // The label gets a space after the given prefix, followed by the list's adapter, layout
        // manager and context. A bare RecyclerView has neither an adapter nor a layout manager.
        String label = TextHelper.appendExceptionLabel(list, new StringBuilder("failed:"));
        assertTrue(label.startsWith("failed: "));
        assertTrue(label.contains(", adapter:null, layout:null, context:"));
    }

    /**
     * Reads a string from the "open_common" preferences file.
     */
    static String stored(Context context, String key) {
        return Prefs.getString(context, "open_common", key);
    }

    @Test
    public void cachedIdIsFetchedStoredRefreshedAndKeptOnRefusal() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        IdentityStore store = new IdentityStore(context);
        // The first call has nothing cached, so it returns "" and fetches in the background. The
        // wait watches the first stored key, and the id then appears under the key read on the
        // next line.
        assertEquals("", store.getCachedId());
        waitFor(() -> !stored(context, "QUkVTRVRUT0tFTg==").isEmpty());
        String id = stored(context, "IQUFJRA==");
        assertFalse(id.isEmpty());
        assertEquals(id, store.getCachedId());

        // The refresh time is set to -interval-1, so for any current time of zero or more the
        // elapsed time exceeds the interval. The cached id is still returned at once, and the
        // refresh rewrites the time to the current elapsedRealtime while keeping the same id.
        Prefs.apply(Prefs.edit(context, "open_common").putLong("IYWR1dA==", -Config.idRefreshInterval - 1));
        assertEquals(id, store.getCachedId());
        waitFor(() -> Prefs.getLong(context, "IYWR1dA==", 0) == SystemClock.elapsedRealtime());
        assertEquals(id, stored(context, "IQUFJRA=="));

        String identityUrl = Config.identityUrl;
        try {
            // With the identity URL changed and the preferences cleared, the fetch gets no id:
            // getCachedId keeps returning "" and nothing is stored. With idEnabled false it
            // returns "" as well.
            Config.identityUrl = "http://identity.service/api/user/findContact";
            Prefs.apply(Prefs.edit(context, "open_common").clear());
            assertEquals("", store.getCachedId());
            Thread.sleep(500);
            assertEquals("", stored(context, "IQUFJRA=="));
            Config.idEnabled = false;
            assertEquals("", store.getCachedId());
        } finally {
            // Restoring the static config matters because every other test reads the same fields.
            Config.identityUrl = identityUrl;
            Config.idEnabled = true;
        }
    }

    /**
     * Runs the blocking request on the IO executor and waits at most 5 seconds. A failure comes
     * back wrapped in an ExecutionException, and a slow request ends in a TimeoutException.
     */
    static Object send(NearbyRequest request) throws Exception {
        CompletableFuture<Object> result = new CompletableFuture<>();
        BackgroundExecutors.getInstance().runOnIoThread(() -> {
            try {
                result.complete(request.request());
            } catch (Exception e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void nearbyRequestsUploadAndDeleteAPosition() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        UploadInfo info = new UploadInfo();
        info.setUserID("u1");
        info.setPoint(new LatLonPoint(39.9087289, 116.3971289));
        info.setCoordType(1);
        NearbyRequest upload = new NearbyRequest(context, info, 1);
        // Coordinates are cut to six decimals, not rounded: 116.3971289 becomes 116.397128 and
        // 39.9087289 becomes 39.908728, with longitude first.
        assertEquals("key=YOUR_AMAP_KEY&userid=u1&location=116.397128,39.908728&coordtype=1", upload.getParams());
        assertEquals("http://nearby.service/nearby/data/create", upload.getUrl());
        // A successful upload returns 0, after which the server holds the position for u1.
        assertEquals(0, send(upload));
        assertEquals("116.397128,39.908728", server.nearbyPosition("u1"));

        // The delete form, chosen by 0, sends only the key and the user id.
        NearbyRequest delete = new NearbyRequest(context, "u1", 0);
        assertEquals("key=YOUR_AMAP_KEY&userid=u1", delete.getParams());
        assertEquals("http://nearby.service/nearby/data/delete", delete.getUrl());
        send(delete);
        assertNull(server.nearbyPosition("u1"));
    }

    @Test
    public void timeRegexMatchesPlainTimeExpressions() {
        // The constructor must run first, because it fills the static pattern.
        new TimeRegexLoader();
        for (String text : new String[]{"8点", "08:30", "明天下午3点"}) {
            // find() lets the time expression sit inside a longer sentence, while a sentence with
            // no time must not match.
            assertTrue(text, TimeRegexLoader.pattern.matcher("提醒我" + text + "吃药").find());
        }
        assertFalse(TimeRegexLoader.pattern.matcher("吃药").find());
    }

    @Test
    public void notificationIsSilentAutoCancelAndInsistent() {
        NotificationHelper helper = new NotificationHelper(RuntimeEnvironment.getApplication());
        // contentText is read when the notification is built, so it has to be set first.
        helper.contentText = "该吃药了";
        Notification notification = helper.getNotification();
        assertEquals("该吃药了", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT, notification.flags);
        // The channel with id "default" must have no sound and low importance.
        NotificationChannel channel = helper.notificationManager.getNotificationChannel("default");
        assertNull(channel.getSound());
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.getImportance());
    }

    @Test
    public void durationIsWholeSeconds() {
        // 91500 − 1000 = 90500 ms, which is cut to 90 whole seconds rather than rounded to 91.
        assertEquals("P90S", DurationFormat.formatElapsedSeconds(1000, 91500));
    }
}
