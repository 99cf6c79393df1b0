/*
 * Adapts SectorD rows to a ListView with the list_item layout and shows only each row's name.
 * getView fills the shared viewHolder field, from findView for a freshly inflated view or from a
 * recycled view's tag. setView then writes the name through that field, so it must run after that
 * step.
 */
package com.evlero.fitnessapplication.free.sqlite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.R;
import com.evlero.fitnessapplication.free.sqlite.model.SectorD;

import java.util.ArrayList;

/**
 * The article groups, by name.
 */
public class SectorDAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<SectorD> exercises;

	public SectorDAdapter(Context context, ArrayList<SectorD> exercises,
			ListView listView) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.exercises = exercises;
	}

	private ViewHolder viewHolder;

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
			// A new view gets a fresh holder saved as its tag, so later reuse of the view skips
			// the findViewById lookup.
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

	public void setView(int position, SectorD info) {
		// The string concatenation shows a null name as the text "null".
		viewHolder.nameTextView.setText("" + info.name);
	}

	class ViewHolder {
		TextView nameTextView;
	}
}
