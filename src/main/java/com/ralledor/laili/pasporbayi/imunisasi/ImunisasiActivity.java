/*
 * Shows the immunisation entries in a list grouped by name that stays fully expanded, lets the
 * user pick the child's age and a date per entry, and saves the dates on submit. onCreate loads
 * the models from DAOImunisasi, groups them into listData and binds the adapter. A date pick runs
 * setDate, which stores groupIndex and childIndex and opens dialog 999. onDateSet then packs the
 * chosen date into an integer, and showDate writes it into the matching model and rebinds the
 * list. Submit writes every model back through the DAO and closes the screen.
 */
package com.ralledor.laili.pasporbayi.imunisasi;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralledor.laili.pasporbayi.R;
import com.ralledor.laili.pasporbayi.SharedPrefManager;
import com.ralledor.laili.pasporbayi.database.DAOImunisasi;
import com.ralledor.laili.pasporbayi.models.ModelImunisasi;

import java.util.ArrayList;
import java.util.Calendar;

public class ImunisasiActivity extends AppCompatActivity implements ListDialogFragment.DialogListener{

    private TextView textUmur;
    private Button btnSubmit;
    private ExpandableListView mListView;
    private ArrayList<ObjectExpandableImunisasi> listData;
    /**
     * The group and entry whose date the next date pick will overwrite; setDate sets them and
     * showDate reads them, so they must be set before the date dialog reports back.
     */
    public int groupIndex, childIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imunisasi);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initList();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value = false;
        if(item.getItemId() == android.R.id.home){
            finish();
            value = true;
        }else{
            value = super.onOptionsItemSelected(item);
        }
        return value;
    }

    /**
     * Callback from the age list dialog, which saves the selected index rather than the label, so
     * initView can rebuild the label later through ListDialogFragment.label.
     */
    @Override
    public void itemSelected(int selected, String value) {
        SharedPrefManager.getmInstance(this).setKeyUmurImunisasi(selected);
        textUmur.setText(value);
    }

    private void initList(){
        ArrayList<ModelImunisasi> listImunisasi = DAOImunisasi.getInstance(ImunisasiActivity.this).find();
        listData = new ArrayList<>();

        // groups consecutive entries with the same name
        for(int i = 0; i < listImunisasi.size();){
            ObjectExpandableImunisasi obj = new ObjectExpandableImunisasi();
            obj.setNama(listImunisasi.get(i).getNama());
            obj.setVar(new ArrayList<ModelImunisasi>());
            // On the first pass the name matches element i itself, so each outer iteration takes
            // at least one entry and the loop ends; names A, A, B give two groups (A with two
            // entries, B with one), while A, B, A gives three because only neighbouring entries
            // merge.
            while(obj.getNama().equals(listImunisasi.get(i).getNama())){
                obj.add(listImunisasi.get(i));
                i++;
                // Stops before get(i) would read past the end of the list.
                if(i >= listImunisasi.size()) break;
            }
            listData.add(obj);
        }
    }

    private void initView(){
        textUmur = findViewById(R.id.textUmur);
        btnSubmit = findViewById(R.id.idSubmit);

        mListView = findViewById(R.id.lvExp);
        mListView.setAdapter(new ImunisasiExpandableAdapter(this, this, listData));
        for(int i = 0; i < listData.size(); i++){
            mListView.expandGroup(i);
        }
        // Re-expanding any group the user collapses keeps every entry visible.
        mListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                mListView.expandGroup(groupPosition);
            }
        });

        int umur = SharedPrefManager.getmInstance(this).getKeyUmurImunisasi();
        // -1 means no age saved yet.
        if(umur != -1){
            textUmur.setText("Umur balita = "+ListDialogFragment.label(umur));
        }else{
            textUmur.setText("Set Umur Balita");
        }
        textUmur.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showListUmur();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every entry is written back, including untouched ones; dates picked earlier
                // exist only in listData until this loop runs.
                for(int i = 0; i < listData.size(); i++){
                    for(int j = 0; j < listData.get(i).getVar().size(); j++){
                        DAOImunisasi.getInstance(ImunisasiActivity.this).updateTanggal(listData.get(i).getVar().get(j));
                    }
                }
                Toast.makeText(ImunisasiActivity.this, "Data saved", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    private void showListUmur(){
        FragmentManager fm = getSupportFragmentManager();
        ListDialogFragment listDialogFragment = ListDialogFragment.
                newInstance("Set Umur Balita", this, DAOImunisasi.getInstance(ImunisasiActivity.this).findUmur());
        listDialogFragment.setCancelable(true);
        listDialogFragment.show(fm, "dialog_list_umur");
    }

    private DatePickerDialog.OnDateSetListener myDateListener = new DatePickerDialog.OnDateSetListener(){
        // DatePicker reports the month zero-based, hence the +1 before the date is packed into a
        // yyyymmdd integer.
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // date stored as yyyymmdd
            int tanggal = year * 10000 + (monthOfYear + 1) * 100 + dayOfMonth;
            showDate(tanggal);
        }
    };

    @Override
    protected Dialog onCreateDialog(int id){
        switch(id){
            // 999 is the id that setDate passes to showDialog; any other id gets no dialog, and
            // this one opens on today's date.
            case 999:
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                return new DatePickerDialog(this, myDateListener, mYear, mMonth, mDay);
        }
        return null;
    }

    @Deprecated
    public void setDate(int groupIndex, int childIndex){
        this.groupIndex = groupIndex;
        this.childIndex = childIndex;
        showDialog(999);
    }

    private void showDate(int tanggal){
        // Uses the indices stored by setDate, which must point to an existing group and an entry
        // within it.
        listData.get(groupIndex).getVar().get(childIndex).setTanggal(tanggal);
        // A fresh adapter makes the list show the new date, so the groups are expanded again and
        // the collapse listener is attached again, as in initView.
        mListView.setAdapter(new ImunisasiExpandableAdapter(this, this, listData));
        for(int i = 0; i < listData.size(); i++){
            mListView.expandGroup(i);
        }
        mListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                mListView.expandGroup(groupPosition);
            }
        });
    }
}
