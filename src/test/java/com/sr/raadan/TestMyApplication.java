package com.sr.raadan;

import com.sr.raadan.dao.AppDatabase;
import com.sr.raadan.ui.login.LoginActivity;

import java.lang.reflect.Field;

/**
 * Robolectric runs each test with a new application but keeps the statics of the app's classes.
 * This application, which Robolectric picks by its name, starts each test with a new Room
 * database, so Room's LiveData of an earlier test's screens never fires into a later test, and
 * with no login screen counted as open.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            // The static singleton is cleared by reflection, so renaming databaseInstance breaks
            // every test using this application.
            Field instance = AppDatabase.class.getDeclaredField("databaseInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        LoginActivity.isInstanceActive = false;
        // The resets happen before super.onCreate, so anything it opens starts from a new database
        // and no open login screen.
        super.onCreate();
    }
}
