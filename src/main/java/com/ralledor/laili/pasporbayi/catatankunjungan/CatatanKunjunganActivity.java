/*
 * Collects one doctor's visit from nine text fields and posts it to Api.URL_FORM_CATATAN_KUNJUNGAN
 * with the id_anak kept by Config. Save only goes ahead when the date field holds text; the others
 * may be blank. Any successful response, whatever its body, opens TabelCatatanKunjunganActivity
 * and closes this form, while a network error shows a toast and keeps the form open.
 */
package com.ralledor.laili.pasporbayi.catatankunjungan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralledor.laili.pasporbayi.Config;
import com.ralledor.laili.pasporbayi.R;
import com.ralledor.laili.pasporbayi.global.Api;

import java.util.HashMap;
import java.util.Map;

/**
 * The form of one visit to the doctor. Save posts it for the child kept under "id_anak", then
 * shows the visits table.
 */
public class CatatanKunjunganActivity extends Activity {

    // each field's view and the name the server keeps it under, in the table's column order
    private static final int[] FIELD_IDS = {R.id.tanggal, R.id.umur_tahun, R.id.umur_bulan,
            R.id.berat_badan, R.id.panjang_badan, R.id.lingkar_kepala, R.id.hasil_pemeriksaan,
            R.id.pengobatan, R.id.nama_dokter};
    /**
     * FIELD_NAMES[i] is the POST key for the view FIELD_IDS[i]; both hold 9 entries and simpan()
     * loops over FIELD_IDS.length, so the two must keep the same length and order.
     */
    private static final String[] FIELD_NAMES = {"tanggal", "umur_tahun", "umur_bulan",
            "berat_badan", "panjang_badan", "lingkar_kepala", "hasil_pemeriksaan", "pengobatan",
            "nama_dokter"};
    Button simpan;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue = Volley.newRequestQueue(this);
        setContentView(R.layout.form_catatankunjungan);
        simpan = findViewById(R.id.buttonSimpan);
        simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the date is required; trim() makes a date of spaces count as blank.
                if (((EditText) findViewById(R.id.tanggal)).getText().toString().trim().isEmpty()) {
                    Toast.makeText(CatatanKunjunganActivity.this, "Tanggal harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    simpan();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue means callbacks of a save still pending are not dispatched to a
        // destroyed activity.
        requestQueue.stop();
        super.onDestroy();
    }

    private void simpan() {
        // The values are read once here, at tap time, and this final map is what getParams hands
        // to Volley.
        final Map<String, String> params = new HashMap<>();
        // If no id_anak was ever stored, Config returns an empty string and that is what is sent.
        params.put("id_anak", Config.GetString(this, "id_anak"));
        for (int i = 0; i < FIELD_IDS.length; i++) {
            params.put(FIELD_NAMES[i], ((EditText) findViewById(FIELD_IDS[i])).getText().toString().trim());
        }
        StringRequest request = new StringRequest(Request.Method.POST, Api.URL_FORM_CATATAN_KUNJUNGAN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The body is not inspected, so any HTTP success counts as saved.
                        startActivity(new Intent(CatatanKunjunganActivity.this, TabelCatatanKunjunganActivity.class));
                        finish();
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(CatatanKunjunganActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }
        };
        requestQueue.add(request);
    }
}
