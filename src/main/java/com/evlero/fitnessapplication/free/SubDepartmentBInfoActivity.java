/*
 * Shows a sub-department's descriptive text: setView reads the id and title extras from the
 * intent, then onCreate fetches the text for that id through AccountService and puts it in the
 * text view.
 */
package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

public class SubDepartmentBInfoActivity extends RootActivity {
	private TextView textView;
	private TextView titleTextView;
	private ImageView back;
	private String title;
	private int father_id;
	Context mContext;
	AccountService service;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_department_binfo);

		mContext = this;
		findView();
		// Must precede the query below, which uses the father_id set here.
		setView();
		
		service = new AccountService(mContext);
		String textInfo = service.getSubDepartmentBText(father_id);
		textView.setText(textInfo);
	}

	public void findView() {
		back = (ImageView) findViewById(R.id.back);
		titleTextView = (TextView) findViewById(R.id.titleText);
		textView = (TextView) findViewById(R.id.text1);
	}

	public void setView() {
		back.setOnClickListener(backOnClickListener);
		// -1 when no "id" extra was passed.
		father_id = getIntent().getIntExtra("id", -1);
		title = getIntent().getStringExtra("title");
		titleTextView.setText(title);

	}

	View.OnClickListener backOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
	};

	@Override
	protected void onPause() {
		// Zero resources turn off the transition animation.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}
