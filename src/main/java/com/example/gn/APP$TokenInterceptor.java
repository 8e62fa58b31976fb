package com.example.gn;

import okhttp3.Response;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Interceptor;

import androidx.annotation.NonNull;

import app.json.SpUtils;

import java.io.IOException;

public final class APP$TokenInterceptor implements Interceptor {
    @Override
    public final Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        APP app = APP.instance;
        String token = SpUtils.getInstance(app).getString("token");
        builder.addHeader("token", token);
        RequestBody body = request.body();
        builder.method(request.method(), body);
        return chain.proceed(builder.build());
    }
}
