/*
 * Fetches a child's visit records from a server and shows them as a table. onCreate wires a button
 * that opens CatatanKunjunganActivity and closes this screen, then calls Data. Data posts id_anak,
 * read from Config, through Volley. Its response listener parses each JSON object into nine
 * parallel lists. buildTable then turns those lists into a header row plus one ten-column row per
 * record.
 */
package com.ralledor.laili.pasporbayi.catatankunjungan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TableRow.LayoutParams;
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
import com.ralledor.laili.pasporbayi.global.Api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TabelCatatanKunjunganActivity extends Activity {

    /**
     * Nine parallel lists, where index k of each list holds one field of the k-th parsed record;
     * the response listener in Data fills them and buildTable reads them.
     */
    ArrayList<String> TANGGAL = new ArrayList<String>();
    ArrayList<String> UMURTAHUN = new ArrayList<String>();
    ArrayList<String> UMURBULAN = new ArrayList<String>();
    ArrayList<String> BB = new ArrayList<String>();
    ArrayList<String> PB = new ArrayList<String>();
    ArrayList<String> LK = new ArrayList<String>();
    ArrayList<String> HASIL = new ArrayList<String>();
    ArrayList<String> PENGOBATAN = new ArrayList<String>();
    ArrayList<String> NAMA_DOKTER = new ArrayList<String>();
    Button masuk;
    /**
     * Holds the row that buildTable is currently filling and is replaced on each outer loop pass.
     */
    TableRow row;
    TableLayout tabel;
    /**
     * Created in Data, which onCreate calls, so it is already set when onDestroy stops it.
     */
    RequestQueue requestQueue;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabel_catatankunjungan);


        this.tabel = findViewById(R.id.tbDataKunjungan);

        masuk = findViewById(R.id.buttonMasuk);
        masuk.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Intent i = new Intent(TabelCatatanKunjunganActivity.this, CatatanKunjunganActivity.class);
                startActivity(i);
                // Finishing here means pressing back from the entry screen does not return to this
                // table.
                finish();
            }
        });

        Data();
    }

    // ends the queue's threads with the screen
    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    /**
     * Posts id_anak and fills the lists from a JSON array response. On a network error or a response
     * that is not an array a toast says so and no table, not even the header, is built.
     */
    void Data(){

        // Volley delivers both listeners on the main thread, so they can show toasts and touch
        // views directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                Api.URL_REKAP_CATATAN_KUNJUNGAN, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d("response", response);

                try {
                    // The JSONArray constructor throws when the response is not an array, which
                    // skips the loop and buildTable and goes to the outer catch.
                    final JSONArray j = new JSONArray(response);
                    JSONObject obj;
                    for (int i =0;i<j.length();i++){
                        // All nine reads come before any add, so a record missing a key is dropped
                        // from every list at once and the lists stay aligned. For example, with
                        // three objects where the second lacks pengobatan, the lists end with two
                        // entries each and the table gets two data rows.
                        try {
                            obj = j.getJSONObject(i);
                            String tanggal = obj.getString("tanggal");
                            String umur_tahun = obj.getString("umur_tahun");
                            String umur_bulan = obj.getString("umur_bulan");
                            String bb = obj.getString("berat_badan");
                            String pb = obj.getString("panjang_badan");
                            String lk = obj.getString("lingkar_kepala");
                            String hasil = obj.getString("hasil_pemeriksaan");
                            String pengobatan = obj.getString("pengobatan");
                            String nama_dokter = obj.getString("nama_dokter");

                            TANGGAL.add(tanggal);
                            UMURTAHUN.add(umur_tahun);
                            UMURBULAN.add(umur_bulan);
                            BB.add(bb);
                            PB.add(pb);
                            LK.add(lk);
                            HASIL.add(hasil);
                            PENGOBATAN.add(pengobatan);
                            NAMA_DOKTER.add(nama_dokter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // This runs even for an empty array, giving a table with only the header row.
                    buildTable();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    Toast.makeText(TabelCatatanKunjunganActivity.this, String.valueOf(e.getMessage()), Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("error", "Error: " + error.getMessage());
                Toast.makeText(TabelCatatanKunjunganActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // the POST parameters:
                String id_anak = Config.GetString(TabelCatatanKunjunganActivity.this, "id_anak");
                params.put("id_anak", id_anak);
                return params;
            }
        };
        // Each call to Data creates its own queue, and the field keeps only the latest one for
        // onDestroy to stop.
        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);

    }

    private void buildTable() {

        // outer for loop; row 1 is the header
        // i runs from 1 to size+1. Row 1 is the header, and data row i reads list index i-2. With
        // 3 records, i runs 1..4 and rows 2..4 read indexes 0..2.
        for (int i = 1; i <= TANGGAL.size()+1; i++) {

            row = new TableRow(this);
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            // Column 1 holds the row number, and columns 2 to 10 hold the nine lists in the order
            // of their header titles.
            for (int j = 1; j <=10; j++) {

                TextView tv = new TextView(this);
                tv.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
                tv.setPadding(20, 20, 20, 20);

                // Row 1 is the header, which uses the primary color with white text.
                if (i == 1) {
                    tv.setBackgroundColor(getResources().getColor(R.color.colorPrimary ));
                    tv.setTextColor(getResources().getColor(R.color.white));
                    if (j == 1) {
                        tv.setText("No");
                    }else if (j == 2) {
                        tv.setText("Tanggal");
                    }else if (j == 3) {
                        tv.setText("Umur Tahun");
                    }else if (j == 4) {
                        tv.setText("Umur Bulan");
                    }else if (j == 5) {
                        tv.setText("Berat Badan");
                    }else if (j == 6) {
                        tv.setText("Panjang Badan");
                    }else if (j == 7) {
                        tv.setText("Lingkar Kepala");
                    }else if (j == 8) {
                        tv.setText("Hasil Pemeriksaan");
                    }else if (j == 9) {
                        tv.setText("Pengobatan");
                    }else if (j == 10) {
                        tv.setText("Nama Dokter yang Bertugas");
                    }
                } else {
                    // Data rows alternate colors: i = 2, the first record, is white, i = 3 uses
                    // colorBg, and the pattern repeats.
                    tv.setBackgroundColor(i % 2 == 0 ? getResources().getColor(R.color.white) : getResources().getColor(R.color.colorBg));

                }

                // i-1 numbers the data rows from 1.
                if (j == 1 && i != 1) {
                    tv.setText(String.valueOf(i-1));
                } else if (j == 2 && i != 1) {
                    // For i = 2 this reads index 0, the first parsed record; the other columns
                    // below use the same i - 2 index.
                    tv.setText(TANGGAL.get(i - 2));
                } else if (j == 3 && i != 1) {
                    tv.setText(UMURTAHUN.get(i - 2));
                }else if (j == 4 && i != 1) {
                    tv.setText(UMURBULAN.get(i - 2));
                }else if (j == 5 && i != 1) {
                    tv.setText(BB.get(i - 2));
                }else if (j == 6 && i != 1) {
                    tv.setText(PB.get(i - 2));
                }else if (j == 7 && i != 1) {
                    tv.setText(LK.get(i - 2));
                }else if (j == 8 && i != 1) {
                    tv.setText(HASIL.get(i - 2));
                }else if (j == 9 && i != 1) {
                    tv.setText(PENGOBATAN.get(i - 2));
                }else if (j == 10 && i != 1) {
                    tv.setText(NAMA_DOKTER.get(i - 2));
                }
                // Cells are added in j order, so each value lines up under its header title.
                row.addView(tv);

            }
            // Rows are added after any children the table already has in the layout.
            this.tabel.addView(row);
        }

    }
}
