/*
 * Converts objects to and from JSON, building a new Gson for every call.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class GsonHelper {

    // returns null when the json cannot be parsed
    public static <T> T fromJson(String json, Class<T> clazz) {
        Gson gson = createGson();
        T t;
        try {
            t = gson.fromJson(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }


    private static Gson createGson() {
        // serializeNulls makes toJson write null fields as explicit nulls rather than omitting
        // them.
        return new GsonBuilder().serializeNulls().create();
    }

    public static <T> String toJson(T src) {
        Gson gson = createGson();
        return gson.toJson(src);
    }

}
