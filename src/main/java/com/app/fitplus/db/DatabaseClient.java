/*
 * Keeps one lazily built Room instance of AppDatabase, stored in a file named fitplus, behind a
 * synchronized getInstance. The Context of the first call builds it and later Contexts are
 * ignored. DBManager reaches every DAO through getAppDatabase, and allowMainThreadQueries lets
 * those calls run on the UI thread.
 */
package com.app.fitplus.db;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class DatabaseClient {

    private final AppDatabase appDatabase;
    private static DatabaseClient instance;


    private DatabaseClient(Context mCtx) {
        // Room uses MIGRATION_7_10 only for a version-7 file; with no path from any other old
        // version, fallbackToDestructiveMigration drops and recreates the tables, losing their
        // rows.
        appDatabase = Room.databaseBuilder(mCtx, AppDatabase.class, "fitplus")
                .allowMainThreadQueries()
                .addMigrations(MIGRATION_7_10)
                .fallbackToDestructiveMigration()
                .build();
    }


    public static synchronized DatabaseClient getInstance(Context mCtx) {
        if (instance == null) {
            instance = new DatabaseClient(mCtx);
        }
        return instance;
    }

    public AppDatabase getAppDatabase() {
        return appDatabase;
    }


    /**
     * Moves a version-7 file straight to 10. It adds nine nullable REAL columns to exercise, and a
     * dietitian column that needs default 0 because SQLite cannot add a NOT NULL column without a
     * default.
     */
    private static final Migration MIGRATION_7_10 = new Migration(7, 10) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'waterInTakeweightResistance' REAL");
            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'waterInTakeactiveTime' REAL");

            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'distanceweightResistance' REAL");
            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'distanceactiveTime' REAL");

            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'calorieweightResistance' REAL");
            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'calorieactiveTime' REAL");

            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'stepsweightResistance' REAL");
            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'stepsactiveTime' REAL");

            database.execSQL("ALTER TABLE 'exercise' ADD COLUMN 'weightResistance' REAL");

            database.execSQL("ALTER TABLE 'dietitian' ADD COLUMN 'currentTrainer' INTEGER default 0 NOT NULL");
        }
    };
}
