/*
 * Keeps one illness-name record per child in table_riwayat_penyakit, keyed by id_anak. A shared
 * instance holds a writable handle from DBHelper. save asks find whether the child already has a
 * row, then inserts or updates, so each child keeps at most one row through this class.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelRiwayatPenyakit;

public class DAORiwayatPenyakit {
    private static DAORiwayatPenyakit instance;
    private SQLiteDatabase db;

    public static synchronized DAORiwayatPenyakit getInstance(Context context){
        if(instance==null){
            instance = new DAORiwayatPenyakit(context);
        }
        return instance;
    }
    private DAORiwayatPenyakit(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    public ModelRiwayatPenyakit find(int idAnak){
        ModelRiwayatPenyakit model=null;
        String query = "SELECT * FROM table_riwayat_penyakit" +
                " WHERE id_anak="+idAnak;
        Cursor cursor = db.rawQuery(query,null);
        // Returns null when the child has no row, and that null is what save tests.
        if(cursor.moveToFirst()){
            model = new ModelRiwayatPenyakit(cursor);
        }
        cursor.close();
        return model;
    }

    public void save(ModelRiwayatPenyakit model){
        // For a new child, the key and the illness name are inserted together.
        if(find(model.getIdAnak())==null) {
            ContentValues cv = new ContentValues();
            cv.put("id_anak", model.getIdAnak());
            cv.put("nama_penyakit", model.getNamaPenyakit());
            db.insert("table_riwayat_penyakit", null, cv);
        }
        else{
            update(model);
        }
    }

    /**
     * Replaces only nama_penyakit for the row with this id_anak; an id with no row writes nothing.
     */
    public void update(ModelRiwayatPenyakit model){
        ContentValues cv = new ContentValues();
        cv.put("nama_penyakit", model.getNamaPenyakit());
        db.update("table_riwayat_penyakit",cv,
                "id_anak=?",
                new String[]{""+model.getIdAnak()});
    }
}
