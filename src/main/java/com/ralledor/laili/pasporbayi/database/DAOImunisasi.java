/*
 * Keeps an immunisation list in table_imunisasi and reads it back as ModelImunisasi lists. One
 * shared instance holds a writable handle from DBHelper. save appends rows. The two find methods
 * return either all rows or the rows whose age value is at or below a limit. findUmur lists the
 * distinct age values, and updateTanggal changes only the date of one row identified by its index.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelImunisasi;

import java.util.ArrayList;

public class DAOImunisasi {
    private static DAOImunisasi instance;
    private SQLiteDatabase db;

    public static synchronized DAOImunisasi getInstance(Context context){
        if(instance==null){
            instance = new DAOImunisasi(context);
        }
        return instance;
    }

    private DAOImunisasi(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    /**
     * Always inserts without looking for an existing row, so saving the same item twice yields two
     * rows.
     */
    public void save(ModelImunisasi imunisasi){
        ContentValues cv = new ContentValues();
        cv.put("imunisasi_nama",imunisasi.getNama());
        cv.put("imunisasi_umur",imunisasi.getUmur());
        cv.put("imunisasi_tanggal",imunisasi.getTanggal());
        cv.put("imunisasi_value_umur",imunisasi.getValUmur());
        db.insert("table_imunisasi",null,cv);
    }

    public ArrayList<ModelImunisasi> find(){
        ArrayList<ModelImunisasi> list = new ArrayList<>();
        // WHERE 1 is always true, so every row is returned.
        String query = "SELECT * FROM table_imunisasi WHERE 1";
        Cursor cursor = db.rawQuery(query,null);
        cursor.moveToFirst();
        // The count check guards the do-while, which reads the current row before moving on; on an
        // empty table the list comes back empty, not null.
        if(cursor.getCount()>0){
            do{
                ModelImunisasi tk = new ModelImunisasi(cursor);
                list.add(tk);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public ArrayList<ModelImunisasi> find(int valUmur){
        ArrayList<ModelImunisasi> list = new ArrayList<>();
        // Keeps rows whose age value is at most valUmur: with valUmur 6, rows valued 0, 2 and 6
        // are returned and a row valued 9 is not.
        String query = "SELECT * FROM table_imunisasi"+
                " WHERE imunisasi_value_umur<="+valUmur;
        Cursor cursor = db.rawQuery(query,null);
        cursor.moveToFirst();
        if(cursor.getCount()>0){
            do{
                ModelImunisasi tk = new ModelImunisasi(cursor);
                list.add(tk);
            }while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }

    public void updateTanggal(ModelImunisasi imunisasi){
        ContentValues cv = new ContentValues();
        cv.put("imunisasi_tanggal",imunisasi.getTanggal());
        // Matches on imunisasi_index rather than the name, so the model must carry the index of a
        // stored row or nothing is updated.
        db.update("table_imunisasi",cv,"imunisasi_index=?",
                new String[]{""+imunisasi.getIndex()});
    }

    public ArrayList<Integer> findUmur(){
        ArrayList<Integer> list = new ArrayList<>();
        // DISTINCT reduces repeated age values to one entry each; with no ORDER BY, SQLite does
        // not promise any order for the list.
        String query = "SELECT DISTINCT imunisasi_value_umur FROM table_imunisasi"+
                " WHERE 1";
        Cursor cursor = db.rawQuery(query,null);
        cursor.moveToFirst();
        if(cursor.getCount()>0){
            do{
                list.add(cursor.getInt(cursor.getColumnIndex("imunisasi_value_umur")));
            }while (cursor.moveToNext());
        }
        cursor.close();
        return list;
    }
}
