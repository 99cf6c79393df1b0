/*
 * Lists the entries of one category. setView reads "itemId" and "title", onCreate loads the
 * matching SectorC rows through loadSectorCWithSmallTextById into info, and SubBAdapter renders
 * that list. Tapping a row opens TimerCActivity with the row's id, description and name, plus this
 * category's id and name under "fatherId" and "fatherName" and "secB" as "type". The info button
 * opens SubBInfoActivity with the category id and title. findView, setView and the load must run
 * in that order, since the load uses catagory_b_id.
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

import com.evlero.fitnessapplication.free.sqlite.adapter.SubBAdapter;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

public class SubBActivity extends RootActivity {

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
	private SubBAdapter adapter;
	private String title;
	private int catagory_b_id;

	/**
	 * The list exists from construction, so the adapter and the click listener share the one
	 * instance that onCreate fills.
	 */
	public SubBActivity() {
		info = new ArrayList<SectorC>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_b);
		mContext = this;

		findView();
		setView();

		service = new AccountService(mContext);
		// With no "itemId" extra, catagory_b_id is -1 and goes to the query as is.
		info.addAll(service.loadSectorCWithSmallTextById(catagory_b_id));
		adapter = new SubBAdapter(mContext, info, lv);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(onItemClickListener);

	}

	public void findView() {
		titleTextView = (TextView) findViewById(R.id.titleText);
		back = (ImageView) findViewById(R.id.back);
		lv = (ListView) findViewById(R.id.list);
		infoButton = (ImageView) findViewById(R.id.infoButton);
	}

	public void setView() {
		// Listener
		back.setOnClickListener(backOnClickListener);
		infoButton.setOnClickListener(infoOnClickListener);

		// Data
		catagory_b_id = getIntent().getIntExtra("itemId", -1);
		title = getIntent().getStringExtra("title");

		// UI
		titleTextView.setText(title);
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
		public void onItemClick(AdapterView<?> adapterView, View view,
                                int position, long id) {
			Intent intent = new Intent();

			intent.putExtra("fatherId", catagory_b_id);
			intent.putExtra("type", "secB");
			intent.putExtra("fatherName", title);
			// position indexes info directly, which matches the rows shown because the adapter was
			// built on this same list.
			intent.putExtra("id", info.get(position).id);
			intent.putExtra("description", info.get(position).description);
			intent.putExtra("title", info.get(position).name);
			intent.setClass(mContext, TimerCActivity.class);
			startActivity(intent);
		}

	};

	View.OnClickListener infoOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			Intent intent = new Intent();
			// SubBInfoActivity reads this id back under the same "catagory_b_id" key.
			intent.putExtra("catagory_b_id", catagory_b_id);
			intent.putExtra("title", title);

			intent.setClass(mContext, SubBInfoActivity.class);
			startActivity(intent);
		}

	};

	View.OnClickListener backOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}

	};

}
