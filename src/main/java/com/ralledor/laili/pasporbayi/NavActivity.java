/*
 * The home menu: onCreate first seeds the local database when the immunisation table is empty,
 * then gives each menu view a click listener that opens the screen at the same index. Seeding
 * writes one ModelImunisasi row per name and age in months of the schedule arrays, labelled with
 * ListDialogFragment.label, and one ModelTumbuhKembang row per milestone, both through the DAO
 * singletons.
 */
package com.ralledor.laili.pasporbayi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ralledor.laili.pasporbayi.catatankunjungan.TabelCatatanKunjunganActivity;
import com.ralledor.laili.pasporbayi.contentnav.Content1Activity;
import com.ralledor.laili.pasporbayi.contentnav.Content21Activity;
import com.ralledor.laili.pasporbayi.contentnav.Content23Activity;
import com.ralledor.laili.pasporbayi.database.DAOImunisasi;
import com.ralledor.laili.pasporbayi.database.DAOTumbuhKembang;
import com.ralledor.laili.pasporbayi.imunisasi.ImunisasiActivity;
import com.ralledor.laili.pasporbayi.imunisasi.ListDialogFragment;
import com.ralledor.laili.pasporbayi.models.ModelImunisasi;
import com.ralledor.laili.pasporbayi.models.ModelTumbuhKembang;
import com.ralledor.laili.pasporbayi.statusgizi.StatusGiziActivity;

/**
 * The home menu: one button per screen. On the first start it fills the immunisation schedule
 * and the development milestones.
 */
public class NavActivity extends AppCompatActivity {

    /**
     * MENU and SCREEN are read by the same index, so the view MENU[i] opens SCREEN[i]; both hold 8
     * entries and must keep the same length and order, since the loop runs over MENU.length.
     */
    private static final int[] MENU = {R.id.menuAsi, R.id.menuPotensi, R.id.menuPerkembangan,
            R.id.menuInfoImunisasi, R.id.menuImunisasi, R.id.menuTumbuhKembang, R.id.menuStatusGizi,
            R.id.menuKunjungan};
    private static final Class<?>[] SCREEN = {Content1Activity.class, Content21Activity.class,
            Content23Activity.class, ContentImunisasiActivity.class, ImunisasiActivity.class,
            RekapTumbuhKembangActivity.class, StatusGiziActivity.class,
            TabelCatatanKunjunganActivity.class};

    // the schedule, one name and the ages in months it is given at
    private static final String[] NAMA_IMUNISASI = {"Hepatitis B", "Polio", "BCG", "DTP", "Hib",
            "PCV", "Rotavirus", "Influenza", "Campak", "MMR", "Varisela", "Hepatitis A", "Tifoid"};
    /**
     * Row i lists the ages of NAMA_IMUNISASI[i], so the two arrays must stay parallel; each age
     * becomes its own row, 33 in all, e.g. Polio gives 5 rows at 0, 2, 4, 6 and 18 months.
     */
    private static final int[][] UMUR_IMUNISASI = {{0, 1, 6}, {0, 2, 4, 6, 18}, {2}, {2, 4, 6, 18, 60},
            {2, 4, 6, 18}, {2, 4, 6, 12}, {2, 4, 6}, {6}, {9, 18}, {15, 60}, {12}, {24}, {24}};

    // age label (as the recap's spinner shows it), milestone, kind of movement
    private static final String GK = "Gerak kasar", GH = "Gerak halus", BB = "Bicara dan bahasa",
            SK = "Sosialisasi dan kemandirian";
    /**
     * 42 rows, two per age label; the labels are saved as written and DAOTumbuhKembang looks them
     * up by exact text, so "1.5 tahun" must be spelled the same wherever it is queried.
     */
    private static final String[][] TUMBUH_KEMBANG = {
            {"1 bulan", "Mengangkat kepala sebentar saat tengkurap", GK},
            {"1 bulan", "Menatap wajah ibu", SK},
            {"2 bulan", "Tersenyum saat diajak bicara", SK},
            {"2 bulan", "Mengeluarkan suara ooo atau aaa", BB},
            {"3 bulan", "Mengangkat kepala 45 derajat saat tengkurap", GK},
            {"3 bulan", "Menggenggam mainan kecil", GH},
            {"4 bulan", "Mengangkat kepala tegak 90 derajat", GK},
            {"4 bulan", "Tertawa keras", BB},
            {"5 bulan", "Berguling dari telentang ke tengkurap", GK},
            {"5 bulan", "Meraih benda di dekatnya", GH},
            {"6 bulan", "Duduk dengan bantuan", GK},
            {"6 bulan", "Memindahkan benda dari satu tangan ke tangan lain", GH},
            {"7 bulan", "Duduk sendiri tanpa bantuan", GK},
            {"7 bulan", "Mengoceh ma-ma atau da-da", BB},
            {"8 bulan", "Merangkak", GK},
            {"8 bulan", "Mengambil benda kecil dengan ibu jari dan telunjuk", GH},
            {"9 bulan", "Berdiri dengan berpegangan", GK},
            {"9 bulan", "Melambaikan tangan", SK},
            {"10 bulan", "Bangkit dari duduk ke berdiri", GK},
            {"10 bulan", "Bermain cilukba", SK},
            {"11 bulan", "Berjalan dengan berpegangan", GK},
            {"11 bulan", "Memanggil mama atau papa", BB},
            {"12 bulan", "Berdiri sendiri tanpa berpegangan", GK},
            {"12 bulan", "Menyebut satu atau dua kata bermakna", BB},
            {"15 bulan", "Berjalan sendiri", GK},
            {"15 bulan", "Minum dari gelas sendiri", SK},
            {"1.5 tahun", "Naik tangga dengan bantuan", GK},
            {"1.5 tahun", "Mencoret-coret dengan pensil", GH},
            {"2 tahun", "Berlari tanpa jatuh", GK},
            {"2 tahun", "Menyusun empat kubus", GH},
            {"2.5 tahun", "Melompat dengan dua kaki", GK},
            {"2.5 tahun", "Menyebut nama sendiri", BB},
            {"3 tahun", "Mengayuh sepeda roda tiga", GK},
            {"3 tahun", "Memakai baju sendiri dengan bantuan", SK},
            {"3.5 tahun", "Berdiri satu kaki selama dua detik", GK},
            {"3.5 tahun", "Menggambar lingkaran", GH},
            {"4 tahun", "Melompat dengan satu kaki", GK},
            {"4 tahun", "Menyebut empat warna", BB},
            {"4.5 tahun", "Menangkap bola", GK},
            {"4.5 tahun", "Menggambar orang dengan tiga bagian tubuh", GH},
            {"5 tahun", "Berdiri satu kaki selama enam detik", GK},
            {"5 tahun", "Memakai baju sendiri tanpa bantuan", SK}};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nav);
        // Seeding runs on the main thread before the listeners are set, on every creation of this
        // screen; after the first fill it costs one query.
        isiDataAwal();
        for (int i = 0; i < MENU.length; i++) {
            // A final copy is needed because the anonymous listener can only capture effectively
            // final locals, and the loop index i is not.
            final Class<?> screen = SCREEN[i];
            findViewById(MENU[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(NavActivity.this, screen));
                }
            });
        }
    }

    // Both tables are filled together, only while the schedule is still empty.
    private void isiDataAwal() {
        DAOImunisasi daoImunisasi = DAOImunisasi.getInstance(this);
        if (!daoImunisasi.find().isEmpty()) return;
        for (int i = 0; i < NAMA_IMUNISASI.length; i++) {
            for (int umur : UMUR_IMUNISASI[i]) {
                // label turns months into the shown age, e.g. 18 gives "1 tahun 6 bulan" and 60
                // gives "5 tahun"; the month count is passed beside it.
                daoImunisasi.save(new ModelImunisasi(NAMA_IMUNISASI[i], ListDialogFragment.label(umur), umur, 0));
            }
        }
        DAOTumbuhKembang daoTumbuhKembang = DAOTumbuhKembang.getInstance(this);
        for (String[] tk : TUMBUH_KEMBANG) {
            // Each milestone is saved with status 0, the default of the three-argument
            // ModelTumbuhKembang constructor, so every one starts as not reached.
            daoTumbuhKembang.save(new ModelTumbuhKembang(tk[0], tk[1], tk[2]));
        }
    }
}
