/*
 * Reads and writes development milestones in table_tk through one SQLiteDatabase held by a
 * process-wide singleton. Rows are inserted by save, listed per age label by the two finders
 * through the shared query helper, and have their tk_done changed by tk_index.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.ralledor.laili.pasporbayi.models.ModelTumbuhKembang;

import java.util.ArrayList;

/**
 * Development milestones in table_tk, shared by the whole device like the immunisation schedule.
 */
public class DAOTumbuhKembang {
    private static DAOTumbuhKembang instance;
    private SQLiteDatabase db;

    /**
     * synchronized keeps two threads from building two instances; the first caller's context opens
     * the database and later contexts are ignored.
     */
    public static synchronized DAOTumbuhKembang getInstance(Context context){
        if(instance==null){
            instance = new DAOTumbuhKembang(context);
        }
        return instance;
    }

    private DAOTumbuhKembang(Context context){
        db = DBHelper.getInstance(context).getWritableDatabase();
    }

    public void save(ModelTumbuhKembang tk){
        ContentValues cv = new ContentValues();
        cv.put("tk_umur",tk.getUmur());
        cv.put("tk_perkembangan",tk.getPerkembangan());
        cv.put("tk_gerak",tk.getGerak());
        cv.put("tk_done",tk.getStatus());
        // The model's index is not written; only models read back through query carry a tk_index
        // that updateStatus can match.
        db.insert("table_tk",null,cv);
    }

    /**
     * Every milestone of one age label, reached or not.
     */
    public ArrayList<ModelTumbuhKembang> find(String umur){
        // umur is bound as a parameter and compared as exact text, so "1.5 tahun" does not match
        // "1,5 tahun"; no match gives an empty list.
        return query("SELECT * FROM table_tk WHERE tk_umur=?", umur);
    }

    /**
     * The milestones of one age label that are not reached yet (tk_done 0).
     */
    public ArrayList<ModelTumbuhKembang> findNotSelected(String umur){
        return query("SELECT * FROM table_tk WHERE tk_umur=? AND tk_done=0", umur);
    }

    /**
     * Changes only tk_done, matched by tk_index.
     */
    public void updateStatus(ModelTumbuhKembang tk){
        ContentValues cv = new ContentValues();
        cv.put("tk_done",tk.getStatus());
        // The index goes in as text for the placeholder; a model built without a cursor has index
        // 0.
        db.update("table_tk",cv,"tk_index=?",new String[]{""+tk.getIndex()});
    }

    private ArrayList<ModelTumbuhKembang> query(String sql, String umur){
        ArrayList<ModelTumbuhKembang> list = new ArrayList<>();
        // The cursor is closed after the loop, and each row is built by ModelTumbuhKembang's
        // cursor constructor, which reads the columns by name.
        Cursor cursor = db.rawQuery(sql,new String[]{umur});
        while(cursor.moveToNext()){
            list.add(new ModelTumbuhKembang(cursor));
        }
        cursor.close();
        return list;
    }
}
