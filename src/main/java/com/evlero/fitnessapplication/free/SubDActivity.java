/*
 * Lists SectorD rows for one parent and sends taps down one of two paths. Rows that
 * SubDAdapter.isPaid does not flag open DLastWindowActivity with the row's id and name under
 * "itemId" and "title". Flagged rows open a BuyPremiumDialog instead. setView reads "itemId" and
 * "title", then onCreate loads the rows with getSectorDExercisesById, so findView, setView and the
 * load run in that order.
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
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.adapter.SubDAdapter;
import com.evlero.fitnessapplication.free.sqlite.model.SectorD;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.util.ArrayList;

public class SubDActivity extends RootActivity {
	// UI
	private ImageView back;
	private ListView lv;
	private TextView titleTextView;
	
	// DAO
	AccountService service;
	
	// System
	Context mContext;
	
	// Data
	private ArrayList<SectorD> info;
	private int father_id;
	private SubDAdapter adapter;
	private String title;
	
	public SubDActivity() {
		info = new ArrayList<SectorD>();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_d);
		mContext = this;

		findView();
		setView();
		
		service = new AccountService(mContext);
		// father_id is -1 when no "itemId" extra arrived.
		info.addAll(service.getSectorDExercisesById(father_id));
		adapter = new SubDAdapter(mContext, info, lv);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(onItemClickListener);

	}

	public void findView() {
		back = (ImageView) findViewById(R.id.back);
		lv = (ListView) findViewById(R.id.list);
		titleTextView = (TextView) findViewById(R.id.titleText);
	}

	public void setView() {
		// Listener
		back.setOnClickListener(backOnClickListener);
		
		// Data
		father_id = getIntent().getIntExtra("itemId", -1);
		title = getIntent().getStringExtra("title");
		
		// UI
		titleTextView.setText(title);
	}
	
	// Listener
	private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> l, View v, int position, long id) {

			// The adapter decides from the row's id, and a flagged row never reaches the detail
			// screen.
			if (adapter.isPaid(info.get(position).id)) {
				popUpDialog();
			} else {
				Intent intent = new Intent();
				intent.putExtra("itemId", info.get(position).id);
				intent.putExtra("title", info.get(position).name);
				intent.setClass(mContext, DLastWindowActivity.class);
				startActivity(intent);
			}
			
		}

	};
	
	View.OnClickListener backOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			finish();
		}
		
	};
	
	// UI(dialog)	
	private BuyPremiumDialog alertDialog = null;
		
	private void popUpDialog() {

		alertDialog = new BuyPremiumDialog(this);

		// The buttons are looked up inside the dialog's own view, and their listeners are attached
		// before show.
		alertDialog.findViewById(R.id.buy).setOnClickListener(new View.OnClickListener(){
		 
			@Override
			public void onClick(View v) {

				// The store app is asked first through its market URI. If no activity handles
				// that, the same details page opens as a web URL, and the dialog is cancelled in
				// both cases.
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.evlero.fitnessapplication.pro")));
				} catch (ActivityNotFoundException anfe) {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.evlero.fitnessapplication.pro")));
				}
				alertDialog.cancel();
			}
		});
		
		alertDialog.findViewById(R.id.noThanks).setOnClickListener(new View.OnClickListener(){
		 
			@Override
			public void onClick(View v) {
				// Only closes the dialog and leaves the list as it was.
				alertDialog.cancel();
			}
		});
		
		alertDialog.show();
	}
	
	@Override
	protected void onPause() {
		overridePendingTransition(0, 0);
		super.onPause();
	}

}
