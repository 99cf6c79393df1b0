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

import com.evlero.fitnessapplication.free.sqlite.adapter.SectorBAdapter;
import com.evlero.fitnessapplication.free.sqlite.model.SectorB;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

/**
 * Lists SectorB rows read through AccountService and opens SubBActivity for a tapped row, passing
 * its id and name as "itemId" and "title". Rows that the adapter reports as paid open a premium
 * dialog instead, whose buy button opens the store page of another package and whose other button
 * just closes it.
 */
public class SectorBActivity extends RootActivity {

	private Context mContext;
	private AccountService service;
	
	private ListView  lv ;
	private SectorBAdapter adapter;
	private ArrayList<SectorB> info = new ArrayList<SectorB>();
	private ImageView back ;
	private  BuyPremiumDialog alertDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sector_b);
		
		this.mContext = this;
		findView();
		setView();
		
        this.service = new AccountService(mContext);
        
        // The same list is given to the adapter, so list positions index info directly in the
        // click listener.
        info.addAll(service.getSectorBsById());
        
        adapter =  new SectorBAdapter(this.mContext, info,lv) ;
        lv.setAdapter(adapter);
        
        lv.setOnItemClickListener(onItemClickListener);
	}
	
	public void findView() {
		back =  (ImageView) findViewById(R.id.back);
		lv = (ListView) findViewById(R.id.list);
	}
	
	public void setView() {
		back.setOnClickListener(backOnClickListener);
	}
	
	View.OnClickListener backOnClickListener = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			finish();
		}
	};
	
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int position,
                long arg3) {
            // paid items open the premium dialog instead of the sub list
        	if (adapter.isPaid(info.get(position).id)){
        		// Paid rows stop here and no sub screen opens.
        		popUpDialog();
        	}else{
	            Intent intent = new Intent();
	            intent.putExtra("itemId", info.get(position).id);
	            intent.putExtra("title", info.get(position).name);
	            intent.setClass(mContext, SubBActivity.class);
	            startActivity(intent);
        	}
        }
    }; 

    private void popUpDialog() {
		// Each call builds a new dialog and replaces the field, which the button listeners read to
		// cancel it.
		alertDialog = 	new BuyPremiumDialog(SectorBActivity.this);
		
		alertDialog.findViewById(R.id.buy).setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				try{
					// The market: scheme is tried first; if no installed app handles it,
					// ActivityNotFoundException leads to the same store page over http in a
					// browser.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evlero.fitnessapplication.pro")));
				}catch(ActivityNotFoundException e){
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.evlero.fitnessapplication.pro")));
				}
				// The dialog closes in both cases after the store page opens.
				alertDialog.cancel();
			}
		});
		alertDialog.findViewById(R.id.noThanks).setOnClickListener( new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				alertDialog.cancel();	
			}
		});
		alertDialog.show();
	}

	@Override
	protected void onPause() {
		// Turns off the transition animation when leaving this screen.
		overridePendingTransition(0, 0);
		super.onPause();
	}
}
