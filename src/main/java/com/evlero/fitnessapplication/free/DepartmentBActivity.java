/*
 * Follows the same flow as the DepartmentA screen, but for DepartmentB data. Entries come from
 * AccountService.getDepartmentBsById, are shown through DepartmentBAdapter, and are still held as
 * DepartmentA objects. Paid entries open BuyPremiumDialog with a store link to the premium app.
 * The others start SubDepartmentBActivity, passing the entry id as itemId and its name as title.
 */
package com.evlero.fitnessapplication.free;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.evlero.fitnessapplication.free.sqlite.adapter.DepartmentBAdapter;
import com.evlero.fitnessapplication.free.sqlite.model.DepartmentA;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

public class DepartmentBActivity extends RootActivity {
	
	Context mContext;
	AccountService service;
	private DepartmentBAdapter adapter;
	private ListView lv;
	private ImageView back;
	private ArrayList<DepartmentA> info = new ArrayList<DepartmentA>();
	private BuyPremiumDialog alertDialog = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_department_b);
		mContext = this;
		
		findView();
		setView();
		service = new AccountService(mContext);
		// info must be loaded before the adapter is built, because the click handler later reads
		// entries from it by position.
		info.addAll(service.getDepartmentBsById());
		adapter = new DepartmentBAdapter(mContext, info,lv);
		lv.setAdapter(adapter);  
		lv.setOnItemClickListener(onItemClickListener);

	}
	
	public void findView() {
		back = (ImageView) findViewById(R.id.back);
		lv = (ListView) findViewById(R.id.list);
	}

	
	public void setView(){
		back.setOnClickListener(backOnClickListener);
	}
	

	
	View.OnClickListener backOnClickListener =new  View.OnClickListener() {
		
		@Override
		public void onClick(View view) {
			finish();
		}
	};
	

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> arg0, View arg1, int position,
				long arg3) {
			// Paid items offer the premium version instead of opening
			if(adapter.isPaid(info.get(position).id)){
				popUpDialog();
			}
			else{
				Intent intent = new Intent();
				intent.putExtra("itemId", info.get(position).id);
				intent.putExtra("title", info.get(position).name);
				intent.setClass(mContext, SubDepartmentBActivity.class);
				startActivity(intent);
			}
			
		}
	    	
	};
	
	private void popUpDialog() {
		// The field is replaced on every paid tap, and the handlers below read it, so they cancel
		// the most recently created dialog.
		alertDialog = new BuyPremiumDialog(DepartmentBActivity.this);
		alertDialog.findViewById(R.id.buy).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try {
					// Tries the store app via the market: scheme first; a device without one
					// throws ActivityNotFoundException, and the browser address is used instead.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri
							.parse("market://details?id="
									+ MainActivity.APP_PACKAGE_NAME)));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(
							Intent.ACTION_VIEW,
							Uri.parse("http://play.google.com/store/apps/details?id="
									+ MainActivity.APP_PACKAGE_NAME)));
				}
				alertDialog.cancel();
				
			}
		});
		alertDialog.findViewById(R.id.noThanks).setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Declining only closes the dialog; the tapped entry is not opened.
				alertDialog.cancel();
				
			}
		});
		alertDialog.show();

		
	}
	
	@Override
	protected void onPause() {
		// Disables the exit transition animation, as the other screens do.
		overridePendingTransition(0,0);
		super.onPause();
	}

	

}
