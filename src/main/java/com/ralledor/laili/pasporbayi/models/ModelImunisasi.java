/*
 * Carries one entry made of three ints and two strings. It can be built from explicit values, from
 * a Cursor row, or from a Parcel, which lets instances go anywhere Android requires a Parcelable.
 * writeToParcel and the Parcel constructor are a matched pair: they must handle index, tanggal,
 * nama, umur and valUmur in that same order, or values end up in the wrong fields. Every
 * constructor assigns through the setters.
 */
package com.ralledor.laili.pasporbayi.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class ModelImunisasi implements Parcelable{
    private int index, valUmur,tanggal;
    private String nama, umur;

    /**
     * Leaves index at its default of 0.
     */
    public ModelImunisasi(String nama, String umur,int valUmur, int tanggal) {
        setNama(nama);
        setUmur(umur);
        setValUmur(valUmur);
        setTanggal(tanggal);
    }

    public ModelImunisasi(int index, String nama, String umur,int valUmur, int tanggal) {
        setIndex(index);
        setNama(nama);
        setUmur(umur);
        setValUmur(valUmur);
        setTanggal(tanggal);
    }

    /**
     * Columns are looked up by name, so the order of reads here does not need to match the Parcel
     * order. The cursor must already be on a row and must expose all five imunisasi_ columns.
     */
    public ModelImunisasi(Cursor c){
        setIndex(c.getInt(c.getColumnIndex("imunisasi_index")));
        setTanggal(c.getInt(c.getColumnIndex("imunisasi_tanggal")));
        setNama(c.getString(c.getColumnIndex("imunisasi_nama")));
        setValUmur(c.getInt(c.getColumnIndex("imunisasi_value_umur")));
        setUmur(c.getString(c.getColumnIndex("imunisasi_umur")));
    }

    /**
     * Reads in exactly the order writeToParcel writes. For example, writing index 2 and tanggal 15
     * puts 2 and then 15, so the first readInt returns 2 and the second returns 15. Swapping two
     * reads of the same type would silently swap values instead of failing.
     */
    public ModelImunisasi(Parcel in) {
        setIndex(in.readInt());
        setTanggal(in.readInt());
        setNama(in.readString());
        setUmur(in.readString());
        setValUmur(in.readInt());
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray
     * returns an array whose slots are all null.
     */
    public static final Creator<ModelImunisasi> CREATOR = new Creator<ModelImunisasi>() {
        @Override
        public ModelImunisasi createFromParcel(Parcel in) {
            return new ModelImunisasi(in);
        }

        @Override
        public ModelImunisasi[] newArray(int size) {
            return new ModelImunisasi[size];
        }
    };

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getValUmur() {
        return valUmur;
    }

    public void setValUmur(int valUmur) {
        this.valUmur = valUmur;
    }

    public int getTanggal() {
        return tanggal;
    }

    public void setTanggal(int tanggal) {
        this.tanggal = tanggal;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public String getUmur() {
        return umur;
    }

    public void setUmur(String umur) {
        this.umur = umur;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not used. The field order here defines the layout that the Parcel constructor reads
     * back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(index);
        dest.writeInt(tanggal);
        dest.writeString(nama);
        dest.writeString(umur);
        dest.writeInt(valUmur);
    }
}
