/*
 * Shows a fixed numbered list in the content2_1_potensibuahhati layout, with one back image (img1)
 * that opens NavActivity. There is no next or home button, so NavActivity is the only on-screen
 * way out. Nothing calls finish(), so the system back button still returns to whatever started
 * this screen.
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

public class Content21Activity extends Activity {
    /**
     * Bound to the id idText, while sibling pages use numbered ids such as idText1. The layout and
     * this id must match.
     */
    TextView content;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content2_1_potensibuahhati);
        content=findViewById(R.id.idText);
        // Numbers and indentation are typed into the string with spaces and "\n". Inserting an
        // item means renumbering the rest by hand; for example, adding one after item 3 shifts
        // items 4 through 14 up by one.
        content.setText("Bayi dan anak yang sangat beresiko mengalami gangguan tumbuh kembang :\n" +
                "        1. Lahir dari ibu dengan kehamilan resiko \n" +
                "             tinggi (hipertensi, stress berat, \n" +
                "            infeksi TORCH, dan lain- lain atau \n" +
                "            mengalami gangguan selama \n" +
                "            proses persalinan,\n" +
                "        2. Lahir dengan berat badan rendah \n" +
                "            (<2.500 gr),\n" +
                "        3. Lahir mengalami ikterus (kuning)\n" +
                "        4. Lahir dengan belum cukup bulan \n" +
                "            (prematur),\n" +
                "        5. Lahir dengan gangguan pernafasan \n" +
                "            (asfiksia),\n" +
                "        6. Lahir dengan mengalami infeksi,\n" +
                "        7. Lahir dengan perawatan dalam \n" +
                "            inkubator           \n" +
                "            yang lama,\n" +
                "        8. Anak pernah mengalami kejang,\n" +
                "        9. Anak pernah mengalami trauma kepala,\n" +
                "        10. Paska perawatan di ruang intensif\n" +
                "            (NICU?PICU),\n" +
                "        11. Mendapat pengobatan tertentu jangka\n" +
                "            panjang,\n" +
                "        12. Kurang gizi,\n" +
                "        13. Riwayat kelainan tumbuh kembang\n" +
                "            dalam keluarga,\n" +
                "        14. Orang tua atau keluarga tidak\n" +
                "            memungkinkan untuk mempunyai\n" +
                "            pola asuk melekat. Maka,\n" +
                "            lakukan pemeriksaan Deteksi Dini\n" +
                "            Tumbuh Kembang secara intensif \n" +
                "            dengan jadwal sesuai anjuran \n" +
                "            dokter anak keluarga Anda. \n" +
                "Sumber : www.idai.or.id");
        // Only img1 is looked up here. Any other image in the layout gets no listener and does
        // nothing when tapped.
        back=findViewById(R.id.img1);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap puts a new NavActivity instance on top of the back stack.
                Intent intent = new Intent(Content21Activity.this, NavActivity.class);
                startActivity(intent);
            }
        });
    }
}
