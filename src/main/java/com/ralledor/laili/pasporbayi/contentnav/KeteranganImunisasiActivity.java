/*
 * Shows the content_keterangan_imunisasi layout with one button, idtutup, which opens
 * ContentImunisasiActivity and then finishes this screen.
 */
package com.ralledor.laili.pasporbayi.contentnav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.ContentImunisasiActivity;
import com.ralledor.laili.pasporbayi.R;

public class KeteranganImunisasiActivity extends Activity{
    Button tutup;
    TextView text;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_keterangan_imunisasi);

        tutup=findViewById(R.id.idtutup);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KeteranganImunisasiActivity.this, ContentImunisasiActivity.class);
                startActivity(intent);
                // Calling finish() after startActivity removes this screen from the back stack, so
                // pressing back in ContentImunisasiActivity does not reopen it.
                finish();
            }
        });
    }
}
