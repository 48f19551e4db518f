/*
 * Gives each test one setUp call that points the app's API property at a StubServer once per JVM.
 * It also nulls the database helper's and DAOs' static singletons so the next getInstance builds
 * them against the new Robolectric application. signIn stores one id as both user and child.
 * waitFor pumps the main looper while Volley answers arrive, and started and open wrap
 * Robolectric's started-intent queue and activity builder.
 */
package com.ralledor.laili.pasporbayi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.ralledor.laili.pasporbayi.database.DAODataAnak;
import com.ralledor.laili.pasporbayi.database.DAOImunisasi;
import com.ralledor.laili.pasporbayi.database.DAORiwayatKelahiran;
import com.ralledor.laili.pasporbayi.database.DAORiwayatKesehatan;
import com.ralledor.laili.pasporbayi.database.DAORiwayatMedik;
import com.ralledor.laili.pasporbayi.database.DAORiwayatPenyakit;
import com.ralledor.laili.pasporbayi.database.DAOStatusGizi;
import com.ralledor.laili.pasporbayi.database.DAOTumbuhKembang;
import com.ralledor.laili.pasporbayi.database.DBHelper;
import com.ralledor.laili.pasporbayi.stub.StubServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one stub server for the whole run (Api's addresses are fixed when it is
 * first loaded), fresh singletons for each test's fresh database, and waiting for Volley.
 */
public final class AppTestSupport {
    private AppTestSupport() {
    }

    public static Context setUp() throws Exception {
        // The property is set only on the first call. Later calls find it already set and keep
        // that first server, whose address is the one already loaded.
        if (System.getProperty("pasporbayi.api") == null) {
            System.setProperty("pasporbayi.api", new StubServer(0).baseUrl());
        }
        for (Class<?> c : new Class<?>[]{DBHelper.class, DAODataAnak.class, DAOImunisasi.class,
                DAORiwayatKelahiran.class, DAORiwayatKesehatan.class, DAORiwayatMedik.class,
                DAORiwayatPenyakit.class, DAOStatusGizi.class, DAOTumbuhKembang.class,
                SharedPrefManager.class}) {
            // Any static field whose type is its own class is treated as that class's singleton
            // and cleared. A class with no such field is left unchanged.
            for (Field f : c.getDeclaredFields()) {
                if (f.getType() == c) {
                    f.setAccessible(true);
                    // The old helper is closed before being dropped, so the previous test's
                    // connection to its database is not left open while a new helper opens the
                    // fresh one.
                    if (f.get(null) instanceof DBHelper) ((DBHelper) f.get(null)).close();
                    f.set(null, null);
                }
            }
        }
        return RuntimeEnvironment.getApplication();
    }

    public static void signIn(String idAnak) {
        // The same id goes under both keys, matching what a real login leaves behind, so
        // child-scoped records are read and written under that id.
        Config.PutString(RuntimeEnvironment.getApplication(), "id_user", idAnak);
        Config.PutString(RuntimeEnvironment.getApplication(), "id_anak", idAnak);
    }

    /** Runs the main looper until the condition holds, as Volley answers on it. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        // The timeout is ten seconds of wall-clock time. The condition is checked after each idle,
        // so a condition already true returns after one pass. The 20 ms sleep gives Volley's
        // network thread time to post its answer.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The screen the activity started last, checked against the expected class. */
    public static Intent started(Activity from, Class<?> expected) {
        // getNextStartedActivity removes the intent it returns, so successive calls check launches
        // in click order. If nothing was started, next is null and getComponent throws, failing
        // the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    public static <T extends Activity> T open(Intent intent, Class<T> type) {
        // setup drives the activity through create, start and resume to a visible state, so its
        // views can be clicked at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }
}
