/*
 * Shows fixed text in the content4_kecukupanair layout with two image buttons: img1 opens
 * Content3Activity and img2 opens NavActivity. No forward button is wired on this page. Both taps
 * start new activities without finishing this one, so each adds to the back stack.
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

public class Content4Activity extends Activity {
    TextView text;
    ImageView back, home;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content4_kecukupanair);
        text = findViewById(R.id.idText4);
        // Paragraphs are split by "\n\n" inside the literal, and the leading spaces set the
        // indentation shown on screen.
        text.setText("  Kurangnya cairan dapat manjadi salah\n" +
                "  satu penyebab sembelit sehingga kebutuhan\n" +
                "  air per hari harus diperhatikan\n\n" +
                "  Standar kecukupan air per kg berat badan\n" +
                "  per hari (dari susu + air + sari buah)\n" +
                "  pada bayi dan balita yang\n" +
                "  dianjurkan adalah :\n" +
                "Sumber : www.idai.or.id");

        home = findViewById(R.id.img2);
        back = findViewById(R.id.img1);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back starts a new Content3Activity instead of calling finish(), so earlier
                // screens remain in the stack beneath it.
                Intent intent = new Intent(Content4Activity.this, Content3Activity.class);
                startActivity(intent);
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Content4Activity.this, NavActivity.class);
                startActivity(intent);
            }
        });

    }
}
