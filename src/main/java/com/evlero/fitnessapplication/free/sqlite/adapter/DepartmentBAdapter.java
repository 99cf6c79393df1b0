/*
 * Lists DepartmentA items in the list_item_department_a row layout, painting each name white when
 * its id is in this class's own free set and gray when it isn't. getView reuses a recycled row
 * when one is offered; otherwise it inflates a row and stores a new ViewHolder as its tag. Either
 * branch leaves the shared viewHolder field pointing at the current row's holder, which setView
 * then fills.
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
import com.evlero.fitnessapplication.free.sqlite.model.DepartmentA;

import java.util.ArrayList;

public class DepartmentBAdapter extends BaseAdapter{
	
	private Context mContext;
	private LayoutInflater mInflater;
	private ListView listView;
	private ArrayList<DepartmentA> exercises;

	public DepartmentBAdapter(Context context,
			ArrayList<DepartmentA> exercises, ListView listView) {

		this.mContext = context;
		this.mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
		this.exercises = exercises;
	}

	// ids that are free; every other id is paid
	private ViewHolder viewHolder;
	/**
	 * isPaid checks these by a linear scan: id 18 returns false and renders white, while id 5 is
	 * absent here and renders gray.
	 */
	private final int[] freeItems = { 2, 4, 7, 9, 18, 19 };

	@Override
	public int getCount() {
		return  this.exercises.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position as a boxed Integer rather than the list element, and getItemId
		// likewise reuses the position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		final DepartmentA info = exercises.get(position);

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

	public void setView(int position, DepartmentA info) {
		// Runs once per displayed row, with at most six comparisons, one per free id.
		if (isPaid(info.id)) {
			viewHolder.nameTextView.setTextColor(Color.GRAY);
		} else {
			viewHolder.nameTextView.setTextColor(Color.WHITE);
		}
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
