package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;

/**
 * One development milestone of table_tk: the age label it belongs to (the exact text of the
 * recap's spinner), the milestone, its kind of movement and whether it was reached (1) or not (0).
 */
public class ModelTumbuhKembang {
    private int index, status;
    private String umur, perkembangan, gerak;

    public ModelTumbuhKembang(String umur, String perkembangan, String gerak) {
        this.umur = umur;
        this.perkembangan = perkembangan;
        this.gerak = gerak;
    }

    public ModelTumbuhKembang(Cursor c) {
        this.index = c.getInt(c.getColumnIndex("tk_index"));
        this.umur = c.getString(c.getColumnIndex("tk_umur"));
        this.perkembangan = c.getString(c.getColumnIndex("tk_perkembangan"));
        this.gerak = c.getString(c.getColumnIndex("tk_gerak"));
        this.status = c.getInt(c.getColumnIndex("tk_done"));
    }

    public int getIndex() {
        return index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUmur() {
        return umur;
    }

    public String getPerkembangan() {
        return perkembangan;
    }

    public String getGerak() {
        return gerak;
    }
}
