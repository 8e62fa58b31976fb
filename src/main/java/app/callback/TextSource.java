package app.callback;

/**
 * 文本源
 */
public interface TextSource {
    /**
     * 读取文本
     */
    String readText();
}
