/*
 * Signs the user in: a tap checks that a name was typed, then posts the name and password to
 * Api.URL_LOGIN through a Volley queue owned by this activity. The JSON answer decides the path:
 * with id_user, both ids are stored through Config and the home menu replaces this screen;
 * otherwise the server's message, or the raw text when it is not JSON, is shown in a toast.
 */
package com.ralledor.laili.pasporbayi;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.ralledor.laili.pasporbayi.global.Api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: signs in with a name and a password at Api.URL_LOGIN and keeps the answer's
 * id_user and id_anak, which every other screen reads through Config.
 */
public class LoginActivity extends AppCompatActivity {
    EditText username, password;
    Button login;
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The queue is created before any tap can call login(), and onDestroy stops it, so queued
        // callbacks are not dispatched after the screen is gone.
        requestQueue = Volley.newRequestQueue(this);
        setContentView(R.layout.activity_login);
        username = findViewById(R.id.idUsername);
        password = findViewById(R.id.idPassword);
        login = findViewById(R.id.idLogin);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the name is required here; trim() makes a name of only spaces count as
                // blank, and the password goes as typed.
                if (username.getText().toString().trim().isEmpty()) {
                    Toast.makeText(LoginActivity.this, "Nama harus diisi", Toast.LENGTH_SHORT).show();
                } else {
                    login();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        requestQueue.stop();
        super.onDestroy();
    }

    private void login() {
        StringRequest request = new StringRequest(Request.Method.POST, Api.URL_LOGIN,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject obj = new JSONObject(response);
                            // id_user marks a successful sign-in. getString throws when id_anak is
                            // missing, which lands in the catch below and shows the raw response,
                            // with id_user already kept.
                            if (obj.has("id_user")) {
                                Config.PutString(LoginActivity.this, "id_user", obj.getString("id_user"));
                                Config.PutString(LoginActivity.this, "id_anak", obj.getString("id_anak"));
                                startActivity(new Intent(LoginActivity.this, NavActivity.class));
                                // finish() removes the login screen from the back stack, so Back
                                // from the home menu does not return to it.
                                finish();
                            } else {
                                Toast.makeText(LoginActivity.this, obj.optString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            // A body that is not a JSON object ends here and is shown exactly as
                            // it came.
                            Toast.makeText(LoginActivity.this, response, Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // String.valueOf keeps a null message from reaching makeText; the toast
                        // then reads "null".
                        Toast.makeText(LoginActivity.this, String.valueOf(error.getMessage()), Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body, so the fields are read at
                // send time, not when login() ran.
                Map<String, String> params = new HashMap<>();
                params.put("username", username.getText().toString().trim());
                params.put("password", password.getText().toString());
                return params;
            }
        };
        requestQueue.add(request);
    }
}
