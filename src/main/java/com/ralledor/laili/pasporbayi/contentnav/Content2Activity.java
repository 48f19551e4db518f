/*
 * Middle page of a linear sequence: it shows fixed text in the content2_nutrisi layout and wires
 * three image buttons. img1 goes back to Content1Activity, img3 goes forward to Content3Activity,
 * and img2 goes home to NavActivity. Every button starts a new activity without finishing this
 * one, so paging back and forth keeps adding instances. One back-then-next round trip adds two
 * screens, so three round trips leave six extra screens on the stack.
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

public class Content2Activity extends Activity {
    TextView text;
    ImageView back, home,next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content2_nutrisi);
        text = findViewById(R.id.idText2);
        // Items are separated by "\n\n" so a blank line appears between bullets. The view applies
        // no other formatting.
        text.setText("      - Jangan memberi makanan dengan\n" +
                "      memaksa\n\n" +
                "     - Suasana makan harus gembira\n" +
                "      penuh kasih sayang\n\n" +
                "     - Jenis makanan baru mulai\n" +
                "     diberikan dengan jumlah sedikit\n" +
                "     sampai bayi/anak menerima, menyukai\n" +
                "     dan pandai mengunyah dan menelannya\n\n" +
                "     - Kemudian diberikan makanan\n" +
                "     cukup banyak sesuai umur,\n" +
                "     berat badan, 3-4x sehari\n\n" +
                "     - Berikan lauk sayur dan buah\n" +
                "     yang bervariasi beraneka ragam\n" +
                "     dengan nilai gizi tinggi\n\n" +
                "     - Waktu makan maksimal 20 menit\n" +
                "Sumber : www.idai.or.id");

        next=findViewById(R.id.img3);
        home=findViewById(R.id.img2);
        back=findViewById(R.id.img1);


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "Back" starts a new Content1Activity rather than returning, so the earlier
                // Content1Activity stays underneath in the stack.
                Intent intent = new Intent(Content2Activity.this, Content1Activity.class);
                startActivity(intent);
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Content2Activity.this, Content3Activity.class);
                startActivity(intent);
            }
        });

        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Content2Activity.this, NavActivity.class);
                startActivity(intent);
            }
        });

    }

}
