/*
 * Shows the description text of one category. setView takes the category id from the
 * "catagory_b_id" extra, which SubBActivity's info button sets, and the heading from "title".
 * onCreate then fetches the body through AccountService.getSubBText. findView must come before
 * setView, which fills the title view, and setView must come before the fetch, which needs
 * father_id.
 */
package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

public class SubBInfoActivity extends RootActivity {

	// UI
	private ImageView back;

	private TextView titleTextView;
	private TextView textView;

	// DAO
	AccountService service;

	// System
	Context mContext;

	// Data
	private int father_id;
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_binfo);
		mContext = this;

		findView();
		setView();

		service = new AccountService(mContext);
		// father_id is -1 if the extra was absent.
		String textInfo = service.getSubBText(father_id);
		textView.setText(textInfo);

	}

	public void findView() {
		this.back = (ImageView) findViewById(R.id.back);

		this.titleTextView = (TextView) findViewById(R.id.titleText);
		this.textView = (TextView) findViewById(R.id.text1);
	}

	public void setView() {
		this.back.setOnClickListener(backOnClickListener);

		// Data
		father_id = getIntent().getIntExtra("catagory_b_id", -1);
		title = getIntent().getStringExtra("title");

		// Text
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
	View.OnClickListener backOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}

	};

}
