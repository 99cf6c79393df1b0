/*
 * Shows one department's exercises as a list split into segments. onCreate loads SectorC rows for
 * the "itemId" extra, then inserts header rows that carry only isSplitBoolean = 1 and a
 * segmentName. SubDepartmentAAdapter renders the mixed list. Taps start TimerCActivity only for
 * real exercises: headers and rows whose name contains the rest, repeat or wild card strings do
 * nothing. The info button opens SubDepartmentAInfoActivity with the department id.
 */
package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.adapter.SubDepartmentAAdapter;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

public class SubDepartmentAActivity extends RootActivity {

	// UI
	private TextView titleTextView;
	private ImageView back;
	private ListView lv;
	private ImageView infoButton;

	// DA0
	AccountService service;

	// System
	Context mContext;

	// Data
	private ArrayList<SectorC> info;
	private SubDepartmentAAdapter adapter;
	private String title;
	private int father_id;
	/**
	 * Upper bound for the header pass: the row count plus one for the leading header, raised by
	 * one per inserted header.
	 */
	int length;

	public SubDepartmentAActivity() {
		info = new ArrayList<SectorC>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sub_department_a);
		mContext = this;

		findView();
		setView();

		service = new AccountService(mContext);

		info.addAll(service.getCExercisesBelongToSubDepartmentAById(father_id));
		length = info.size();
		length++;
		// Insert a header row before the first segment and wherever the segment changes.
		if (!info.isEmpty()) {
			// With an empty result no header is added and length stays 1, so the loop below does
			// not run.
			SectorC first = new SectorC();
			first.isSplitBoolean = 1;
			first.segmentName = info.get(0).segmentName;
			info.add(0, first);
		}

		// Index 0 is the first header and index 1 the first real row, so comparison starts at 2.
		// After an insert at i, i++ moves onto the row that was pushed down, so the next pass
		// compares two real rows and never a header. Example with segments [1,1,2]: length is 4
		// and the list is [H,1,1,2]. At i=3, 2≠1, so a header goes in at 3, giving [H,1,1,H,2]; i
		// becomes 4, length 5, and the loop stops at 5.
		for (int i = 2; i < length; i++) {
			if (info.get(i).segmentId != info.get(i-1).segmentId) {
				SectorC s = new SectorC();
				s.isSplitBoolean = 1;
				s.segmentName = info.get(i).segmentName;
				info.add(i, s);
				i++;
				length++;
			}
		}


		adapter = new SubDepartmentAAdapter(mContext, info, lv);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(onItemClickListener);

	}
	

	private String getSegmentName(int id) {
		String segmentName = "none";
		int cursor = id-1;

		while (id > 0) {

			if (info.get(id).segmentId != info.get(cursor).segmentId) {
				if (segmentName != null) {
					segmentName = info.get(cursor-1).segmentName;
				}
			}
			cursor--;
		}
		return segmentName;
	}

	public void findView() {
		titleTextView = (TextView) findViewById(R.id.titleText);
		back = (ImageView) findViewById(R.id.back);
		lv = (ListView) findViewById(R.id.listView);
		infoButton = (ImageView) findViewById(R.id.infoButton);
	}

	public void setView() {
		// Listener
		back.setOnClickListener(backOnClickListener);

		// Data
		father_id = getIntent().getIntExtra("itemId", -1);
		title = getIntent().getStringExtra("title");

		// UI
		titleTextView.setText(title);

		// Listener
		infoButton.setOnClickListener(infoOnClickListener);
	}

	@Override
	protected void onPause() {
		overridePendingTransition(0, 0);
		super.onPause();
	}

	/**
	 * Listener
	 */
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int position,
                                long arg3) {
			Intent intent = new Intent();
			boolean isSectorName;
			// If it is sector name.
			if (1 == info.get(position).isSplitBoolean) {
				isSectorName = true;
			} else {
				isSectorName = false;
			}

			// Rest, repeat and wild card rows are not exercises.
			boolean isRestDescription = info.get(position).name != null
					&& info.get(position).name.contains(mContext.getString(R.string.rest));
			boolean isRepeatDescription = info.get(position).name != null
					&& info.get(position).name.contains(mContext.getString(R.string.repeat));
			boolean isWildCard = info.get(position).name != null
					&& info.get(position).name.contains(mContext.getString(R.string.wildCard));

			if (!isSectorName && ! isRestDescription && !isRepeatDescription && !isWildCard) {
				// Uses the same keys SubBActivity sends, with "depA" as the type instead of
				// "secB".
				intent.putExtra("fatherId", father_id);
				intent.putExtra("type", "depA");
				intent.putExtra("fatherName", title);
				intent.putExtra("id", info.get(position).id);

				intent.putExtra("description", info.get(position).description);
				intent.putExtra("title", info.get(position).name);
				intent.setClass(mContext, TimerCActivity.class);
				startActivity(intent);
			}
		}

	};

	View.OnClickListener backOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
	};

	View.OnClickListener infoOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			intent.putExtra("id", father_id);
			intent.putExtra("title", title);

			intent.setClass(mContext, SubDepartmentAInfoActivity.class);
			startActivity(intent);
		}

	};

}
