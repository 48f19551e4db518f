package com.ralledor.laili.pasporbayi.imunisasi;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.AppTestSupport;
import com.ralledor.laili.pasporbayi.NavActivity;
import com.ralledor.laili.pasporbayi.R;
import com.ralledor.laili.pasporbayi.SharedPrefManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ImunisasiTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.setUp();
        AppTestSupport.open(NavActivity.class);
    }

    private static View child(ExpandableListView list, int group, int child) {
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aDatePickedForAnEntryIsShownAndSubmitted() {
        ImunisasiActivity screen = AppTestSupport.open(ImunisasiActivity.class);
        ExpandableListView list = screen.findViewById(R.id.lvExp);
        assertEquals("Hepatitis B", ((ObjectExpandableImunisasi) list.getExpandableListAdapter().getGroup(0)).getNama());
        assertEquals(3, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(5, list.getExpandableListAdapter().getChildrenCount(1));
        assertTrue(list.isGroupExpanded(1));
        assertEquals("6 bulan", text(child(list, 0, 2), android.R.id.text1));
        assertEquals("Belum diberikan", text(child(list, 1, 4), android.R.id.text2));
        assertEquals("Set Umur Balita", ((TextView) screen.findViewById(R.id.textUmur)).getText().toString());

        child(list, 1, 4).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2025, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("1 tahun 6 bulan", text(child(list, 1, 4), android.R.id.text1));
        assertEquals("15-01-2025", text(child(list, 1, 4), android.R.id.text2));

        screen.findViewById(R.id.idSubmit).performClick();
        assertTrue(screen.isFinishing());
        ExpandableListView reopened = AppTestSupport.open(ImunisasiActivity.class).findViewById(R.id.lvExp);
        assertEquals("15-01-2025", text(child(reopened, 1, 4), android.R.id.text2));
        assertEquals("Belum diberikan", text(child(reopened, 1, 3), android.R.id.text2));
    }

    @Test
    public void theAgePickedInTheDialogIsShownAndKept() {
        ImunisasiActivity screen = AppTestSupport.open(ImunisasiActivity.class);
        screen.findViewById(R.id.textUmur).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView ages = dialog.getListView();
        assertEquals("0 bulan", ages.getAdapter().getItem(0));
        assertEquals("1 bulan", ages.getAdapter().getItem(1));
        int last = ages.getAdapter().getCount() - 1;
        assertEquals("5 tahun", ages.getAdapter().getItem(last));
        int at = -1;
        for (int i = 0; i <= last; i++) if (ages.getAdapter().getItem(i).equals("1 tahun 6 bulan")) at = i;
        ages.performItemClick(ages.getChildAt(at), at, at);
        ShadowLooper.idleMainLooper();
        assertEquals("1 tahun 6 bulan", ((TextView) screen.findViewById(R.id.textUmur)).getText().toString());
        assertEquals(18, SharedPrefManager.getmInstance(screen).getKeyUmurImunisasi());

        ImunisasiActivity again = AppTestSupport.open(ImunisasiActivity.class);
        assertEquals("Umur balita = 1 tahun 6 bulan", ((TextView) again.findViewById(R.id.textUmur)).getText().toString());
        again.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(again.isFinishing());
    }
}
