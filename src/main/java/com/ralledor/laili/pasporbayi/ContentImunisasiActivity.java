/*
 * Shows a fixed text about immunisation and wires two taps: the idKeterangan button opens
 * KeteranganImunisasiActivity and the img2 image opens NavActivity, the home menu.
 */
package com.ralledor.laili.pasporbayi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.contentnav.KeteranganImunisasiActivity;

/**
 * The immunisation page; its button opens the explanation and img2 goes home.
 */
public class ContentImunisasiActivity extends Activity {
    TextView text;
    Button keterangan;
    ImageView home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_imunisasi);
        text = findViewById(R.id.idTextImunisasi);
        // The text is set here in code, not in the layout, and its leading spaces and line breaks
        // are the page's only formatting.
        text.setText("  Imunisasi melindungi bayi dan anak\n" +
                "  dari penyakit yang berbahaya.\n\n" +
                "  Berikan imunisasi sesuai jadwal dan\n" +
                "  catat tanggalnya di jadwal imunisasi.\n" +
                "Sumber : www.idai.or.id");

        keterangan = findViewById(R.id.idKeterangan);
        keterangan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts a new explanation screen on top of this one, with no extras
                // passed.
                startActivity(new Intent(ContentImunisasiActivity.this, KeteranganImunisasiActivity.class));
            }
        });
        home = findViewById(R.id.img2);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going home passes nothing; if this creates a new NavActivity, its onCreate runs
                // the first-start fill, which returns after one query once the schedule holds
                // rows.
                startActivity(new Intent(ContentImunisasiActivity.this, NavActivity.class));
            }
        });
    }
}
