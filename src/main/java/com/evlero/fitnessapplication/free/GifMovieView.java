/*
 * Draws a Movie centred in the view at the largest uniform scale that fits, and keeps it animating
 * because each onDraw asks for another draw. setMovie resets the clock that onDraw uses to pick
 * the frame.
 */
package com.evlero.fitnessapplication.free;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF Movie, scaled to fit the view and redrawn as time passes. Without a movie it shows
 * nothing.
 */
public class GifMovieView extends View {

	private Movie mMovie;
	private long mMovieStart;

	public GifMovieView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMovie(Movie movie) {
		mMovie = movie;
		// The clock is reset here so that a new movie starts from its first frame.
		mMovieStart = SystemClock.uptimeMillis();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (mMovie == null || mMovie.width() == 0 || mMovie.height() == 0) {
			return;
		}
		int duration = mMovie.duration();
		// Elapsed time wraps modulo the duration, so the movie loops. For example, 2500 ms elapsed
		// with a 1000 ms movie shows the frame at 500 ms. A zero duration would divide by zero, so
		// the movie stays at time 0.
		mMovie.setTime(duration == 0 ? 0
				: (int) ((SystemClock.uptimeMillis() - mMovieStart) % duration));
		float scale = Math.min((float) getWidth() / mMovie.width(),
				(float) getHeight() / mMovie.height());
		canvas.save();
		canvas.translate((getWidth() - mMovie.width() * scale) / 2,
				(getHeight() - mMovie.height() * scale) / 2);
		canvas.scale(scale, scale);
		mMovie.draw(canvas, 0, 0);
		canvas.restore();
		invalidate();
	}
}
