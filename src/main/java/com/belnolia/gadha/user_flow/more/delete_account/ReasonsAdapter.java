/*
 * Feeds close-account reason items into a spinner, showing each item's English display name in
 * black in both the selected view and the dropdown rows. It keeps its own copy of the list and
 * answers count, item and id from that copy. The ArrayAdapter base still inflates the item_spinner
 * rows, which are then relabeled.
 */
package com.belnolia.gadha.user_flow.more.delete_account;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnolia.gadha.R;
import com.belnolia.gadha.user_flow.more.delete_account.models.DataItem;

import java.util.ArrayList;

public class ReasonsAdapter extends ArrayAdapter<DataItem> {
    private ArrayList<DataItem> values;

    public ReasonsAdapter(@NonNull Context context, ArrayList<DataItem> values) {
        super(context, R.layout.item_spinner, values);
        // Copying means later changes to the caller's list do not change the count or the items
        // this adapter reports.
        this.values = new ArrayList<>(values);
    }

    @Override
    public int getCount() {
        return values == null ? 0 : values.size();
    }

    @Override
    public DataItem getItem(int position) {
        return values.get(position);
    }

    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // The base class inflates or reuses item_spinner, so that layout must be a TextView for
        // this cast, and the text the base sets is overwritten below. String.format with %s
        // renders a null name as the text null.
        TextView view = (TextView)super.getView(position, convertView, parent);
        view.setTextColor(Color.BLACK);

        view.setText(String.format("%s", values.get(position).getEnglishDisplayName()));
        return view;
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        TextView view = (TextView)super.getDropDownView(position, convertView, parent);
        view.setTextColor(Color.BLACK);

        view.setText(String.format("%s", values.get(position).getEnglishDisplayName()));
        return view;
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids run from 0 to count minus one.
        return position;
    }

}
