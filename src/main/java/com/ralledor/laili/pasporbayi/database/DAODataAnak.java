/*
 * Reads and writes one child's profile row in table_data_anak, keyed by id_anak. A single shared
 * instance holds a writable handle from DBHelper's shared instance. find loads the matching row
 * into a ModelDataAnak, and save calls find first to decide between inserting a new row and
 * handing off to update.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelDataAnak;

public class DAODataAnak {
    /**
     * Created on the first getInstance call and reused after that, so the Context passed by that
     * first caller is the one used to open the database.
     */
    private static DAODataAnak instance;
    private SQLiteDatabase db;

    /**
     * Synchronized so two threads calling at once cannot both see null and build two instances.
     */
    public static synchronized DAODataAnak getInstance(Context context){
        if(instance==null){
            instance = new DAODataAnak(context);
        }
        return instance;
    }
    private DAODataAnak(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    public ModelDataAnak find(int idAnak){
        ModelDataAnak DataAnak=null;
        String query = "SELECT * FROM table_data_anak" +
                " WHERE id_anak="+idAnak;
        Cursor cursor = db.rawQuery(query,null);
        // moveToFirst returns false when no row matches, leaving the result null; if several rows
        // share the id, only the first is read.
        if(cursor.moveToFirst()){
            DataAnak = new ModelDataAnak(cursor);
        }
        cursor.close();
        return DataAnak;
    }

    public void save(ModelDataAnak DataAnak){
        // A null from find means this id has no row yet, so all twelve columns, id_anak included,
        // are inserted; otherwise the stored row is overwritten through update.
        if(find(DataAnak.getIdAnak())==null) {
            ContentValues cv = new ContentValues();
            cv.put("id_anak", DataAnak.getIdAnak());
            cv.put("nama", DataAnak.getNama());
            cv.put("tgl_lahir", DataAnak.getTglLahir());
            cv.put("waktu", DataAnak.getWaktu());
            cv.put("tempat_lahir", DataAnak.getTempatLahir());
            cv.put("jenis_kelamin", DataAnak.getJenisKelamin());
            cv.put("nama_ayah", DataAnak.getNamaAyah());
            cv.put("alamat_kantor_ayah", DataAnak.getAlamatKantorAyah());
            cv.put("tlp_seluler_ayah", DataAnak.getTlpSelulerAyah());
            cv.put("nama_ibu", DataAnak.getNamaIbu());
            cv.put("alamat_kantor_ibu", DataAnak.getAlamatKantorIbu());
            cv.put("tlp_seluler_ibu", DataAnak.getTlpSelulerIbu());
            db.insert("table_data_anak", null, cv);
        }
        else{
            update(DataAnak);
        }
    }

    /**
     * Writes the eleven non-key columns. id_anak is used only in the WHERE clause, so a stored key
     * is never changed here, and an id with no row writes nothing.
     */
    public void update(ModelDataAnak DataAnak){
        ContentValues cv = new ContentValues();
        cv.put("nama",DataAnak.getNama());
        cv.put("tgl_lahir",DataAnak.getTglLahir());
        cv.put("waktu",DataAnak.getWaktu());
        cv.put("tempat_lahir",DataAnak.getTempatLahir());
        cv.put("jenis_kelamin",DataAnak.getJenisKelamin());
        cv.put("nama_ayah",DataAnak.getNamaAyah());
        cv.put("alamat_kantor_ayah",DataAnak.getAlamatKantorAyah());
        cv.put("tlp_seluler_ayah",DataAnak.getTlpSelulerAyah());
        cv.put("nama_ibu",DataAnak.getNamaIbu());
        cv.put("alamat_kantor_ibu", DataAnak.getAlamatKantorIbu());
        cv.put("tlp_seluler_ibu", DataAnak.getTlpSelulerIbu());
        // The int id becomes its string form for the placeholder; for example, 7 becomes "7".
        db.update("table_data_anak",cv,"id_anak=?",
                new String[]{""+DataAnak.getIdAnak()});
    }
}
