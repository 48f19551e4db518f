/*
 * Drives the login and home screens under Robolectric. A non-blank name signs in and moves to the
 * home menu, with the same non-empty id stored as user and child. A blank name is refused with a
 * toast and nothing is started. Each home button starts its own screen. Opening the home screen a
 * second time must not add to the immunisation schedule or the "3 bulan" milestones it filled the
 * first time.
 */
package com.ralledor.laili.pasporbayi;

import android.content.Context;
import android.widget.EditText;

import com.ralledor.laili.pasporbayi.catatankunjungan.TabelCatatanKunjunganActivity;
import com.ralledor.laili.pasporbayi.contentnav.Content1Activity;
import com.ralledor.laili.pasporbayi.contentnav.Content21Activity;
import com.ralledor.laili.pasporbayi.contentnav.Content23Activity;
import com.ralledor.laili.pasporbayi.database.DAOImunisasi;
import com.ralledor.laili.pasporbayi.database.DAOTumbuhKembang;
import com.ralledor.laili.pasporbayi.imunisasi.ImunisasiActivity;
import com.ralledor.laili.pasporbayi.statusgizi.StatusGiziActivity;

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
public class SignInAndMenuTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = AppTestSupport.setUp();
    }

    private LoginActivity signIn(String name) {
        // The password is always the same here, so only the name decides whether sign-in goes
        // through.
        final LoginActivity login = AppTestSupport.open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.idUsername)).setText(name);
        ((EditText) login.findViewById(R.id.idPassword)).setText("rahasia");
        login.findViewById(R.id.idLogin).performClick();
        return login;
    }

    @Test
    public void aNameSignsInAndOpensTheHomeMenu() throws Exception {
        final LoginActivity login = signIn("Bunda Sari");
        // Sign-in completes asynchronously, so the looper is pumped until the login screen
        // finishes before its started intent is checked.
        AppTestSupport.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        });
        AppTestSupport.started(login, NavActivity.class);
        String id = Config.GetString(context, "id_user");
        assertFalse(id.isEmpty());
        assertEquals(id, Config.GetString(context, "id_anak"));
    }

    @Test
    public void anEmptyNameIsRefusedAndStays() {
        // Two spaces count as an empty name, so the name is trimmed before the check and the
        // refusal comes at once, without any request.
        LoginActivity login = signIn("  ");
        assertEquals("Nama harus diisi", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void eachMenuButtonOpensItsScreenAndTheDataIsFilledOnce() {
        int[] buttons = {R.id.menuAsi, R.id.menuPotensi, R.id.menuPerkembangan, R.id.menuInfoImunisasi,
                R.id.menuImunisasi, R.id.menuTumbuhKembang, R.id.menuStatusGizi, R.id.menuKunjungan};
        Class<?>[] screens = {Content1Activity.class, Content21Activity.class, Content23Activity.class,
                ContentImunisasiActivity.class, ImunisasiActivity.class, RekapTumbuhKembangActivity.class,
                StatusGiziActivity.class, TabelCatatanKunjunganActivity.class};
        NavActivity nav = AppTestSupport.open(NavActivity.class);
        // buttons[i] pairs with screens[i]. Because started consumes each intent, every click is
        // checked against its own launch.
        for (int i = 0; i < buttons.length; i++) {
            nav.findViewById(buttons[i]).performClick();
            AppTestSupport.started(nav, screens[i]);
        }
        // The schedule size after the first home screen is kept for comparison, and "3 bulan" is
        // expected to hold exactly two milestones.
        int schedule = DAOImunisasi.getInstance(context).find().size();
        assertEquals(2, DAOTumbuhKembang.getInstance(context).find("3 bulan").size());

        // A second home screen built on the same database must leave both counts as they were, so
        // the data is filled once rather than appended on each open.
        AppTestSupport.open(NavActivity.class);
        assertEquals(schedule, DAOImunisasi.getInstance(context).find().size());
        assertEquals(2, DAOTumbuhKembang.getInstance(context).find("3 bulan").size());
    }
}
