/*
 * Holds one immunisation group, a name plus the entries listed under it, and can travel in a
 * Parcel. The Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.ralledor.laili.pasporbayi.imunisasi;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralledor.laili.pasporbayi.models.ModelImunisasi;

import java.util.ArrayList;

public class ObjectExpandableImunisasi implements Parcelable {
    private String nama;
    private ArrayList<ModelImunisasi> var;

    /**
     * Leaves var null, so setVar must be called before add, as initList does.
     */
    public ObjectExpandableImunisasi() {}

    /**
     * Field order must match writeToParcel: first the name, then the typed entry list.
     */
    protected ObjectExpandableImunisasi(Parcel in) {
        nama = in.readString();
        var = in.createTypedArrayList(ModelImunisasi.CREATOR);
    }

    public static final Creator<ObjectExpandableImunisasi> CREATOR = new Creator<ObjectExpandableImunisasi>() {
        @Override
        public ObjectExpandableImunisasi createFromParcel(Parcel in) {
            return new ObjectExpandableImunisasi(in);
        }

        @Override
        public ObjectExpandableImunisasi[] newArray(int size) {
            return new ObjectExpandableImunisasi[size];
        }
    };

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public ArrayList<ModelImunisasi> getVar() {
        return var;
    }

    public void setVar(ArrayList<ModelImunisasi> var) {
        this.var = var;
    }

    /**
     * Appends to the list given to setVar, so the caller's list changes as well.
     */
    public void add(ModelImunisasi model){
        var.add(model);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {

        parcel.writeString(nama);
        parcel.writeTypedList(var);
    }
}
