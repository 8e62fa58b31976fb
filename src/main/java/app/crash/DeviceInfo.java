/*
 * Takes a snapshot of build properties, the package name, the secure Android ID and a caller-given
 * mode, all in the constructor. RequestBuilder then reads the fields as the JSON keys v1 to v8 and
 * mode.
 */
package app.crash;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * The device values sent to the identity service and kept once it answers. Mode 1 marks a forced
 * refresh.
 */
public final class DeviceInfo {
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;
    public final String fifthValue;
    public final String sixthValue;
    public final String seventhValue;
    public final String eighthValue;
    public final String ninthValue;

    public DeviceInfo(Context context, int mode) {
        firstValue = Build.MANUFACTURER;
        secondValue = Build.BRAND;
        thirdValue = Build.MODEL;
        fourthValue = String.valueOf(Build.VERSION.SDK_INT);
        fifthValue = Build.FINGERPRINT;
        sixthValue = context.getPackageName();
        // Because the argument is a String, String.valueOf(Object) is chosen, so a null ID becomes
        // the text "null" and the field is never null.
        seventhValue = String.valueOf(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        eighthValue = Build.DEVICE;
        // Kept as text, so mode is sent as a JSON string like every other field.
        ninthValue = String.valueOf(mode);
    }
}
