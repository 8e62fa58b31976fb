/*
 * Keeps a server-issued identifier in the "open_common" preferences and refreshes it in the
 * background. getCachedId returns whatever is stored at once. When nothing is stored it queues a
 * FetchTask; when the stored timestamp is older than Config.idRefreshInterval, or later than the
 * current elapsed realtime, it queues a ForcedFetchTask. Both tasks send a DeviceInfo through
 * Transport. On a successful reply they write its nine values, a timestamp and any non-empty
 * "aaid", "resetToken" and "uabc" fields back to the same preferences. The static flags and the
 * singleton are shared by all callers.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import org.json.JSONObject;

public final class IdentityStore {
    /**
     * Set to true when a ForcedFetchTask starts its request and cleared in that task's finally
     * block.
     */
    public static boolean busy;
    public Context context;

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed store to
     * other threads.
     */
    public static volatile IdentityStore instance;
    /**
     * Same role as busy, but for FetchTask.
     */
    public static boolean fetched;

    public IdentityStore(Context context) {
        this.context = context;
    }

    /**
     * Background fetch queued when no identifier is stored yet; apart from the flag it uses and
     * the 0 passed to DeviceInfo, its body matches ForcedFetchTask.
     */
    public final class FetchTask extends Task {

        private final IdentityStore owner;

        public FetchTask(IdentityStore identityStore) {
            this.owner = identityStore;
        }

        @Override
        public final void runTask() {
            try {
                if (IdentityStore.fetched) {
                    IdentityStore.fetched = false;
                    return;
                }
                IdentityStore.fetched = true;
                DeviceInfo deviceInfo = new DeviceInfo(this.owner.context, 0);
                SdkInit.ensure();
                // Any transport, decoding or JSON parse failure throws into the catch below, so
                // nothing in the preferences changes on a failed request.
                JSONObject reply = new JSONObject(Codec.asString(Transport.send(RequestBuilder.build(deviceInfo).body, Codec.decodeString("YWDR1a2R2WEd0M3RXdHRocg==").getBytes())));
                // A reply without a "suc" field reads as false and is treated like a failure.
                if (reply.optBoolean("suc")) {
                    Prefs.putString(this.owner.context, "open_common", "IS0VZVDE=", deviceInfo.firstValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZVDI=", deviceInfo.secondValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZVDM=", deviceInfo.thirdValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzE=", deviceInfo.fourthValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzI=", deviceInfo.fifthValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzM=", deviceInfo.sixthValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzQ=", deviceInfo.seventhValue);
                    Prefs.putString(this.owner.context, "open_common", "IT0FJRA==", deviceInfo.eighthValue);
                    Prefs.putString(this.owner.context, "open_common", "IR0FJRA==", deviceInfo.ninthValue);
                    // remember when the values were last refreshed
                    Context context = this.owner.context;
                    // elapsedRealtime counts from boot, the same clock getCachedId compares
                    // against; after a reboot the current value can be smaller than the stored
                    // one.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    SharedPreferences.Editor editor = Prefs.edit(context, "open_common");
                    editor.putLong("IYWR1dA==", elapsedRealtime);
                    Prefs.apply(editor);
                    // Absent fields default to "" and are skipped below, so earlier stored values
                    // for them survive.
                    String aaid = reply.optString("aaid", "");
                    String resetToken = reply.optString("resetToken", "");
                    String uabc = reply.optString("uabc", "");
                    if (!TextUtils.isEmpty(aaid)) {
                        Prefs.putString(this.owner.context, "open_common", "IQUFJRA==", aaid);
                    }
                    if (!TextUtils.isEmpty(resetToken)) {
                        Prefs.putString(this.owner.context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                    }
                    if (!TextUtils.isEmpty(uabc)) {
                        Prefs.putString(this.owner.context, "open_common", "IVUFCQw==", uabc);
                    }
                }
            } catch (Throwable ignored) {
            } finally {
                // Runs on every exit, including the early return, so the flag is cleared whatever
                // happened.
                IdentityStore.fetched = false;
            }
        }
    }

    /**
     * Refresh queued when the stored identifier is stale; passes 1 to DeviceInfo and guards itself
     * with busy instead of fetched.
     */
    public final class ForcedFetchTask extends Task {

        private final IdentityStore owner;

        public ForcedFetchTask(IdentityStore identityStore) {
            this.owner = identityStore;
        }

        @Override
        public final void runTask() {
            try {
                if (IdentityStore.busy) {
                    IdentityStore.busy = false;
                    return;
                }
                IdentityStore.busy = true;
                DeviceInfo deviceInfo = new DeviceInfo(this.owner.context, 1);
                SdkInit.ensure();
                JSONObject reply = new JSONObject(Codec.asString(Transport.send(RequestBuilder.build(deviceInfo).body, Codec.decodeString("YWDR1a2R2WEd0M3RXdHRocg==").getBytes())));
                if (reply.optBoolean("suc")) {
                    Prefs.putString(this.owner.context, "open_common", "IS0VZVDE=", deviceInfo.firstValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZVDI=", deviceInfo.secondValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZVDM=", deviceInfo.thirdValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzE=", deviceInfo.fourthValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzI=", deviceInfo.fifthValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzM=", deviceInfo.sixthValue);
                    Prefs.putString(this.owner.context, "open_common", "IS0VZUzQ=", deviceInfo.seventhValue);
                    Prefs.putString(this.owner.context, "open_common", "IT0FJRA==", deviceInfo.eighthValue);
                    Prefs.putString(this.owner.context, "open_common", "IR0FJRA==", deviceInfo.ninthValue);
                    // remember when the values were last refreshed
                    Context context = this.owner.context;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    SharedPreferences.Editor editor = Prefs.edit(context, "open_common");
                    editor.putLong("IYWR1dA==", elapsedRealtime);
                    Prefs.apply(editor);
                    String aaid = reply.optString("aaid", "");
                    String resetToken = reply.optString("resetToken", "");
                    String uabc = reply.optString("uabc", "");
                    if (!TextUtils.isEmpty(aaid)) {
                        Prefs.putString(this.owner.context, "open_common", "IQUFJRA==", aaid);
                    }
                    if (!TextUtils.isEmpty(resetToken)) {
                        Prefs.putString(this.owner.context, "open_common", "QUkVTRVRUT0tFTg==", resetToken);
                    }
                    if (!TextUtils.isEmpty(uabc)) {
                        Prefs.putString(this.owner.context, "open_common", "IVUFCQw==", uabc);
                    }
                }
            } catch (Throwable ignored) {
            } finally {
                IdentityStore.busy = false;
            }
        }
    }

    /**
     * Never waits for the network: it returns the stored value, or "" when Config.idEnabled is
     * false or the first read throws. Any refresh it queues only affects later calls.
     */
    public final String getCachedId() {
        String cachedId;
        try {
            if (Config.idEnabled) {
                try {
                    cachedId = Prefs.getString(this.context, "open_common", "IQUFJRA==");
                } catch (Throwable ignored) {
                    return "";
                }
                try {
                    // Defaults to 0 when no timestamp was ever written.
                    long lastUpdate = Prefs.getLong(this.context, "IYWR1dA==", 0L);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    if (TextUtils.isEmpty(cachedId)) {
                        // nothing stored yet: fetch in the background
                        TaskExecutor executor = TaskExecutors.DEFAULT;
                        // This call still returns the empty stored value; the fetched identifier
                        // only appears on a later call.
                        executor.execute(new FetchTask(this));
                    } else {
                        // stored value is stale, or was stored before a reboot: refresh it in the
                        // background
                        if (elapsedRealtime - lastUpdate > Config.idRefreshInterval || elapsedRealtime < lastUpdate) {
                            TaskExecutors.DEFAULT.execute(new ForcedFetchTask(this));
                        }
                    }
                    // The current value is returned even while a refresh is pending.
                    return cachedId;
                } catch (Throwable ignored) {
                    // If the timestamp read or the queuing throws, the identifier already read is
                    // still returned.
                    return cachedId;
                }
            }
            return "";
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Double-checked locking creates at most one store. The context from the first call is kept,
     * and contexts passed on later calls are ignored.
     */
    public static IdentityStore getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentityStore.class) {
                if (instance == null) {
                    instance = new IdentityStore(context);
                }
            }
        }
        return instance;
    }
}
