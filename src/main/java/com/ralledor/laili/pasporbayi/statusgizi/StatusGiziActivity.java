/*
 * Reads a child's sex, age in years and months, weight and height, and on any of three check
 * buttons validates them, packs them into an Intent for HasilStatusGiziActivity, posts the same
 * values to Api.URL_FORM_STATUS_GIZI and opens the result screen. The activity is the shared
 * listener of the three check buttons, while the table button has its own listener that opens
 * TabelStatusGizi. The post runs on this activity's Volley queue and its response is only logged;
 * the result screen opens without waiting for it.
 */
package com.ralledor.laili.pasporbayi.statusgizi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
 * The measurement form: sex, age, weight and height, and one button per check. A check posts the
 * measurement to the server and shows its result in HasilStatusGiziActivity.
 */
public class StatusGiziActivity extends AppCompatActivity implements View.OnClickListener {
    RadioGroup jenisKelamin;
    EditText tahun, bulan, berat, tinggi;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestQueue = Volley.newRequestQueue(this);
        setContentView(R.layout.activity_status_gizi);
        jenisKelamin = findViewById(R.id.jenisKelamin);
        tahun = findViewById(R.id.editTahun);
        bulan = findViewById(R.id.editBulan);
        berat = findViewById(R.id.editBerat);
        tinggi = findViewById(R.id.editTinggi);
        findViewById(R.id.buttonBBUmur).setOnClickListener(this);
        findViewById(R.id.buttonBBTBUmur).setOnClickListener(this);
        findViewById(R.id.buttonBBPanjang).setOnClickListener(this);
        findViewById(R.id.buttonTabel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StatusGiziActivity.this, TabelStatusGizi.class));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // With no radio button checked, getCheckedRadioButtonId returns -1 and findViewById gives
        // null, which the check below turns into the error toast.
        RadioButton jk = findViewById(jenisKelamin.getCheckedRadioButtonId());
        final Intent intent = new Intent(this, HasilStatusGiziActivity.class);
        try {
            int t = Integer.parseInt(tahun.getText().toString().trim());
            int b = Integer.parseInt(bulan.getText().toString().trim());
            // TabelSD's figures run from 0 to 60 months
            if (jk == null || t < 0 || b < 0 || t * 12 + b > 60) throw new NumberFormatException();
            intent.putExtra("jenis_kelamin", jk.getText().toString());
            intent.putExtra("tahun", t);
            intent.putExtra("bulan", b);
            // Weight and height are parsed inside the try too, so a bad decimal also reaches the
            // catch before anything is sent; their values have no range check.
            intent.putExtra("berat", Double.parseDouble(berat.getText().toString().trim()));
            intent.putExtra("tinggi", Double.parseDouble(tinggi.getText().toString().trim()));
        } catch (NumberFormatException e) {
            Toast.makeText(this, "Lengkapi data balita: jenis kelamin, umur 0-60 bulan, berat dan tinggi", Toast.LENGTH_LONG).show();
            return;
        }
        // The "Button" extra tells the result screen which check was asked for; any id other than
        // the first two maps to "BeratBPanjang".
        intent.putExtra("Button", v.getId() == R.id.buttonBBUmur ? "BeratBUmur"
                : v.getId() == R.id.buttonBBTBUmur ? "BeratBTBUmur" : "BeratBPanjang");
        // getExtras() hands kirim a Bundle of the values already checked, so the post and the
        // result screen use the same numbers.
        kirim(intent.getExtras());
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    // posts the measurement for the child kept under "id_anak"
    private void kirim(Bundle b) {
        final Map<String, String> params = new HashMap<>();
        // id_anak is what LoginActivity stored; with none stored an empty string is posted.
        params.put("id_anak", Config.GetString(this, "id_anak"));
        params.put("umur_tahun", String.valueOf(b.getInt("tahun")));
        params.put("umur_bulan", String.valueOf(b.getInt("bulan")));
        params.put("jenis_kelamin", b.getString("jenis_kelamin"));
        // Doubles go as String.valueOf text, e.g. a typed "7" is sent as "7.0".
        params.put("berat_badan", String.valueOf(b.getDouble("berat")));
        params.put("tinggi_badan", String.valueOf(b.getDouble("tinggi")));
        StringRequest request = new StringRequest(Request.Method.POST, Api.URL_FORM_STATUS_GIZI,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Success is only logged under the tag "response"; nothing on screen
                        // depends on the body.
                        Log.d("response", response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(StatusGiziActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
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
