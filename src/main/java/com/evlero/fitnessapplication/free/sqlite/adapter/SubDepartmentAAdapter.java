/*
 * Builds a sectioned list of SectorC items in which some rows are section headings and the rest
 * are exercise entries. getItemViewType marks position 0 and any item whose isSplitBoolean equals
 * 1 as SPLIT and every other item as CONTENT, and getView branches on that type. Content rows show
 * a name, a small text and a PNG loaded from assets by getImageFromAssetsFile. Heading rows show
 * segmentName in one of six layouts chosen by its length. getView inflates a fresh view on every
 * call and does not use convertView.
 */
package com.evlero.fitnessapplication.free.sqlite.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evlero.fitnessapplication.free.R;
import com.evlero.fitnessapplication.free.sqlite.model.SectorC;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class SubDepartmentAAdapter extends BaseAdapter {

	final int CONTENT = 0; // 非分隔行
	final int SPLIT = 1; // 分隔
	private Context mContext;
	private LayoutInflater mInflater;
	private ListView listView;
	private ArrayList<SectorC> exercises;
	private ImageView i;

	public SubDepartmentAAdapter(Context context,
			ArrayList<SectorC> exercises, ListView listView) {

		this.mContext = context;
		this.mInflater = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.listView = listView;
		this.exercises = exercises;
	}

	@Override
	public int getCount() {
		return this.exercises.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the two type values, CONTENT 0 and SPLIT 1, because the ListView expects
		// getItemViewType to return a value from 0 to this count minus one.
		return 2;
	}

	/*
	 * 每个convert view都会调用此方法，获得当前所需要的view样式
	 */
	// 第一行为分割线，isSplitBoolean是1为分割线，否则为纯内容
	@Override
	public int getItemViewType(int position) {
		// Position 0 is a heading regardless of its isSplitBoolean value.
		if (position == 0) {
			return SPLIT;
		} else if (exercises.get(position).isSplitBoolean == 1) {
			return SPLIT;
		} else {
			return CONTENT;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		int currentType = getItemViewType(position);
		final SectorC info = exercises.get(position);
		View reView; // return view

		if (currentType == CONTENT) {
			reView = mInflater.inflate(R.layout.sub_department_a_item1,
					null);
			ViewHolder holder = new ViewHolder();
			holder.nameTextView = (TextView) reView
					.findViewById(R.id.name1);
			holder.photoImageView = (ImageView) reView
					.findViewById(R.id.photo1);
			holder.smallTextView = (TextView) reView
					.findViewById(R.id.smallText1);
			
			// set value
			holder.nameTextView.setText("" + info.name);

			// A portraitImagePath of p becomes p.png, which is opened relative to the assets root.
			String imagePathString = info.portraitImagePath + ".png";

			// If the asset can't be opened or decoded, the helper returns null, and that null is
			// passed to setImageBitmap.
			holder.photoImageView.setImageBitmap(getImageFromAssetsFile(imagePathString));

			holder.smallTextView.setText("" + info.smallText);
			reView.setTag(holder);

		} else { // split
			// layout chosen by the length of the segment name
			if (info.segmentName.length() < 7) {
				// sub_department_a_item2_6
				reView = mInflater.inflate(
						R.layout.sub_department_a_item2_6, null);
			} else if (info.segmentName.length() < 9) {
				// sub_department_a_item2_8
				reView = mInflater.inflate(
						R.layout.sub_department_a_item2_8, null);
			} else if (info.segmentName.length() < 15) {
				// sub_department_a_item2_15
				reView = mInflater.inflate(
						R.layout.sub_department_a_item2_15, null);
			} else if (info.segmentName.length() < 20) {
				// sub_department_a_item2_20
				reView = mInflater.inflate(
						R.layout.sub_department_a_item2_20, null);
			} else if (info.segmentName.length() < 26) {
				// sub_department_a_item2_25
				reView = mInflater.inflate(
						R.layout.sub_department_a_item2_25, null);
			} else {
				// Only names of 26 characters or more reach this branch, since shorter ones are
				// caught above. For example, length 12 picks item2_15 and length 20 picks
				// item2_25.
				reView = mInflater.inflate(
						R.layout.sub_department_a_item2_28, null);
			}
			// Unlike the content holder, this holder is never set as the view's tag, so it exists
			// only for this call.
			OtherViewHolder otherHolder = new OtherViewHolder();
			otherHolder.textView = (TextView) reView
					.findViewById(R.id.split);
			
			// set value
			otherHolder.textView.setText(info.segmentName);
		}
		return reView;

	}

	class ViewHolder {
		TextView nameTextView;
		ImageView photoImageView;
		TextView smallTextView;
	}

	class OtherViewHolder {
		TextView textView;
	}

	private Bitmap getImageFromAssetsFile(String fileName) {
		Bitmap image = null;
		AssetManager am = mContext.getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			Log.e("FITNESS", "Error opening file on getImageFromAssetsFile: " + e.getMessage());
			e.printStackTrace();
		}

		// Returns null when opening fails, after logging under the FITNESS tag;
		// BitmapFactory.decodeStream also returns null for data it can't decode.
		return image;

	}

}
