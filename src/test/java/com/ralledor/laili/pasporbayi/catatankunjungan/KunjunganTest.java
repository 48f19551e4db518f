/*
 * Tests the visit notes against the stub server. addVisit goes from the table's enter button to
 * the form, fills the nine fields in FIELDS order, saves, and waits for the form to finish back at
 * the table. The table helper waits until the table holds the expected number of rows, header
 * included. One test adds two visits for child "21", checks their cells, then switches to child
 * "22" and expects only the header. The other checks that a form without a date is refused on the
 * spot.
 */
package com.ralledor.laili.pasporbayi.catatankunjungan;

import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.AppTestSupport;
import com.ralledor.laili.pasporbayi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KunjunganTest {
    /**
     * Field i lands in table column i + 1, because column 0 holds the row number. For example,
     * umur_bulan is field 2 and shows in column 3, and nama_dokter is field 8 and shows in column
     * 9.
     */
    private static final int[] FIELDS = {R.id.tanggal, R.id.umur_tahun, R.id.umur_bulan, R.id.berat_badan,
            R.id.panjang_badan, R.id.lingkar_kepala, R.id.hasil_pemeriksaan, R.id.pengobatan, R.id.nama_dokter};

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUp();
    }

    /** Opens the form from the visits table, as the parent does, fills it and saves. */
    private void addVisit(String... values) throws Exception {
        TabelCatatanKunjunganActivity table = AppTestSupport.open(TabelCatatanKunjunganActivity.class);
        table.findViewById(R.id.buttonMasuk).performClick();
        final CatatanKunjunganActivity form = AppTestSupport.open(
                AppTestSupport.started(table, CatatanKunjunganActivity.class), CatatanKunjunganActivity.class);
        // values must hold at least as many entries as FIELDS, or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < FIELDS.length; i++) ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        form.findViewById(R.id.buttonSimpan).performClick();
        // Saving goes through the server, and the form finishes only once the answer is handled,
        // so the looper is pumped until then.
        AppTestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return form.isFinishing();
            }
        });
        AppTestSupport.started(form, TabelCatatanKunjunganActivity.class);
    }

    private static TableLayout table(final int rows) throws Exception {
        // The count includes the header row, so two visits mean three rows. The table fills
        // asynchronously, and a count that is never reached fails after waitFor's ten seconds.
        final TableLayout table = AppTestSupport.open(TabelCatatanKunjunganActivity.class).findViewById(R.id.tbDataKunjungan);
        AppTestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return table.getChildCount() == rows;
            }
        });
        return table;
    }

    private static String cell(TableLayout table, int row, int column) {
        // Each table child is assumed to be a TableRow whose cells are TextViews; any other view
        // here throws ClassCastException.
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    @Test
    public void twoVisitsShowInTheirChildsTableOnly() throws Exception {
        AppTestSupport.signIn("21");
        addVisit("2025-01-10", "0", "6", "7.5", "66", "42", "sehat", "-", "dr. Ani");
        addVisit("2025-04-10", "0", "9", "8.4", "70.5", "44", "batuk pilek", "obat batuk", "dr. Budi");
        TableLayout table = table(3);
        // Column 0 numbers the visits from 1 in save order, so the first visit is "1" and the
        // second is "2".
        assertEquals("1", cell(table, 1, 0));
        assertEquals("2025-01-10", cell(table, 1, 1));
        assertEquals("dr. Ani", cell(table, 1, 9));
        assertEquals("2", cell(table, 2, 0));
        assertEquals("9", cell(table, 2, 3));
        assertEquals("70.5", cell(table, 2, 5));
        assertEquals("44", cell(table, 2, 6));
        assertEquals("batuk pilek", cell(table, 2, 7));
        assertEquals("obat batuk", cell(table, 2, 8));

        // After switching the signed-in id to "22", a table holding only its header shows that
        // child "21"'s two visits are not listed for another child.
        AppTestSupport.signIn("22");
        table(1);
    }

    @Test
    public void aVisitWithoutADateIsNotPosted() {
        CatatanKunjunganActivity form = AppTestSupport.open(CatatanKunjunganActivity.class);
        ((EditText) form.findViewById(R.id.nama_dokter)).setText("dr. Ani");
        form.findViewById(R.id.buttonSimpan).performClick();
        // The toast is checked straight after the click with no waiting, because the missing date
        // is caught before any request is made.
        assertEquals("Tanggal harus diisi", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
