/*
 * Declares one method that turns any non-null object into a string.
 */
package app.callback;

import androidx.annotation.NonNull;

/**
 * 将对象转换为字符串
 */
public interface Converter2 {
    String convert(@NonNull Object bundle);
}
