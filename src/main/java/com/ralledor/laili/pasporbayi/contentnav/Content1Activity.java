/*
 * Shows a fixed block of text in the content1_asi layout and wires two image buttons for paging:
 * img1 opens NavActivity and img3 opens Content2Activity. Neither listener finishes this activity.
 * Each tap therefore stacks a new screen over this one, and the system back button returns here.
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

public class Content1Activity extends Activity {
    TextView text;
    ImageView next,back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content1_asi);
        text=findViewById(R.id.idText1);
        // The text is built in code rather than loaded from a resource, so any wording change
        // happens in this literal. Line breaks and leading spaces are typed in as "\n" and blanks,
        // so they set the visual layout of the list.
        text.setText("  - Adalah minuman paling sesuai untuk\n" +
                "   bayi sebagimana susu sapi sesuai\n" +
                "   untuk anak sapi\n\n" +
                " - Adalah hak bayi untuk mendapatkan\n" +
                "   dan kewajiban ibu untuk memberikan\n\n" +
                " - Mengandung zat anti yang\n" +
                "    menjaga bayi dari penyakit\n\n" +
                " - Bersih dan tak perlu di beli\n\n" +
                " - Produk ASI akan lebih banyak bila bayi\n" +
                "   menetek lebih sering dan setiap kali\n" +
                "   mengosongkan payudara\n\n" +
                " - Dengan memberi ASI terjadi hubungan\n" +
                "   batin antara ibu dan bayi yang sangat\n" +
                "   penting untuk perkembangan jiwa bayi \n" +
                "   kelak\n\n" +
                " - Bagi ibu yang bekerja, selama cuti\n" +
                "   hanya memberikan ASI, jangan melatih\n" +
                "   bayi minum susu dari botol terlalu dini\n" +
                "   Sumber : www.idai.or.id");

        // Both ids must exist in the layout. Otherwise findViewById returns null and the
        // setOnClickListener calls below throw.
        next=findViewById(R.id.img3);
        back=findViewById(R.id.img1);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes to the navigation menu rather than the previous page, because it
                // starts a fresh NavActivity instead of calling finish().
                Intent intent = new Intent(Content1Activity.this, NavActivity.class);
                startActivity(intent);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(Content1Activity.this, Content2Activity.class);
                startActivity(intent);
            }
        });

    }
}
