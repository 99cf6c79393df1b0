package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

/**
 * Menu screen that opens one of two department screens and closes on the back image; it extends
 * RootActivity, so it gets the crash check and report menu.
 */
public class SectorAActivity extends RootActivity {

	
	private Button d1,d2;
	ImageView back;
	Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sector_a);
		this.mContext =this;
		// findView must run before setView, which attaches listeners to the views it looks up; the
		// reverse order would hit null fields.
		findView();
		setView();
		
	}
	
	public void findView() {
		back = (ImageView)findViewById(R.id.back);
		d1 = (Button)findViewById(R.id.departmentA);
		d2 = (Button)findViewById(R.id.departmentB);
	}
	
	public void setView() {
		d1.setOnClickListener(d1OnClickListener);
		d2.setOnClickListener(d2OnClickListener);
		back.setOnClickListener(backOnClickListener);
	
	}
	
	View.OnClickListener d1OnClickListener =  new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			Intent inten1 = new Intent();
			// mContext is this activity, set in onCreate before any click can arrive.
			inten1.setClass(mContext, DepartmentAActivity.class);
			mContext.startActivity(inten1);
			
		}
	};
	
	View.OnClickListener d2OnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			Intent intent2 =new Intent();
			intent2.setClass(mContext, DepartmentBActivity.class);
			mContext.startActivity(intent2);
		}
	};
	
	View.OnClickListener backOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			finish();
		}
	};

	@Override
	protected void onPause() {
		// Passing 0, 0 turns off the transition animation when leaving this screen.
		overridePendingTransition(0,0);
		super.onPause();
	}

	
}
