package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.evlero.fitnessapplication.free.sqlite.adapter.SectorCAdapter;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

/**
 * Lists SectorC rows loaded through AccountService in onCreate and opens SubCActivity for the
 * tapped row, passing the row's id and name as "itemId" and "title"; the back image finishes the
 * screen. It extends RootActivity for the crash check and report menu.
 */
public class SectorCActivity extends RootActivity {

	Context mContext;
	AccountService service;
	
	private ArrayList<SectorC> info = new ArrayList<SectorC>();
	private ListView  lv ;
	private SectorCAdapter adapter;
	private ImageView back ;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sector_c);
		
		this.mContext = this;
		// findView fills lv and back before setView uses back; lv gets its adapter and listener
		// only after the rows are loaded.
		findView();
		setView();
		
        this.service = new AccountService(mContext);
        
        // info is the list handed to the adapter, so a click position indexes it directly; an
        // empty result gives an empty list.
        info.addAll(service.getSectorCsById());
        
        adapter =  new SectorCAdapter(this.mContext, info,lv) ;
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
            Intent intent = new Intent();
            intent.putExtra("itemId", info.get(position).id);
            intent.putExtra("title", info.get(position).name);
            intent.setClass(mContext, SubCActivity.class);
            startActivity(intent);
        }
    };
	@Override
	protected void onPause() {
		// Zero animation ids turn off the exit transition.
		overridePendingTransition(0,0);
		super.onPause();
	}

}
