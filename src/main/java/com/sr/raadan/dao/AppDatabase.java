/*
 * Keeps a single process-wide Room database file named CashDB and exposes the top-up DAO from it.
 * The instance is built lazily under a lock, and a schema version change with no migration path
 * drops the data.
 */
package com.sr.raadan.dao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.topup.TopUpDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TopUpDao getTopUpDao();

    private static AppDatabase databaseInstance;
    private static final Object lock = new Object();

    public static AppDatabase getInstance(Context context) {
        synchronized(lock) {
            if (databaseInstance == null) {
                // The application context is used so the shared instance never holds on to a
                // caller's Activity.
                databaseInstance = Room.databaseBuilder(context.getApplicationContext(),
                        AppDatabase.class, "CashDB")
                        .fallbackToDestructiveMigration()
                        .build();
            }
            return databaseInstance;
        }
    }
}
