/*
 * Shows one text page. setView reads the "id" and "title" extras and wires the back button, then
 * onCreate asks AccountService.getSingleCText(id) for the body text. findView must run before
 * setView, because setView writes into the bound views, and setView must run before the lookup,
 * because it sets id.
 */
package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

public class SingleInfoActivity extends RootActivity {

	// UI
	private ImageView back;

	private TextView titleTextView;
	private TextView textView;

	// DAO
	AccountService service;

	// System
	Context mContext;

	// Data
	private int id;
	private String title;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_single_info);
		mContext = this;

		findView();
		setView();

		service = new AccountService(mContext);
		// id is -1 here when the launching intent had no "id" extra, and that value goes to the
		// lookup unchanged.
		String textInfo = service.getSingleCText(id);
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
		id = getIntent().getIntExtra("id", -1);
		title = getIntent().getStringExtra("title");

		// Text
		titleTextView.setText(title);

	}

	@Override
	protected void onPause() {
		// Zero for both animations turns off the transition when this screen leaves the
		// foreground.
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
