package com.ralledor.laili.pasporbayi;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The screens' own settings: the age picked in the development recap (its spinner index and its
 * label) and the child's age in months picked on the immunisation schedule.
 */
public class SharedPrefManager {
    private static final String PREF_NAME = "paspor_bayi_pref";
    private static final String KEY_UMUR_BALITA = "umur_balita";
    private static final String KEY_NOTIF = "notif";
    private static final String KEY_UMUR_IMUNISASI = "umur_imunisasi";

    private static SharedPrefManager mInstance;
    private SharedPreferences pref;

    private SharedPrefManager(Context context) {
        pref = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefManager getmInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPrefManager(context);
        }
        return mInstance;
    }

    public int getKeyUmurBalita() {
        return pref.getInt(KEY_UMUR_BALITA, 0);
    }

    public void setKeyUmurBalita(int umurBalita) {
        pref.edit().putInt(KEY_UMUR_BALITA, umurBalita).apply();
    }

    public String getKeyNotif() {
        return pref.getString(KEY_NOTIF, "");
    }

    public void setKeyNotif(String notif) {
        pref.edit().putString(KEY_NOTIF, notif).apply();
    }

    // age in months, -1 while none was picked
    public int getKeyUmurImunisasi() {
        return pref.getInt(KEY_UMUR_IMUNISASI, -1);
    }

    public void setKeyUmurImunisasi(int umurImunisasi) {
        pref.edit().putInt(KEY_UMUR_IMUNISASI, umurImunisasi).apply();
    }
}
