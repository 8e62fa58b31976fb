/*
 * Sets up process-wide services when the application starts: the WeChat API handle, speech
 * recognition on later launches, upgrade checks and crash reporting, a shared OkHttp and Retrofit
 * client, activity tracking and the DBFlow database. The static instance is assigned first because
 * TokenInterceptor reads it to load the saved token on every request. Requests pass through
 * TokenInterceptor and then the logging interceptor. The logging interceptor times each call and,
 * in debuggable builds only, logs bodies, using isCharset to skip binary content.
 * ActivityStackTracker keeps ActivityStack.stack in step with activity creation and destruction.
 */
package com.example.gn;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.MediaType;
import okhttp3.Interceptor;

import app.network.ApiClient;
import app.network.HeaderInterceptor;

import app.json.ActivityStack;
import app.json.SpUtils;

import app.location.WxMiniProgramLauncher;

import okio.BufferedSource;
import okio.Buffer;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.gn.model.User;
import com.example.gn.ui.AboutActivity;
import com.example.gn.ui.MainActivity;
import com.iflytek.cloud.SpeechUtility;
import com.raizlabs.android.dbflow.config.FlowConfig;
import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Stack;
import java.util.concurrent.TimeUnit;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APP extends Application {

    public User user;
    public boolean sdkInitialized = false;
    public boolean appFlag = false;
    /**
     * Assigned at the very start of onCreate; TokenInterceptor depends on it being set before any
     * request runs.
     */
    public static APP instance;
    public boolean networkInitialized = false;

    @Override
    public final void onCreate() {
        super.onCreate();
        // global access
        instance = this;
//       微信登录，api初始化
        WxMiniProgramLauncher instance = WxMiniProgramLauncher.Holder.instance;
        // The local named instance shadows the static field, so the API handle is stored on the
        // launcher's shared holder object and then registered under the same app ID.
        instance.api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        instance.api.registerApp("YOUR_WECHAT_APP_ID");
        // 语音听写，首次打开不进行讯飞sdk初始化
        if (!SpUtils.getInstance(this).getBoolean("IsFirstOpen", true)) {
            SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APP_ID");
        }

//        腾讯自动更新
        Beta.autoCheckUpgrade = true;
        Beta.largeIconId = R.drawable.modle;
        Beta.smallIconId = R.drawable.modle;
        Beta.canShowUpgradeActs.add(AboutActivity.class);
        Beta.canShowUpgradeActs.add(MainActivity.class);
        Bugly.init(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
//        网络初始化

        ApiClient apiClient = ApiClient.getInstance();
        List<Interceptor> interceptors = new ArrayList<>();
        List<Interceptor> networkInterceptors = new ArrayList<>();
        List<Converter.Factory> converterFactories = new ArrayList<>();
        List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
        HashMap<String, String> headers = new HashMap<>();
        // Added before the logging interceptor, so OkHttp runs it first and the logged call
        // already carries the token header.
        interceptors.add(new TokenInterceptor());
        // Bodies carry codes, tokens and personal data: only a debuggable build logs them.
        final boolean logBodies = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        interceptors.add(new Interceptor() {
            @NonNull
            @Override
            public Response intercept(@NonNull Chain chain) throws IOException {
                Request request = chain.request();

                String method = request.method();

                // Start of the round trip; for example t2 - t1 = 12,345,678 ns is logged below as
                // 12.3ms.
                long t1 = System.nanoTime();//请求发起的时间

                String url = request.url().toString();
                Log.d("HTTP_LOG", String.format(Locale.getDefault(), "Sending %s request [url = %s]", method, url));

                RequestBody requestBody = request.body();
                if (requestBody != null && logBodies) {
                    String logString = "Request Body [";
                    // The body is written into a separate buffer so the request passed on below
                    // still sends its own body.
                    Buffer buffer = new Buffer();
                    requestBody.writeTo(buffer);
                    Charset charset = Charset.forName("UTF-8");
                    // A readable prefix means the whole body text is logged, otherwise only its
                    // length.
                    boolean charsetable = isCharset(buffer, charset);
                    if (charsetable) {
                        logString += buffer.readString(charset);
                        logString += requestBody.contentLength();
                        logString += "-byte body)";
                    } else {
                        logString += ",binary ";
                        logString += requestBody.contentLength();
                        logString += "-byte body omitted)";
                    }
                    logString += "]";
                    Log.d("HTTP_LOG", String.format(Locale.getDefault(), "%s %s", method, logString));
                }

                Response response = chain.proceed(request);

                //这个是计算请求响应时间的
                long t2 = System.nanoTime();//收到响应的时间

                double timeDiff = ((t2 - t1) / 1e6d);
                Log.d("HTTP_LOG", String.format(Locale.getDefault(), "Received response for [url = %s] in %.1fms", url, timeDiff));
                Log.d("HTTP_LOG", String.format(Locale.CHINA, "Received response is %s ,message[%s],code[%d]", response.isSuccessful() ? "success" : "fail", response.message(), response.code()));
                ResponseBody responseBody = response.body();
                BufferedSource source = responseBody.source();
                // Pulls the whole body into the source's buffer; reading from a clone leaves those
                // bytes in place for whoever consumes the response.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                // Falls back to the platform default charset when the response has no content type
                // or the type names no charset.
                Charset charset = Charset.defaultCharset();
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(charset);
                }
                if (logBodies) {
                    Log.d("HTTP_LOG", String.format("Received response json string [%s]", buffer.clone().readString(charset)));
                }
                return response;
            }
        });
        converterFactories.add(GsonConverterFactory.create());
        converterFactories.add(GsonConverterFactory.create());
        // The flag is set before building, so the client and Retrofit instance are created once
        // per ApiClient singleton and later calls reuse them.
        if (!apiClient.initialized) {
            apiClient.initialized = true;
            OkHttpClient.Builder build = new OkHttpClient.Builder();
            // Connect, read and write each get a 5-second limit, and only HTTP/1.1 is offered to
            // servers.
            build = build.connectTimeout(5L, TimeUnit.SECONDS).readTimeout(5L, TimeUnit.SECONDS).writeTimeout(5L, TimeUnit.SECONDS).protocols(Arrays.asList(Protocol.HTTP_1_1));
            apiClient.headers = headers;
            Iterator iterator = interceptors.iterator();

            Interceptor interceptor;
            while (iterator.hasNext()) {
                interceptor = (Interceptor) iterator.next();
                // Application interceptors run in list order, so token first and logging second.
                build.addInterceptor(interceptor);
            }

            iterator = networkInterceptors.iterator();

            while (iterator.hasNext()) {
                interceptor = (Interceptor) iterator.next();
                build.addNetworkInterceptor(interceptor);
            }

            if (headers.size() > 0) {
                Interceptor headerInterceptor = new HeaderInterceptor(apiClient);
                build.addInterceptor(headerInterceptor);
            }

            apiClient.okHttpClient = build.build();
            // Relative endpoint paths in service interfaces resolve against this base URL.
            Retrofit.Builder builder = (new Retrofit.Builder()).baseUrl("http://203.0.113.1/");
            iterator = converterFactories.iterator();

            while (iterator.hasNext()) {
                Converter.Factory factory = (Converter.Factory) iterator.next();
                builder.addConverterFactory(factory);
            }

            iterator = callAdapterFactories.iterator();

            while (iterator.hasNext()) {
                CallAdapter.Factory factory = (CallAdapter.Factory) iterator.next();
                builder.addCallAdapterFactory(factory);
            }

            builder.client(apiClient.okHttpClient);
            apiClient.retrofit = builder.build();
        }
//        记录栈中的Activity
        registerActivityLifecycleCallbacks(new ActivityStackTracker());
//        FlowManager初始化
        FlowConfig.Builder builder = new FlowConfig.Builder(this);
        FlowManager.init(builder.build());
        //设置框架日志打印级别（快捷方式）
        FlowLog.setMinimumLoggingLevel(FlowLog.Level.V);
    }

    // Checks whether the first 16 code points of the body look like plain text
    private boolean isCharset(Buffer buffer, Charset charset) {
        boolean result = true;
        try {
            Buffer prefix = new Buffer();
            // Looks at no more than the first 64 bytes; a 10-byte body copies all 10, a 1000-byte
            // body copies 64.
            long byteCount = buffer.size() < 64L ? buffer.size() : 64L;
            buffer.copyTo(prefix, 0L, byteCount);

            // Stops after 16 code points or when the copied bytes run out; an empty body passes
            // the loop and counts as text.
            for (int i = 0; i < 16 && !prefix.exhausted(); ++i) {
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs, newlines and other whitespace controls are allowed; any other control
                // character marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    result = false;
                    break;
                }
            }
        } catch (EOFException e) {
            // Raised when the copied bytes end partway through a multi-byte UTF-8 sequence; such a
            // body is treated as binary.
            result = false;
        }

        return result;
    }

    /**
     * Rebuilds every request with a token header read from SpUtils at call time, so a newly stored
     * token applies from the next request on; method and body stay unchanged.
     */
    public static final class TokenInterceptor implements Interceptor {
        @Override
        public final Response intercept(@NonNull Chain chain) throws IOException {
            Request request = chain.request();
            Request.Builder builder = request.newBuilder();
            APP app = APP.instance;
            String token = SpUtils.getInstance(app).getString("token");
            // addHeader appends, so a token header already present on the request is kept
            // alongside this one.
            builder.addHeader("token", token);
            RequestBody body = request.body();
            builder.method(request.method(), body);
            return chain.proceed(builder.build());
        }
    }

    /**
     * Keeps ActivityStack.stack holding the activities that were created and not yet destroyed, in
     * creation order.
     */
    public static final class ActivityStackTracker implements Application.ActivityLifecycleCallbacks {

        @Override
        public final void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            // Throws NullPointerException if getInstance returns null.
            Objects.requireNonNull(ActivityStack.getInstance());
            // The stack is created lazily in both callbacks, so whichever runs first finds a
            // usable stack.
            if (ActivityStack.stack == null) {
                ActivityStack.stack = new Stack<>();
            }

            ActivityStack.stack.add(activity);
        }

        @Override
        public final void onActivityStarted(@NonNull Activity activity) {
        }

        @Override
        public final void onActivityResumed(@NonNull Activity activity) {
        }

        @Override
        public final void onActivityPaused(@NonNull Activity activity) {
        }

        @Override
        public final void onActivityStopped(@NonNull Activity activity) {
        }

        @Override
        public final void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

        }

        @Override
        public final void onActivityDestroyed(@NonNull Activity activity) {
            Objects.requireNonNull(ActivityStack.getInstance());
            if (ActivityStack.stack == null) {
                ActivityStack.stack = new Stack<>();
            }

            // Stack.remove drops the first matching entry and does nothing if the activity was
            // never added.
            ActivityStack.stack.remove(activity);
            Log.d("TAG", "onActivityDestroyed: ");
        }
    }
}
