/*
 * Small string helpers that build or extend StringBuilders, concatenate values, log an exception
 * message, and reach RecyclerView's private exception label by reflection. Several methods map
 * 1-based int keys to fixed names or numbers. For an unknown key, the name lookups return the text
 * "null" or throw NullPointerException, and the number lookups throw NullPointerException. The one
 * nonzero result in the other direction is a plain arithmetic scaling.
 */
package app.text;

import app.nearby.StringHelper;

import android.os.RemoteException;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.mapcore2d.cm;
import com.amap.api.maps2d.model.RuntimeRemoteException;
import com.tencent.bugly.proguard.k;
import com.tencent.mm.opensdk.utils.Log;

public final class TextHelper {
    /**
     * Writes the boolean's text and then both strings, so true, "a", "b" adds "trueab" to the
     * builder.
     */
    public static void appendBoolean(boolean valueBoolean, StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(String.valueOf(valueBoolean));
        stringBuilder.append(str);
        stringBuilder.append(str2);
    }

    /**
     * A null exception message is appended as the text "null". The whole builder, not just the
     * message, is logged at error level under the tag given in log.
     */
    public static void logError(Exception exception, StringBuilder stringBuilder, String log) {
        stringBuilder.append(exception.getMessage());
        Log.e(log, stringBuilder.toString());
    }

    /**
     * Null arguments are appended as the text "null" rather than failing.
     */
    public static StringBuilder newBuilder(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilder(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder newBuilderWithInt(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Mutates the caller's builder and returns its entire contents, not only the two added
     * strings.
     */
    public static String appendTwoAndGet(StringBuilder stringBuilder, String str, String str2) {
        stringBuilder.append(str);
        stringBuilder.append(str2);
        return stringBuilder.toString();
    }

    public static String appendIntAndGet(StringBuilder stringBuilder, int i, String str) {
        stringBuilder.append(i);
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * The leading empty string forces string concatenation, so null arguments become "null".
     */
    public static String concat(String str, String str2, String str3) {
        return "" + str + str2 + str3;
    }

    public static String concat(String str, String str2) {
        return "" + str + str2;
    }

    /**
     * The fragment contributes its toString() text, or "null" when it is null.
     */
    public static String concatWithFragment(String str, Fragment fragment, String str2) {
        return "" + str + fragment + str2;
    }

    public static String concatWithInt(String str, int i) {
        return "" + str + i;
    }

    /**
     * Mutates the given builder by appending RecyclerView's label, then returns the builder's full
     * text.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder stringBuilder) {
        stringBuilder.append(exceptionLabel(recyclerView));
        return stringBuilder.toString();
    }

    /**
     * RecyclerView's own label for its exceptions (the view, its adapter, layout and context); the
     * method is package-private, so it is reached by reflection.
     */
    private static String exceptionLabel(RecyclerView recyclerView) {
        try {
            // getDeclaredMethod only finds methods declared on RecyclerView itself, and
            // setAccessible is needed before a non-public method can be invoked.
            java.lang.reflect.Method method = RecyclerView.class.getDeclaredMethod("exceptionLabel");
            method.setAccessible(true);
            return (String) method.invoke(recyclerView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static k.a createFrom(k source) {
        k.a result = new k.a();
        source.a(result);
        return result;
    }

    /**
     * The first exception and the two strings go to cm.a; only the second exception is wrapped.
     * The wrapper is returned, not thrown, so the caller must throw it.
     */
    public static RuntimeRemoteException wrapRemoteException(RemoteException remoteException, String str, String str2, RemoteException remoteException2) {
        cm.a(remoteException, str, str2);
        return new RuntimeRemoteException(remoteException2);
    }

    /**
     * Keys 1 to 6 give the names shown, for example 4 gives "SOURCE". Any other key, such as 0,
     * returns the four-character string "null", not a null reference.
     */
    public static String stageName(int key) {
        String name = "null";
        switch (key) {
            case 1:
                name = "INITIALIZE";
                break;
            case 2:
                name = "RESOURCE_CACHE";
                break;
            case 3:
                name = "DATA_CACHE";
                break;
            case 4:
                name = "SOURCE";
                break;
            case 5:
                name = "ENCODE";
                break;
            case 6:
                name = "FINISHED";
                break;
        }
        return name;
    }

    /**
     * Only keys 1 to 3 have names; any other key returns the string "null".
     */
    public static String serviceStepName(int key) {
        String name = "null";
        switch (key) {
            case 1:
                name = "INITIALIZE";
                break;
            case 2:
                name = "SWITCH_TO_SOURCE_SERVICE";
                break;
            case 3:
                name = "DECODE_DATA";
                break;
        }
        return name;
    }

    /**
     * Unlike the two lookups above, an unknown key throws NullPointerException instead of
     * returning a placeholder.
     */
    public static String dbOperationName(int key) {
        String name;
        switch (key) {
            case 1:
                name = "SAVE";
                break;
            case 2:
                name = "INSERT";
                break;
            case 3:
                name = "UPDATE";
                break;
            case 4:
                name = "DELETE";
                break;
            case 5:
                name = "CHANGE";
                break;
            default:
                throw new NullPointerException();
        }
        return name;
    }

    /**
     * Computes (valBase - valScale) * valAdd + valLast; for example, 10, 4, 0.5 and 1 give (10 -
     * 4) * 0.5 + 1 = 4.
     */
    public static float scaleValue(float valBase, float valScale, float valAdd, float valLast) {
        return (valBase - valScale) * valAdd + valLast;
    }

    /**
     * Key 1 gives 0. Keys 2 to 7 give consecutive codes 555570 to 555575, so key 5 gives 555573.
     * Keys 8 and 9 give 10001 and 20001. Any other key throws NullPointerException.
     */
    public static int toErrorCode(int key) {
        int code;
        switch (key) {
            case 1:
                code = 0;
                break;
            case 2:
                code = 555570;
                break;
            case 3:
                code = 555571;
                break;
            case 4:
                code = 555572;
                break;
            case 5:
                code = 555573;
                break;
            case 6:
                code = 555574;
                break;
            case 7:
                code = 555575;
                break;
            case 8:
                code = 10001;
                break;
            case 9:
                code = 20001;
                break;
            default:
                throw new NullPointerException();
        }
        return code;
    }

    /**
     * Keys 1, 2 and 3 give -1, 0 and 1, which is key - 2. Any other key, including 0, throws
     * NullPointerException.
     */
    public static int toCompareResult(int field) {
        int cmp;
        switch (field) {
            case 1:
                cmp = -1;
                break;
            case 2:
                cmp = 0;
                break;
            case 3:
                cmp = 1;
                break;
            default:
                throw new NullPointerException();
        }
        return cmp;
    }

    /**
     * Same mapping as toCompareResult: 1 gives -1, 2 gives 0, 3 gives 1, and anything else throws
     * NullPointerException.
     */
    public static int toDirection(int field) {
        int cmp;
        switch (field) {
            case 1:
                cmp = -1;
                break;
            case 2:
                cmp = 0;
                break;
            case 3:
                cmp = 1;
                break;
            default:
                throw new NullPointerException();
        }
        return cmp;
    }

    /**
     * Same 1 to 3 mapping onto -1, 0 and 1, with NullPointerException for any other key.
     */
    public static int toSign(int field) {
        int cmp;
        switch (field) {
            case 1:
                cmp = -1;
                break;
            case 2:
                cmp = 0;
                break;
            case 3:
                cmp = 1;
                break;
            default:
                throw new NullPointerException();
        }
        return cmp;
    }

    public static int[] getCodes() {
        return StringHelper.createCodes(9);
    }
}
