/*
 * Holds one nutrition-status record as an int idAnak plus seven String fields. It can be built
 * three ways: empty and filled through setters, from all eight values at once, or from the current
 * row of a database Cursor. HasilStatusGiziActivity uses the eight-argument constructor and hands
 * the result to DAOStatusGizi.save.
 */
package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;

public class ModelStatusGizi {
    private int idAnak;
    /**
     * Every value except idAnak is kept as text. HasilStatusGiziActivity fills the numeric ones
     * with String.valueOf, so a Double berat of 12.5 is stored as "12.5". It puts whole message
     * texts, or "-", into bbMenurutUmur and bbTbMenurutUmur.
     */
    private String umurTahun, umurBulan, jenisKelamin, beratBadan, tinggiBadan, bbMenurutUmur,
            bbTbMenurutUmur;

    /**
     * Leaves idAnak at 0 and every String field null until the setters are called.
     */
    public ModelStatusGizi() {

    }

    public ModelStatusGizi(int idAnak, String umurTahun, String umurBulan, String jenisKelamin,
                           String beratBadan, String tinggiBadan, String bbMenurutUmur, String bbTbMenurutUmur) {
        this.idAnak = idAnak;
        this.umurTahun = umurTahun;
        this.umurBulan = umurBulan;
        this.jenisKelamin = jenisKelamin;
        this.beratBadan = beratBadan;
        this.tinggiBadan = tinggiBadan;
        this.bbMenurutUmur = bbMenurutUmur;
        this.bbTbMenurutUmur = bbTbMenurutUmur;
    }

    /**
     * Reads a single row by column name, so the cursor must already be positioned on a row. Each
     * of the eight snake_case columns named here must be in its projection, or getColumnIndex
     * yields -1. idAnak is read with getInt and the rest with getString, so numeric columns come
     * back as their text form.
     */
    public ModelStatusGizi(Cursor cursor) {
        this.idAnak = cursor.getInt(cursor.getColumnIndex("id_anak"));
        this.umurTahun = cursor.getString(cursor.getColumnIndex("umur_tahun"));
        this.umurBulan = cursor.getString(cursor.getColumnIndex("umur_bulan"));
        this.jenisKelamin = cursor.getString(cursor.getColumnIndex("jenis_kelamin"));
        this.beratBadan = cursor.getString(cursor.getColumnIndex("berat_badan"));
        this.tinggiBadan = cursor.getString(cursor.getColumnIndex("tinggi_badan"));
        this.bbMenurutUmur = cursor.getString(cursor.getColumnIndex("bb_menurut_umur"));
        this.bbTbMenurutUmur = cursor.getString(cursor.getColumnIndex("bb_tb_menurut_umur"));
    }

    public int getIdAnak() {
        return idAnak;
    }

    public void setIdAnak(int idAnak) {
        this.idAnak = idAnak;
    }

    public String getUmurTahun() {
        return umurTahun;
    }

    public void setUmurTahun(String umurTahun) {
        this.umurTahun = umurTahun;
    }

    public String getUmurBulan() {
        return umurBulan;
    }

    public void setUmurBulan(String umurBulan) {
        this.umurBulan = umurBulan;
    }

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public String getBeratBadan() {
        return beratBadan;
    }

    public void setBeratBadan(String beratBadan) {
        this.beratBadan = beratBadan;
    }

    public String getTinggiBadan() {
        return tinggiBadan;
    }

    public void setTinggiBadan(String tinggiBadan) {
        this.tinggiBadan = tinggiBadan;
    }

    public String getBbMenurutUmur() {
        return bbMenurutUmur;
    }

    public void setBbMenurutUmur(String bbMenurutUmur) {
        this.bbMenurutUmur = bbMenurutUmur;
    }

    public String getBbTbMenurutUmur() {
        return bbTbMenurutUmur;
    }

    public void setBbTbMenurutUmur(String bbTbMenurutUmur) {
        this.bbTbMenurutUmur = bbTbMenurutUmur;
    }
}
