package app.sheet;

import androidx.annotation.NonNull;

import app.callback.Converter2;

/**
 * Adapts an app.callback.Converter2 to app.callback.Converter2, passing each value straight
 * through.
 */
public final class ConverterDelegateAlt implements Converter2 {
    public ConverterDelegateAlt(app.callback.Converter2 converter) {
        this.converter = converter;
    }

    @Override
    public final String convert(@NonNull Object value) {
        return this.converter.convert(value);
    }

    public final app.callback.Converter2 converter;
}
