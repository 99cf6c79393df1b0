/*
 * Shows one sub-department's exercises as a list with a header row before each run of rows sharing
 * a segmentId. onCreate reads the parent id and title from the intent, loads rows through
 * AccountService, inserts the headers and hands the list to SubDepartmentAAdapter. Tapping an
 * ordinary exercise opens TimerCActivity, and the info button opens SubDepartmentBInfoActivity for
 * the same parent id.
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

public class SubDepartmentBActivity extends RootActivity {
	private ListView lv;
	private Context mContext;
	/**
	 * Loaded rows plus inserted headers; click positions index straight into this list, so it must
	 * match what the adapter shows.
	 */
	private ArrayList<SectorC> info = new ArrayList<SectorC>();
	private SubDepartmentAAdapter adapter;
	private TextView titleTextView;
	private ImageView back;
	private ImageView infoButton;
	private String title;
	private int father_id;
	AccountService service;

	int length;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_department_b);
		mContext = this;

		findView();
		// setView must run before the query below because it sets father_id; findView comes first
		// because setView uses its views.
		setView();

		// 得到数据库对象
		service = new AccountService(mContext);
		// 得到数据
		info.addAll(service.getCExercisesBelongToSubDepartmentBById(father_id));
		length = info.size();

		// 将分区标头插入ArrayList
		length += 1;
		// Index 0 becomes the header for the first segment; an empty result gets no header.
		if (!info.isEmpty()) {
			SectorC sectorC = new SectorC();
			sectorC.isSplitBoolean = 1;
			sectorC.segmentName = info.get(0).segmentName;
			info.add(0, sectorC);
		}

		// Starting at 2 means the first row is never compared with the header at index 0. Example:
		// segments A,A,B become H,A,A,B (length 4); at i=3 B differs from A, so a header goes in
		// at 3, giving H,A,A,H,B.
		for (int i = 2; i < length; i++) {
			if (info.get(i).segmentId != info.get(i - 1).segmentId) {
				SectorC sectorC2 = new SectorC();
				sectorC2.isSplitBoolean = 1;
				sectorC2.segmentName = info.get(i).segmentName;
				info.add(i, sectorC2);
				// With this and the loop's own step, the next comparison pairs the following row
				// with the shifted row, not with the new header.
				i++;
				length++;
			}
		}

		adapter = new SubDepartmentAAdapter(mContext, info,
				lv);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(onItemClickListener);
	}

	private String getSegmentName(int id) {
		int cursor = id - 1;
		String segmentName = "none";
		while (id > 0) {
			if (info.get(id).segmentId == info.get(cursor).segmentId) {

			} else {
				if (segmentName == null) {
				} else {
					segmentName = info.get(cursor - 1).segmentName;
				}
			}
			cursor--;
		}
		return segmentName;
	}

	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// Header rows and rows whose name contains the rest, repeat or wildcard strings do
			// nothing when tapped.
			boolean isSectorName = info.get(position).isSplitBoolean == 1;
			boolean isRest = (info.get(position).name != null)
					&& info.get(position).name
							.contains(getString(R.string.rest));
			boolean repeat = (info.get(position).name != null)
					&& info.get(position).name
							.contains(getString(R.string.repeat));
			boolean isWildcard = (info.get(position).name != null)
					&& info.get(position).name
							.contains(getString(R.string.wildCard)); // 判断是否是扩展项

			if ((!isSectorName) && (!isRest) && (!repeat) && (!isWildcard)) {
				Intent intent = new Intent();
				intent.putExtra("fatherId", father_id);
				intent.putExtra("type", "depB");
				intent.putExtra("fatherName", title);
				intent.putExtra("id", info.get(position).id);
				intent.putExtra("description", info.get(position).description);
				intent.putExtra("title", info.get(position).name);
				intent.setClass(mContext, TimerCActivity.class);
				startActivity(intent);
			}
		}
	};

	public void findView() {
		titleTextView = (TextView) this.findViewById(R.id.titleText);
		back = (ImageView) findViewById(R.id.back);
		lv = (ListView) findViewById(R.id.listView);
		infoButton = (ImageView) findViewById(R.id.infoButton);
		infoButton.setOnClickListener(infoOnClickListener);
	}

	public void setView() {
		back.setOnClickListener(backOnClickListener);
		// -1 when the intent carries no itemId.
		father_id = getIntent().getIntExtra("itemId", -1);
		title = getIntent().getStringExtra("title");
		titleTextView.setText(title);
	}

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
			// Sent under "id", the key SubDepartmentBInfoActivity reads.
			intent.putExtra("id", father_id);
			intent.putExtra("title", title);
			intent.setClass(mContext, SubDepartmentBInfoActivity.class);
			startActivity(intent);
		}
	};

	@Override
	protected void onPause() {
		// Zero resources turn off the transition animation.
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
