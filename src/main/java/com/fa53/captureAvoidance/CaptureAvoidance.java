/*
 * Displays the guide as a horizontal Gallery of sixteen full-screen drawables, supplied in a fixed
 * order by the inner ImageAdapter. The starting page comes from the "sel" int extra sent by Splash
 * or AboutActivity. The options menu then jumps between pages with the same indexes, so menu
 * cases, extra values and mImageIds order must stay aligned. Analytics sessions are opened in
 * onStart and closed in onStop. The About item opens AboutActivity and finishes this screen.
 */
package com.fa53.captureAvoidance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.flurry.android.FlurryAgent;

public class CaptureAvoidance extends Activity {
	
	private ImageView image;
	private Gallery g;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        Bundle extras = getIntent().getExtras();
        g = findViewById(R.id.gallery);
        g.setAdapter(new ImageAdapter(this));
        // getInt yields 0 when "sel" is absent from the extras, which shows the cover image; valid
        // values are the mImageIds positions 0 to 15.
        g.setSelection(extras.getInt("sel"));
        
    }
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
    public void onStart(){
    	super.onStart();
    	// Opens an analytics session tied to this activity; it is matched by onEndSession in
    	// onStop.
    	FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");
    }
    
    public void onStop(){
    	super.onStop();
    	FlurryAgent.onEndSession(this);
    }
	
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each case maps a menu id to its position in mImageIds; for example, toc_rally selects 5,
		// the rallypoints image.
		switch (item.getItemId()) {
		case R.id.toc_cover: 
        	g.setSelection(0);
			break;
		case R.id.toc_basics: 
        	g.setSelection(1);
			break;
		case R.id.toc_evasion:
        	g.setSelection(2);
			break;
		case R.id.toc_threat:
        	g.setSelection(3);
			break;
		case R.id.toc_5pt:
        	g.setSelection(4);
			break;
		case R.id.toc_rally:
        	g.setSelection(5);
			break;
		case R.id.toc_cs1:
        	g.setSelection(6);
			break;
		case R.id.toc_cs2:
        	g.setSelection(7);
			break;
		case R.id.toc_crosscover:
        	g.setSelection(8);
			break;
		case R.id.toc_21ftrule:
        	g.setSelection(9);
			break;
		case R.id.toc_captured:
        	g.setSelection(10);
			break;
		case R.id.toc_planning:
        	g.setSelection(11);
			break;
		case R.id.toc_isg1:
        	g.setSelection(12);
			break;
		case R.id.toc_isg2:
        	g.setSelection(13);
			break;
		case R.id.toc_isg3:
        	g.setSelection(14);
			break;
		case R.id.toc_resources: 
        	g.setSelection(15);
			break;
		case R.id.menu_about:
			startActivity(new Intent(this, AboutActivity.class));
			// Finishing removes this screen from the back stack, so Back from the about screen
			// does not return here; the guide is reopened as a new instance with a fresh "sel".
			finish();
			break;
		}
		return true;
	}

    public class ImageAdapter extends BaseAdapter {
        /**
         * Drawable resource read from the theme's galleryItemBackground attribute, or 0 when the
         * theme sets none.
         */
        int mGalleryItemBackground;
        private Context mContext;

        /**
         * This order defines page indexes 0 to 15, which the menus and "sel" rely on; inserting an
         * image shifts every later index.
         */
        private Integer[] mImageIds = {
        		R.drawable.androidport,
        		R.drawable.captureavoidance,
        		R.drawable.evasionaids,
        		R.drawable.threatreduction,
        		R.drawable.gotwa,
        		R.drawable.rallypoints,
        		R.drawable.counterserveillancetipsi,
        		R.drawable.counterserveillancetipsii,
        		R.drawable.crosscover,
        		R.drawable.reactionarygap,
        		R.drawable.ifcaptured,
        		R.drawable.planningandresponse,
        		R.drawable.isgi,
        		R.drawable.isgii,
        		R.drawable.isgiii,
        		R.drawable.resources
        		
        };

        
        public ImageAdapter(Context c) {
            mContext = c;
            // Reads from the enclosing activity's theme rather than from c; recycle returns the
            // TypedArray and must come after the value is read.
            TypedArray attr = obtainStyledAttributes(R.styleable.HelloGallery);
            mGalleryItemBackground = attr.getResourceId(
                    R.styleable.HelloGallery_android_galleryItemBackground, 0);
            attr.recycle();
        }

        public int getCount() {
            return mImageIds.length;
        }

        public Object getItem(int position) {
            // The position itself stands in as both item and id, so getItem never returns a
            // drawable.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            // A new ImageView is built on each call without reusing convertView; FIT_XY stretches
            // the image to fill the cell regardless of aspect ratio.
            image = new ImageView(mContext);
            image.setImageResource(mImageIds[position]);
            image.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
            image.setScaleType(ImageView.ScaleType.FIT_XY);
            image.setBackgroundResource(mGalleryItemBackground);
            return image;
        }
    }
}
