package app.ui;

import android.content.Context;

import com.sr.raadan.MyApplication;

/**
 * This class provides an easy way to make the app context available to all the other classes
 *
 */

public class AppContextProvider {

    // acess application context from anywhere
    public static Context getAppContext(){
        // The application context, not an activity, so it must not be used for UI that needs an
        // activity.
        return MyApplication.getInstance();
    }
}
