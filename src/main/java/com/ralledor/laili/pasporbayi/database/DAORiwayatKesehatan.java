/*
 * Keeps one health-history record per child in table_riwayat_kesehatan, keyed by id_anak. A shared
 * instance holds a writable handle from DBHelper. find builds a ModelRiwayatKesehatan from the
 * matching row or returns null. save calls find to choose between inserting a fresh row and
 * delegating to update.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelRiwayatKesehatan;

public class DAORiwayatKesehatan {
    /**
     * Single instance created on first use; the Context from that first call opens the database.
     */
    private static DAORiwayatKesehatan instance;
    private SQLiteDatabase db;

    public static synchronized DAORiwayatKesehatan getInstance(Context context){
        if(instance==null){
            instance = new DAORiwayatKesehatan(context);
        }
        return instance;
    }
    private DAORiwayatKesehatan(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    public ModelRiwayatKesehatan find(int idAnak){
        ModelRiwayatKesehatan model=null;
        String query = "SELECT * FROM table_riwayat_kesehatan" +
                " WHERE id_anak="+idAnak;
        Cursor cursor = db.rawQuery(query,null);
        // moveToFirst is false when the child has no row, so null signals "not stored yet" to
        // save.
        if(cursor.moveToFirst()){
            model = new ModelRiwayatKesehatan(cursor);
        }
        cursor.close();
        return model;
    }

    public void save(ModelRiwayatKesehatan model){
        // The insert branch writes 13 columns, id_anak among them. Note that getBirilubin1 maps to
        // the column birilubin while getBirilubin2 maps to birilubin2.
        if(find(model.getIdAnak())==null) {
            ContentValues cv = new ContentValues();
            cv.put("id_anak", model.getIdAnak());
            cv.put("kesehatan", model.getKesehatan());
            cv.put("kesehatan_di_ruang_bayi", model.getKesehatanRuangBayi());
            cv.put("vitamin_k", model.getVitK());
            cv.put("questran", model.getQuestran());
            cv.put("light", model.getLight());
            cv.put("pengobatan_lain", model.getPengobatanLain());
            cv.put("darah_lengkap", model.getDarahLengkap());
            cv.put("birilubin", model.getBirilubin1());
            cv.put("birilubin2", model.getBirilubin2());
            cv.put("torch", model.getTorch());
            cv.put("lab_lain", model.getLabLain());
            cv.put("periksa_lain", model.getPeriksaLain());
            db.insert("table_riwayat_kesehatan", null, cv);
        }
        else{
            update(model);
        }
    }

    /**
     * Updates the 12 non-key columns by id_anak. It must list the same columns as save's insert
     * branch, minus the key, or edits and first saves will store different fields.
     */
    public void update(ModelRiwayatKesehatan model){
        ContentValues cv = new ContentValues();
        cv.put("kesehatan", model.getKesehatan());
        cv.put("kesehatan_di_ruang_bayi", model.getKesehatanRuangBayi());
        cv.put("vitamin_k", model.getVitK());
        cv.put("questran", model.getQuestran());
        cv.put("light", model.getLight());
        cv.put("pengobatan_lain", model.getPengobatanLain());
        cv.put("darah_lengkap", model.getDarahLengkap());
        cv.put("birilubin", model.getBirilubin1());
        cv.put("birilubin2", model.getBirilubin2());
        cv.put("torch", model.getTorch());
        cv.put("lab_lain", model.getLabLain());
        cv.put("periksa_lain", model.getPeriksaLain());

        db.update("table_riwayat_kesehatan",cv,
                "id_anak=?",
                new String[]{""+model.getIdAnak()});
    }
}
