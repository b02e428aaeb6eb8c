/*
 * Shows the splash layout while a background thread waits about three seconds, then finishes the
 * splash and opens CaptureAvoidance at index 1, the basics page.
 */
package com.fa53.captureAvoidance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {
	private Thread splashThread;
	
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		final Splash thisActivity = this;
		splashThread = new Thread(){
	    	@Override
	    	public void run(){
	    		try{
	    			// wait requires holding the thread's own monitor, hence synchronized(this); an
	    			// interrupt ends the wait early and still launches the guide.
	    			synchronized(this){
	    				// Wait given period of time
	    				wait(3000);
	    			}
	    			
	    		}
	    		catch(InterruptedException ex){
	    			
	    		}
	    		
	    		finish();
	    		
	    		// Open the guide at the basics page
	    		Intent i = new Intent();
		        i.setClass(thisActivity, CaptureAvoidance.class);
		        i.putExtra("sel", 1);
	    		startActivity(i);
	    	}
		};
		
		splashThread.start();
	}
}
