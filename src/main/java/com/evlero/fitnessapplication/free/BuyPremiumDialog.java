/*
 * Builds an untitled, cancelable dialog from the paid_dialog layout. It sizes the window to the
 * full screen width and two thirds of the screen height, centered. Callers attach their own button
 * handlers after construction.
 */
package com.evlero.fitnessapplication.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;

@SuppressLint("NewApi")
public class BuyPremiumDialog extends Dialog {

	public BuyPremiumDialog(Activity act) {
		super(act);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.paid_dialog);

		setCancelable(true);
		int deviceWidth = 0;
		int deviceHeight = 0;

		// Display.getSize(Point) exists only from API 13, so older devices read the width and
		// height directly.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			deviceWidth = act.getWindowManager().getDefaultDisplay().getWidth();
			deviceHeight = act.getWindowManager().getDefaultDisplay().getHeight();
		} else {
			Point size = new Point();
			act.getWindowManager().getDefaultDisplay().getSize(size);
			deviceWidth = size.x;
			deviceHeight = size.y;
		}

		// Full screen width, two thirds of the screen height, centered
		getWindow().getAttributes().width = deviceWidth;
		// The integer math multiplies first, so a 1000-pixel height gives 2000/3 = 666.
		getWindow().getAttributes().height = deviceHeight*2/3;
		getWindow().setGravity(Gravity.CENTER);

	}

}
