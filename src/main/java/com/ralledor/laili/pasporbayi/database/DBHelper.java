/*
 * Defines the app's local SQLite store: a single shared helper, the name constants for eight
 * tables and their columns, and the CREATE statements built from those constants. Android calls
 * onCreate the first time the database file is opened, and onUpgrade when the stored version is
 * lower than DB_VERSION. onUpgrade drops every table and rebuilds the schema, so any saved rows
 * are lost. getData reads one immunisation row through the same helper.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    /**
     * Shared by every caller of getInstance; it stays null until the first call and then keeps
     * that first helper for the life of the process.
     */
    private static DBHelper instance;
    /**
     * Synchronized so that two threads calling at once cannot both see null and build two helpers.
     * Only the context passed on the first call is kept; contexts passed later are ignored.
     */
    public static synchronized DBHelper getInstance(Context context) {
        if(instance == null) {
            instance = new DBHelper(context);
        }
        return instance;
    }
    /**
     * -----------------------------------------------v--DATABASE-INFO--v------------------------------------------------
     */
    // Database Version
    private static final int DB_VERSION = 8;
    // Database Name
    private static final String DB_NAME = "paspor_bayi";

    /**
     * Passing null as the cursor factory selects the default cursors. The version number is
     * compared with the one stored in the file on the first getReadableDatabase or
     * getWritableDatabase call, not here. The constructor is public, so code can also build
     * helpers outside getInstance.
     */
    public DBHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);

    }

    /**
     * -----------------------------------------------v--TABLE-NAME--v------------------------------------------------
     */
    public static final String TABLE_TK = "table_tk";
    public static final String TABLE_IMUNISASI= "table_imunisasi";
    /**
     * Tables are referred to elsewhere through these constants, so renaming a value changes the
     * SQL name as well, and existing files keep the old table until an upgrade recreates it.
     */
    public static final String TABLE_DATA_ANAK = "table_data_anak";
    public static final String TABLE_RIWAYAT_KELAHIRAN="table_riwayat_kelahiran";
    public static final String TABLE_RIWAYAT_KESEHATAN="table_riwayat_kesehatan";
    public static final String TABLE_RIWAYAT_MEDIK_PENTING = "table_riwayat_medik_penting";
    public static final String TABLE_RIWAYAT_PENYAKIT="table_riwayat_penyakit";
    public static final String TABLE_STATUS_GIZI="table_status_gizi";


    /**
     * -----------------------------------------------v--ALL-COLUMN--v------------------------------------------------
     */

    //TKColumn
    public static final String COLUMN_TK_INDEX = "tk_index";
    public static final String COLUMN_TK_UMUR = "tk_umur";
    public static final String COLUMN_TK_PERKEMBANGAN = "tk_perkembangan";
    public static final String COLUMN_TK_GERAK= "tk_gerak";
    /**
     * The constant's name and its value differ; SQL only ever sees the value "tk_done".
     */
    public static final String COLUMN_TK_STATUS = "tk_done";
    //IMUNISASI
    public static final String COLUMN_IMUNISASI_INDEX= "imunisasi_index";
    public static final String COLUMN_IMUNISASI_NAMA= "imunisasi_nama";
    public static final String COLUMN_IMUNISASI_UMUR= "imunisasi_umur";
    /**
     * The age is stored twice, as free text in imunisasi_umur and as a number here, so numeric
     * comparisons or sorting have to use this column.
     */
    public static final String COLUMN_IMUNISASI_VALUE_UMUR= "imunisasi_value_umur";
    /**
     * Declared INTEGER with a default of 0, so a row inserted without a date reads back 0 rather
     * than null.
     */
    public static final String COLUMN_IMUNISASI_TANGGAL = "imunisasi_tanggal";
    //RIWAYAT_KELAHIRAN
    public static final String COLUMN_ID_ANAK="id_anak";
    public static final String COLUMN_NAMA_RS="nama_RS";
    public static final String COLUMN_DOKTER_ANAK="dokter_anak";
    public static final String COLUMN_DOKTER_OBS="dokter_obs";
    public static final String COLUMN_UMUR_KELAHIRAN="umur_kelahiran";
    public static final String COLUMN_LETAK_JANIN="letak_janin";
    public static final String COLUMN_CARA_LAHIR="cara_lahir";
    public static final String COLUMN_APGAR_SCOPE="apgar_scope";
    public static final String COLUMN_BBL="bbl";
    public static final String COLUMN_PBL="pbl";
    public static final String COLUMN_LK="lk";
    public static final String COLUMN_LD="ld";
    public static final String COLUMN_TALI_PUSAR_PJ="tali_pusar_pj";
    public static final String COLUMN_TALI_PUSAR_LILITAN="tali_pusar_lilitan";
    public static final String COLUMN_TALI_PUSAR_PROLAPS="tali_pusar_prolaps";
    public static final String COLUMN_TALI_PUSAR_INSERSI="tali_pusar_insersi";
    public static final String COLUMN_AIR_KETUBAN_WARNA="air_ketuban_warna";
    public static final String COLUMN_AIR_KETUBAN_BAU="air_ketuban_bau";
    public static final String COLUMN_AIR_KETUBAN_JUMLAH="air_ketuban_jumlah";
    public static final String COLUMN_PLACENTA_BERAT="placenta_berat";
    public static final String COLUMN_PLACENTA_KELAHIRAN="placenta_kelahiran";
    public static final String COLUMN_GOLDAR="goldar";
    //RIWAYAT_KESEHATAN
    public static final String COLUMN_KESEHATAN="kesehatan";
    public static final String COLUMN_KESEHATAN_DI_RUANG_BAYI="kesehatan_di_ruang_bayi";
    public static final String COLUMN_VIT_K="vitamin_k";
    public static final String COLUMN_QUESTRAN="questran";
    public static final String COLUMN_LIGHT="light";
    public static final String COLUMN_PENGOBATAN_LAIN="pengobatan_lain";
    public static final String COLUMN_DARAH_LENGKAP="darah_lengkap";
    public static final String COLUMN_BIRILUBIN="birilubin";
    public static final String COLUMN_BIRILUBIN2="birilubin2";
    public static final String COLUMN_TORCH="torch";
    public static final String COLUMN_LAB_LAIN="lab_lain";
    public static final String COLUMN_PERIKSA_LAIN="periksa_lain";
    //RIWAYAT_PENYAKIT
    public static final String COLUMN_NAMA_PENYAKIT="nama_penyakit";
    //DATA_ANAK
    public static final String COLUMN_NAMA_ANAK="nama";
    public static final String COLUMN_TGL_LAHIR="tgl_lahir";
    public static final String COLUMN_WAKTU="waktu";
    public static final String COLUMN_TEMPAT_LAHIR="tempat_lahir";
    /**
     * Reused as a column of both table_data_anak and table_status_gizi.
     */
    public static final String COLUMN_JENIS_KELAMIN="jenis_kelamin";
    public static final String COLUMN_NAMA_AYAH="nama_ayah";
    public static final String COLUMN_ALAMAT_KANTOR_AYAH="alamat_kantor_ayah";
    public static final String COLUMN_TLP_SELULER_AYAH="tlp_seluler_ayah";
    public static final String COLUMN_NAMA_IBU="nama_ibu";
    public static final String COLUMN_ALAMAT_KANTOR_IBU="alamat_kantor_ibu";
    public static final String COLUMN_TLP_SELULER_IBU="tlp_seluler_ibu";
    //RIWAYAT_MEDIK_PENTING
    public static final String COLUMN_ALERGI="alergi";
    public static final String COLUMN_PENYAKIT="penyakit";
    //STATUS_GIZI
    public static final String COLUMN_STATUS_GIZI_INDEX="status_gizi_index";
    public static final String COLUMN_UMUR_TAHUN="umur_tahun";
    public static final String COLUMN_UMUR_BULAN="umur_bulan";
    public static final String COLUMN_BERAT_BADAN="berat_badan";
    public static final String COLUMN_TINGGI_BADAN="tinggi_badan";
    public static final String COLUMN_BB_MENURUT_UMUR="bb_menurut_umur";
    public static final String COLUMN_BB_TB_MENURUT_UMUR="bb_tb_menurut_umur";




    /**
     * -----------------------------------------------v--CREATE TABLE--v------------------------------------------------
     */


    private static final String CREATE_TABLE_TK = "CREATE TABLE "
            + TABLE_TK + "("
            + COLUMN_TK_INDEX + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_TK_UMUR + " TEXT, "
            + COLUMN_TK_PERKEMBANGAN + " TEXT, "
            + COLUMN_TK_GERAK+ " TEXT, "
            + COLUMN_TK_STATUS+" INTEGER DEFAULT 0"
            + ");";



    /**
     * With AUTOINCREMENT, SQLite never reuses the index of a deleted row, so getData cannot reach
     * a new row through an old id.
     */
    private static final String CREATE_TABLE_IMUNISASI = "CREATE TABLE "
            + TABLE_IMUNISASI + "("
            + COLUMN_IMUNISASI_INDEX + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_IMUNISASI_NAMA + " TEXT, "
            + COLUMN_IMUNISASI_UMUR + " TEXT, "
            + COLUMN_IMUNISASI_VALUE_UMUR + " INTEGER, "
            + COLUMN_IMUNISASI_TANGGAL + " INTEGER DEFAULT 0"
            + ");";


    private static final String CREATE_TABLE_DATA_ANAK = "CREATE TABLE "
            + TABLE_DATA_ANAK + "("
            + COLUMN_ID_ANAK + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_NAMA_ANAK + " TEXT, "
            + COLUMN_TGL_LAHIR + " TEXT, "
            + COLUMN_WAKTU + " TEXT, "
            + COLUMN_TEMPAT_LAHIR+ " TEXT, "
            + COLUMN_JENIS_KELAMIN+" TEXT, "

            + COLUMN_NAMA_AYAH + " TEXT, "
            + COLUMN_ALAMAT_KANTOR_AYAH + " TEXT, "
            + COLUMN_TLP_SELULER_AYAH+ " TEXT, "

            + COLUMN_NAMA_IBU + " TEXT, "
            + COLUMN_ALAMAT_KANTOR_IBU + " TEXT, "
            + COLUMN_TLP_SELULER_IBU+ " TEXT"
            + ");";

    /**
     * This table makes its own id_anak values, and the schema has no foreign key to
     * table_data_anak. Matching a birth record to a child therefore depends on how rows are
     * inserted, not on any rule in the database.
     */
    private static final String CREATE_TABLE_RIWAYAT_KELAHIRAN = "CREATE TABLE "
            + TABLE_RIWAYAT_KELAHIRAN + "("
            + COLUMN_ID_ANAK + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_NAMA_RS + " TEXT, "
            + COLUMN_DOKTER_ANAK + " TEXT, "
            + COLUMN_DOKTER_OBS + " TEXT, "
            + COLUMN_UMUR_KELAHIRAN+ " TEXT, "

            + COLUMN_LETAK_JANIN+ " TEXT, "
            + COLUMN_CARA_LAHIR+ " TEXT, "
            + COLUMN_APGAR_SCOPE+ " TEXT, "
            + COLUMN_BBL+ " TEXT, "
            + COLUMN_PBL+ " TEXT, "
            + COLUMN_LK+ " TEXT, "
            + COLUMN_LD+ " TEXT, "
            + COLUMN_TALI_PUSAR_PJ+ " TEXT, "
            + COLUMN_TALI_PUSAR_LILITAN+ " TEXT, "
            + COLUMN_TALI_PUSAR_PROLAPS+ " TEXT, "
            + COLUMN_TALI_PUSAR_INSERSI+ " TEXT, "
            + COLUMN_AIR_KETUBAN_WARNA+ " TEXT, "
            + COLUMN_AIR_KETUBAN_BAU+ " TEXT, "
            + COLUMN_AIR_KETUBAN_JUMLAH+ " TEXT, "
            + COLUMN_PLACENTA_BERAT+ " TEXT, "
            + COLUMN_PLACENTA_KELAHIRAN+ " TEXT, "
            + COLUMN_GOLDAR+ " TEXT"
            + ");";

    /**
     * Like the other riwayat tables, every detail is TEXT. Values such as the bilirubin readings
     * come back as strings and must be parsed by the caller.
     */
    private static final String CREATE_TABLE_RIWAYAT_KESEHATAN= "CREATE TABLE "
            + TABLE_RIWAYAT_KESEHATAN + "("
            + COLUMN_ID_ANAK + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_KESEHATAN + " TEXT, "
            + COLUMN_KESEHATAN_DI_RUANG_BAYI + " TEXT, "
            + COLUMN_VIT_K + " TEXT, "
            + COLUMN_QUESTRAN+ " TEXT, "

            + COLUMN_LIGHT+ " TEXT, "
            + COLUMN_PENGOBATAN_LAIN+ " TEXT, "
            + COLUMN_DARAH_LENGKAP+ " TEXT, "
            + COLUMN_BIRILUBIN+ " TEXT, "
            + COLUMN_BIRILUBIN2+ " TEXT, "
            + COLUMN_TORCH+ " TEXT, "
            + COLUMN_LAB_LAIN+ " TEXT, "
            + COLUMN_PERIKSA_LAIN+ " TEXT"
            + ");";

    /**
     * Has one row per generated id_anak, with allergies and illnesses held as text in that single
     * row.
     */
    private static final String CREATE_TABLE_RIWAYAT_MEDIK_PENTING = "CREATE TABLE "
            + TABLE_RIWAYAT_MEDIK_PENTING+ "("
            + COLUMN_ID_ANAK + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_ALERGI + " TEXT, "
            + COLUMN_PENYAKIT + " TEXT"
            + ");";

    /**
     * id_anak is the primary key here too, so a given id can hold only one nama_penyakit row.
     */
    private static final String CREATE_TABLE_RIWAYAT_PENYAKIT = "CREATE TABLE "
            + TABLE_RIWAYAT_PENYAKIT+ "("
            + COLUMN_ID_ANAK + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_NAMA_PENYAKIT + " TEXT"
            + ");";

    /**
     * This statement is public, unlike the other CREATE strings. status_gizi_index is the key and
     * id_anak is a plain INTEGER, so one child id can have many nutrition-status rows, for example
     * one per measured age.
     */
    public static final String CREATE_TABLE_STATUS_GIZI = "CREATE TABLE "
            + TABLE_STATUS_GIZI + "("
            + COLUMN_STATUS_GIZI_INDEX + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + COLUMN_ID_ANAK + " INTEGER, "
            + COLUMN_UMUR_TAHUN + " TEXT, "
            + COLUMN_UMUR_BULAN + " TEXT, "
            + COLUMN_JENIS_KELAMIN + " TEXT, "
            + COLUMN_BERAT_BADAN + " TEXT, "
            + COLUMN_TINGGI_BADAN+ " TEXT, "
            + COLUMN_BB_MENURUT_UMUR+ " TEXT, "
            + COLUMN_BB_TB_MENURUT_UMUR+ " TEXT"
            + ");";

    /**
     * -------------------------------------------v--ON CREATE--v-------------------------------------------
     */

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Runs only when the database file does not exist yet. The order of these statements does
        // not matter because no table references another.
        db.execSQL(CREATE_TABLE_TK);
        db.execSQL(CREATE_TABLE_IMUNISASI);
        db.execSQL(CREATE_TABLE_DATA_ANAK);
        db.execSQL(CREATE_TABLE_RIWAYAT_KELAHIRAN);
        db.execSQL(CREATE_TABLE_RIWAYAT_KESEHATAN);
        db.execSQL(CREATE_TABLE_RIWAYAT_MEDIK_PENTING);
        db.execSQL(CREATE_TABLE_RIWAYAT_PENYAKIT);
        db.execSQL(CREATE_TABLE_STATUS_GIZI);

    }

    /**
     * Called when the stored version is below DB_VERSION; for example, a file saved at version 7
     * reaches here once version 8 is opened. oldVersion and newVersion are not examined, so every
     * upgrade path does the same thing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // IF EXISTS stops the upgrade from failing when an older file never had one of these
        // tables.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_TK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_IMUNISASI);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DATA_ANAK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RIWAYAT_KELAHIRAN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RIWAYAT_KESEHATAN);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RIWAYAT_MEDIK_PENTING);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RIWAYAT_PENYAKIT);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_STATUS_GIZI);

        // Rebuilds the current schema in the same transaction the framework opens for the upgrade,
        // leaving empty tables with default values.
        onCreate(db);
    }

    /**
     * Returns a cursor over the immunisation row whose imunisasi_index equals id, or an empty
     * cursor when no row matches. The caller must close the cursor. The database it comes from is
     * cached by the helper and stays open.
     */
    public Cursor getData(int id){
        SQLiteDatabase db = this.getReadableDatabase();
        // Because id is an int, only digits can be placed in the query. For example, id 3 gives
        // "select * from table_imunisasi where imunisasi_index=3". The table and column are
        // written out here instead of using the constants, so renaming those constants would not
        // change this query.
        Cursor res =  db.rawQuery( "select * from table_imunisasi where imunisasi_index="+id+"", null );
        return res;
    }




}
