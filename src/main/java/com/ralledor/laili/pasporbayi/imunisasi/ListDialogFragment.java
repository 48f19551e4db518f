/*
 * A list dialog of ages: newInstance puts the title and the ages in months into the arguments, and
 * onCreateDialog sorts them, turns each into a label and reports a tap to the listener as the
 * month count with its label. The listener is kept in a field set by newInstance, not in the
 * arguments.
 */
package com.ralledor.laili.pasporbayi.imunisasi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists the schedule's ages for the child's age to be picked from; the pick goes to the listener
 * as the age in months and its label.
 */
public class ListDialogFragment extends DialogFragment {

    public interface DialogListener {
        void itemSelected(int selected, String value);
    }

    private DialogListener listener;

    public static ListDialogFragment newInstance(String title, DialogListener listener, ArrayList<Integer> ages) {
        ListDialogFragment fragment = new ListDialogFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putIntegerArrayList("ages", ages);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    /**
     * 7 gives "7 bulan", 30 gives "2 tahun 6 bulan", 24 gives "2 tahun".
     */
    public static String label(int umur) {
        // Example: 18 gives 18 / 12 = 1 and 18 % 12 = 6, so "1 tahun 6 bulan"; 0 gives "0 bulan".
        if (umur < 12) return umur + " bulan";
        return umur % 12 != 0 ? umur / 12 + " tahun " + umur % 12 + " bulan" : umur / 12 + " tahun";
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final ArrayList<Integer> ages = getArguments().getIntegerArrayList("ages");
        // Sorting comes before the labels are built, so labels[which] and ages.get(which) stay at
        // the same index; duplicate ages show twice, and an empty list gives a dialog with only
        // its title.
        Collections.sort(ages);
        final String[] labels = new String[ages.size()];
        for (int i = 0; i < ages.size(); i++) {
            labels[i] = label(ages.get(i));
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getString("title"))
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.itemSelected(ages.get(which), labels[which]);
                    }
                })
                .create();
    }
}
