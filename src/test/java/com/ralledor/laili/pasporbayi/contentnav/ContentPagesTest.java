/*
 * Checks the information pages' buttons: each click must start exactly the activity named, and the
 * keterangan close button must also finish its page. It also checks that Content31 fills its text
 * from the stub server after Content23's next button opens it. Finally, it checks that destroying
 * Content31 while its loading dialog is still up dismisses the dialog.
 */
package com.ralledor.laili.pasporbayi.contentnav;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.AppTestSupport;
import com.ralledor.laili.pasporbayi.Config;
import com.ralledor.laili.pasporbayi.ContentImunisasiActivity;
import com.ralledor.laili.pasporbayi.NavActivity;
import com.ralledor.laili.pasporbayi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ContentPagesTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = AppTestSupport.setUp();
    }

    /**
     * Each call consumes one started intent, so several calls on one page check its buttons in
     * click order.
     */
    private static void goes(Activity page, int button, Class<?> to) {
        page.findViewById(button).performClick();
        AppTestSupport.started(page, to);
    }

    @Test
    public void everyBackHomeAndNextGoesWhereItsPageSays() {
        Activity c1 = AppTestSupport.open(Content1Activity.class);
        goes(c1, R.id.img3, Content2Activity.class);
        // The same id leads to different places on different pages: img1 goes home from Content1,
        // but back to Content1 from Content2.
        goes(c1, R.id.img1, NavActivity.class);
        Activity c2 = AppTestSupport.open(Content2Activity.class);
        goes(c2, R.id.img3, Content3Activity.class);
        goes(c2, R.id.img1, Content1Activity.class);
        Activity c3 = AppTestSupport.open(Content3Activity.class);
        assertTrue(((TextView) c3.findViewById(R.id.idText3)).getText().toString().contains("MPASI"));
        goes(c3, R.id.img3, Content4Activity.class);
        goes(c3, R.id.img1, Content2Activity.class);
        goes(c3, R.id.img2, NavActivity.class);
        Activity c4 = AppTestSupport.open(Content4Activity.class);
        goes(c4, R.id.img1, Content3Activity.class);
        goes(c4, R.id.img2, NavActivity.class);
        goes(AppTestSupport.open(Content21Activity.class), R.id.img1, NavActivity.class);
        goes(AppTestSupport.open(Content23Activity.class), R.id.img2, NavActivity.class);
        Activity c31 = AppTestSupport.open(Content31Activity.class);
        goes(c31, R.id.img1, Content23Activity.class);
        goes(c31, R.id.img2, NavActivity.class);

        Activity info = AppTestSupport.open(ContentImunisasiActivity.class);
        goes(info, R.id.idKeterangan, KeteranganImunisasiActivity.class);
        goes(info, R.id.img2, NavActivity.class);
        Activity keterangan = AppTestSupport.open(KeteranganImunisasiActivity.class);
        goes(keterangan, R.id.idtutup, ContentImunisasiActivity.class);
        // Closing keterangan both starts the immunisation info page and finishes itself, so Back
        // does not return to it.
        assertTrue(keterangan.isFinishing());
    }

    @Test
    public void content31ShowsTheServerTextThatContent23Chose() throws Exception {
        Content23Activity c23 = AppTestSupport.open(Content23Activity.class);
        c23.findViewById(R.id.img3).performClick();
        // Content31 is built from the intent Content23 sent, as a real navigation would deliver
        // it.
        final Activity c31 = AppTestSupport.open(AppTestSupport.started(c23, Content31Activity.class), Content31Activity.class);
        // The next button on Content23 leaves "3" stored as id_content in Config.
        assertEquals("3", Config.GetString(context, "id_content"));
        // The server's answer arrives through Volley on the main looper, so the text is polled
        // until it begins with the expected opening.
        AppTestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return ((TextView) c31.findViewById(R.id.idText5)).getText().toString().startsWith("Perkembangan anak");
            }
        });
    }

    @Test
    public void content31LeftWhileLoadingClosesItsProgressDialog() {
        // Only create runs, with no looper idling, so the loading dialog is showing and no answer
        // has yet been handled.
        ActivityController<Content31Activity> c31 = Robolectric.buildActivity(Content31Activity.class).create();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Destroying the activity with the dialog still up must dismiss it; the dialog must not be
        // left showing over a destroyed activity.
        c31.destroy();
        assertFalse(loading.isShowing());
    }
}
