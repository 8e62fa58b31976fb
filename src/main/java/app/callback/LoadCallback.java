package app.callback;

/*—————————————————————————————————————————————————————————————————————————————
 |                             the load callback                             |
─————————————————————————————————————————————————————————————————————————————*/

public interface LoadCallback {
    /**
     * 开始
     */
    void onStart();

    /**
     * 成功
     */
    void onSuccess();

    /**
     * 失败
     */
    void onFailure();

    /**
     * 结束
     */
    void onComplete();
}
