/*
 * Holds one record of allergies and illnesses per child in table_riwayat_medik_penting, keyed by
 * id_anak. A shared instance keeps a writable handle from DBHelper. save looks the child up with
 * find and either inserts all three columns or calls update.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelRiwayatMedik;

public class DAORiwayatMedik {
    private static DAORiwayatMedik instance;
    private SQLiteDatabase db;

    public static synchronized DAORiwayatMedik getInstance(Context context){
        if(instance==null){
            instance = new DAORiwayatMedik(context);
        }
        return instance;
    }
    private DAORiwayatMedik(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    public ModelRiwayatMedik find(int idAnak){
        ModelRiwayatMedik model=null;
        String query = "SELECT * FROM table_riwayat_medik_penting" +
                " WHERE id_anak="+idAnak;
        Cursor cursor = db.rawQuery(query,null);
        // No matching row leaves the result null; only the first row is read if there are several.
        if(cursor.moveToFirst()){
            model = new ModelRiwayatMedik(cursor);
        }
        cursor.close();
        return model;
    }

    public void save(ModelRiwayatMedik model){
        // A null from find means this child has no row yet, so the key is inserted along with
        // alergi and penyakit.
        if(find(model.getIdAnak())==null) {
            ContentValues cv = new ContentValues();
            cv.put("id_anak", model.getIdAnak());
            cv.put("alergi", model.getAlergi());
            cv.put("penyakit", model.getPenyakit());
            db.insert("table_riwayat_medik_penting", null, cv);
        }
        else{
            update(model);
        }
    }

    /**
     * Only alergi and penyakit change; id_anak selects the row, and an unknown id updates nothing.
     */
    public void update(ModelRiwayatMedik model){
        ContentValues cv = new ContentValues();
        cv.put("alergi", model.getAlergi());
        cv.put("penyakit", model.getPenyakit());
        db.update("table_riwayat_medik_penting",cv,
                "id_anak=?",
                new String[]{""+model.getIdAnak()});
    }
}
