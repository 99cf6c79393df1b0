/*
 * Shows one exercise with its title, description and animated GIF, plus a countdown timer and,
 * when opened from a list, arrows to step through neighbouring exercises. The timer runs in two
 * parts: a dialog sets the seconds, then a java.util.Timer posts message 1 each second to a
 * main-thread Handler that counts down, updates the views and plays a whistle at zero. For
 * navigation, the intent's type and fatherId choose a query that fills an ordered list. The arrows
 * find the current id in that list and either start a fresh instance for the neighbour in the same
 * segment or show a dialog naming the segment boundary. killTimerAndTaks is called on pause, stop,
 * back, reset and info to stop ticks and restore the buttons.
 */
package com.evlero.fitnessapplication.free;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Movie;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.webkit.WebSettings.LayoutAlgorithm;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.sqlite.model.SectorC;
import com.evlero.fitnessapplication.free.sqlite.service.AccountService;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class TimerCActivity extends RootActivity {
		/**
		 * Seconds left in the countdown; set when a dialog item is chosen and decremented only
		 * inside the handler.
		 */
		private int seconds;
		private TimerTask task;
		/**
		 * Created anew on each start and null until the first start, which is why killTimerAndTaks
		 * checks both for null.
		 */
		private Timer timer;
		private Button begin, reset;
		private MediaPlayer mpMediaPlayer;
		private Context mContext;
		/**
		 * Type tags compared case-insensitively with the "type" extra to choose which service
		 * query fills info.
		 */
		public static final String sectorB = "secB"; 
		public static final String departmentA = "depA";
		public static final String departmentB = "depB";
		private ImageView back, infoButton;
		@SuppressLint("HandlerLeak")
		final Handler handler = new Handler() {
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					// Example: choosing 30s gives 29 on the first tick one second after Start, and
					// 0 after the thirtieth tick.
					seconds--;
					progressBar.setProgress(seconds);
					reset.setText("" + seconds); 
					Log.i("FITNESS", "TIMER ON: " + seconds);
					if (seconds == 0) {
						Log.i("FITNESS", "Timer Finished");
						progressBar.setVisibility(View.GONE);
						// A new player is created at each finish, and its completion listener
						// releases it.
						mpMediaPlayer = MediaPlayer.create(mContext, R.raw.whiste);
						mpMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer player) {
								player.release();
							}
						});
						mpMediaPlayer.start();
						begin.setVisibility(View.VISIBLE);
						reset.setVisibility(View.GONE);
						begin.setTextSize(20);
						begin.setText(getString(R.string.timer));
						// Cancelling both here stops further ticks, so the count does not go below
						// zero from the timer.
						task.cancel();
						timer.cancel();
						Log.i("FITNESS", "TIMER STOPED!!");
					}
					break;
				default:
					break;
				}
				super.handleMessage(msg);
			}
		};

		private TextView titleTextView;
		private TextView descriptionTextView;
		private GifMovieView gifMovieView;
		private String description, title;
		private int id;
		private WebView gifWebView;
		private ImageButton arrowRight, arrowLeft;
		private TextView superSetText;
		private String gifPath;
		private int fatherId;
		private ProgressBar progressBar;
		private String type;
		/**
		 * Ordered exercises of the parent; list positions serve as row numbers for navigation and
		 * superset counting, and it stays empty without a type extra.
		 */
		private ArrayList<SectorC> info = new ArrayList<SectorC>();
		private String fatherName = "blank";
		private AccountService service;
		private int selectedIndex;
		private AlertDialog alertDialog = null;
		/**
		 * Threshold API level that picks between the custom GIF view layout and the WebView
		 * layout.
		 */
		private final int API_LEVEL_FOR_GIF = 11;
		
		@Override
		protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			Log.i("FITNESS","TimerCActivity");
			// The layout must be set before findView, since every view looked up there comes from
			// it.
			if (android.os.Build.VERSION.SDK_INT >= API_LEVEL_FOR_GIF)
			{
				setContentView(R.layout.activity_timer_c_customview);
				Log.i("FITNESS", "Api above 10");
				
			} else 
			{
				Log.i("FITNESS", "Api under 10");
				setContentView(R.layout.activity_timer_c_webview);
			}
			mContext = this;
			service = new AccountService(mContext);
			findView();
			setView();
			// Uses the same threshold as the layout choice, so the GIF loader matches the view the
			// layout contains.
			if(android.os.Build.VERSION.SDK_INT< API_LEVEL_FOR_GIF)
			{
				setGifImage(); 
				Log.i("FITNESS", "Playing WebView Gif");
			} else {
				Log.i("FITNESS", "Before Playing Movie Gif");
				setGifMovie();
				Log.i("FITNESS", "After Playing Movie Gif");
			}
			// A null type means no list was passed, so arrows and superset text are left as the
			// layout defines them.
			type = getIntent().getStringExtra("type");
			if(type!=null)
				populateArrayList();			
		}

		public void findView() {
			begin = (Button) findViewById(R.id.button1);
			reset = (Button) findViewById(R.id.button2);
			back = (ImageView) findViewById(R.id.back);
			titleTextView = (TextView) findViewById(R.id.titleText);
			descriptionTextView = (TextView) findViewById(R.id.description);
			infoButton = (ImageView) findViewById(R.id.infoButton);
			infoButton.setOnClickListener(infoOnClickListener);
			progressBar = (ProgressBar) findViewById(R.id.progressBar1);
			arrowRight = (ImageButton) findViewById(R.id.arrowBtnRight);
			arrowLeft = (ImageButton) findViewById(R.id.arrowBtnLeft);
			superSetText = (TextView) findViewById(R.id.superSetText);
		}
		/**
		 * Stops the timer and resets its views before opening the info screen, passing this
		 * exercise's id and title.
		 */
		View.OnClickListener infoOnClickListener = new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				killTimerAndTaks();
				reset.setVisibility(View.GONE);
				begin.setVisibility(View.VISIBLE);
				begin.setText(getString(R.string.timer));
				progressBar.setVisibility(View.GONE);
				
				Intent intent = new Intent();
				intent.putExtra("id", id);
				intent.putExtra("title", title);
				intent.setClass(mContext, SingleInfoActivity.class);
				startActivity(intent);
				
			}
		};
		/**
		 * Becomes true once an arrow has launched a neighbouring exercise, so later arrow taps on
		 * this finishing instance do nothing; when a dialog is shown instead it stays false.
		 */
		boolean isClicked = false;
		public void setView() {
			back.setOnClickListener(backOnClickListener);
			begin.setOnClickListener(timeChooseOnClickListener);
			reset.setOnClickListener(resetOnClickListener);
			arrowRight.setOnClickListener(arrowRightPressListener);
			arrowLeft.setOnClickListener(arrowLeftPressListener);
			description = getIntent().getStringExtra("description");
			title = getIntent().getStringExtra("title");
			// Defaults to -1 when the extra is absent, which findRowNumber then reports as not
			// found.
			id = getIntent().getIntExtra("id", -1);

			titleTextView.setText(title);
			descriptionTextView.setText(description);
		}

		private void setGifImage() {

			gifWebView = (WebView) findViewById(R.id.web);
			gifPath = (service.getGifPathById(id)) + ".gif";

			gifWebView.getSettings().setLayoutAlgorithm(LayoutAlgorithm.SINGLE_COLUMN);
			gifPath = "file:///android_asset/" + gifPath;
			gifWebView.loadUrl(gifPath);
			gifWebView.setVerticalScrollBarEnabled(false);
			gifWebView.setHorizontalScrollBarEnabled(false);
			gifWebView.setScrollContainer(false);
			gifWebView.setOnTouchListener(new OnTouchListener() {

				@SuppressLint("ClickableViewAccessibility")
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					// Consuming move events keeps the GIF from scrolling, while taps and other
					// events fall through.
					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						return true; // Webview is immovable!
					}
					return false;
				}
			});

		}

		private void setGifMovie() {
			// The menu button is wired only above HONEYCOMB (API 11).
			if(android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB)
			{
				ImageButton showMenu = (ImageButton)findViewById(R.id.openMenu);
				showMenu.setOnClickListener(new OnClickListener() 
				{
					
					@Override
					public void onClick(View v) 
					{
						openOptionsMenu();
					}
				});
			}
			
			gifMovieView = (GifMovieView) findViewById(R.id.gif);
			gifPath = (service.getGifPathById(id)) + ".gif";
			try {
				// Decodes the asset into a Movie for the custom view; on IOException the error is
				// logged and no movie is set.
				InputStream gif = getAssets().open(gifPath);
				gifMovieView.setMovie(Movie.decodeStream(gif));
				gif.close();
			} catch (IOException e) {
				Log.e("FITNESS", "Eroro playing GIF: " + e.getMessage());
			}
		}

		OnClickListener arrowRightPressListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isClicked == false) {
					// Row number is the index of the current exercise in info.
					int rowNumber = findRowNumber(id);
					// A non-null result means no next exercise in the same segment and gives the
					// name shown in the dialog; null means a new activity was started.
					String message = hesNextExercise(rowNumber);
					if (message != null) {
						String textToShow = getString(R.string.lastExercise) + " " + message + ".";
						popUpDialog(textToShow);
						isClicked = false;
					} else {
						isClicked = true;
					}
				}
			}
		};

		OnClickListener arrowLeftPressListener = new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isClicked == false) {
					int rowNumber = findRowNumber(id);
					String message = hesPrewExercise(rowNumber);
					if (message != null) {
						String textToShow = getString(R.string.firstExercise) + " " + message + ".";
						popUpDialog(textToShow);
						isClicked = false;
					} else {
						isClicked = true;
					}

				}
			}
		};

		@Override
		protected void onPause() {
			killTimerAndTaks();
			// Passing zeros turns off the transition animation.
			overridePendingTransition(0, 0);
			Log.i("FITNESS", "onPause");
			super.onPause();
		}

		@Override
		protected void onStop() {
			killTimerAndTaks();
			super.onStop();
		}

		/**
		 * Can be called repeatedly: it cancels whatever timer exists and always restores begin,
		 * hides reset and hides the progress bar.
		 */
		private void killTimerAndTaks() {
			if (timer != null)
				timer.cancel();
			if (task != null)
				task.cancel();
			
			begin.setVisibility(View.VISIBLE);
			reset.setVisibility(View.GONE);
			begin.setTextSize(20);
			begin.setText(getString(R.string.timer));
			progressBar.setVisibility(View.GONE);
		}
		
		private void populateArrayList() {
			arrowRight.setVisibility(View.VISIBLE);
			arrowLeft.setVisibility(View.VISIBLE);
			// -1 means the extra was missing; this is logged and the query still runs with -1.
			fatherId = getIntent().getIntExtra("fatherId", -1);
			if (fatherId == -1)
				Log.e("FITNESS", "Error passing FatherId in TimerCActivity");
			fatherName = getIntent().getStringExtra("fatherName");
			if (type.equalsIgnoreCase(departmentA)) {
				info.addAll(service.getCExercisesBelongToSubDepartmentAById(fatherId));
			} else if (type.equalsIgnoreCase(departmentB)) {
				info.addAll(service.getCExercisesBelongToSubDepartmentBById(fatherId));
			} else if (type.equalsIgnoreCase(sectorB)) {
				info.addAll(service.loadSectorCWithSmallTextById(fatherId));
			}
			// Must run after info is filled, because it looks up the current exercise by its list
			// index.
			superSetExercises();
		}
		private void superSetExercises()
		{
			// A superset is a run of consecutive entries with equal smallText; null, empty or a
			// single-space smallText means the exercise is not in one and the label stays hidden.
			int currentId = findRowNumber(id);
			SectorC currentSector = info.get(currentId);
			if(currentSector.smallText==null||currentSector.smallText.isEmpty() || currentSector.smallText.equals(" "))
				return;
			
			superSetText.setVisibility(View.VISIBLE);
			// Example: smallText values A, A, A with the current one at index 1 give 2 back and 1
			// ahead, so allExercises is 3 and the label reads "A" then "2/3".
			int numberOfExercise = findNumberOfSuperSet(currentId);
			int allExercises = numberOfExercise + findAllSuperSetExercises(currentId);
			String message = currentSector.smallText+"\n";
			message+=numberOfExercise+"/"+allExercises;
			superSetText.setText(message);
		}
		
		/**
		 * Counts the current entry plus the unbroken run of equal smallText just before it,
		 * stopping at the first difference or at index 0.
		 */
		private int findNumberOfSuperSet(int currentId ) {	
			int number = 1;
			for (int i=currentId-1;(i>=0&&info.get(i)!=null); i--) {
				if(info.get(currentId).smallText.equals(info.get(i).smallText))
					number++;
				else
					break;
			}
			return number;
		}
		/**
		 * Counts only the unbroken run of equal smallText after the current entry, excluding the
		 * current one.
		 */
		private int findAllSuperSetExercises(int currentId) {
			int number = 0;
			for (int i=currentId+1;(i<info.size()&&info.get(i)!=null); i++) {
				if(info.get(currentId).smallText.equals(info.get(i).smallText))
					number++;
				else
					break;
			}
			return number;
		}
		
		/**
		 * Three outcomes. At the last entry, it returns getSegmentName when segmentId is above 0,
		 * otherwise fatherName. If the next entry has a different segmentId, it returns the
		 * current segment's name. If they share a segment, it starts the next exercise, finishes
		 * this one and returns null.
		 */
		private String hesNextExercise(int currentId) {
			SectorC currentSector = info.get(currentId);
			String segmentName = null;

			if (info.size() <= currentId + 1) {
				if (currentSector.segmentId > 0)
					segmentName = getSegmentName(currentId);
				else
					segmentName = fatherName;
			} else {
				SectorC nextSector = info.get(currentId + 1);
				if (nextSector.segmentId != currentSector.segmentId)
					segmentName = getSegmentName(currentId);

				else {
					Intent intent = new Intent();
					intent.putExtra("fatherId", fatherId);
					intent.putExtra("type", type);
					intent.putExtra("fatherName", fatherName);
					intent.putExtra("id", nextSector.id);
					intent.putExtra("description", nextSector.description);
					intent.putExtra("title", nextSector.name);
					intent.setClass(mContext, TimerCActivity.class);
					startActivity(intent);
					Log.i("FITNESS","Next Exercise");
					finish();
				}
			}
			return segmentName;
		}

		/**
		 * Mirrors hesNextExercise toward the start of the list, but takes the name straight from
		 * currentSector.segmentName instead of scanning.
		 */
		private String hesPrewExercise(int currentId) {
			SectorC currentSector = info.get(currentId);
			String segmentName = null;

			if (currentId - 1 < 0) {
				if (currentSector.segmentId > 0)
					segmentName = currentSector.segmentName;
				else
					segmentName = fatherName;
			} else {
				SectorC prevSector = info.get(currentId - 1);
				if (prevSector.segmentId != currentSector.segmentId)
					segmentName = currentSector.segmentName;
				else {
					Intent intent = new Intent();
					intent.putExtra("fatherId", fatherId);
					intent.putExtra("type", type);
					intent.putExtra("fatherName", fatherName);
					intent.putExtra("id", prevSector.id);
					intent.putExtra("description", prevSector.description);
					intent.putExtra("title", prevSector.name);
					intent.setClass(mContext, TimerCActivity.class);
					startActivity(intent);
					Log.i("FITNESS","Prev Exercise");
					finish();
				}
			}
			return segmentName;
		}

		/**
		 * Walks back to the first entry of the current segment run, then returns the first
		 * non-null segmentName starting there and moving further back. Example: segmentIds 1, 2, 2
		 * and id 2 check entry 1; if every checked name is null, the result is "none".
		 */
		private String getSegmentName(int id) {
			String segmentName = "none";

			for (int cursor = id - 1; cursor >= -1; cursor--) {
				if (cursor >= 0 && (info.get(id).segmentId == info.get(cursor).segmentId))
					continue;
				if (info.get(cursor + 1).segmentName != null) {
					segmentName = info.get(cursor + 1).segmentName;
					break;
				}
			}
			return segmentName;
		}

		/**
		 * Linear search by exercise id; -1 means not found.
		 */
		private int findRowNumber(int id) {
			for (int i = 0; i < info.size(); i++) {
				if (info.get(i).id == id)
					return i;
			}
			return -1;
		}

		// ***************************onClickListeners********************************
		OnClickListener backOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				killTimerAndTaks();
				finish();
			}
		};

		OnClickListener timeChooseOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				// Labels become seconds by stripping "s", so "90s" gives 90.
				final String[] array = new String[] { "30s", "45s", "60s", "90s", "120s", "180s"};
				// Reset to -1 each time the dialog opens, so pressing Start with nothing picked
				// starts no timer.
				selectedIndex = -1;
				new AlertDialog.Builder(mContext)
				.setTitle(getString(R.string.time))
				.setSingleChoiceItems(array, -1, new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog, int item) {
						String number = array[item].replaceAll("s", "");
						selectedIndex = item;
						// Choosing an item already swaps the buttons and sets the progress range
						// before Start is pressed.
						seconds = Integer.parseInt(number);
						begin.setVisibility(View.GONE);
						reset.setVisibility(View.VISIBLE);
						reset.setTextSize(25);
						reset.setText(number);
						progressBar.setMax(seconds);
						progressBar.setProgress(seconds);
					}
					})
					.setPositiveButton(getString(R.string.start),new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int item) {
							if (selectedIndex != -1) {
								task = new TimerTask() {
									public void run() {
										android.os.Message message = new android.os.Message();
										message.what = 1;
										handler.sendMessage(message);
									}
								};
								timer = new Timer();
								// First tick after one second and then every second, on the
								// Timer's own thread, which is why it only posts a message to the
								// handler.
								timer.schedule(task, 1000, 1000);
								progressBar.setVisibility(View.VISIBLE);
								Log.i("FITNESS", "START TIMER ON: " + seconds);
							}
						}
					})
					.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() 
					{
						public void onClick(DialogInterface dialog, int item) 
						{	
							begin.setVisibility(View.VISIBLE);
							reset.setVisibility(View.GONE);
							begin.setText(getString(R.string.timer));
							begin.setTextSize(20);
							
							
						}
					}).show();
				

			}
		};

		OnClickListener resetOnClickListener = new OnClickListener() {

			@Override
			public void onClick(View view) {
				killTimerAndTaks();
			}
		};

		// ***************************private
		// class********************************
		class myClient extends WebViewClient {
			@SuppressWarnings("deprecation")
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);

			}
		}
		private void popUpDialog(String text) {
			// Only one popup at a time: a new one is built only if none exists or the last one is
			// no longer showing.
			if (alertDialog == null || alertDialog.isShowing() == false) {
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
				alertDialogBuilder.setCancelable(true).setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						// if this button is clicked, close
						dialog.cancel();

					}
				});

				// A TextView is used as the dialog body so the message is centred at text size 18.
				TextView message = new TextView(this);
				message.setText(text); 
				message.setTextSize(18);
				message.setGravity(Gravity.CENTER_HORIZONTAL);
				alertDialogBuilder.setView(message);
				alertDialog = alertDialogBuilder.create();
				alertDialog.show();
			}
		}
		
	}
