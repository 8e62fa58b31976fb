/*
 * Reduces Retrofit's callback to two outcomes: onSuccess with the unwrapped data, or onError with
 * an ApiException. Only a 2xx answer whose envelope status is 1 counts as success. Any other
 * status, a non-2xx answer or a transport failure becomes an error. Each hook is posted through
 * AppExecutors.runOnMainThread rather than called on the thread that delivers the response.
 */
package app.network;

import android.util.Log;

import app.thread.AppExecutors;

import com.lanmerix.baselib.net.ResultModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 在主线程中运行
 */
public abstract class ResultCallback<T> implements Callback<ResultModel<T>> {

    public abstract void onSuccess(T t);

    public abstract void onError(ApiException t);

    /**
     * 请求失败回调
     */
    @Override
    public final void onFailure(Call<ResultModel<T>> call, Throwable throwable) {
        // Logged on the calling thread before the error is handed off.
        Log.e("OkHttp", "onError: " + throwable.getMessage());
        AppExecutors mainThread = AppExecutors.getInstance();
        mainThread.runOnMainThread(new Runnable() {
            @Override
            public final void run() {
                ResultCallback.this.onError(new ApiException(throwable.getMessage(), -1));
            }
        });
    }

    /**
     * 请求成功回调
     */
    @Override
    public final void onResponse(Call<ResultModel<T>> call, Response<ResultModel<T>> response) {

        // Non-2xx responses become an ApiException with the HTTP status as its code.
        if (response.isSuccessful()) {


            // Status 1 is the success marker; any other value, such as 0, goes to onError as the
            // exception code, together with the envelope's message.
            if (response.body().getStatus() == 1) {

                AppExecutors mainThread = AppExecutors.getInstance();
                mainThread.runOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        ResultCallback.this.onSuccess(response.body().getData());
                    }
                });

            } else {
                AppExecutors mainThread = AppExecutors.getInstance();
                mainThread.runOnMainThread(new Runnable() {
                    @Override
                    public final void run() {
                        ResultCallback.this.onError(new ApiException(response.body().getMessage(), response.body().getStatus()));
                    }
                });

            }

        } else {
            AppExecutors.getInstance().runOnMainThread(() -> ResultCallback.this.onError(new ApiException(response.message(), response.code())));
        }

    }

}
