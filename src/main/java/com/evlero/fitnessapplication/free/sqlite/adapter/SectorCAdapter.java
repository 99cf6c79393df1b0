/*
 * Adapts a list of SectorC rows to a ListView. Each row view is inflated once from the chosen
 * layout and filled through a ViewHolder kept as the view's tag. getView sets the shared
 * viewHolder field, from findView for a new view or from the tag of a recycled one. setView then
 * writes into whatever viewHolder holds, so it must run after that step.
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
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;

import java.util.ArrayList;

/**
 * Shows each row's name; a row layout that holds a smallText view also shows the row's smallText.
 */
public class SectorCAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private ArrayList<SectorC> exercises;
	private int layout;

	public SectorCAdapter(Context context, ArrayList<SectorC> exercises,
			ListView listView) {
		// This constructor uses list_item_c; subclasses pass their own row layout to the package
		// constructor instead.
		this(context, exercises, R.layout.list_item_c);
	}

	SectorCAdapter(Context context, ArrayList<SectorC> exercises, int layout) {
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.exercises = exercises;
		this.layout = layout;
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

		final SectorC info = exercises.get(position);

		// Without a view to recycle, a new one is inflated and its holder is stored as the tag. A
		// recycled view brings back its own holder, so findViewById runs once per view, not once
		// per bind.
		if (null == convertView) {
			convertView = this.mInflater.inflate(layout, null);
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
		// smallTextView stays null when the layout has no smallText view, and setView checks for
		// that.
		viewHolder.smallTextView = (TextView) view.findViewById(R.id.smallText);
	}

	public void setView(int position, SectorC info) {
		// Concatenating with "" turns a null name into the text "null" rather than passing null to
		// setText.
		viewHolder.nameTextView.setText("" + info.name);
		if (viewHolder.smallTextView != null) {
			viewHolder.smallTextView.setText(info.smallText);
		}
	}

	class ViewHolder {
		TextView nameTextView;
		TextView smallTextView;
	}
}
