/*
 * Reuses SectorCAdapter's row filling and view recycling with the sub_b_list_item layout. A row
 * shows its smallText only if that layout holds a smallText view.
 */
package com.evlero.fitnessapplication.free.sqlite.adapter;

import android.content.Context;
import android.widget.ListView;

import com.evlero.fitnessapplication.free.R;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;

import java.util.ArrayList;

/**
 * A workout's exercises: each row shows the name and the superset that the exercise belongs to.
 */
public class SubBAdapter extends SectorCAdapter {

	public SubBAdapter(Context context, ArrayList<SectorC> exercises, ListView listView) {
		super(context, exercises, R.layout.sub_b_list_item);
	}
}
