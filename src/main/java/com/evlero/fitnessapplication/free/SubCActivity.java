/*
 * Lists the exercises under one parent entry. setView reads "itemId" and "title", onCreate loads
 * rows with getAllExercisesById into info, and SubCAdapter displays them. A row tap starts
 * TimerCActivity with only the row's id, description and name, and no parent fields. The info
 * button starts SubCInfoActivity with the parent id under "id". onCreate binds the views, reads
 * the extras and then runs the query that needs father_id, in that order.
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

import com.evlero.fitnessapplication.free.sqlite.adapter.SubCAdapter;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

public class SubCActivity extends RootActivity {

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
	private SubCAdapter adapter;
	private String title;
	private int father_id;

	/**
	 * Created here so the adapter and the item listener work on the same list that onCreate fills
	 * once.
	 */
	public SubCActivity() {
		info = new ArrayList<SectorC>();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_c);
		mContext = this;

		findView();
		setView();


		service = new AccountService(mContext);
		// father_id is -1 when the caller sent no "itemId", and that value is queried as is.
		info.addAll(service.getAllExercisesById(father_id));
		adapter = new SubCAdapter(mContext, info, lv);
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

		// Data
		father_id = getIntent().getIntExtra("itemId", -1);
		title = getIntent().getStringExtra("title");

		// Text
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
			// position maps straight into info, since SubCAdapter was given this same list.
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
			// SubCInfoActivity reads this back as its "id" extra.
			intent.putExtra("id", father_id);
			intent.putExtra("title", title);

			intent.setClass(mContext, SubCInfoActivity.class);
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
