/*
 * OkHttp interceptor that copies every entry of the client's shared header map onto each outgoing
 * request before passing it down the chain. The map is read on each call, so a change to it takes
 * effect on the next request.
 */
package app.network;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("all")
public final class HeaderInterceptor implements Interceptor {

    public final ApiClient apiClient;

    public HeaderInterceptor(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        // 在拦截器进行 Header 处理
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        HashMap headers = this.apiClient.headers;
        Iterator iterator = headers.entrySet().iterator();


        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            String key = (String)entry.getKey();
            String value = (String)entry.getValue();
            // addHeader appends rather than replaces, so a name already on the request ends up
            // with two values.
            builder.addHeader(key, value);
        }
        builder.method(request.method(), request.body());
        Request newRequest = builder.build();
        return chain.proceed(newRequest);
    }
}
