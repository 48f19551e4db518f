/*
 * Records nutrition-status measurements in table_status_gizi as a history: each save adds a row,
 * and find returns every row stored for a child. A shared instance holds a writable handle from
 * DBHelper. Unlike the other per-child record classes, this one has no update path.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelStatusGizi;

import java.util.ArrayList;

public class DAOStatusGizi {
    private static DAOStatusGizi instance;
    private SQLiteDatabase db;

    public static synchronized DAOStatusGizi getInstance(Context context){
        if(instance==null){
            instance = new DAOStatusGizi(context);
        }
        return instance;
    }

    private DAOStatusGizi(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    /**
     * Always inserts, so saving twice for the same child and age yields two rows rather than
     * replacing the first.
     */
    public void save(ModelStatusGizi statusGizi){
        ContentValues cv = new ContentValues();
        cv.put("id_anak",statusGizi.getIdAnak());
        cv.put("umur_tahun",statusGizi.getUmurTahun());
        cv.put("umur_bulan",statusGizi.getUmurBulan());
        cv.put("jenis_kelamin",statusGizi.getJenisKelamin());
        cv.put("berat_badan",statusGizi.getBeratBadan());
        cv.put("tinggi_badan",statusGizi.getTinggiBadan());
        cv.put("bb_menurut_umur",statusGizi.getBbMenurutUmur());
        cv.put("bb_tb_menurut_umur",statusGizi.getBbTbMenurutUmur());
        db.insert("table_status_gizi",null,cv);
    }

    public ArrayList<ModelStatusGizi> find(int idAnak){
        ArrayList<ModelStatusGizi> list = new ArrayList<>();
        String query = "SELECT * FROM table_status_gizi"+
                " WHERE id_anak="+idAnak;
        Cursor cursor = db.rawQuery(query,null);
        // The count check keeps the do-while from reading an empty cursor; a child with no rows
        // gets an empty list, never null. Rows come back in whatever order SQLite returns them.
        cursor.moveToFirst();
        if(cursor.getCount()>0){
            do{
                ModelStatusGizi tk = new ModelStatusGizi(cursor);
                list.add(tk);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }
}
