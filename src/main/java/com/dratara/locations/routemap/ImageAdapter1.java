/*
 * Adapter for the eight-entry main menu grid that pairs each position's icon with its label by
 * index. The cell at position 0 also shows a shine overlay. A Handler posts a ShineRunnable that
 * sweeps the overlay sideways half a second after the view is built.
 */
package com.dratara.locations.routemap;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ImageAdapter1 extends BaseAdapter {
	private Context mContext;
	/**
	 * Holds the overlay from the most recently built position-0 cell; ShineRunnable animates this
	 * field rather than its own iv.
	 */
	ImageView shine=null;
	boolean isrun=false;
	/**
	 * The Handler is bound to the looper of the thread that constructs the adapter, so the posted
	 * animation runs on that thread.
	 */
	Handler myHandler=new Handler();
	public ImageAdapter1(Context c) {
		mContext = c;
	}
	public int getCount() {
		return mThumbIds.length;
	}
	public Object getItem(int position) {
		return null;
	}
	public long getItemId(int position) {
		return 0;
	}
	// inflate a new grid cell for each item referenced by the Adapter
	public View getView(int position, View convertView, ViewGroup parent) {
		View v;
		ShineRunnable mRunnable=null;
		// Each call inflates a fresh cell from grid_item1 rather than reusing convertView.
		v = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.grid_item1, null);
		TextView tv = (TextView) v.findViewById(R.id.icon_text);
		ImageView iv = (ImageView) v.findViewById(R.id.icon_image);
		iv.setPadding(8, 8, 8, 8);
		// the first entry gets a shine overlay that sweeps across it
		if(position==0){
			 shine=(ImageView) v.findViewById(R.id.shine);
			 shine.setVisibility(View.VISIBLE);
			 mRunnable=new ShineRunnable(shine);
			isrun=true;
		}

		iv.setImageResource(mThumbIds[position]);
		tv.setText(mTextsIds[position]);
	if(isrun)
		myHandler.postDelayed(mRunnable, 500);
		return v;
	}
	
	
	// references to our images
	private Integer[] mThumbIds = {
			 R.drawable.famous_places, R.drawable.routefinder,
			R.drawable.sharelocation, R.drawable.fevrotplace,
			R.drawable.compass_icon, R.drawable.voice_icon,
			R.drawable.more, R.drawable.exitapp
	};

	private String[] mTextsIds = {
            "Famous places", "Route Finder",
            "Share Location", "My Places",
            "Gps Compass","Voice Navigation",
            "More Apps","Exit"
    };

    class ShineRunnable implements Runnable{
    ImageView iv;
    public ShineRunnable(ImageView iv){
    this.iv=iv;
    }
    @Override
    public void run() {

        // Moves 210 pixels to the right over 550 ms; a repeat count of 5 means 6 passes, about 3.3
        // seconds, and fillAfter false returns the overlay to its starting place.
        Animation animation = new TranslateAnimation(0,210, 0, 0);
        animation.setDuration(550);
        animation.setRepeatCount(5);
        animation.setFillAfter(false);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        shine.startAnimation(animation);
    }

    }

}
