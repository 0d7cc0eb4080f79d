/*
 * Backs a drop-down list with DropDownListBean entries, showing each name in item_drop_down and
 * marking one position in a different colour. setCheckItem stores that position and asks the list
 * to redraw, and getView compares each row with it.
 */
package com.cyvevel.sharebike.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cyvevel.sharebike.R;
import com.cyvevel.sharebike.bean.DropDownListBean;

import java.util.List;

/**
 * The entries of a drop-down menu; the checked one is marked in the main colour.
 */
public class DropDownAdapter extends BaseAdapter {

    private final Context context;
    private final List<DropDownListBean> list;
    /**
     * Starts at 0, so the first entry is marked until setCheckItem is called; a position outside
     * the list marks none.
     */
    private int checkItemPosition = 0;

    public DropDownAdapter(Context context, List<DropDownListBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setCheckItem(int position) {
        checkItemPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are reused as they come; the colour is set on every call, so a reused row never
        // keeps the marked colour.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down, parent, false);
        }
        TextView tvName = (TextView) convertView.findViewById(R.id.tv_name);
        tvName.setText(list.get(position).getName());
        tvName.setTextColor(ContextCompat.getColor(context,
                position == checkItemPosition ? R.color.main_color : android.R.color.black));
        return convertView;
    }
}
