package com.torrimex.personalityrouter.android.utils.binding;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AdapterView;
import android.widget.SpinnerAdapter;

/**
 * Two-way binding of a spinner's selected item text ("selectedValue").
 */
public class SpinnerBindingUtil {

    /**
     * Selects the item whose text equals value, unless it is already selected; a value that no
     * item has leaves the selection as it is. Every pick is reported to listener.
     */
    @BindingAdapter(value = {"selectedValue", "selectedValueAttrChanged"}, requireAll = false)
    public static void bindSpinnerData(AppCompatSpinner spinner, String value, InverseBindingListener listener) {
        spinner.setOnItemSelectedListener(listener == null ? null : new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onChange();
            }
        });
        SpinnerAdapter adapter = spinner.getAdapter();
        if (value == null || adapter == null || value.equals(captureSelectedValue(spinner))) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            if (value.equals(String.valueOf(adapter.getItem(i)))) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    @InverseBindingAdapter(attribute = "selectedValue", event = "selectedValueAttrChanged")
    public static String captureSelectedValue(AppCompatSpinner spinner) {
        Object item = spinner.getSelectedItem();
        return item != null ? item.toString() : "";
    }
}
