/*
 * A fixed page of feeding advice with three image taps: img1 starts Content2Activity, img2 starts
 * NavActivity and img3 starts Content4Activity. No state is read or written; each tap only starts
 * the named screen with no extras.
 */
package com.ralledor.laili.pasporbayi.contentnav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.NavActivity;
import com.ralledor.laili.pasporbayi.R;

/**
 * Middle page: Content2Activity → this → Content4Activity. img1 is back, img2 is home and img3 is
 * next.
 */
public class Content3Activity extends Activity {
    TextView text;
    ImageView back, home, next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content3_mpasi);
        text = findViewById(R.id.idText3);
        // The text is built in code, with its own spaces and blank lines as layout; idText3 must
        // exist in content3_mpasi, or findViewById gives null and setText fails.
        text.setText("      - Makanan pendamping ASI (MPASI)\n" +
                "      mulai diberikan pada usia 6 bulan\n\n" +
                "     - Mulai dengan makanan lumat,\n" +
                "     lalu lembik, lalu makanan keluarga\n\n" +
                "     - ASI tetap diberikan sampai\n" +
                "     usia 2 tahun\n\n" +
                "     - Cuci tangan dan peralatan makan\n" +
                "     sebelum menyiapkan MPASI\n" +
                "Sumber : www.idai.or.id");

        // img1, img2 and img3 are back, home and next, the same roles Content23Activity gives img2
        // and img3.
        back = findViewById(R.id.img1);
        home = findViewById(R.id.img2);
        next = findViewById(R.id.img3);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is done by starting Content2Activity, not by finish(), and nothing is
                // passed to it.
                startActivity(new Intent(Content3Activity.this, Content2Activity.class));
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Content3Activity.this, NavActivity.class));
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Content3Activity.this, Content4Activity.class));
            }
        });
    }
}
