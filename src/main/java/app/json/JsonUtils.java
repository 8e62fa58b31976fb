/*
 * Turns JSON text into an instance of a given class, and objects back into JSON, through one
 * shared Gson instance. Parsing reads the value leniently, then switches the reader back to strict
 * mode and requires that nothing but the end of the document follows. Reader and parse failures
 * are rethrown as Gson's own syntax or IO exceptions.
 */
package app.json;

import com.google.gson.internal.Primitives;

import com.google.gson.JsonSyntaxException;
import com.google.gson.JsonIOException;
import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.Objects;

public final class JsonUtils {
    public static <T> T fromJson(String str, Class<T> cls) {
        Object obj = null;
        Gson gson = instance;
        // Held as a raw Class so it can be replaced by its wrapper type before the final cast.
        Class type = cls;
        Objects.requireNonNull(gson);
        if (str != null) {
            JsonReader jsonReader = new JsonReader(new StringReader(str));
            // The reader's strict setting is recorded here and put back in the finally block, so
            // the trailing-content check below runs in strict mode.
            jsonReader.setLenient(false);
            boolean isLenient = jsonReader.isLenient();
            jsonReader.setLenient(true);
            // An empty document yields null; running out of input while reading is a syntax error
            boolean isEmpty = true;
            try {
                // Peeking first tells an empty document, where EOF hits before any token, from
                // input that ends partway through a value.
                jsonReader.peek();
                isEmpty = false;
                obj = gson.getAdapter(TypeToken.get(type)).read(jsonReader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
            } finally {
                jsonReader.setLenient(isLenient);
            }
            // Only checked when a value was read. Text such as "{} x" leaves content after the
            // value, which is reported either as malformed or as a token other than END_DOCUMENT.
            if (obj != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e) {
                    throw new JsonSyntaxException(e);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        }
        // Primitives.wrap turns a primitive class into its wrapper, so fromJson("5", int.class)
        // casts an Integer instead of failing on int.class.cast.
        Class wrapped = Primitives.wrap(type);
        if (wrapped != null) {
            type = wrapped;
        }
        // A null string or an empty document reaches here with obj still null and returns null.
        return (T) type.cast(obj);
    }

    /**
     * Shared by both methods, and public and non-final, so assigning it changes how both of them
     * parse and serialize.
     */
    public static Gson instance = new Gson();

    public static String toJson(Object obj) {
        return instance.toJson(obj);
    }
}
