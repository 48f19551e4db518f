/*
 * Exercises the SQLite DAOs directly on each test's fresh database. For the per-child tables,
 * saving twice under one child id must replace the row, which is checked through find and a raw
 * row count, and find on an unknown id returns null. Status gizi keeps every measurement of a
 * child in a list. Imunisasi is found by age, updated by date and listed by distinct age. DBHelper
 * reads one entry by its index and empties tables on upgrade.
 */
package com.ralledor.laili.pasporbayi.database;

import android.content.Context;
import android.database.Cursor;

import com.ralledor.laili.pasporbayi.AppTestSupport;
import com.ralledor.laili.pasporbayi.models.ModelDataAnak;
import com.ralledor.laili.pasporbayi.models.ModelImunisasi;
import com.ralledor.laili.pasporbayi.models.ModelRiwayatKelahiran;
import com.ralledor.laili.pasporbayi.models.ModelRiwayatKesehatan;
import com.ralledor.laili.pasporbayi.models.ModelRiwayatMedik;
import com.ralledor.laili.pasporbayi.models.ModelRiwayatPenyakit;
import com.ralledor.laili.pasporbayi.models.ModelStatusGizi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DeviceRecordsTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = AppTestSupport.setUp();
    }

    /**
     * The row count comes from a raw SELECT * on the named table. The cursor is closed before
     * returning so repeated calls do not leave cursors open. Table names come from DBHelper's
     * constants.
     */
    private static int rows(Context context, String table) {
        Cursor c = DBHelper.getInstance(context).getReadableDatabase().rawQuery("SELECT * FROM " + table, null);
        int n = c.getCount();
        c.close();
        return n;
    }

    @Test
    public void dataAnakSavesOneRowPerChild() {
        DAODataAnak dao = DAODataAnak.getInstance(context);
        // The first argument is the child id, 7. The second save keeps that id but changes the
        // name, the mother's office address and her mobile number.
        dao.save(new ModelDataAnak(7, "Ani", "2024-01-02", "08:00", "Malang", "Perempuan", "Budi", "Jl. A", "0811", "Citra", "Jl. B", "0812"));
        dao.save(new ModelDataAnak(7, "Ani Putri", "2024-01-02", "08:00", "Malang", "Perempuan", "Budi", "Jl. A", "0811", "Citra", "Jl. C", "0813"));
        ModelDataAnak found = dao.find(7);
        assertEquals("Ani Putri", found.getNama());
        assertEquals("Jl. C", found.getAlamatKantorIbu());
        assertEquals("0813", found.getTlpSelulerIbu());
        // One row after two saves shows that the second save replaced the first rather than adding
        // a row.
        assertEquals(1, rows(context, DBHelper.TABLE_DATA_ANAK));
        // A child with no saved data gives null, not an empty model.
        assertNull(dao.find(8));
    }

    @Test
    public void riwayatKelahiranSavesOneRowPerChild() {
        DAORiwayatKelahiran dao = DAORiwayatKelahiran.getInstance(context);
        dao.save(new ModelRiwayatKelahiran(3, "RS Sehat", "dr. A", "dr. B", "38 minggu", "kepala", "normal", "9",
                "3.1", "49", "34", "33", "50", "tidak", "tidak", "sentral", "jernih", "tidak", "cukup", "500", "lengkap", "O"));
        assertEquals("RS Sehat", dao.find(3).getNamaRS());
        dao.save(new ModelRiwayatKelahiran(3, "RS Bunda", "dr. A", "dr. B", "38 minggu", "kepala", "normal", "9",
                "3.1", "49", "34", "33", "50", "tidak", "ya", "sentral", "jernih", "tidak", "cukup", "500", "lengkap", "A"));
        ModelRiwayatKelahiran found = dao.find(3);
        assertEquals("RS Bunda", found.getNamaRS());
        assertEquals("ya", found.getTaliPusatProlaps());
        assertEquals("A", found.getGoldar());
        assertEquals(1, rows(context, DBHelper.TABLE_RIWAYAT_KELAHIRAN));
        assertNull(dao.find(4));
    }

    @Test
    public void riwayatKesehatanSavesOneRowPerChild() {
        DAORiwayatKesehatan dao = DAORiwayatKesehatan.getInstance(context);
        dao.save(new ModelRiwayatKesehatan(5, "baik", "baik", "ya", "tidak", "tidak", "-", "normal", "5", "6", "negatif", "-", "-"));
        assertEquals("5", dao.find(5).getBirilubin1());
        // The second save under id 5 changes both readings, "5"/"6" to "7"/"8", and the last field
        // to "USG"; all three must come back from the single remaining row.
        dao.save(new ModelRiwayatKesehatan(5, "baik", "baik", "ya", "tidak", "ya", "-", "normal", "7", "8", "negatif", "-", "USG"));
        ModelRiwayatKesehatan found = dao.find(5);
        assertEquals("7", found.getBirilubin1());
        assertEquals("8", found.getBirilubin2());
        assertEquals("USG", found.getPeriksaLain());
        assertEquals(1, rows(context, DBHelper.TABLE_RIWAYAT_KESEHATAN));
        assertNull(dao.find(6));
    }

    @Test
    public void riwayatMedikAndPenyakitSaveOneRowPerChild() {
        DAORiwayatMedik medik = DAORiwayatMedik.getInstance(context);
        medik.save(new ModelRiwayatMedik(2, "susu sapi", "asma"));
        // The allergy changes from "susu sapi" to "telur" under child 2, and the row count stays
        // at one.
        medik.save(new ModelRiwayatMedik(2, "telur", "asma"));
        assertEquals("telur", medik.find(2).getAlergi());
        assertEquals(1, rows(context, DBHelper.TABLE_RIWAYAT_MEDIK_PENTING));
        assertNull(medik.find(9));

        DAORiwayatPenyakit penyakit = DAORiwayatPenyakit.getInstance(context);
        // Penyakit follows the same one-row-per-child rule, and an unknown child gives null.
        penyakit.save(new ModelRiwayatPenyakit(2, "campak"));
        penyakit.save(new ModelRiwayatPenyakit(2, "cacar air"));
        assertEquals("cacar air", penyakit.find(2).getNamaPenyakit());
        assertEquals(1, rows(context, DBHelper.TABLE_RIWAYAT_PENYAKIT));
        assertNull(penyakit.find(9));
    }

    @Test
    public void statusGiziKeepsEveryMeasurementOfOneChild() {
        DAOStatusGizi dao = DAOStatusGizi.getInstance(context);
        // The first argument is the child id: two measurements go to child 1 and one to child 2,
        // and unlike the tables above, none replaces another.
        dao.save(new ModelStatusGizi(1, "1", "0", "Laki-laki", "9.6", "75.7", "a", "b"));
        dao.save(new ModelStatusGizi(1, "1", "6", "Laki-laki", "10.9", "82.3", "c", "d"));
        dao.save(new ModelStatusGizi(2, "0", "6", "Perempuan", "7.3", "65.7", "e", "f"));
        ArrayList<ModelStatusGizi> first = dao.find(1);
        assertEquals(2, first.size());
        // The second measurement saved comes back at index 1, so find returns this child's rows in
        // save order.
        assertEquals("10.9", first.get(1).getBeratBadan());
        assertEquals("d", first.get(1).getBbTbMenurutUmur());
        assertEquals(1, dao.find(2).size());
        // An unknown child gives an empty list here, not null as in the per-child tables.
        assertTrue(dao.find(3).isEmpty());
    }

    @Test
    public void imunisasiFindsByAgeUpdatesDatesAndListsAges() {
        DAOImunisasi dao = DAOImunisasi.getInstance(context);
        // The third argument is the age in months that find(int) compares. find(6) returns the
        // rows aged 0, 6 and 6, three in all, and find(9) returns all four, so find keeps entries
        // up to and including the given age.
        dao.save(new ModelImunisasi("Polio", "0 bulan", 0, 0));
        dao.save(new ModelImunisasi("Polio", "6 bulan", 6, 0));
        dao.save(new ModelImunisasi("Campak", "9 bulan", 9, 0));
        dao.save(new ModelImunisasi("DTP", "6 bulan", 6, 0));
        assertEquals(3, dao.find(6).size());
        assertEquals(4, dao.find(9).size());

        // Index 2 of find() is Campak, the third saved, so find() lists rows in save order. The
        // date is changed on the model and then written back with updateTanggal.
        ModelImunisasi campak = dao.find().get(2);
        campak.setTanggal(20250115);
        dao.updateTanggal(campak);
        ArrayList<ModelImunisasi> all = dao.find();
        assertEquals(20250115, all.get(2).getTanggal());
        // Polio at 6 bulan still has date 0, so updateTanggal changed only the row it was given.
        assertEquals(0, all.get(1).getTanggal());

        // The four rows have ages 0, 6, 6 and 9, and findUmur returns the three distinct ages.
        ArrayList<Integer> ages = dao.findUmur();
        assertEquals(3, ages.size());
        assertTrue(ages.containsAll(Arrays.asList(0, 6, 9)));
    }

    @Test
    public void dbHelperGetsAnEntryByIndexAndUpgradeEmptiesTheTables() {
        DAOImunisasi.getInstance(context).save(new ModelImunisasi("BCG", "2 bulan", 2, 0));
        // The index is assigned by the database, so it is read back rather than assumed.
        int index = DAOImunisasi.getInstance(context).find().get(0).getIndex();
        DBHelper helper = DBHelper.getInstance(context);
        // The ModelImunisasi cursor constructor reads the current row, so the cursor must be moved
        // to its first row before the name is read.
        Cursor c = helper.getData(index);
        assertTrue(c.moveToFirst());
        assertEquals("BCG", new ModelImunisasi(c).getNama());
        c.close();

        // onUpgrade is called directly from version 8 to 9. Both tables can still be queried
        // afterwards and hold no rows, so the upgrade leaves them existing but empty.
        helper.onUpgrade(helper.getWritableDatabase(), 8, 9);
        assertEquals(0, rows(context, DBHelper.TABLE_IMUNISASI));
        assertEquals(0, rows(context, DBHelper.TABLE_TK));
    }
}
