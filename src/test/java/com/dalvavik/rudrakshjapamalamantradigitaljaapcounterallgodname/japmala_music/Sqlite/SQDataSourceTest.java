/*
 * Exercises SQDataSource against a real SQLite file in Robolectric's sandbox. Each test opens a
 * fresh source and closes it afterwards. Rows are added with createcontsetget as name, count, my
 * count, total and beads, all strings. The tests pin down id assignment, lookup, update, delete
 * and reopen behaviour, and check that an upgrade empties the table.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.Sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.SetGet.MalaCounterSetGet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SQDataSourceTest
{
    private final Application app = RuntimeEnvironment.getApplication();
    private SQDataSource source;

    @Before
    public void openStore()
    {
        // Ids start at 1 in every test only because Robolectric gives each test a new data
        // directory, and with it a new database.
        source = new SQDataSource(app);
        source.open();
    }

    @After
    public void closeStore()
    {
        source.close();
    }

    /**
     * Checks every column of a row; the id is compared as an int and the other fields as the
     * strings that were stored.
     */
    private static void assertRow(MalaCounterSetGet row, int id, String name, String count, String mine,
                                  String total, String beads)
    {
        assertEquals(id, row.getMala_id());
        assertEquals(name, row.getMala_name());
        assertEquals(count, row.getMala_count());
        assertEquals(mine, row.getMy_malacount());
        assertEquals(total, row.getMala_totalcount());
        assertEquals(beads, row.getMala_beads());
    }

    private void addOmAndRam()
    {
        source.createcontsetget("Om", "1", "0", "108", "108");
        source.createcontsetget("Ram", "2", "1", "54", "27");
    }

    @Test
    public void openCreatesTheDatabaseWithAnEmptyTable()
    {
        // A second open on a source that is already open must still succeed and leave the table
        // empty.
        source.open();
        assertTrue(app.getDatabasePath(SQHelper.DATABASE_NAME).exists());
        assertEquals(0, source.GetAllRecordNetwork().size());
    }

    @Test
    public void createAddsRowsWithNewIdsAndEveryField()
    {
        source.createcontsetget("Om Namah Shivaya", "3", "1", "324", "108");
        source.createcontsetget("Hare Krishna", "16", "2", "1728", "108");

        // The index-based checks below require rows to come back in id order.
        List<MalaCounterSetGet> rows = source.GetAllRecordNetwork();
        assertEquals(2, rows.size());
        assertRow(rows.get(0), 1, "Om Namah Shivaya", "3", "1", "324", "108");
        assertRow(rows.get(1), 2, "Hare Krishna", "16", "2", "1728", "108");
    }

    @Test
    public void getFromIdReturnsOnlyThatRow()
    {
        addOmAndRam();

        List<MalaCounterSetGet> rows = source.GetAllRecordAddressfromid(2);
        assertEquals(1, rows.size());
        assertRow(rows.get(0), 2, "Ram", "2", "1", "54", "27");
        // An unknown id and a null id must both give an empty list rather than throwing.
        assertEquals(0, source.GetAllRecordAddressfromid(99).size());
        assertEquals(0, source.GetAllRecordAddressfromid(null).size());
    }

    @Test
    public void updateRewritesOnlyThatRow()
    {
        addOmAndRam();

        source.update(1, "Om Shanti", "5", "4", "540", "54");
        // Updating an id that does not exist must change nothing: no row is added and row 2 stays
        // as it was.
        source.update(99, "Nobody", "0", "0", "0", "0");

        List<MalaCounterSetGet> rows = source.GetAllRecordNetwork();
        assertEquals(2, rows.size());
        assertRow(rows.get(0), 1, "Om Shanti", "5", "4", "540", "54");
        assertRow(rows.get(1), 2, "Ram", "2", "1", "54", "27");
    }

    @Test
    public void deleteRemovesThatRowAndItsIdIsNotGivenAgain()
    {
        addOmAndRam();

        // The string id is parsed as a number, so "two" throws NumberFormatException, and the row
        // count confirms nothing was deleted.
        assertThrows(NumberFormatException.class, () -> source.deletecontsetget("two"));
        assertEquals(2, source.GetAllRecordNetwork().size());

        source.deletecontsetget("2");
        // After id 2 is deleted, Sita must get id 3 rather than 2, leaving ids 1 and 3.
        source.createcontsetget("Sita", "3", "2", "81", "27");
        List<MalaCounterSetGet> rows = source.GetAllRecordNetwork();
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).getMala_id());
        assertEquals(3, rows.get(1).getMala_id());
    }

    @Test
    public void openAfterCloseReopens()
    {
        source.createcontsetget("Om", "1", "0", "108", "108");
        source.close();
        source.open();
        // The row survives close and reopen, so the data is on disk and not held only in the
        // source.
        assertEquals(1, source.GetAllRecordNetwork().size());
    }

    @Test
    public void upgradeRecreatesTheTableEmpty()
    {
        source.createcontsetget("Om", "1", "0", "108", "108");
        SQHelper helper = new SQHelper(app);
        // A second helper on the same file reaches onUpgrade without changing the schema version.
        SQLiteDatabase db = helper.getWritableDatabase();

        // Calling onUpgrade directly from version 1 to 2 must drop and recreate the table, so the
        // row added through the source is gone.
        helper.onUpgrade(db, 1, 2);
        assertEquals(0, DatabaseUtils.queryNumEntries(db, SQHelper.TABLE_NAME));
        helper.close();
    }
}
