/*
 * Lists SectorB exercises in the list_item row layout, one name per row, white when its id is
 * among twelve free ids and gray when it isn't. A row view is inflated only when no recycled one
 * is offered. Its ViewHolder travels as the view's tag, and getView copies it into the shared
 * viewHolder field before setView writes color and text into it.
 */
package com.evlero.fitnessapplication.free.sqlite.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.R;
import com.evlero.fitnessapplication.free.sqlite.model.SectorB;

import java.util.ArrayList;

public class SectorBAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater mInflater;
	private ListView listView;
	private ArrayList<SectorB> exercises;

	public SectorBAdapter(Context context, ArrayList<SectorB> exercises,
			ListView listView) {

		this.mContext = context;
		this.mInflater = (LayoutInflater) mContext.getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
		this.exercises = exercises;
	}

	// ids that are free; every other id is paid
	private ViewHolder viewHolder;
	/**
	 * This array is public, so other code can read or change its entries even though the reference
	 * is final. isPaid compares against the entries in order; for example, id 62 hits the last
	 * entry and returns false.
	 */
	public final int[] freeItems = { 1, 7, 9, 12, 15, 18, 25, 29, 32, 36, 38,
			62 };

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

		final SectorB info = exercises.get(position);

		if (null == convertView) {
			convertView = this.mInflater.inflate(R.layout.list_item, null);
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

	public void setView(int position, SectorB info) {
		if (isPaid(info.id)) {
			viewHolder.nameTextView.setTextColor(Color.GRAY);
		} else {
			viewHolder.nameTextView.setTextColor(Color.WHITE);
		}

		// Concatenating with "" yields a String whatever the name's type, and a null name becomes
		// the text null.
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
