/*
 * Completion handler for the coordinate upload request. It only writes a debug log tagged
 * "LocationHelper" on success, or with the error message on failure.
 */
package app.location;

import android.util.Log;

import app.network.ApiException;
import app.network.ResultCallback;

public final class LogCallback extends ResultCallback<String> {
    @Override
    public final void onSuccess(String data) {
        Log.d("LocationHelper", "uploadAddress onSuccess: ");
    }

    @Override
    public final void onError(ApiException e) {
        Log.d("LocationHelper", "uploadAddress onError: " + e.message);
    }
}
