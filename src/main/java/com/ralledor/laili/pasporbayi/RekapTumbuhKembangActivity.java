/*
 * Shows the developmental milestones for an age chosen from a spinner, and remembers that choice
 * through SharedPrefManager. onCreate fills the spinner with fixed age labels and wires the info,
 * home and edit images and buttons. onResume restores the saved spinner position, and the listener
 * set in onCreate handles the resulting selection. Each selection saves the position and the
 * label, asks DAOTumbuhKembang.findNotSelected for records matching the label, and replaces the
 * ListView's contents with their perkembangan texts.
 */
package com.ralledor.laili.pasporbayi;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;

import com.ralledor.laili.pasporbayi.database.DAOTumbuhKembang;
import com.ralledor.laili.pasporbayi.models.ModelTumbuhKembang;
import com.ralledor.laili.pasporbayi.tumbuhkembang.MainTKActivity;

import java.util.ArrayList;
import java.util.List;

public class RekapTumbuhKembangActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Spinner spinner;
    ImageView info;
    ImageView home;
    Button tutup;
    Button edit;
    EditText umur;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekap_tumbuh_kembang);
        spinner = findViewById(R.id.spinner);
        // The activity itself is the listener, so every spinner selection runs onItemSelected
        // below.
        spinner.setOnItemSelectedListener(this);

        // The label text, not only its position, is later saved as the notif key and passed to
        // findNotSelected, so changing a label's wording changes what is queried.
        List<String> categories = new ArrayList<String>();
        categories.add("1 bulan");
        categories.add("2 bulan");
        categories.add("3 bulan");
        categories.add("4 bulan");
        categories.add("5 bulan");
        categories.add("6 bulan");
        categories.add("7 bulan");
        categories.add("8 bulan");
        categories.add("9 bulan");
        categories.add("10 bulan");
        categories.add("11 bulan");
        categories.add("12 bulan");
        categories.add("15 bulan");
        categories.add("1.5 tahun");
        categories.add("2 tahun");
        categories.add("2.5 tahun");
        categories.add("1.5 tahun");
        categories.add("3 tahun");
        categories.add("3.5 tahun");
        categories.add("4 tahun");
        categories.add("4.5 tahun");
        categories.add("5 tahun");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        info = findViewById(R.id.idimg1);
        info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialog();
            }
        });
        home = findViewById(R.id.idimg2);
        home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Home closes this screen and returns to the activity below it on the back stack.
                finish();
            }
        });
        edit = findViewById(R.id.idEdit);
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RekapTumbuhKembangActivity.this, MainTKActivity.class);
                startActivity(intent);
                // Finishing here means pressing back in MainTKActivity does not return to this
                // screen.
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored value is a spinner position, so it depends on the order of the labels built
        // in onCreate rather than on their text.
        spinner.setSelection(SharedPrefManager
                .getmInstance(RekapTumbuhKembangActivity.this)
                .getKeyUmurBalita());
    }

    @Override
    public void onItemSelected(AdapterView<?> parent,
                               View view, int position, long id) {
        // The position is saved first so that onResume can select the same age again later.
        SharedPrefManager.getmInstance(RekapTumbuhKembangActivity.this)
                .setKeyUmurBalita(position);
        String item = parent.getItemAtPosition(position).toString();
        SharedPrefManager.getmInstance(RekapTumbuhKembangActivity.this).setKeyNotif(item);
        // An empty result gives an empty array, which leaves the list with no rows.
        final ArrayList<ModelTumbuhKembang> data = DAOTumbuhKembang.getInstance(RekapTumbuhKembangActivity.this).
                findNotSelected(item);
        // Copies only the perkembangan text of each record, in the order the DAO returned them.
        final String perkembangan[] = new String[data.size()];
        for (int i = 0; i < data.size(); i++){
            ModelTumbuhKembang tk = data.get(i);
            perkembangan[i] = tk.getPerkembangan();
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, perkembangan);

        // A new adapter replaces the old one on every selection, so the list always shows just the
        // latest age.
        ListView listView = findViewById(R.id.idList);
        listView.setAdapter(adapter);
    }

    /**
     * Leaves the list as it was when the spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Builds a fresh dialog on each click of the info image, and points tutup at that dialog's
     * close button.
     */
    private void showDialog() {
        final Dialog settingsDialog = new Dialog(this);
        // requestFeature has to come before setContentView, because window features cannot be
        // requested once content is set.
        settingsDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        settingsDialog.setContentView(getLayoutInflater().inflate(R.layout.image_layout,null));
        tutup = settingsDialog.findViewById(R.id.buttonTutup);
        tutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                settingsDialog.dismiss();
            }
        });
        settingsDialog.show();
    }
}
