/*
 * Holds an integer id and two text values. It can be built empty, from explicit values, or from
 * the current Cursor row through the id_anak, alergi and penyakit columns. Nothing is validated.
 */
package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;

public class ModelRiwayatMedik {
    private int idAnak;
    private String alergi, penyakit;

    public ModelRiwayatMedik() {
    }

    /**
     * The cursor must already point at a row; this constructor only reads it and never moves it.
     */
    public ModelRiwayatMedik(Cursor c){
        this.idAnak = c.getInt(c.getColumnIndex("id_anak"));
        this.alergi = c.getString(c.getColumnIndex("alergi"));
        this.penyakit = c.getString(c.getColumnIndex("penyakit"));
    }

    public ModelRiwayatMedik(int idAnak, String alergi, String penyakit) {
        this.idAnak = idAnak;
        this.alergi = alergi;
        this.penyakit = penyakit;
    }

    public int getIdAnak() {
        return idAnak;
    }

    public void setIdAnak(int idAnak) {
        this.idAnak = idAnak;
    }

    public String getAlergi() {
        return alergi;
    }

    public void setAlergi(String alergi) {
        this.alergi = alergi;
    }

    public String getPenyakit() {
        return penyakit;
    }

    public void setPenyakit(String penyakit) {
        this.penyakit = penyakit;
    }
}
