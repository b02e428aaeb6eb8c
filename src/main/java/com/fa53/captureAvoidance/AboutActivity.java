/*
 * Shows an about screen whose button opens a market search for the publisher's apps, and offers
 * the same table-of-contents options menu as the guide screen. Choosing an entry starts
 * CaptureAvoidance with an int extra "sel" holding the page index 0 to 15. That activity passes
 * the index to its gallery's setSelection. Menu ids not listed below start nothing, but the event
 * is still reported as handled.
 */
package com.fa53.captureAvoidance;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

public class AboutActivity extends Activity {
	private Button more = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_activity);
		// The listener can only be attached after setContentView, because the button exists only
		// once the layout has been inflated.
		more = findViewById(R.id.more);
	    more.setOnClickListener(new OnClickListener() {

	        @Override
	        public void onClick(View v) {
	        	// The market: URI is sent to whichever installed app handles ACTION_VIEW for that
	        	// scheme.
	        	startActivity(new Intent(Intent.ACTION_VIEW, 
	        			Uri.parse("market://search?q=pub:ExamplePublisher")));
	        }});
	}
	
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		// Inflates the same menu resource that CaptureAvoidance uses, so both screens list
		// identical items.
		inflater.inflate(R.menu.menu, menu);
		return true;
	}
	
	public boolean onOptionsItemSelected(MenuItem item) {
		// One intent is built up front, and each case only sets "sel" before starting it. For
		// example, toc_threat puts 3, so the guide opens on its fourth image, threatreduction.
		// menu_about has no case here, so picking it starts nothing.
		Intent intent = new Intent(this, CaptureAvoidance.class);
		switch (item.getItemId()) {
		case R.id.toc_cover:
			intent.putExtra("sel", 0);
			startActivity(intent);
			break;
		case R.id.toc_basics:
			intent.putExtra("sel", 1);
			startActivity(intent);
			break;
		case R.id.toc_evasion:
			intent.putExtra("sel", 2);
			startActivity(intent);
			break;
		case R.id.toc_threat:
			intent.putExtra("sel", 3);
			startActivity(intent);
			break;
		case R.id.toc_5pt:
			intent.putExtra("sel", 4);
			startActivity(intent);
			break;
		case R.id.toc_rally:
			intent.putExtra("sel", 5);
			startActivity(intent);
			break;
		case R.id.toc_cs1:
			intent.putExtra("sel", 6);
			startActivity(intent);
			break;
		case R.id.toc_cs2:
			intent.putExtra("sel", 7);
			startActivity(intent);
			break;
		case R.id.toc_crosscover:
			intent.putExtra("sel", 8);
			startActivity(intent);
			break;
		case R.id.toc_21ftrule:
			intent.putExtra("sel", 9);
			startActivity(intent);
			break;
		case R.id.toc_captured:
			intent.putExtra("sel", 10);
			startActivity(intent);
			break;
		case R.id.toc_planning:
			intent.putExtra("sel", 11);
			startActivity(intent);
			break;
		case R.id.toc_isg1:
			intent.putExtra("sel", 12);
			startActivity(intent);
			break;
		case R.id.toc_isg2:
			intent.putExtra("sel", 13);
			startActivity(intent);
			break;
		case R.id.toc_isg3:
			intent.putExtra("sel", 14);
			startActivity(intent);
			break;
		case R.id.toc_resources:
			intent.putExtra("sel", 15);
			startActivity(intent);
			break;
		}
		// True is returned for every item, matched or not, which marks the selection as consumed.
		return true;
	}
}
