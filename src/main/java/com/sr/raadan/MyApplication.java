/*
 * Application subclass that prepares process-wide state. It installs MultiDex in
 * attachBaseContext. onCreate then initializes ComponentHolder, records the static instance,
 * replaces the SERIF typeface with a font chosen by preference, and builds the AppComponent.
 * Static accessors expose the instance, its default SharedPreferences, the component, and a
 * current User cached over SharedPrefsHelper.
 */
package com.sr.raadan;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.sr.raadan.bean.User;

import java.lang.reflect.Field;

import app.ui.SharedPrefsHelper;

import di.AppComponent;
import di.AppComponentBuilder;
import holder.ComponentHolder;
import module.AppModule;
import androidx.multidex.MultiDex;

public class MyApplication extends Application{

    /**
     * Set in onCreate and null until then, so getInstance and getSharedPreferences depend on the
     * application having been created.
     */
    private static MyApplication instance;
    private static AppComponent appComponent;
    private static User currentUser;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        ComponentHolder.getInstance().init(getApplicationContext());
        // This must be assigned before the next line, because getSharedPreferences reads this
        // field.
        instance = this;
        SharedPreferences sp =  getSharedPreferences();
        // The "font_list" preference holds a file name under assets/fonts. If it was never set,
        // the file named here is used.
        String fontName = sp.getString("font_list", "CoconNextArabicLight.otf");
        overrideDefaultFont(getApplicationContext(), "SERIF", "fonts/" + fontName);
        appComponent = AppComponentBuilder.builder().appModule(new AppModule(this)).build();

    }



    public static AppComponent getAppComponent() {
        return appComponent;
    }
    public static Context getInstance() {
        return instance;
    }
    public static User getCurrentUser(){
        // If the lookup yields null, the cache stays null and storage is read again on the next
        // call.
        if(currentUser == null) {currentUser = SharedPrefsHelper.getSerializable("user", User.class);}
        return currentUser;
    }
    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }



    /**
     * this Method set your custom Font in the app and it's effect to all the elements and the strings
     * @param context of your activity
     * @param defaultFontNameToOverride : 'SERIF' or 'MONOSPACE' or 'SANS_SERIF' or etc. from Typeface
     * @param customFontFileNameInAssets path of the font file in the assets
     * @return the typeface created from the font file
     */
    public static Typeface createTypefaceAndOverride(Context context,
                                                     String defaultFontNameToOverride, String customFontFileNameInAssets) {
        Typeface customFontTypeface = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);

        try {
            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, customFontTypeface);
        } catch (Exception e) {

        }
        return customFontTypeface;
    }
    public static void clearCurrentUser(){
        currentUser = null;
        SharedPrefsHelper.clearSerializable(User.class);
    }
    public static void overrideDefaultFont(final Context context,final String defaultFontNameToOverride, final String customFontFileNameInAssets) {
        try {
            final Typeface newFace = Typeface.createFromAsset(context.getAssets(), customFontFileNameInAssets);
            // Replaces the static Typeface field whose name the caller passes, such as "SERIF"
            // from onCreate, so later reads of that constant get the new face. Any exception is
            // caught, leaving the existing typeface in place.
            final Field defaultFontTypefaceField = Typeface.class.getDeclaredField(defaultFontNameToOverride);
            defaultFontTypefaceField.setAccessible(true);
            defaultFontTypefaceField.set(null, newFace);
        } catch (Exception e) {
        }
    }
    public static void saveCurrentUser(User currentUser){
        SharedPrefsHelper.putSerializable("user",currentUser);
        // Storage is written before the cache is set, so a later getCurrentUser returns this
        // object without reading storage.
        MyApplication.currentUser = currentUser;
    }
}
