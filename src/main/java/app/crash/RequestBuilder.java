/*
 * Turns a DeviceInfo into the UTF-8 JSON bytes that Transport.send posts. The array is built once
 * and kept in the final body field.
 */
package app.crash;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The identity request: the device values as a JSON body.
 */
public final class RequestBuilder {
    public final byte[] body;

    private RequestBuilder(byte[] body) {
        this.body = body;
    }

    public static RequestBuilder build(DeviceInfo info) throws JSONException {
        JSONObject json = new JSONObject();
        // The key names are fixed. JSONObject.put removes a key whose value is null, so such a
        // field is left out of the body rather than sent as null.
        json.put("v1", info.firstValue).put("v2", info.secondValue).put("v3", info.thirdValue)
                .put("v4", info.fourthValue).put("v5", info.fifthValue).put("v6", info.sixthValue)
                .put("v7", info.seventhValue).put("v8", info.eighthValue).put("mode", info.ninthValue);
        return new RequestBuilder(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
