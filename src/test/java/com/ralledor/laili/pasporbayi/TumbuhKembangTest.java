/*
 * Tests the milestone recap and its edit screen on a database the home screen has filled. The
 * recap test picks "3 bulan" on the spinner, checks its two rows, opens and closes the info
 * dialog, and checks that a new recap opens on that age again. The edit test ticks the first
 * milestone and saves. It then expects the recap to list only the other milestone, and a reopened
 * edit screen to keep the tick.
 */
package com.ralledor.laili.pasporbayi;

import android.app.Dialog;
import android.content.Context;
import android.widget.ListView;
import android.widget.Spinner;

import com.ralledor.laili.pasporbayi.tumbuhkembang.MainTKActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TumbuhKembangTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = AppTestSupport.setUp();
        // Opening the home screen first fills the milestone store; the menu test shows it leaves
        // two "3 bulan" milestones for these tests to read.
        AppTestSupport.open(NavActivity.class);
    }

    private static List<String> shown(ListView list) {
        List<String> items = new ArrayList<>();
        // Items are read through the adapter's toString, which for a plain string adapter is the
        // row's text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) items.add(list.getAdapter().getItem(i).toString());
        return items;
    }

    private static RekapTumbuhKembangActivity recapAt(String umur) {
        RekapTumbuhKembangActivity recap = AppTestSupport.open(RekapTumbuhKembangActivity.class);
        Spinner spinner = recap.findViewById(R.id.spinner);
        for (int i = 0; i < spinner.getCount(); i++) {
            // There is no break, so if a label appeared twice the last match would win. A label
            // not on the spinner leaves its selection as it was.
            if (spinner.getItemAtPosition(i).equals(umur)) spinner.setSelection(i);
        }
        // The spinner reports a new selection through a callback posted to the main looper; idling
        // runs it so the list shows the chosen age before it is read.
        ShadowLooper.idleMainLooper();
        return recap;
    }

    @Test
    public void theRecapListsTheAgesMilestonesAndComesBackOnTheLastAge() {
        RekapTumbuhKembangActivity recap = recapAt("3 bulan");
        assertEquals(2, shown((ListView) recap.findViewById(R.id.idList)).size());
        // Recap rows carry the milestone text alone, without the bracketed gerak the edit list
        // appends.
        assertTrue(shown((ListView) recap.findViewById(R.id.idList)).contains("Menggenggam mainan kecil"));

        recap.findViewById(R.id.idimg1).performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.buttonTutup).performClick();
        assertFalse(info.isShowing());

        RekapTumbuhKembangActivity again = AppTestSupport.open(RekapTumbuhKembangActivity.class);
        // A freshly built recap with no extras still opens on "3 bulan", so the last chosen age
        // outlives the previous recap.
        assertEquals("3 bulan", ((Spinner) again.findViewById(R.id.spinner)).getSelectedItem());
    }

    @Test
    public void aMilestoneTickedInEditLeavesTheRecap() {
        RekapTumbuhKembangActivity recap = recapAt("3 bulan");
        recap.findViewById(R.id.idEdit).performClick();
        // The edit screen is built from the intent the recap actually sent, so it opens with
        // whatever that intent carries.
        MainTKActivity edit = AppTestSupport.open(AppTestSupport.started(recap, MainTKActivity.class), MainTKActivity.class);
        ListView ticks = edit.findViewById(R.id.listTK);
        assertEquals(2, ticks.getCount());
        // Both milestones start unticked, so ticking row 0 is a real change of status from 0 to 1.
        assertFalse(ticks.isItemChecked(0));
        ticks.setItemChecked(0, true);
        edit.findViewById(R.id.idSimpan).performClick();
        AppTestSupport.started(edit, RekapTumbuhKembangActivity.class);

        RekapTumbuhKembangActivity after = AppTestSupport.open(RekapTumbuhKembangActivity.class);
        List<String> left = shown((ListView) after.findViewById(R.id.idList));
        // After saving, the recap shows one row, "Menggenggam mainan kecil". The recap therefore
        // lists only unreached milestones, and the ticked row 0 was the other one.
        assertEquals(1, left.size());
        assertEquals("Menggenggam mainan kecil", left.get(0));
        // Built with no intent, the edit screen still shows the same age's list, since it reads
        // the age from SharedPrefManager; the tick read back proves updateStatus stored it.
        MainTKActivity reopened = AppTestSupport.open(MainTKActivity.class);
        assertTrue(((ListView) reopened.findViewById(R.id.listTK)).isItemChecked(0));
    }
}
