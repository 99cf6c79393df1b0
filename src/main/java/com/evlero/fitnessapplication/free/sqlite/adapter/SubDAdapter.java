/*
 * Lists SectorD exercises as horizontally centered text rows in the list_item_department_a layout,
 * white for ids in a fixed free set and gray for all others. Rows are inflated only when no
 * recycled view is offered, and the name TextView is cached in a ViewHolder kept as the view's
 * tag. setView reads the shared viewHolder field, so getView must set that field for the current
 * row before calling it.
 */
package com.evlero.fitnessapplication.free.sqlite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.R;
import com.evlero.fitnessapplication.free.sqlite.model.SectorD;

import java.util.ArrayList;

public class SubDAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private ListView listView;
	private ArrayList<SectorD> exercises;

	public SubDAdapter(Context context,
			ArrayList<SectorD> exercises, ListView listView) {

		this.mContext = context;
		this.mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
		this.exercises = exercises;
	}

	// ids that are free; every other id is paid
	private ViewHolder viewHolder;
	/**
	 * The ids are unsorted, which works because isPaid scans all of them linearly. For example, id
	 * 36 is found in the last slot, while id 8 falls through and counts as paid.
	 */
	private final int[] freeItems = { 1, 2, 3, 4, 5, 7, 15, 16, 47, 48, 49,
			18, 24, 26, 27, 6, 19, 22, 10, 11, 12, 13, 28, 29, 30, 31,
			32, 36 };

	@Override
	public int getCount() {
		return this.exercises.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final SectorD info = exercises.get(position);

		if (null == convertView) {
			convertView = this.mInflater.inflate(
					R.layout.list_item_department_a, null);
			findView(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		setView(position, info);

		return convertView;
	}

	public void findView(View view) {
		viewHolder = new ViewHolder();
		viewHolder.nameTextView = (TextView) view.findViewById(R.id.name);
	}

	public void setView(int position, SectorD info) {
		if (isPaid(info.id)) {
			viewHolder.nameTextView.setTextColor(Color.GRAY);
		} else {
			viewHolder.nameTextView.setTextColor(Color.WHITE);
		}
		// Gravity is reapplied on every bind, so a recycled row always ends up centered.
		viewHolder.nameTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		viewHolder.nameTextView.setText("" + info.name);
	}

	class ViewHolder {
		TextView nameTextView;
	}

	public boolean isPaid(int id) {
		for (int i = 0; i < freeItems.length; i++) {
			if (id == freeItems[i]) {
				return false;
			}
		}
		return true;
	}

}
