/*
 * Reads the age label from SharedPrefManager's notif key, shows it, and loads that age's
 * milestones from DAOTumbuhKembang into a multiple-choice list with each row's tick set from its
 * stored status. On Save, the list's ticks are copied back into the same model objects by position
 * and written one by one through updateStatus. Then the recap is started and this screen is
 * finished.
 */
package com.ralledor.laili.pasporbayi.tumbuhkembang;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.R;
import com.ralledor.laili.pasporbayi.RekapTumbuhKembangActivity;
import com.ralledor.laili.pasporbayi.SharedPrefManager;
import com.ralledor.laili.pasporbayi.database.DAOTumbuhKembang;
import com.ralledor.laili.pasporbayi.models.ModelTumbuhKembang;

import java.util.ArrayList;

/**
 * Ticks the milestones reached, for the age label the recap kept; Save stores them and goes back
 * to the recap.
 */
public class MainTKActivity extends AppCompatActivity {
    ListView listView;
    Button simpan;
    ArrayList<ModelTumbuhKembang> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tk);
        String umur = SharedPrefManager.getmInstance(this).getKeyNotif();
        ((TextView) findViewById(R.id.textUmurTK)).setText(umur);
        // The list is kept in a field because the click handler reads it by position: index i in
        // data, in perkembangan and in the ListView all mean the same milestone.
        data = DAOTumbuhKembang.getInstance(this).find(umur);
        String[] perkembangan = new String[data.size()];
        for (int i = 0; i < data.size(); i++) {
            // Each row reads as the milestone text followed by its gerak value in brackets, so the
            // recap and this list do not show identical strings.
            perkembangan[i] = data.get(i).getPerkembangan() + " (" + data.get(i).getGerak() + ")";
        }
        listView = findViewById(R.id.listTK);
        // The choice mode must be set before setItemChecked, which does nothing while the list is
        // in CHOICE_MODE_NONE.
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, perkembangan));
        // Ticks are applied only after setAdapter because setting an adapter clears the ListView's
        // check states. Status 1 means reached, and any other value shows unticked.
        for (int i = 0; i < data.size(); i++) {
            listView.setItemChecked(i, data.get(i).getStatus() == 1);
        }
        simpan = findViewById(R.id.idSimpan);
        simpan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < data.size(); i++) {
                    // Every row is written back, ticked or not, so unticking a milestone stores 0
                    // rather than leaving an old 1 in place.
                    data.get(i).setStatus(listView.isItemChecked(i) ? 1 : 0);
                    DAOTumbuhKembang.getInstance(MainTKActivity.this).updateStatus(data.get(i));
                }
                startActivity(new Intent(MainTKActivity.this, RekapTumbuhKembangActivity.class));
                // Finishing removes this screen from the back stack, so Back from the recap does
                // not return to a stale edit list.
                finish();
            }
        });
    }
}
