/*
 * Forwards every convert call to the Converter2 given at construction, so its output equals what
 * that wrapped converter returns for the same value.
 */
package app.sheet;

import androidx.annotation.NonNull;

import app.callback.Converter2;

/**
 * Hands each value to the wrapped converter, unchanged.
 */
public final class ConverterDelegateAlt implements Converter2 {
    public ConverterDelegateAlt(Converter2 converter) {
        this.converter = converter;
    }

    @Override
    public final String convert(@NonNull Object value) {
        return this.converter.convert(value);
    }

    public final Converter2 converter;
}
