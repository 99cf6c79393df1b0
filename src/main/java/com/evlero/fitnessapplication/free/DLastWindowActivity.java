/*
 * Shows the text for one item chosen on an earlier screen. The item id and title arrive as intent
 * extras, and the title goes in the header. The body text is fetched from AccountService by that
 * id.
 */
package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

public class DLastWindowActivity extends RootActivity {
	
	Context mContext;
	AccountService service;
	private TextView textView;
	
	private ImageView back;
	private TextView titleTextView;
	private String title;
	private int father_id;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dlast_window);
		mContext = this;
		// findView must run before setView, because setView attaches the back listener and sets
		// the title on the views found here.
		findView();
		setView();
		
		service = new AccountService(mContext);
		// father_id was set in setView; with no itemId extra it is -1, and that value is passed to
		// the lookup unchanged.
		String textInfo = service.getSubDText(father_id);
		textView.setText(textInfo);
	}
	
	public void findView() {
		back = (ImageView) findViewById(R.id.back);
		titleTextView = (TextView) findViewById(R.id.titleText);
		textView = (TextView) findViewById(R.id.text1);
	}
	
	public void setView(){
		 back.setOnClickListener(backOnClickListener);
		 father_id = getIntent().getIntExtra("itemId", -1);
		 title =  getIntent().getStringExtra("title");
		 titleTextView.setText(title);
	}
	
	View.OnClickListener backOnClickListener =new  View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			finish();
		}
	};
	
	@Override
	protected void onPause() {
		// Passing 0,0 turns off the transition animation when leaving this screen.
		overridePendingTransition(0,0);
		super.onPause();
	}

	


}
