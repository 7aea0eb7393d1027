/*
 * Gson adapter for Double that reads an empty string or the string "null" as 0.0 and reads other
 * values with getAsDouble. Writing emits the number unchanged.
 */
package app.security;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class DoubleTypeAdapter implements JsonDeserializer<Double>, JsonSerializer<Double> {
    @Override
    public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws for objects and for JSON null, and the empty catch lets that input
        // fall through to the numeric read below.
        try {
            if (json.getAsString().equals("") || json.getAsString().equals("null")) {//如果后台返回""或者"null",则返回0
                return 0.0;
            }
        } catch (Exception ignored) {
        }

        // A non-numeric string such as "abc" makes getAsDouble throw NumberFormatException, which
        // is rethrown as JsonSyntaxException so that Gson reports a parse error.
        try {
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }
}
