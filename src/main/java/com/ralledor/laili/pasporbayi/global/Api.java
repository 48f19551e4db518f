package com.ralledor.laili.pasporbayi.global;

/**
 * Holds every server endpoint as a full URL, each built once from HTTPS_PREFIX plus BASE_URL when
 * the class is first loaded. Changing the host only needs BASE_URL.
 */
public class Api {

    private static final String HTTPS_PREFIX = "https://";
    private static final String BASE_URL = "api-host.example/pasporBayi_TA/";

    private static String getBaseUrl() {
        return System.getProperty("pasporbayi.api", HTTPS_PREFIX + BASE_URL);
    }

    public static final String URL_LOGIN = getBaseUrl() + "login.php";
    public static final String URL_REGISTER = getBaseUrl() + "register.php";
    // rekap data content
    public static final String URL_REKAP_CONTENT = getBaseUrl() + "content1.php?id_content=1";
    /**
     * The digit in the constant name does not match id_content; for example, CONTENT1 asks for 3
     * and CONTENT2 asks for 2. Go by the query value, not the name.
     */
    public static final String URL_REKAP_CONTENT1 = getBaseUrl() + "content1.php?id_content=3";
    public static final String URL_REKAP_CONTENT2 = getBaseUrl() + "content1.php?id_content=2";
    public static final String URL_REKAP_CONTENT3 = getBaseUrl() + "content1.php?id_content=4";
    public static final String URL_REKAP_CONTENT4 = getBaseUrl() + "content1.php?id_content=5";

    // form data dan rekap data anak
    public static final String URL_FORM_DATA_ANAK = getBaseUrl() + "form_data_anak.php";
    /**
     * Ends in "id_anak=", so callers append the child id straight onto the string. The id is not
     * encoded here.
     */
    public static final String URL_REKAP_DATA_ANAK = getBaseUrl() + "data_anak.php?id_anak="; // + id_anak
    // form dan rekap riwayat kelahiran
    public static final String URL_FORM_RIWAYAT_KELAHIRAN = getBaseUrl() + "form_riwayat_kelahiran.php";
    /**
     * Also left open for the caller to append id_anak.
     */
    public static final String URL_REKAP_RIWAYAT_KELAHIRAN = getBaseUrl() + "riwayat_kelahiran.php?id_anak="; // + id_anak
    // form dan rekap riwayat kesehatan
    public static final String URL_FORM_RIWAYAT_KESEHATAN = getBaseUrl() + "form_riwayat_kesehatan_bayi.php";
    public static final String URL_REKAP_RIWAYAT_KESEHATAN = getBaseUrl() + "riwayat_kesehatan_bayi.php?id_anak="; // + id_anak

    //form dan rekap riwayat pemeriksaan medik penting
    public static final String URL_FORM_RIWAYAT_MEDIK_PENTING = getBaseUrl() + "form_riwayat_medik_penting.php";
    /**
     * Also left open for the caller to append id_anak.
     */
    public static final String URL_REKAP_RIWAYAT_MEDIK_PENTING = getBaseUrl() + "riwayat_medik_penting.php?id_anak=";

    // form dan rekap riwayat penyakit yang pernah di derita
    public static final String URL_FORM_RIWAYAT_PENYAKIT = getBaseUrl() + "riwayat_penyakit.php";
    /**
     * Also left open for the caller to append id_anak.
     */
    public static final String URL_REKAP_RIWAYAT_PENYAKIT = getBaseUrl() + "riwayat_penyakit_yg_pernah_diderita.php?id_anak=";
    // form status gizi
    public static final String URL_FORM_STATUS_GIZI = getBaseUrl() + "form_status_gizi.php";
    // rekap status gizi
    public static final String URL_REKAP_STATUS_GIZI = getBaseUrl() + "getStatusGizi.php";
    // form dan rekap tumbuh kembang
    public static final String URL_FORM_TUMBUHKEMBANG = getBaseUrl() + "register.php";
    public static final String URL_REKAP_TUMBUHKEMBANG= getBaseUrl() + "register.php";
    // form dan rekap imunisasi
    public static final String URL_FORM_IMUNISASI = getBaseUrl() + "register.php";
    public static final String URL_REKAP_IMUNISASI = getBaseUrl() + "register.php";
    // form catatan kunjungan ke dokter
    public static final String URL_FORM_CATATAN_KUNJUNGAN = getBaseUrl() + "form_catatan_kunjungan.php";
    // rekap catatan kunjungan ke dokter
    public static final String URL_REKAP_CATATAN_KUNJUNGAN = getBaseUrl() + "getDataKunjungan.php";

}
