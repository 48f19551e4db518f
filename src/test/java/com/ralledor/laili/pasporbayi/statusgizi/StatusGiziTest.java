package com.ralledor.laili.pasporbayi.statusgizi;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.AppTestSupport;
import com.ralledor.laili.pasporbayi.R;
import com.ralledor.laili.pasporbayi.database.DAOStatusGizi;
import com.ralledor.laili.pasporbayi.database.DBHelper;
import com.ralledor.laili.pasporbayi.models.ModelStatusGizi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StatusGiziTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = AppTestSupport.setUp();
    }

    /** Fills the form as a parent does and presses one check; returns the result screen's message. */
    private String check(int sex, String tahun, String bulan, String berat, String tinggi, int button) {
        StatusGiziActivity form = AppTestSupport.open(StatusGiziActivity.class);
        form.findViewById(sex).performClick();
        ((EditText) form.findViewById(R.id.editTahun)).setText(tahun);
        ((EditText) form.findViewById(R.id.editBulan)).setText(bulan);
        ((EditText) form.findViewById(R.id.editBerat)).setText(berat);
        ((EditText) form.findViewById(R.id.editTinggi)).setText(tinggi);
        form.findViewById(button).performClick();
        Intent result = AppTestSupport.started(form, HasilStatusGiziActivity.class);
        HasilStatusGiziActivity hasil = AppTestSupport.open(result, HasilStatusGiziActivity.class);
        return ((TextView) hasil.findViewById(R.id.pesan)).getText().toString();
    }

    private List<ModelStatusGizi> saved(int idUser) {
        return DAOStatusGizi.getInstance(context).find(idUser);
    }

    @Test
    public void weightForAgeCheck() {
        AppTestSupport.signIn("31");
        String ideal = check(R.id.radioLaki, "1", "0", "9.6", "75.7", R.id.buttonBBUmur);
        assertTrue(ideal, ideal.contains("berada pada 0 dari berat rata-rata"));
        String low = check(R.id.radioLaki, "1", "0", "7.0", "75.7", R.id.buttonBBUmur);
        assertTrue(low, low.contains("telah berada pada -3 dari berat rata-rata"));
        assertTrue(low, low.contains("memiliki berat 9.6 kg"));
        assertTrue(low, low.contains("Segera periksakan"));
        assertEquals(2, saved(31).size());
        assertEquals(low, saved(31).get(1).getBbMenurutUmur());
        assertEquals("-", saved(31).get(1).getBbTbMenurutUmur());
    }

    @Test
    public void weightAndHeightForAgeCheck() {
        AppTestSupport.signIn("32");
        String message = check(R.id.radioLaki, "1", "0", "9.0", "72", R.id.buttonBBTBUmur);
        assertTrue(message, message.contains("berada pada -2 dari berat dan tinggi rata-rata"));
        assertTrue(message, message.contains("berat 9.6 kg dan tinggi 75.7 cm"));
        assertEquals(message, saved(32).get(0).getBbTbMenurutUmur());
    }

    @Test
    public void weightForLengthCheck() {
        AppTestSupport.signIn("33");
        String message = check(R.id.radioLaki, "1", "0", "8.5", "75.7", R.id.buttonBBPanjang);
        assertTrue(message, message.contains("-2 dari berat badan rata-rata menurut tingginya yaitu 9.6 kg"));
        assertEquals(1, saved(33).size());
    }

    @Test
    public void anUnreadableFieldOpensNothing() {
        StatusGiziActivity form = AppTestSupport.open(StatusGiziActivity.class);
        form.findViewById(R.id.radioPerempuan).performClick();
        ((EditText) form.findViewById(R.id.editTahun)).setText("1");
        ((EditText) form.findViewById(R.id.editBulan)).setText("0");
        ((EditText) form.findViewById(R.id.editTinggi)).setText("74");
        form.findViewById(R.id.buttonBBUmur).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Lengkapi data balita"));
        ((EditText) form.findViewById(R.id.editBerat)).setText("9");
        ((EditText) form.findViewById(R.id.editTahun)).setText("5");
        ((EditText) form.findViewById(R.id.editBulan)).setText("1");
        form.findViewById(R.id.buttonBBUmur).performClick();
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void historyListsTheDeviceRecordsElseTheServers() throws Exception {
        AppTestSupport.signIn("34");
        check(R.id.radioPerempuan, "0", "6", "7.3", "65.7", R.id.buttonBBUmur);
        TableLayout table = AppTestSupport.open(TabelStatusGizi.class).findViewById(R.id.tbDataGizi);
        assertEquals(2, table.getChildCount());

        // a new device: the records are gone, the server still holds the posted measurement
        DBHelper helper = DBHelper.getInstance(context);
        helper.onUpgrade(helper.getWritableDatabase(), 8, 8);
        final TableLayout fromServer = AppTestSupport.open(TabelStatusGizi.class).findViewById(R.id.tbDataGizi);
        AppTestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return fromServer.getChildCount() == 2;
            }
        });
        TableRow row = (TableRow) fromServer.getChildAt(1);
        assertEquals("Perempuan", ((TextView) row.getChildAt(3)).getText().toString());
        assertEquals("7.3", ((TextView) row.getChildAt(4)).getText().toString());
        assertTrue(((TextView) row.getChildAt(6)).getText().toString().contains("berada pada 0 dari berat rata-rata"));
        assertTrue(((TextView) row.getChildAt(7)).getText().toString().contains("berada pada 0 dari berat dan tinggi rata-rata"));
        assertEquals(1, saved(34).size());
    }
}
