/*
 * Shows a child's nutrition-status history as a table built in code. On start, rows come from the
 * on-device DAO if it holds any for the stored user id. Otherwise a Volley POST fetches the
 * records for the stored child id, and each one is scored with getBBHasil and getBBTBHasil, saved
 * through the DAO and added to the shared list. buildTable then draws that list, so it must run
 * only after the list is filled. The back button opens StatusGiziActivity and closes this screen.
 */
package com.ralledor.laili.pasporbayi.statusgizi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralledor.laili.pasporbayi.Config;
import com.ralledor.laili.pasporbayi.R;
import com.ralledor.laili.pasporbayi.database.DAOStatusGizi;
import com.ralledor.laili.pasporbayi.global.Api;
import com.ralledor.laili.pasporbayi.models.ModelStatusGizi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabelStatusGizi extends Activity {
    /**
     * Shared by both loading paths in Data and by buildTable. Only Data fills it, and buildTable
     * reads it in order, so list order is row order.
     */
    List<ModelStatusGizi> modelStatusGiziList = new ArrayList<>();
    //variabel table yang digunakan
    TableRow row;
    /**
     * Layout container that buildTable appends to without clearing it, so each call adds another
     * header and another copy of every row.
     */
    TableLayout tabel;
    Button kembali;
    /**
     * Set only when Data goes to the server, which is why onDestroy checks it for null.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabel_status_gizi);
        //inisialistion
        tabel = findViewById(R.id.tbDataGizi);
        kembali = findViewById(R.id.buttonKembali);

        // On the network path the table appears later, in the response callback, not during
        // onCreate.
        Data();
        kembali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(TabelStatusGizi.this, StatusGiziActivity.class);
                startActivity(i);
                // finish takes this screen off the back stack, so going back from
                // StatusGiziActivity does not return to this table.
                finish();
            }
        });
    }

    // ends the queue's threads with the screen; there is none when the rows came from the device
    @Override
    protected void onDestroy() {
        if (requestQueue != null) requestQueue.stop();
        super.onDestroy();
    }

    void Data(){
        // Looks up stored rows by the user id from Config, which must parse as an int or parseInt
        // throws. Any non-empty result skips the network entirely.
        if (DAOStatusGizi.getInstance(TabelStatusGizi.this).find(Integer.parseInt(Config.GetString(this, "id_user"))).size() > 0 ){
            // The same find runs a second time to get the rows to show; the first call's list was
            // used only for its size.
            modelStatusGiziList.addAll(DAOStatusGizi.getInstance(this).find(Integer.parseInt(Config.GetString(this, "id_user"))));
            buildTable();

        }else {
            //request ke server
            StringRequest stringRequest = new StringRequest(Request.Method.POST, Api.URL_REKAP_STATUS_GIZI, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.d("response", response);
                    try {
                        // The response must be a JSON array. Anything else throws here and lands
                        // in the outer catch, which shows the message and builds no table.
                        JSONArray j = new JSONArray(response);
                        for (int i = 0; i < j.length(); i++) {
                            // A malformed element is logged and skipped, and the rest still become
                            // rows. For example, three elements where the second lacks berat_badan
                            // give two rows, numbered 1 and 2.
                            try {
                                JSONObject obj = j.getJSONObject(i);
                                // Every model takes the child id from Config, not from the JSON
                                // element, so all rows saved in one response share the same
                                // id_anak.
                                int id_anak = Integer.parseInt(Config.GetString(TabelStatusGizi.this, "id_anak"));
                                String tahun = obj.getString("umur_tahun");
                                String bulan = obj.getString("umur_bulan");
                                String jenis_kelamin = obj.getString("jenis_kelamin");
                                String bb = obj.getString("berat_badan");
                                String tb = obj.getString("tinggi_badan");
                                // The two "-" values are placeholders that the next two lines
                                // replace with the computed texts before the model is saved.
                                ModelStatusGizi model = new ModelStatusGizi(id_anak, tahun, bulan, jenis_kelamin, bb, tb, "-", "-");
                                // Both helpers parse age, weight and height with parseInt or
                                // parseDouble, so these fields must hold numeric strings. A
                                // NumberFormatException is not a JSONException, so the per-element
                                // catch does not take it.
                                model.setBbMenurutUmur(getBBHasil(model));
                                model.setBbTbMenurutUmur(getBBTBHasil(model));
                                // Saving before display means the next visit finds these rows on
                                // the device and takes the first branch of Data.
                                DAOStatusGizi.getInstance(TabelStatusGizi.this).save(model);
                                modelStatusGiziList.add(model);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Built once, after the whole array is processed; an empty array still
                        // gives the header row.
                        buildTable();
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(TabelStatusGizi.this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // On a network or server error a toast says so and no table is built.
                    VolleyLog.d("error", "Error: " + error.getMessage());
                    Toast.makeText(TabelStatusGizi.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    // Read when Volley builds the request body, so it sends the id stored at that
                    // moment.
                    String id_anak = Config.GetString(TabelStatusGizi.this, "id_anak");
                    params.put("id_anak", id_anak);
                    return params;
                }
            };
            //request volley queue
            requestQueue = Volley.newRequestQueue(this);
            requestQueue.add(stringRequest);
        }
    }

    //membuat tabel
    private void buildTable() {
        // The header row comes first, and its eight cells must stay in the same order as the data
        // columns filled below.
        row = new TableRow(this);
        row.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT
        ));

        //judul dari tabel
        for (int j = 0; j < 8; j++) {
            //chidview tabel
            TextView tv = new TextView(this);
            tv.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT
            ));
            tv.setPadding(20, 20, 20, 20);
            tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            tv.setTextColor(getResources().getColor(R.color.white));
            //mengeset judul tabel
            if (j == 0){
                tv.setText("No");
            }else if (j == 1){
                tv.setText("Tahun");
            }else if (j == 2){
                tv.setText("Bulan");
            } else if (j == 3) {
                tv.setText("Jenis Kelamin");

            }else if (j == 4){
                tv.setText("Berat Badan");
            } else if (j == 5) {
                tv.setText("Tinggi Badan");
            }else if (j == 6) {
                tv.setText("BB Menurut Umur");
            }else {
                // Index 7 falls through to this else, making it the last header column.
                tv.setText("BB TB Menurut Umur");
            }

            //mendefinisikan row jadi satu baris
            row.addView(tv);
        }
        //menambah data baris
        tabel.addView(row);
        // One row per model, in list order.
        for (int i = 0; i < modelStatusGiziList.size(); i++) {
            //mengambil data dari model dan disimpan didalam variabel model
            ModelStatusGizi model = modelStatusGiziList.get(i);
            row = new TableRow(this);
            row.setLayoutParams(new TableRow.LayoutParams(
                    TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.MATCH_PARENT
            ));
            for (int j = 0; j < 8; j++) {
                TextView tv = new TextView(this);
                tv.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT
                ));
                tv.setPadding(20, 20, 20, 20);
                // Alternating shading: the first data row (i = 0) is white, the second colorBg,
                // the third white again, and so on.
                if (i%2==0){
                    tv.setBackgroundColor(getResources().getColor(R.color.white));
                }else {
                    tv.setBackgroundColor(getResources().getColor(R.color.colorBg));
                }
                //mengeset data dari model ke tabel
                if (j== 0){
                    // The No column is the 1-based position in the list, not a stored id.
                    tv.setText(String.valueOf(i+1));
                }else if (j==1){
                    tv.setText(model.getUmurTahun());
                }else if(j==2){
                    tv.setText(model.getUmurBulan());
                }
                else if (j==3){
                    tv.setText(model.getJenisKelamin());
                }else if (j==4){
                    tv.setText(model.getBeratBadan());
                }else if (j == 5){
                    tv.setText(model.getTinggiBadan());
                }else if(j==6){
                    tv.setText(model.getBbMenurutUmur());
                }else {
                    tv.setText(model.getBbTbMenurutUmur());
                }
                //menambah data baris
                row.addView(tv);
            }
            //menambah baris
            tabel.addView(row);
        }
    }

    /**
     * Turns the weight-for-age category from TabelSD into a message. The six branches cover every
     * integer (0, -1, -2, -3, below -3 and above 0), so the result is never the initial empty
     * string.
     */
    public String getBBHasil(ModelStatusGizi model){
        TabelSD tabelSD = TabelSD.getInstance();
        String hasil = "";
        String jenis_kelamin = model.getJenisKelamin();
        int tahun = Integer.parseInt(model.getUmurTahun());
        int bulan = Integer.parseInt(model.getUmurBulan());
        double berat = Double.parseDouble(model.getBeratBadan());
        // Sex, age in years and months, and weight go to searchBBUmur, whose int result picks the
        // branch below.
        int SDBeratUmur = tabelSD.searchBBUmur(jenis_kelamin, tahun, bulan, berat);
        //logika berat badan

        if (SDBeratUmur == 0) {
            hasil = "Selamat ya Bunda, balita bunda sehat berada pada " + SDBeratUmur + " dari berat rata-rata. Beratnya yang "+ berat +" kg merupakan berat yang ideal untuk usia "+ tahun +" tahun "+ bulan +" bulannya\n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa";

        } else if (SDBeratUmur == -1) {
            // For the -1, -2, -3 and below -3 branches, the text quotes searchBeratAtas for the
            // same sex and age, called with last argument 0. Categories 0 and above quote the
            // child's own weight instead.
            hasil = "Selamat ya Bunda, pada usia " + tahun +" tahun "+ bulan +" bulannya, balita bunda berada pada " + SDBeratUmur + " dari berat rata-rata yaitu " + tabelSD.searchBeratAtas(jenis_kelamin, tahun, bulan, 0) + " kg. \n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin";

        } else if (SDBeratUmur == -2) {
            hasil = "Selamat ya Bunda, balita bunda berada pada -2 dari berat rata-rata. Pada usia "+tahun +" tahun "+ bulan +" bulannya yang sekarang, balita bunda seharusnya memiliki berat " + tabelSD.searchBeratAtas(jenis_kelamin, tahun, bulan, 0) +
                    "\n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa bun";

        } else if (SDBeratUmur == -3) {
            // The -3 and below -3 branches add advice to see a doctor; -1 and -2 do not. For
            // example, a result of -4 takes the next branch, not this one.
            hasil = "Bun, di usia " + tahun + " tahun " + bulan + " bulannya, balita bunda telah berada pada -3 dari berat rata-rata. Seharusnya balita bunda memiliki berat " + tabelSD.searchBeratAtas(jenis_kelamin, tahun, bulan, 0) + " kg" +
                    " \n" +
                    "Segera periksakan balita Bunda ke dokter ya Bun. \n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin.";

        } else if (SDBeratUmur < -3) {
            hasil = "Bunda, di usia "+tahun +" tahun "+ bulan +" bulannya, balita bunda berada di bawah -3 dari rata-rata berat. Seharusnya balita bunda memiliki berat "+ tabelSD.searchBeratAtas(jenis_kelamin, tahun, bulan,0) + " kg" +
                    " \n" +
                    "Segera periksakan balita Bunda ke dokter ya Bun. \n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa.";
        }else if (SDBeratUmur > 0){
            hasil = "Selamat ya bunda, balita bunda sehat memiliki berat "+ berat +" kg yang berada di atas rata-rata berat di usianya yaitu "+ tahun+" tahun "+bulan+" bulan" + ".\n"+
                    "Pastikan bunda selalu mengawasi tumbuh kembangnya dengan rutin yaa";
        }
        return  hasil;
    }

    /**
     * Works like getBBHasil but scores weight and height together. The branches for -1 and below
     * quote both searchBeratAtasBBTBUmur and searchTinggiAtasBBTBUmur, each called with last
     * argument 0.
     */
    public String getBBTBHasil(ModelStatusGizi model){
        TabelSD tabelSD = TabelSD.getInstance();
        String hasil = "";
        String jenis_kelamin = model.getJenisKelamin();
        int tahun = Integer.parseInt(model.getUmurTahun());
        int bulan = Integer.parseInt(model.getUmurBulan());
        double berat = Double.parseDouble(model.getBeratBadan());
        double tinggi = Double.parseDouble(model.getTinggiBadan());
        // jenis_kelamin already holds model.getJenisKelamin(), so the first argument is the same
        // value.
        int SD = tabelSD.search(model.getJenisKelamin(), tahun, bulan, berat, tinggi);
        //logika berat badan dan tinggi badan
        if (SD == 0) {
            hasil = "Selamat ya Bunda, balita bunda sehat berada pada " + SD + " dari berat dan tinggi rata-rata. Beratnya yang "+ berat +" kg dan tingginya "+ tinggi +" cm merupakan berat dan tinggi badan yang ideal untuk usia "+ tahun +" tahun "+ bulan +" bulannya.\n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa";

        } else if (SD == -1) {
            hasil = "Selamat ya Bunda, pada usia " + tahun +" tahun "+ bulan +" bulannya, balita bunda berada pada " + SD + " dari berat dan tinggi rata-rata yaitu "+ tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin, tahun, bulan, 0)+" kg dan tinggi "+tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin, tahun, bulan, 0) + " cm. \n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa";

        } else if (SD == -2) {
            hasil = "Selamat ya Bunda, balita bunda berada pada -2 dari berat dan tinggi rata-rata. Pada usia "+tahun +" tahun "+ bulan +" bulannya yang sekarang, balita bunda seharusnya memiliki berat "+tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin, tahun, bulan, 0)+" kg dan tinggi "+tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin, tahun, bulan, 0) +" cm" +
                    "\n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa bun";

        } else if (SD == -3) {
            // Like the below -3 branch, this adds advice to see a doctor, which the -1 and -2
            // branches leave out.
            hasil = "Bun, balita bunda berada pada -3 dari rata-rata berat dan tinggi di usia " + tahun + " tahun " + bulan + " bulannya. Seharusnya balita bunda memiliki berat "+ tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin, tahun, bulan, 0) + " kg dan tinggi "+tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin, tahun, bulan, 0) + " cm" +
                    " \n" +
                    "Segera periksakan balita Bunda ke dokter ya Bun. Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa ";

        } else if (SD < -3) {
            hasil = "Bunda, di usia "+tahun +" tahun "+ bulan +" bulannya, balita bunda berada di bawah -3 dari rata-rata berat dan tinggi badan. Seharusnya balita bunda memiliki berat "+ tabelSD.searchBeratAtasBBTBUmur(jenis_kelamin, tahun, bulan,0)+ " kg dan tinggi "+tabelSD.searchTinggiAtasBBTBUmur(jenis_kelamin, tahun, bulan, 0) +
                    "\n" +
                    "Segera periksakan balita Bunda ke dokter ya Bun.\n" +
                    "Pastikan bunda mengawasi tumbuh kembangnya dengan rutin yaa.";
        }else if (SD > 0){
            // A positive category quotes the child's own height and weight and makes no lookup.
            hasil = "Selamat ya bunda, balita bunda sehat memiliki tinggi "+ tinggi +" cm dan berat "+berat+" kg yang berada di atas rata-rata tinggi dan berat di usianya yaitu "+tahun+ " tahun "+bulan+" bulan.\n" +
                    "Pastikan bunda selalu mengawasi tumbuh kembangnya dengan rutin yaa";
        }
        return hasil;
    }

}
