/*
 * Wraps Android SharedPreferences for plain values and for objects stored as JSON. Plain values go
 * to one private file named by APP_NAME, and the runtime type of the default or value picks the
 * typed getter or setter. Objects use one file per class, named after its full class name, holding
 * GsonHelper JSON under the given key. getSerializable must be given the class the object was
 * stored as. Every write uses commit, which writes synchronously.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.Serializable;

/**
 * This class makes it easy to modify shared preferences using a few utility methods.
 */

public final class SharedPrefsHelper {

    public static final String APP_NAME = "leo_pro";

    // get shared preference
    public static Object getPreference(String preferenceName, Object defaultValue){
        SharedPreferences sharedPref = AppContextProvider.getAppContext().getSharedPreferences(APP_NAME, Context.MODE_PRIVATE);
        // The default's type picks the getter, so it must match the stored type: an Integer
        // default for a key saved as a String throws ClassCastException.
        if(defaultValue instanceof String)
            return sharedPref.getString(preferenceName,(String) defaultValue);
        else if(defaultValue instanceof Integer)
            return sharedPref.getInt(preferenceName,(Integer) defaultValue);
        else if(defaultValue instanceof Boolean)
            return sharedPref.getBoolean(preferenceName,(Boolean) defaultValue);
        else if(defaultValue instanceof Float)
            return sharedPref.getFloat(preferenceName,(Float) defaultValue);
        else if(defaultValue instanceof Long)
            return sharedPref.getLong(preferenceName,(Long) defaultValue);
        // A null default or an unlisted type such as Double returns null without reading the file.
        return null;
    }

    // put shared preference
    public static void putPreference(String preferenceName, Object value){
        SharedPreferences sharedPref = AppContextProvider.getAppContext().getSharedPreferences(APP_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        // Unlisted types are saved as toString text, so such a key can only be read back with a
        // String default; a null value throws NullPointerException at toString.
        if(value instanceof String)
            editor.putString(preferenceName, (String)value);
        else if(value instanceof Integer)
            editor.putInt(preferenceName, (Integer)value);
        else if(value instanceof Boolean)
            editor.putBoolean(preferenceName, (Boolean)value);
        else if(value instanceof Float)
            editor.putFloat(preferenceName, (Float)value);
        else if(value instanceof Long)
            editor.putLong(preferenceName, (Long)value);
        else
            editor.putString(preferenceName, value.toString());

        // commit blocks until the write finishes, and its boolean result is not used here.
        editor.commit();
    }

    // put a Serializable class instance into shared preferences
    public static <T extends Serializable> boolean putSerializable(String key, T value) {
        if(value == null)
            return false;
        // The file is named from the runtime class, so a subclass instance lands in its own file,
        // not its declared type's.
        String preferenceName = value.getClass().getName();
        SharedPreferences sharedPref = AppContextProvider.getAppContext().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(key, GsonHelper.toJson(value));
        // Returns commit's result: true when the write reached storage.
        return editor.commit();
    }

    // get a Serializable class instance from shared preferences
    public static <T extends Serializable> T getSerializable(String key, Class<T> tClass) {
        String preferenceName = tClass.getName();
        SharedPreferences sharedPref = AppContextProvider.getAppContext().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        String serializableObject = sharedPref.getString(key, null);
        // Null means nothing is stored under this key in this class's file.
        if(serializableObject == null)
            return null;
        return GsonHelper.fromJson(serializableObject, tClass);
    }

    // clear serializable instance
    public static <T extends Serializable> void clearSerializable(Class<T> tClass){
        String preferenceName = tClass.getName();
        SharedPreferences sharedPref = AppContextProvider.getAppContext().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // Clears every key in this class's file, not just one.
        sharedPref.edit().clear().commit();
    }


}
