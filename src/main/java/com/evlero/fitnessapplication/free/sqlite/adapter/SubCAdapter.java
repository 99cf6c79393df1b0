/*
 * Reuses SectorCAdapter's row filling and view recycling with the sub_c_item layout. smallText
 * appears only where that layout has a smallText view.
 */
package com.evlero.fitnessapplication.free.sqlite.adapter;

import android.content.Context;
import android.widget.ListView;

import com.evlero.fitnessapplication.free.R;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;

import java.util.ArrayList;

/**
 * A group's exercises, by name.
 */
public class SubCAdapter extends SectorCAdapter {

	public SubCAdapter(Context context, ArrayList<SectorC> exercises, ListView listView) {
		super(context, exercises, R.layout.sub_c_item);
	}
}
