/*
 * Singleton that holds the Retrofit instance, the HTTP client and the header map that
 * HeaderInterceptor reads. It also turns a string map into a JSON request body. getApiService
 * needs retrofit to be assigned before it is called.
 */
package app.network;

import app.api.ApiService;
import app.json.JsonUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;

@SuppressWarnings("all")
public final class ApiClient {
    public static ApiClient instance = null;
    public Retrofit retrofit;
    public OkHttpClient okHttpClient;

    public boolean initialized = false;
    /**
     * Raw map of header names to values; HeaderInterceptor casts each key and value to String.
     */
    public HashMap headers;

    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public final RequestBody toJsonBody(Map<String, String> params) {
        RequestBody jsonBody = null;
        Gson jsonUtils = JsonUtils.instance;
        // The shared Gson turns a map such as a=1 into {"a":"1"}, which is sent as UTF-8 JSON.
        String json = jsonUtils.toJson(params);
        MediaType jsonMediaType = MediaType.parse("application/json;charset=UTF-8");
        jsonBody = RequestBody.create(jsonMediaType, json);

        return jsonBody;
    }

    /**
     * 获取 API服务
     */
    public final ApiService getApiService() {
        return retrofit.create(ApiService.class);
    }
}
