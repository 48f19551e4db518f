/*
 * Holds one record made of an integer id and twelve text values. It can be read from the current
 * row of a Cursor, given all at once, or created empty and filled through setters. Values are
 * stored exactly as given, with no parsing or checking, so any of them may be null. Several field
 * names differ from their column names, so the Cursor constructor is the only place that shows
 * which column feeds which field.
 */
package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;

public class ModelRiwayatKesehatan {

    /**
     * Key read from the id_anak column; it stays 0 when the empty constructor is used.
     */
    private int idAnak;
    /**
     * Field and column names do not always match: kesehatanRuangBayi reads
     * kesehatan_di_ruang_bayi, vitK reads vitamin_k, and birilubin1 reads birilubin.
     */
    private String kesehatan,kesehatanRuangBayi,vitK,questran,light,pengobatanLain,darahLengkap,birilubin1,birilubin2;
    private String torch,labLain,periksaLain;

    public ModelRiwayatKesehatan() {
    }

    /**
     * The cursor must already be positioned on a row, and it is not moved. All thirteen columns
     * must be in the result, since getColumnIndex returns -1 for a missing name.
     */
    public ModelRiwayatKesehatan(Cursor c) {
        this.idAnak = c.getInt(c.getColumnIndex("id_anak"));
        this.kesehatan = c.getString(c.getColumnIndex("kesehatan"));
        this.kesehatanRuangBayi = c.getString(c.getColumnIndex("kesehatan_di_ruang_bayi"));
        this.vitK = c.getString(c.getColumnIndex("vitamin_k"));
        this.questran = c.getString(c.getColumnIndex("questran"));
        this.light = c.getString(c.getColumnIndex("light"));
        this.pengobatanLain = c.getString(c.getColumnIndex("pengobatan_lain"));
        this.darahLengkap = c.getString(c.getColumnIndex("darah_lengkap"));
        // The first of the pair comes from the unsuffixed birilubin column, while the second comes
        // from birilubin2. Renaming these columns means changing both lines.
        this.birilubin1 = c.getString(c.getColumnIndex("birilubin"));
        this.birilubin2 = c.getString(c.getColumnIndex("birilubin2"));
        this.torch = c.getString(c.getColumnIndex("torch"));
        this.labLain = c.getString(c.getColumnIndex("lab_lain"));
        this.periksaLain = c.getString(c.getColumnIndex("periksa_lain"));
    }

    /**
     * Parameters follow the field declaration order, an int followed by twelve Strings. Passing
     * two text values in swapped order compiles without error.
     */
    public ModelRiwayatKesehatan(int idAnak, String kesehatan, String kesehatanRuangBayi, String vitK, String questran, String light, String pengobatanLain, String darahLengkap, String birilubin1, String birilubin2, String torch, String labLain, String periksaLain) {
        this.idAnak = idAnak;
        this.kesehatan = kesehatan;
        this.kesehatanRuangBayi = kesehatanRuangBayi;
        this.vitK = vitK;
        this.questran = questran;
        this.light = light;
        this.pengobatanLain = pengobatanLain;
        this.darahLengkap = darahLengkap;
        this.birilubin1 = birilubin1;
        this.birilubin2 = birilubin2;
        this.torch = torch;
        this.labLain = labLain;
        this.periksaLain = periksaLain;
    }

    public int getIdAnak() {
        return idAnak;
    }

    public void setIdAnak(int idAnak) {
        this.idAnak = idAnak;
    }

    public String getKesehatan() {
        return kesehatan;
    }

    public void setKesehatan(String kesehatan) {
        this.kesehatan = kesehatan;
    }

    public String getKesehatanRuangBayi() {
        return kesehatanRuangBayi;
    }

    public void setKesehatanRuangBayi(String kesehatanRuangBayi) {
        this.kesehatanRuangBayi = kesehatanRuangBayi;
    }

    public String getVitK() {
        return vitK;
    }

    public void setVitK(String vitK) {
        this.vitK = vitK;
    }

    public String getQuestran() {
        return questran;
    }

    public void setQuestran(String questran) {
        this.questran = questran;
    }

    public String getLight() {
        return light;
    }

    public void setLight(String light) {
        this.light = light;
    }

    public String getPengobatanLain() {
        return pengobatanLain;
    }

    public void setPengobatanLain(String pengobatanLain) {
        this.pengobatanLain = pengobatanLain;
    }

    public String getDarahLengkap() {
        return darahLengkap;
    }

    public void setDarahLengkap(String darahLengkap) {
        this.darahLengkap = darahLengkap;
    }

    public String getBirilubin1() {
        return birilubin1;
    }

    public void setBirilubin1(String birilubin1) {
        this.birilubin1 = birilubin1;
    }

    public String getBirilubin2() {
        return birilubin2;
    }

    public void setBirilubin2(String birilubin2) {
        this.birilubin2 = birilubin2;
    }

    public String getTorch() {
        return torch;
    }

    public void setTorch(String torch) {
        this.torch = torch;
    }

    public String getLabLain() {
        return labLain;
    }

    public void setLabLain(String labLain) {
        this.labLain = labLain;
    }

    public String getPeriksaLain() {
        return periksaLain;
    }

    public void setPeriksaLain(String periksaLain) {
        this.periksaLain = periksaLain;
    }
}
