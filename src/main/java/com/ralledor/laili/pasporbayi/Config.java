package com.ralledor.laili.pasporbayi;

import android.content.Context;

import com.ralledor.laili.pasporbayi.global.Api;

/**
 * Values kept for the signed-in user (id_user, id_anak, id_content) in SharedPreferences, and the
 * address of the server's content pages.
 */
public class Config {

    private static final String PREF_NAME = "paspor_bayi_config";

    // content1.php?id_content= on Api's base; the caller appends the id
    public static final String DATA_URL_CONTENT2 =
            Api.URL_REKAP_CONTENT.substring(0, Api.URL_REKAP_CONTENT.lastIndexOf('=') + 1);

    public static String GetString(Context context, String key) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void PutString(Context context, String key, String value) {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
