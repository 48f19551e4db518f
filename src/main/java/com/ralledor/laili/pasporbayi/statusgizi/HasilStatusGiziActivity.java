/*
 * Shows the result of a child measurement check and records it. onCreate takes jenis_kelamin,
 * tahun, bulan, berat, tinggi and the chosen option from the launching Intent, wires two image
 * buttons, then calls hasilData. hasilData asks the TabelSD singleton for an integer level suited
 * to the option, picks a message for that level and shows it in pesan. Unless tersimpan is set, it
 * also saves one ModelStatusGizi through DAOStatusGizi. For the two age-based options, the shown
 * text is copied into hasilBB or hasilTB, which is how it reaches the saved record.
 */
package com.ralledor.laili.pasporbayi.statusgizi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.Config;
import com.ralledor.laili.pasporbayi.NavActivity;
import com.ralledor.laili.pasporbayi.R;
import com.ralledor.laili.pasporbayi.database.DAOStatusGizi;
import com.ralledor.laili.pasporbayi.models.ModelStatusGizi;

public class HasilStatusGiziActivity extends AppCompatActivity {

    TextView pesan;
    /**
     * hasilBB and hasilTB start as "-" and keep that value unless their own option runs. Since
     * opsi holds only one value, a saved record carries at most one real message.
     */
    String jenis_kelamin,opsi,hasilBB="-",hasilTB="-";
    ImageView home,home2;
    int tahun,bulan;
    /**
     * Boxed Doubles filled by getDouble, which gives 0.0 when the key is absent from the extras.
     */
    Double berat,tinggi;
    // set when the screen is re-created (e.g. rotated), whose measurement is already saved
    boolean tersimpan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hasil_status_gizi);
        Intent i = getIntent();
        Bundle b = i.getExtras();
        // With no extras, every field keeps its default and opsi stays null. hasilData then calls
        // opsi.equals, so callers must always pass the extras, including the "Button" string.
        if (b != null) {
            jenis_kelamin = b.getString("jenis_kelamin");
            tahun = b.getInt("tahun");
            bulan = b.getInt("bulan");
            berat = b.getDouble("berat");
            tinggi = b.getDouble("tinggi");
            // Read from the Intent rather than from b, which holds the same extras. Its value
            // decides which block in hasilData runs.
            opsi = i.getStringExtra("Button");
        }
        home2 = findViewById(R.id.img3);
        home = findViewById(R.id.img2);
        // img3 starts a new StatusGiziActivity. This activity is not finished here, so it stays on
        // the back stack.
        home2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HasilStatusGiziActivity.this, StatusGiziActivity.class);
                startActivity(intent);
            }
        });

         home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener is attached only to img2, so the switch always hits its single
                // case.
                switch (view.getId()){
                    case R.id.img2 : {
                        Intent intent = new Intent(HasilStatusGiziActivity.this, NavActivity.class);
                        startActivity(intent);
                        break;
                    }
                }
            }
        });
        pesan = findViewById(R.id.pesan);

        // Must be set before hasilData runs, because hasilData reads it to decide whether to save.
        tersimpan = savedInstanceState != null;
        hasilData();
    }

    /**
     * Only one of the three option blocks can match. Any other opsi value leaves pesan unchanged
     * but still saves a record whose two result texts are both "-".
     */
    private void hasilData(){
        TabelSD tabelSD = TabelSD.getInstance();
        int SD;


        // Each chain tests 0, -1, -2, -3, below -3 and above 0. Together these cover every int, so
        // pesan is always set once a block is entered.
        if(opsi.equals("BeratBUmur")) {
        SD = tabelSD.searchBBUmur(jenis_kelamin, tahun, bulan, berat);
        if (SD == 0) {
            pesan.setText("Selamat ya Bunda, balita bunda sehat berada pada 0 dari berat rata-rata. " + "Beratnya yang " + berat + " kg merupakan berat yang ideal untuk usia "+tahun+" tahun "+bulan+" bulannya" + "\n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa");
        } else if (SD == -1) {
            // Messages for the negative levels quote the value searchBeratAtas returns for the
            // same jenis_kelamin, tahun and bulan, with 0 as the last argument. The level 0 and
            // above-0 messages quote the entered berat instead.
            pesan.setText("Selamat ya Bunda, pada usia "+tahun+" tahun "+bulan+" bulannya, balita bunda berada pada -1 dari berat rata-rata yaitu "+tabelSD.searchBeratAtas(jenis_kelamin,tahun,bulan,0)+" kg." + " \n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin");
        } else if (SD == -2) {
            pesan.setText("Selamat ya Bunda, balita bunda berada pada -2 dari berat rata-rata. "+"Pada usia "+tahun+" tahun "+bulan+" bulannya yang sekarang, balita bunda seharusnya memiliki berat " + tabelSD.searchBeratAtas(jenis_kelamin,tahun,bulan,0) + "\n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa bun");
        } else if (SD == -3) {
            pesan.setText("Bun, di usia "+tahun+" tahun "+bulan+" bulannya, balita bunda telah berada pada -3 dari berat rata-rata. Seharusnya balita bunda memiliki berat "+tabelSD.searchBeratAtas(jenis_kelamin,tahun,bulan,0) + " kg" + " \n" + "Segera periksakan balita Bunda ke dokter ya Bun. \nPastikan bunda mengawasi tumbuh kembangnya dengan rutin.");
        } else if (SD < -3) {
            pesan.setText("Bunda, di usia "+tahun+" tahun "+bulan+" bulannya, balita bunda berada di bawah -3 dari rata-rata berat. Seharusnya balita bunda memiliki berat "+tabelSD.searchBeratAtas(jenis_kelamin,tahun,bulan,0) + " kg" + " \n" + "Segera periksakan balita Bunda ke dokter ya Bun. \n"+"Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa.");
        } else if (SD > 0){
            pesan.setText("Selamat ya bunda, balita bunda sehat memiliki berat "+ berat +" kg yang berada di atas rata-rata berat di usianya yaitu "+tahun+" tahun "+bulan+" bulan."+"\n"+"Pastikan bunda selalu mengawasi tumbuh kembangnya dengan rutin yaa");
        }
            // Reads the text back from the TextView, so the stored hasilBB is exactly the message
            // the user sees.
            hasilBB = pesan.getText().toString();
    }


    if(opsi.equals("BeratBTBUmur")) { //BERAT & TINGGI dari USIA

            // Unlike the age-only lookup, search also takes tinggi. The returned level is written
            // to logcat under the tag "tracee" before a message is picked.
            SD = tabelSD.search(jenis_kelamin,tahun,bulan,berat,tinggi);
            Log.d("tracee",SD+"");

            if(SD == 0){
                pesan.setText("Selamat ya Bunda, balita bunda sehat berada pada 0 dari berat dan tinggi rata-rata. "+"Beratnya yang "+berat+" kg dan tingginya "+tinggi+" cm merupakan berat dan tinggi badan yang ideal untuk usia "+tahun+" tahun "+bulan+" bulannya."+"\n"+"Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa");
            } else if (SD == -1){
                // Negative-level messages quote both searchBeratAtasBBTBUmur and
                // searchTinggiAtasBBTBUmur, each called with the same jenis_kelamin, tahun and
                // bulan and 0 as the last argument.
                pesan.setText("Selamat ya Bunda, pada usia "+tahun+" tahun "+bulan+" bulannya, balita bunda berada pada -1 dari berat dan tinggi rata-rata yaitu "+tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin,tahun,bulan,0)+" kg dan tinggi "+tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin,tahun,bulan,0) + " cm." + " \n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa");
            } else if (SD == -2){
                pesan.setText("Selamat ya Bunda, balita bunda berada pada -2 dari berat dan tinggi rata-rata. "+"Pada usia "+tahun+" tahun "+bulan+" bulannya yang sekarang, balita bunda seharusnya memiliki berat " + tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin,tahun,bulan,0)+ " kg dan tinggi "+ tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin,tahun,bulan,0)+" cm" + "\n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa bun");
            } else if (SD == -3){
                pesan.setText("Bun, balita bunda berada pada -3 dari rata-rata berat dan tinggi di usia "+tahun+" tahun "+bulan+" bulannya. Seharusnya balita bunda memiliki berat "+tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin,tahun,bulan,0) + " kg dan tinggi "+tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin,tahun,bulan,0) + " cm" + " \n" + "Segera periksakan balita Bunda ke dokter ya Bun. Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa ");
            } else if (SD < -3){
                pesan.setText("Bunda, di usia "+tahun+" tahun "+bulan+" bulannya, balita bunda berada di bawah -3 dari rata-rata berat dan tinggi badan. Seharusnya balita bunda memiliki berat "+tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin,tahun,bulan,0) + " kg dan tinggi "+tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin,tahun,bulan,0) + "\n" + "Segera periksakan balita Bunda ke dokter ya Bun.\nPastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa."); }
            else if (SD > 0) {
                pesan.setText("Selamat ya bunda, balita bunda sehat memiliki tinggi " + tinggi + " cm dan berat " + berat + " kg yang berada di atas rata-rata tinggi dan berat di usianya yaitu " + tahun + " tahun " + bulan + " bulan." + "\n" + "Pastikan bunda selalu mengawasi tumbuh kembangnya dengan rutin yaa");
            }
            // The shown text is copied into hasilTB the same way, which leaves hasilBB at "-" for
            // this option.
            hasilTB = pesan.getText().toString();
        }

        // The DAO is fetched as a singleton, with this activity as its context.
        DAOStatusGizi dao = DAOStatusGizi.getInstance(HasilStatusGiziActivity.this);
        // Runs for every option, after the two age-based checks and before the length check, but
        // not again when the screen is re-created.
        // parseInt throws if the stored "id_user" is not a whole number. The user id goes into the
        // idAnak field.
        if (!tersimpan) dao.save(new ModelStatusGizi(Integer.parseInt(Config.GetString(this, "id_user")), String.valueOf(tahun), String.valueOf(bulan), jenis_kelamin,  String.valueOf(berat),  String.valueOf(tinggi), hasilBB, hasilTB));

        // Because this block runs after the save, its message is never stored. The row saved for
        // "BeratBPanjang" has both result texts set to "-".
        if(opsi.equals("BeratBPanjang")){
            // searchBBPB takes no tahun or bulan, only jenis_kelamin, berat and tinggi. The
            // negative-level messages call searchBeratAtasBBPB with just jenis_kelamin and 0.
            SD = tabelSD.searchBBPB(jenis_kelamin,berat,tinggi);
            if(SD == 0){
                pesan.setText("Selamat ya Bunda, balita bunda sehat berada pada 0 dari berat rata-rata pada panjang badannya yang sekarang. " + "Berat badannya yang " + berat + " kg merupakan berat badan yang ideal untuk tinggi badan " + tinggi + ". \n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa");
            } else if (SD == -1){
                pesan.setText("Selamat ya Bunda, balita bunda berada pada -1 dari berat badan rata-rata menurut tingginya yaitu "+tabelSD.searchBeratAtasBBPB(jenis_kelamin,0) + " kg "  + "\n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa");
            } else if (SD == -2){
                pesan.setText("Selamat ya Bunda, balita bunda berada pada -2 dari berat badan rata-rata menurut tingginya yaitu " + tabelSD.searchBeratAtasBBPB(jenis_kelamin,0) + " kg "  + "\n" + "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa");
            } else if (SD == -3){
                pesan.setText("Bun, balita bunda berada pada -3 dari rata-rata berat badan di tinggi badannya "+tinggi+". Seharusnya balita bunda memiliki berat badan "+tabelSD.searchBeratAtasBBPB(jenis_kelamin,0) + " kg" + " \n" + "Segera periksakan balita Bunda ke dokter ya Bun. Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa");
            } else if (SD < -3){
                pesan.setText("Bunda, balita bunda berada di bawah -3 dari rata-rata beratnya yang memiliki tinggi "+tinggi+" cm sekarang. Seharusnya balita bunda memiliki berat "+tabelSD.searchBeratAtasBBPB(jenis_kelamin,0) + " kg" + " \n" + "Segera periksakan balita Bunda ke dokter ya Bun.\nPastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa."); }
            else if (SD > 0) {
                // The above-0 message quotes the entered berat and tinggi instead of a table
                // value.
                pesan.setText("Selamat ya bunda, balita bunda sehat memiliki berat badan "+berat+" kg dengan tinggi "+tinggi+" cm yang berada di atas rata-rata berat pada tinggi badannya. \nPastikan bunda selalu mengawasi tumbuh kembangnya dengan rutin yaa");
            }
        }
    }
}
