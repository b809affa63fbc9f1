/*
 * Defines the chantmala database schema and lets SQLiteOpenHelper create or upgrade the database
 * file. onCreate runs the create statement the first time the database is opened. onUpgrade drops
 * the table and recreates it, so every stored row is lost when DATABASE_VERSION is raised.
 * SQDataSource builds its queries and values from the column-name constants here.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.Sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class SQHelper extends SQLiteOpenHelper
{
    public static final String tag = SQHelper.class.getSimpleName();
    private final Context myContext;
    // Database Name
    public static final String DATABASE_NAME = "ChantMala.db";

    // Database Version
    public static final int DATABASE_VERSION = 1;

    // Table Name
    public static final String TABLE_NAME = "chantmalatable";

    // General Fields
    public static String ID = "id";

    public static final String MALA_ID = "mala_id";
    public static final String MALA_NAME = "mala_name";
    public static final String MALA_COUNT = "mala_count";
    public static final String MALA_MYMALACOUNT = "mala_mymalacount";
    public static final String MALA_TOTALCOUNT = "mala_totalcount";
    public static final String MALA_BEADS = "mala_beads";
    /**
     * mala_id autoincrements, so an insert without it gets a new id that is not reused after
     * deletes. Every other column is text, so the counts are stored as strings.
     */
    private static final String DATABASE_CREATE = "create table " + TABLE_NAME +
            "(" +
            MALA_ID + " integer primary key autoincrement ," +
            MALA_NAME + " text," +
            MALA_COUNT + " text," +
            MALA_MYMALACOUNT + " text," +
            MALA_TOTALCOUNT + " text," +
            MALA_BEADS + " text" +
            ")";
    public SQHelper(Context context) {
        // The null factory selects the default cursor factory. The database file is not opened
        // until a database is first requested from the helper.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        Log.i(tag,"constructer");
        this.myContext = context;
    }
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        Log.i(tag,"oncreate");
        db.execSQL(DATABASE_CREATE);
    }
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        // Create tables again
        onCreate(db);
    }
}
