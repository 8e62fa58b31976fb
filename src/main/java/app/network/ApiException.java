package app.network;

import androidx.annotation.Nullable;

/**
 * API异常
 */
public final class ApiException extends Exception {

    /**
     * 异常状态码
     */
    public int code;

    /**
     * 异常信息提示
     */
    public String message;

    /**
     * code holds the server status, the HTTP status of a non-2xx answer, or -1 when the request
     * failed without a response.
     */
    public ApiException(String message, int code) {
        super(message);
        this.message = message;
        this.code = code;
    }

    @Nullable
    @Override
    public final String getMessage() {
        return message;
    }
}
