/*
 * Holds one record made of an integer id and eleven text values. It can be filled field by field
 * through the empty constructor and the setters, all at once through the all-values constructor,
 * or from the current row of a database Cursor. Nothing is validated or converted: every text
 * value is kept exactly as it was given or read, and any of them may be null. The Cursor
 * constructor fixes the link between each field and its snake_case column name, so a rename on
 * either side has to be made on both.
 */
package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;

public class ModelDataAnak {

    /**
     * Integer key matching the id_anak column; it stays 0 when the empty constructor is used and
     * setIdAnak is never called.
     */
    private int idAnak;
    /**
     * These eleven Strings are stored as given, with no format, length or null check anywhere in
     * the class.
     */
    private String nama, tglLahir, waktu, tempatLahir, jenisKelamin;
    private String namaAyah,alamatKantorAyah,tlpSelulerAyah,namaIbu,alamatKantorIbu,tlpSelulerIbu;

    /**
     * Leaves every String null and the id at 0, for callers that fill the record through setters
     * afterwards.
     */
    public ModelDataAnak() {
    }

    /**
     * Assigns each argument to the field of the same name. Eleven of the twelve parameters are
     * Strings, so two text arguments passed in swapped order still compile and land in the wrong
     * fields.
     */
    public ModelDataAnak(int idAnak, String nama, String tglLahir, String waktu, String tempatLahir, String jenisKelamin, String namaAyah, String alamatKantorAyah, String tlpSelulerAyah, String namaIbu, String alamatKantorIbu, String tlpSelulerIbu) {
        this.idAnak = idAnak;
        this.nama = nama;
        this.tglLahir = tglLahir;
        this.waktu = waktu;
        this.tempatLahir = tempatLahir;
        this.jenisKelamin = jenisKelamin;
        this.namaAyah = namaAyah;
        this.alamatKantorAyah = alamatKantorAyah;
        this.tlpSelulerAyah = tlpSelulerAyah;
        this.namaIbu = namaIbu;
        this.alamatKantorIbu = alamatKantorIbu;
        this.tlpSelulerIbu = tlpSelulerIbu;
    }

    /**
     * Reads only the row the cursor currently points at and never moves it, so the caller must
     * position it first and can loop over rows to build one instance per row. getColumnIndex
     * returns -1 for a name that is not in the result, so the query has to select every column
     * named here.
     */
    public ModelDataAnak(Cursor c) {
        this.idAnak = c.getInt(c.getColumnIndex("id_anak"));
        this.nama = c.getString(c.getColumnIndex("nama"));
        this.tglLahir = c.getString(c.getColumnIndex("tgl_lahir"));
        this.waktu = c.getString(c.getColumnIndex("waktu"));
        this.tempatLahir = c.getString(c.getColumnIndex("tempat_lahir"));
        this.jenisKelamin = c.getString(c.getColumnIndex("jenis_kelamin"));
        this.namaAyah = c.getString(c.getColumnIndex("nama_ayah"));
        this.alamatKantorAyah = c.getString(c.getColumnIndex("alamat_kantor_ayah"));
        this.tlpSelulerAyah = c.getString(c.getColumnIndex("tlp_seluler_ayah"));
        this.namaIbu = c.getString(c.getColumnIndex("nama_ibu"));
        this.alamatKantorIbu = c.getString(c.getColumnIndex("alamat_kantor_ibu"));
        this.tlpSelulerIbu = c.getString(c.getColumnIndex("tlp_seluler_ibu"));
    }
    public int getIdAnak() {
        return idAnak;
    }

    public void setIdAnak(int idAnak) {
        this.idAnak = idAnak;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getTglLahir() {
        return tglLahir;
    }

    public void setTglLahir(String tglLahir) {
        this.tglLahir = tglLahir;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public String getTempatLahir() {
        return tempatLahir;
    }

    public void setTempatLahir(String tempatLahir) {
        this.tempatLahir = tempatLahir;
    }

    public String getJenisKelamin() {
        return jenisKelamin;
    }

    public void setJenisKelamin(String jenisKelamin) {
        this.jenisKelamin = jenisKelamin;
    }

    public String getNamaAyah() {
        return namaAyah;
    }

    public void setNamaAyah(String namaAyah) {
        this.namaAyah = namaAyah;
    }

    public String getAlamatKantorAyah() {
        return alamatKantorAyah;
    }

    public void setAlamatKantorAyah(String alamatKantorAyah) {
        this.alamatKantorAyah = alamatKantorAyah;
    }

    public String getTlpSelulerAyah() {
        return tlpSelulerAyah;
    }

    public void setTlpSelulerAyah(String tlpSelulerAyah) {
        this.tlpSelulerAyah = tlpSelulerAyah;
    }

    public String getNamaIbu() {
        return namaIbu;
    }

    public void setNamaIbu(String namaIbu) {
        this.namaIbu = namaIbu;
    }

    public String getAlamatKantorIbu() {
        return alamatKantorIbu;
    }

    public void setAlamatKantorIbu(String alamatKantorIbu) {
        this.alamatKantorIbu = alamatKantorIbu;
    }

    public String getTlpSelulerIbu() {
        return tlpSelulerIbu;
    }

    public void setTlpSelulerIbu(String tlpSelulerIbu) {
        this.tlpSelulerIbu = tlpSelulerIbu;
    }
}
