/*
 * Entry screen that checks the bundled database can be opened, loads the Impact font for the
 * title, and wires four tappable tiles that each start one sector screen. The database check runs
 * first and may change ClientDataBase.DB_PATH, a static field, so the change outlives this call.
 * The class also exposes constants that other screens read: the log tag, a free-edition flag, and
 * the premium app's package name used by the store links.
 */
package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.manager.ClientDataBase;

public class MainActivity extends RootActivity {

	private ClientDataBase dataBase;
	private Context mContext;

	Typeface typeface;
	
	private RelativeLayout relativeLayout1;
	private RelativeLayout relativeLayout2;
	private RelativeLayout relativeLayout3;
	private RelativeLayout relativeLayout4;
	
	private TextView mainTytleTextView;

	public static final String TAG = "FITNESS";
	public static final boolean IS_FREE_APP = true;

	/**
	 * Package id of the premium edition; the premium buy buttons append it to both the market: and
	 * the web store addresses.
	 */
	public static final String APP_PACKAGE_NAME = "com.evlero.fitnessapplication.pro";
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		mContext = this;
		initDB();
		typeface = Typeface.createFromAsset(getAssets(),"fonts/impact.ttf");
		findView();
		setView();

	}

	public void findView() {
		relativeLayout1 = (RelativeLayout) findViewById(R.id.sectorA);
		relativeLayout2 = (RelativeLayout) findViewById(R.id.englishFlag);
		relativeLayout3 = (RelativeLayout) findViewById(R.id.serbiaFlag);
		relativeLayout4 = (RelativeLayout) findViewById(R.id.hungaryFlag);

		mainTytleTextView=(TextView) findViewById(R.id.mainTitle);
		
	}

	public void setView() {
		// Tiles are bound by layout id: the englishFlag tile opens SectorBActivity, serbiaFlag
		// opens SectorCActivity and hungaryFlag opens SectorDActivity.
		relativeLayout1.setOnClickListener(sectorAOnClickListener);
		relativeLayout2.setOnClickListener(sectorBOnClickListener);
		relativeLayout3.setOnClickListener(sectorCOnClickListener);
		relativeLayout4.setOnClickListener(sectorDOnClickListener);
		// typeface was loaded in onCreate before setView ran, so it is ready to apply here.
		mainTytleTextView.setTypeface(typeface);
		
		
	}

	View.OnClickListener sectorAOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			// Each tile starts its sector screen through mContext with an explicit class and no
			// extras.
			Intent intent = new Intent();
			intent.setClass(mContext, SectorAActivity.class);
			mContext.startActivity(intent);
		}
	};

	View.OnClickListener sectorBOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			intent.setClass(mContext, SectorBActivity.class);
			mContext.startActivity(intent);
		}
	};
	
	View.OnClickListener sectorCOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			intent.setClass(mContext, SectorCActivity.class);
			mContext.startActivity(intent);
		}
	};
	
	View.OnClickListener sectorDOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			Intent intent = new Intent();
			intent.setClass(mContext, SectorDActivity.class);
			mContext.startActivity(intent);
		}
	};

	public void initDB() {
		// The language branch only logs; the database opened below is the same whichever language
		// is set.
		if (LanguageActivity.CURRENT_LANGUAGE.equals(LanguageActivity.SERBIA)) {
			Log.i(TAG, "SERBIA");
		} else if (LanguageActivity.CURRENT_LANGUAGE
				.equals(LanguageActivity.HUNGARY)) {
			Log.i(TAG, "HUNGARY");
		} else if (LanguageActivity.CURRENT_LANGUAGE
				.equals(LanguageActivity.CHINA)) {
			Log.i(TAG, "CHINA");
		} else {
			Log.i(TAG, "DEFAULT_ENGLISH");
		}
		// Retry with the app's data directory if the default database path fails
		try {
			// Opening and immediately closing the database checks that it can be reached; nothing
			// is read here.
			dataBase = new ClientDataBase(mContext);
			dataBase.openDatabase();
			dataBase.closeDatabase();
		} catch (Exception e) {
			// Any exception from the first attempt switches the static path for the rest of the
			// process and retries once. If the retry also throws, the exception is not caught and
			// escapes onCreate.
			ClientDataBase.DB_PATH = "/data/data/com.evlero.fitnessapplication.free";
			dataBase = new ClientDataBase(this);
			dataBase.openDatabase();
			dataBase.closeDatabase();
		}

	}

	private void setLanguagePreference() {

		SharedPreferences appSharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor prefsEditor = appSharedPrefs.edit();
		// Stores CURRENT_LANGUAGE under the key held in LanguageActivity.LANGUAGE; commit writes
		// synchronously, so the value is saved by the time this returns.
		prefsEditor.putString(LanguageActivity.LANGUAGE,
				LanguageActivity.CURRENT_LANGUAGE);
		prefsEditor.commit();
	}

	@Override
	protected void onPause() {
		overridePendingTransition(0,0);
		super.onPause();
	}

}
