/*
 * Holds the app's user-visible label strings as public static fields that any screen can read,
 * plus a switch that reloads them according to CURRENT_LANGUAGE. setLanguage compares
 * CURRENT_LANGUAGE with the SERBIA, CHINA and HUNGARY fields and calls the matching loader, and
 * each loader reassigns the full set of labels. The activity itself only inflates
 * activity_language. Because the fields are static and non-final, values set by a loader stay in
 * effect for the rest of the process and are seen by every class that reads them.
 */
package com.evlero.fitnessapplication.free;

import android.os.Bundle;
import android.widget.ImageView;

public class LanguageActivity extends RootActivity {


	/**
	 * The selected language name. MainActivity.initDB and setLanguage compare it with the SERBIA,
	 * HUNGARY and CHINA fields, and MainActivity saves it in preferences under the LANGUAGE key.
	 */
	public static String CURRENT_LANGUAGE = "English";
	public static String SETTINGS_ACTION = "Language";
	public static String PLANS = "Plans";
	public static String WORKOUTS = "Workouts";
	public static String EXERCISES = "Exercises";
	public static String ARTICLES = "Articles";
	public static String BEGINER = "Beginer";
	public static String ADVANCED = "Advanced";
	public static String TIMER = "Timer";
	public static String TIME = "Time";
	public static String START = "Start";
	public static String CANCEL = "Cancel";
	public static String MAIN_MENU = "Main Menu";
	public static String ENGLISH = "English";
	/**
	 * These language names double as comparison keys, so changing their text also changes which
	 * CURRENT_LANGUAGE value selects a loader.
	 */
	public static String HUNGARY = "Hungary";
	public static String SERBIA = "Serbia";
	public static String CHINA = "China";
	public static String LANGUAGE = "Language";
	public static String LAST_EXERCISE = "You have completed the last exercise for";
	public static String FIRST_EXERCISE = "You have reached first exercise for";
	public static String OK = "OK";
	public static String WILD_CARD = "Wild Card";
	public static String SEGMENT = "segment";
	public static String REST = "Rest";
	public static String REPEAT = "Repeat";

	ImageView englishView;
	ImageView serbiaView;
	ImageView hungaryView;
	ImageView chinaView;
	
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_language);
    
	}
    
    private void findView(){
    	
    }
    
    public static void setLanguage(){
    	// A value matching none of the three names, including English, leaves every label as it
    	// is.
    	if(CURRENT_LANGUAGE.equals(SERBIA)){
    		serbiaLnguage();
    	}
    	else if(CURRENT_LANGUAGE.equals(CHINA)){
    		chinaLnguage();
    	}
    	else if(CURRENT_LANGUAGE.equals(HUNGARY)){
    		hungaryLnguage();
    	}
    	
    }
    
    /**
     * Each loader writes all twenty-four label fields, including the language-name keys; the
     * values written here are identical to the initial ones.
     */
    private static void serbiaLnguage(){
    	SETTINGS_ACTION = "Language";
     	PLANS = "Plans";
     	WORKOUTS = "Workouts";
     	EXERCISES = "Exercises";
     	ARTICLES = "Articles";
     	BEGINER = "Beginer";
     	ADVANCED = "Advanced";
     	TIMER = "Timer";
     	TIME = "Time";
     	START = "Start";
     	CANCEL = "Cancel";
     	MAIN_MENU = "Main Menu";
     	ENGLISH = "English";
     	HUNGARY = "Hungary";
     	// The comparison keys are reassigned too, but since the value is unchanged, a later
     	// setLanguage call still matches the same names.
     	SERBIA = "Serbia";
     	CHINA = "China";
     	LANGUAGE = "Language";
     	LAST_EXERCISE = "You have completed the last exercise for";
     	FIRST_EXERCISE = "You have reached first exercise for";
     	OK = "OK";
     	WILD_CARD = "Wild Card";
     	SEGMENT = "segment";
     	REST = "Rest";
     	REPEAT = "Repeat";
    	
    }
    
    /**
     * Makes the same assignments as the Serbian loader; no loader changes CURRENT_LANGUAGE.
     */
    private static void hungaryLnguage(){
    	SETTINGS_ACTION = "Language";
     	PLANS = "Plans";
     	WORKOUTS = "Workouts";
     	EXERCISES = "Exercises";
     	ARTICLES = "Articles";
     	BEGINER = "Beginer";
     	ADVANCED = "Advanced";
     	TIMER = "Timer";
     	TIME = "Time";
     	START = "Start";
     	CANCEL = "Cancel";
     	MAIN_MENU = "Main Menu";
     	ENGLISH = "English";
     	HUNGARY = "Hungary";
     	SERBIA = "Serbia";
     	CHINA = "China";
     	LANGUAGE = "Language";
     	LAST_EXERCISE = "You have completed the last exercise for";
     	FIRST_EXERCISE = "You have reached first exercise for";
     	OK = "OK";
     	WILD_CARD = "Wild Card";
     	SEGMENT = "segment";
     	REST = "Rest";
     	REPEAT = "Repeat";
    	
    }
    
    private static void chinaLnguage(){
    	SETTINGS_ACTION = "Language";
     	PLANS = "Plans";
     	WORKOUTS = "Workouts";
     	EXERCISES = "Exercises";
     	ARTICLES = "Articles";
     	BEGINER = "Beginer";
     	ADVANCED = "Advanced";
     	TIMER = "Timer";
     	TIME = "Time";
     	START = "Start";
     	CANCEL = "Cancel";
     	MAIN_MENU = "Main Menu";
     	ENGLISH = "English";
     	HUNGARY = "Hungary";
     	SERBIA = "Serbia";
     	CHINA = "China";
     	LANGUAGE = "Language";
     	LAST_EXERCISE = "You have completed the last exercise for";
     	FIRST_EXERCISE = "You have reached first exercise for";
     	OK = "OK";
     	WILD_CARD = "Wild Card";
     	SEGMENT = "segment";
     	REST = "Rest";
     	REPEAT = "Repeat";
    	
    }
    
    
    
    @Override
	protected void onPause() {
		// Turns off the transition animation when this screen is left.
		overridePendingTransition(0,0);
		super.onPause();
	}
   
}
