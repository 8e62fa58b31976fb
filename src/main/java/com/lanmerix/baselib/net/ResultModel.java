/*
 * The answer's status, message and data payload, filled when the response is parsed; the class has
 * no setters.
 */
package com.lanmerix.baselib.net;

/**
 * The backend's answer: status 1 is success, any other status is an error described by message.
 */
public class ResultModel<T> {
    private int status;
    private String message;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
