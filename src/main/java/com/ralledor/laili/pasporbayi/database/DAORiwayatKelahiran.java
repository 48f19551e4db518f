/*
 * Stores one birth-history record per child in table_riwayat_kelahiran, keyed by id_anak. A single
 * shared instance holds a writable handle obtained from DBHelper. find turns the matching row into
 * a ModelRiwayatKelahiran or returns null. save works as an upsert: it calls find, inserts when
 * the child has no row yet, and otherwise passes the model to update. Callers can therefore use
 * save both for a first entry and for later edits.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelRiwayatKelahiran;

public class DAORiwayatKelahiran {
    /**
     * Built lazily by getInstance and kept for the life of the process, together with the database
     * handle it opened.
     */
    private static DAORiwayatKelahiran instance;
    private SQLiteDatabase db;

    /**
     * Synchronized so that concurrent first calls produce a single instance.
     */
    public static synchronized DAORiwayatKelahiran getInstance(Context context){
        if(instance==null){
            instance = new DAORiwayatKelahiran(context);
        }
        return instance;
    }
    private DAORiwayatKelahiran(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    public ModelRiwayatKelahiran find(int idAnak){
        ModelRiwayatKelahiran riwayatKelahiran=null;
        String query = "SELECT * FROM table_riwayat_kelahiran" +
                " WHERE id_anak="+idAnak;
        Cursor cursor = db.rawQuery(query,null);
        // With no matching row, moveToFirst is false and null is returned; with duplicates, only
        // the first row is read.
        if(cursor.moveToFirst()){
            riwayatKelahiran = new ModelRiwayatKelahiran(cursor);
        }
        cursor.close();
        return riwayatKelahiran;
    }

    public void save(ModelRiwayatKelahiran riwayatKelahiran){
        // This costs an extra query per save. The insert branch writes 22 columns, including
        // id_anak, which becomes the key that both find and update match on.
        if(find(riwayatKelahiran.getIdAnak())==null) {
            ContentValues cv = new ContentValues();
            cv.put("id_anak", riwayatKelahiran.getIdAnak());
            cv.put("nama_RS", riwayatKelahiran.getNamaRS());
            cv.put("dokter_anak", riwayatKelahiran.getDokterAnak());
            cv.put("dokter_obs", riwayatKelahiran.getDokterObs());
            cv.put("umur_kelahiran", riwayatKelahiran.getUmurKelahiran());
            cv.put("letak_janin", riwayatKelahiran.getLetakJanin());
            cv.put("cara_lahir", riwayatKelahiran.getCaraLahir());
            cv.put("apgar_scope", riwayatKelahiran.getApgarScope());
            cv.put("bbl", riwayatKelahiran.getBbl());
            cv.put("pbl", riwayatKelahiran.getPbl());
            cv.put("lk", riwayatKelahiran.getLk());
            cv.put("ld", riwayatKelahiran.getLd());
            cv.put("tali_pusar_pj", riwayatKelahiran.getTaliPusarPj());
            cv.put("tali_pusar_lilitan", riwayatKelahiran.getTaliPusarLilitan());
            cv.put("tali_pusar_prolaps", riwayatKelahiran.getTaliPusatProlaps());
            cv.put("tali_pusar_insersi", riwayatKelahiran.getTaliPusarInsersi());
            cv.put("air_ketuban_warna", riwayatKelahiran.getAirKetubanWarna());
            cv.put("air_ketuban_bau", riwayatKelahiran.getAirKetubanBau());
            cv.put("air_ketuban_jumlah", riwayatKelahiran.getAirKetubanJumlah());
            cv.put("placenta_berat", riwayatKelahiran.getPlacentaBerat());
            cv.put("placenta_kelahiran", riwayatKelahiran.getPlacentaKelahiran());
            cv.put("goldar", riwayatKelahiran.getGoldar());
            db.insert("table_riwayat_kelahiran", null, cv);
        }
        else{
            update(riwayatKelahiran);
        }
    }

    /**
     * Writes the 21 non-key columns only. The column lists here and in save's insert branch must
     * be kept in step: a column added to just one of them would be stored on first save or on
     * later edits, but not both.
     */
    public void update(ModelRiwayatKelahiran riwayatKelahiran){
        ContentValues cv = new ContentValues();
        cv.put("nama_RS",riwayatKelahiran.getNamaRS());
        cv.put("dokter_anak",riwayatKelahiran.getDokterAnak());
        cv.put("dokter_obs",riwayatKelahiran.getDokterObs());
        cv.put("umur_kelahiran",riwayatKelahiran.getUmurKelahiran());
        cv.put("letak_janin",riwayatKelahiran.getLetakJanin());
        cv.put("cara_lahir",riwayatKelahiran.getCaraLahir());
        cv.put("apgar_scope",riwayatKelahiran.getApgarScope());
        cv.put("bbl",riwayatKelahiran.getBbl());
        cv.put("pbl",riwayatKelahiran.getPbl());
        cv.put("lk",riwayatKelahiran.getLk());
        cv.put("ld", riwayatKelahiran.getLd());
        cv.put("tali_pusar_pj", riwayatKelahiran.getTaliPusarPj());
        cv.put("tali_pusar_lilitan", riwayatKelahiran.getTaliPusarLilitan());
        cv.put("tali_pusar_prolaps", riwayatKelahiran.getTaliPusatProlaps());
        cv.put("tali_pusar_insersi", riwayatKelahiran.getTaliPusarInsersi());
        cv.put("air_ketuban_warna", riwayatKelahiran.getAirKetubanWarna());
        cv.put("air_ketuban_bau", riwayatKelahiran.getAirKetubanBau());
        cv.put("air_ketuban_jumlah", riwayatKelahiran.getAirKetubanJumlah());
        cv.put("placenta_berat", riwayatKelahiran.getPlacentaBerat());
        cv.put("placenta_kelahiran", riwayatKelahiran.getPlacentaKelahiran());
        cv.put("goldar",riwayatKelahiran.getGoldar());

        // Matches on id_anak, passed as a string argument. If the child has no row, no row is
        // changed and the returned count is ignored.
        db.update("table_riwayat_kelahiran",cv,
                "id_anak=?",
                new String[]{""+riwayatKelahiran.getIdAnak()});
    }

}
