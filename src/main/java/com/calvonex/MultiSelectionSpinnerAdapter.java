/*
 * Array adapter for a spinner that keeps a set of chosen items. Each selection event flips a flag
 * at that position, and getSelectedItems collects the flagged items in list order.
 */
package com.calvonex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class MultiSelectionSpinnerAdapter extends ArrayAdapter<String> implements AdapterView.OnItemSelectedListener {

    /**
     * Runs parallel to items and is sized once in the constructor, so the list must not change
     * size afterwards.
     */
    private boolean[] selectedItems;
    private List<String> items;

    public MultiSelectionSpinnerAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        this.items = items;
        this.selectedItems = new boolean[items.size()];
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);

        TextView tvSelectedItem = view.findViewById(android.R.id.text1);
        tvSelectedItem.setText(items.get(position));

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Works only if this adapter is registered as the spinner's item-selected listener.
        // Picking an item once sets its flag, and picking it again later clears it. Example: picks
        // at 2, then 0, then 2 leave only position 0 flagged.
        selectedItems[position] = !selectedItems[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public List<String> getSelectedItems() {
        List<String> selectedItemsList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (selectedItems[i]) {
                selectedItemsList.add(items.get(i));
            }
        }
        return selectedItemsList;
    }
}
