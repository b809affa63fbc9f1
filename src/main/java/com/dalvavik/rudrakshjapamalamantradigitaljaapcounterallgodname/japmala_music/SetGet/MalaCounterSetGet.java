/*
 * Carries one row of the mala table: an int id plus five string fields. They are filled either all
 * at once through the full constructor or one at a time through the setters. SQDataSource uses the
 * setter route, with the empty constructor, when it reads rows from a cursor.
 */
package com.dalvavik.rudrakshjapamalamantradigitaljaapcounterallgodname.japmala_music.SetGet;

public class MalaCounterSetGet
{
    private int mala_id;
    /**
     * The count fields are strings, matching the text columns they come from, so callers must
     * parse them before doing arithmetic.
     */
    private String mala_name,mala_count,my_malacount,mala_totalcount,mala_beads;

    /**
     * Until the setters run, every string field is null and mala_id is 0.
     */
    public MalaCounterSetGet(){

    }
    public MalaCounterSetGet(int mala_id, String mala_name, String mala_count, String my_malacount,
                             String mala_totalcount, String mala_beads )
    {
        super();
        this.mala_id = mala_id;
        this.mala_name = mala_name;
        this.mala_count = mala_count;
        this.my_malacount = my_malacount;
        this.mala_totalcount = mala_totalcount;
        this.mala_beads = mala_beads;
    }
    public String getMala_beads() {
        return mala_beads;
    }

    public void setMala_beads(String mala_beads) {
        this.mala_beads = mala_beads;
    }


    public String getMy_malacount() {
        return my_malacount;
    }

    public void setMy_malacount(String my_malacount) {
        this.my_malacount = my_malacount;
    }

    public String getMala_count() {
        return mala_count;
    }

    public void setMala_count(String mala_count) {
        this.mala_count = mala_count;
    }


    public String getMala_totalcount() {
        return mala_totalcount;
    }

    public void setMala_totalcount(String mala_totalcount) {
        this.mala_totalcount = mala_totalcount;
    }


    public int getMala_id() {
        return mala_id;
    }

    public void setMala_id(int mala_id) {
        this.mala_id = mala_id;
    }

    public String getMala_name() {
        return mala_name;
    }

    public void setMala_name(String mala_name) {
        this.mala_name = mala_name;
    }
}
