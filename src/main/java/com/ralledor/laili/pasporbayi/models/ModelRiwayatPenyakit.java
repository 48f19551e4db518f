/*
 * Pairs an integer id with one text value, either read from the id_anak and nama_penyakit columns
 * of the current Cursor row or passed in directly.
 */
package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;

public class ModelRiwayatPenyakit {

    private int idAnak;
    private String namaPenyakit;

    /**
     * With no empty constructor, every instance gets both values at creation, although the name
     * may still be null.
     */
    public ModelRiwayatPenyakit(Cursor c) {
        this.idAnak = c.getInt(c.getColumnIndex("id_anak"));
        this.namaPenyakit = c.getString(c.getColumnIndex("nama_penyakit"));
    }

    public ModelRiwayatPenyakit(int idAnak, String namaPenyakit) {
        this.idAnak = idAnak;
        this.namaPenyakit = namaPenyakit;
    }

    public int getIdAnak() {
        return idAnak;
    }

    public void setIdAnak(int idAnak) {
        this.idAnak = idAnak;
    }

    public String getNamaPenyakit() {
        return namaPenyakit;
    }

    public void setNamaPenyakit(String namaPenyakit) {
        this.namaPenyakit = namaPenyakit;
    }
}
