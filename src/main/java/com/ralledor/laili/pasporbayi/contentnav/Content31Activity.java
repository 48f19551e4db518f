/*
 * Loads one text entry from a web service and shows it in idText5. onCreate wires the back image
 * to Content23Activity and the home image to NavActivity, then calls getData. getData shows a
 * blocking progress dialog, builds a URL from a stored id and queues a Volley string request. On
 * success the listener closes the dialog and passes the body to showJSON, which writes the first
 * result's "isi" field into the view; on failure it closes the dialog and shows a toast. onDestroy
 * uses both loading and requestQueue, so it relies on getData having run in onCreate.
 */
package com.ralledor.laili.pasporbayi.contentnav;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ralledor.laili.pasporbayi.Config;
import com.ralledor.laili.pasporbayi.NavActivity;
import com.ralledor.laili.pasporbayi.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Content31Activity extends Activity {
    private TextView text;
    ImageView back, home;
    private ProgressDialog loading;
    /**
     * Built inside getData; onDestroy stops whichever queue was assigned to this field.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content31_perkembagan);
        text = findViewById(R.id.idText5);
        back = findViewById(R.id.img1);
        home = findViewById(R.id.img2);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Content31Activity.this, Content23Activity.class);
                startActivity(intent);
            }
        });
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Content31Activity.this, NavActivity.class);
                startActivity(intent);
            }
        });
        getData();

    }

    // Leaving the page while it loads closes the dialog with its window and ends the queue's threads.
    @Override
    protected void onDestroy() {
        loading.dismiss();
        requestQueue.stop();
        super.onDestroy();
    }


    public void getData() {
        // The dialog is not cancelable, so only the two listeners below and onDestroy can close it.
        // Each of them must call dismiss().
        loading = ProgressDialog.show(this, "Please wait...", "Fetching...", false, false);
        // The value stored under "id_content" is concatenated directly onto the base URL, so an id
        // of "7" yields DATA_URL_CONTENT2 followed by "7".
        String id_content = Config.GetString(this, "id_content");
        String url = Config.DATA_URL_CONTENT2 + id_content;

        // This two-listener constructor issues a GET request. Volley delivers both callbacks on
        // the main thread, so they can touch the dialog and views directly.
        StringRequest stringRequest = new StringRequest(url,

                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        loading.dismiss();
                        Log.d("response", response);
                        showJSON(response);
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        loading.dismiss();
                        // String.valueOf turns a null error message into the text "null" instead
                        // of throwing.
                        Toast.makeText(Content31Activity.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                    }
                });

        requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }

    /**
     * Expects a body shaped like {"result":[{"isi":"..."}]}. Only index 0 is read, so any further
     * entries are ignored.
     */
    private void showJSON(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray result = jsonObject.getJSONArray("result");
            JSONObject c = result.getJSONObject(0);
            text.setText(c.getString("isi"));

        } catch (JSONException e) {
            // A missing "result" or "isi" key, an empty array or non-JSON text ends up here. The
            // exception is only printed and the text view keeps its previous content.
            e.printStackTrace();
        }
    }}
