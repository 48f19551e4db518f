/*
 * Shows a fixed text about child development with two taps: img2 starts NavActivity, and img3
 * stores the content id "3" under "id_content" through Config before starting Content31Activity.
 * That stored id is how the next screen knows what to fetch, so it has to be written before the
 * start call.
 */
package com.ralledor.laili.pasporbayi.contentnav;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.Config;
import com.ralledor.laili.pasporbayi.NavActivity;
import com.ralledor.laili.pasporbayi.R;

/**
 * The page before Content31Activity: next keeps the id of the server's development text and
 * opens Content31Activity, which fetches it. img2 is home and img3 is next.
 */
public class Content23Activity extends Activity {
    /**
     * Kept as a string because Config stores only strings.
     */
    private static final String ID_CONTENT_PERKEMBANGAN = "3";
    TextView text;
    ImageView home, next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content23_perkembangan);
        text = findViewById(R.id.idText23);
        text.setText("  Perkembangan adalah bertambahnya\n" +
                "  kemampuan anak: gerak kasar, gerak\n" +
                "  halus, bicara dan bahasa, serta\n" +
                "  sosialisasi dan kemandirian.\n\n" +
                "  Pantau perkembangan buah hati\n" +
                "  secara rutin sesuai usianya.\n" +
                "Sumber : www.idai.or.id");

        // img2 and img3 play the same home and next roles as on the other content pages.
        home = findViewById(R.id.img2);
        next = findViewById(R.id.img3);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Content23Activity.this, NavActivity.class));
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The write comes before startActivity so the id is in SharedPreferences when
                // Content31Activity reads it; apply() updates the in-memory value at once, even
                // before the disk write finishes.
                Config.PutString(Content23Activity.this, "id_content", ID_CONTENT_PERKEMBANGAN);
                startActivity(new Intent(Content23Activity.this, Content31Activity.class));
            }
        });
    }
}
