/*
 * Adapts a list of ObjectExpandableImunisasi to an ExpandableListView: each group shows getNama()
 * and its children are the ModelImunisasi entries from getVar(). Child rows show the age label and
 * the date decoded from its yyyymmdd integer, and a tap hands the group and child positions to
 * ImunisasiActivity.setDate. The adapter keeps a reference to the caller's list, so changes to it
 * appear once the view is told to refresh.
 */
package com.ralledor.laili.pasporbayi.imunisasi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.ralledor.laili.pasporbayi.models.ModelImunisasi;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Groups are the immunisation names, children their entries: the age and the date given. A tap
 * on an entry opens the activity's date picker for it.
 */
public class ImunisasiExpandableAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private ImunisasiActivity activity;
    private ArrayList<ObjectExpandableImunisasi> listData;

    public ImunisasiExpandableAdapter(Context context, ImunisasiActivity activity, ArrayList<ObjectExpandableImunisasi> listData) {
        this.inflater = LayoutInflater.from(context);
        this.activity = activity;
        this.listData = listData;
    }

    @Override
    public int getGroupCount() {
        return listData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return listData.get(groupPosition).getVar().size();
    }

    @Override
    public ObjectExpandableImunisasi getGroup(int groupPosition) {
        return listData.get(groupPosition);
    }

    @Override
    public ModelImunisasi getChild(int groupPosition, int childPosition) {
        return listData.get(groupPosition).getVar().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are only positions and hasStableIds is false, so the list view cannot follow a row
        // across changes in the data.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Built-in Android layouts are used, so text1, and text2 for children, are the only
            // views filled; a recycled convertView is reused without inflating.
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(getGroup(groupPosition).getNama());
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ModelImunisasi imunisasi = getChild(groupPosition, childPosition);
        int t = imunisasi.getTanggal();
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(imunisasi.getUmur());
        // tanggal is kept as yyyymmdd, 0 while not given
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(t == 0 ? "Belum diberikan"
                : String.format(Locale.US, "%02d-%02d-%04d", t % 100, t / 100 % 100, t / 10000));
        // The listener is set again on every bind because recycled row views move between
        // positions; an older listener would report stale positions.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.setDate(groupPosition, childPosition);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
