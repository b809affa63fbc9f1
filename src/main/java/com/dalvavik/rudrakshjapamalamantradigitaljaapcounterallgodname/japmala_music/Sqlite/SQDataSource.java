/*
 * Provides insert, update, delete and two reads for the chantmala table, mapping each row into a
 * MalaCounterSetGet. It holds one SQLiteDatabase taken from SQHelper. open() must be called before
 * any read or write, because sqlitedb starts null, and close() releases it and resets the field.
 * Both reads walk a raw cursor from the first row until past the last, then close it before
 * returning the list.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.Sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.SetGet.MalaCounterSetGet;

import java.util.ArrayList;

public class SQDataSource
{
    public static final String TAG = "SQDataSourceContcts";
    private SQHelper dbHelper;
    private SQLiteDatabase sqlitedb;
    private String[] allColumns = { SQHelper.MALA_ID,
                                    SQHelper.MALA_NAME,
                                    SQHelper.MALA_COUNT,
                                    SQHelper.MALA_MYMALACOUNT,
                                    SQHelper.MALA_TOTALCOUNT,
                                    SQHelper.MALA_BEADS};

    public SQDataSource(Context context) {
        Log.i(TAG, "contsetgetData");
        dbHelper = new SQHelper(context);
    }

    /**
     * Columns are found by name, so this works with select * whatever the column order. The cursor
     * must already be on a row.
     */
    private MalaCounterSetGet cursorToMalaCounter(Cursor cursor)
    {
        Log.i(TAG, "SQDataSourceContctscursorTocontsetgetmainlist");
        MalaCounterSetGet setget = new MalaCounterSetGet();

        setget.setMala_id(cursor.getInt(cursor.getColumnIndex(SQHelper.MALA_ID)));
        setget.setMala_name(cursor.getString(cursor.getColumnIndex(SQHelper.MALA_NAME)));
        setget.setMala_count(cursor.getString(cursor.getColumnIndex(SQHelper.MALA_COUNT)));
        setget.setMy_malacount(cursor.getString(cursor.getColumnIndex(SQHelper.MALA_MYMALACOUNT)));
        setget.setMala_totalcount(cursor.getString(cursor.getColumnIndex(SQHelper.MALA_TOTALCOUNT)));
        setget.setMala_beads(cursor.getString(cursor.getColumnIndex(SQHelper.MALA_BEADS)));
        return setget;
    }

    /**
     * Returns at most one record, since mala_id is the primary key, and an unknown id gives an
     * empty list. The id is joined into the SQL text, so a null id becomes "=null", which matches
     * no row.
     */
    public ArrayList<MalaCounterSetGet> GetAllRecordAddressfromid(Integer id) {
        ArrayList<MalaCounterSetGet> records = new ArrayList<>();

        String query = "select * from " + SQHelper.TABLE_NAME + " where " + SQHelper.MALA_ID + "=" + id;
        Cursor cursor = sqlitedb.rawQuery(query, null);

        // On an empty result moveToFirst leaves the cursor past the end, so the loop is skipped
        // and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            MalaCounterSetGet record = cursorToMalaCounter(cursor);
            records.add(record);
            cursor.moveToNext();
        }
        cursor.close();
        return records;
    }

    public ArrayList<MalaCounterSetGet> GetAllRecordNetwork()
    {
        ArrayList<MalaCounterSetGet> records = new ArrayList<>();
        Cursor cursor = sqlitedb.rawQuery("select * from "+SQHelper.TABLE_NAME,null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast())
        {
            MalaCounterSetGet record = cursorToMalaCounter(cursor);
            records.add(record);
            cursor.moveToNext();
        }
        cursor.close();
        Log.i(TAG, "SQDataSourceContctsGet List of ids..."+records.toString());
        return records;
    }
    /**
     * sqlitedb is cleared after closing, so open() on this instance reopens it.
     */
    public void close()	{
        Log.i(TAG, "SQDataSourceContctsclose");
        sqlitedb.close();
        sqlitedb = null;
    }
    /**
     * No mala_id is put, so the database assigns the next autoincrement id.
     */
    public void createcontsetget(String mala_name,String mala_count,String mala_mymalacount, String mala_totalcount,
                                 String mala_beads) {
        Log.i(TAG, "create contsetget for insert ");
        ContentValues values = new ContentValues();

        values.put(SQHelper.MALA_NAME, mala_name);
        values.put(SQHelper.MALA_COUNT, mala_count);
        values.put(SQHelper.MALA_MYMALACOUNT, mala_mymalacount);
        values.put(SQHelper.MALA_TOTALCOUNT, mala_totalcount);
        values.put(SQHelper.MALA_BEADS, mala_beads);
        sqlitedb.insert(SQHelper.TABLE_NAME, null, values);
        Log.i(TAG, "insert complete");
    }
    public void deletecontsetget(String id)
    {
        Log.i("delete contsetget","Delete contsetget");
        // A non-numeric id throws NumberFormatException here, before any delete is run.
        long idl = Long.parseLong(id);
        System.out.println("Sqlite database id is............."+idl);
        sqlitedb.delete(SQHelper.TABLE_NAME, SQHelper.MALA_ID + " = " + idl, null);
    }

    public void open() {
        Log.i(TAG, "open");
        // Repeated calls reuse the current connection; only the first call after construction or
        // close() asks the helper for one.
        if (sqlitedb == null) {
            sqlitedb = dbHelper.getWritableDatabase();
        }
    }

    public void update(Integer id, String mala_name, String mala_count, String mala_mymalacount,
                       String mala_totalcount, String mala_beads) {
        Log.i(TAG, "SQDataSourceContctsupdate start familytree...");
        ContentValues values = new ContentValues();

        // The same id is written back, so the row's key does not change.
        values.put(SQHelper.MALA_ID, id);
        values.put(SQHelper.MALA_NAME, mala_name);
        values.put(SQHelper.MALA_COUNT, mala_count);
        values.put(SQHelper.MALA_MYMALACOUNT, mala_mymalacount);
        values.put(SQHelper.MALA_TOTALCOUNT, mala_totalcount);
        values.put(SQHelper.MALA_BEADS, mala_beads);

        // Only the row with this id is changed; when no row has that id, nothing is updated or
        // added.
        sqlitedb.update(SQHelper.TABLE_NAME, values, SQHelper.MALA_ID + "=" + id, null);
        Log.i(TAG, "SQDataSourceContctsupdate end familytree...");
    }
}
