package com.dramevo.app.chatsupp;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The chat's messages, each with its sender, and the block/unblock dialog. blockedIds holds each
 * blocked id followed by "||" (ScreenClickListener type 6 toggles selectedId in it).
 */
public class BlockListAdapter extends BaseAdapter {
    public final ArrayList<HashMap<String, String>> items;
    public String selectedId;
    public String blockedIds = "";
    public Dialog dialog;

    public BlockListAdapter(ArrayList<HashMap<String, String>> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        HashMap<String, String> item = items.get(position);
        view.setText(item.get("name") + ": " + item.get("message"));
        // Blocked members are dimmed.
        view.setAlpha(Arrays.asList(blockedIds.split("\\|\\|")).contains(item.get("id")) ? 0.4f : 1.0f);
        return view;
    }
}
