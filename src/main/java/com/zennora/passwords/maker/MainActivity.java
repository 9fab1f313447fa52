/*
 * Runs the main screen of a random password generator that also shows interstitial and banner ads.
 * onCreate loads four interstitials and a banner, then reads a saved flag from the activity's
 * private preferences. Unless that flag is 1, it shows a rating dialog, and then it wires three
 * buttons. The two generate buttons map the checked position in their radio group to a length and
 * write randomString's output into the clave text view. The copy button puts that view's text on
 * the clipboard.
 */
package com.zennora.passwords.maker;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;

import java.security.SecureRandom;
import java.util.Random;

import wifi.passwords.maker.R;

public class MainActivity extends ActionBarActivity {
	/**
	 * mInterstitialAd is shown from both rating dialog buttons and from the settings menu item,
	 * which also requests a fresh load after showing it; mInterstitialAd2 is shown on each copy.
	 */
	InterstitialAd mInterstitialAd;
	InterstitialAd mInterstitialAd2;
	InterstitialAd mInterstitialAd3;
	InterstitialAd mInterstitialAd4;
	 private StartAppAd startAppAd = new StartAppAd(this);
	
	Button button12;
	Button button22;
	Button button32;
	TextView textView1;
	String SoloNumeros2 = "1234567890";
	String SoloMinusculas2 = "abcdefghijklmnopqrstuvwxyz";
	String SoloMayusculas2 ="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	String SoloSimbolos2 ="!Á?À,./@";
	String Todo = SoloNumeros2 + SoloMinusculas2 + SoloMayusculas2 + SoloSimbolos2;
	/**
	 * Declared as Random but backed by SecureRandom, so every index in randomString comes from a
	 * cryptographic generator.
	 */
	Random rnd2 = new SecureRandom();
    /**
     * Holds 1 once the user has tapped Yes in the rating dialog; stored under the preference key
     * MEM2 and reloaded on each onCreate.
     */
    int statea;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_1");        
                       
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        
        mInterstitialAd.loadAd(adRequestBuilder.build());
        
        
        mInterstitialAd2 = new InterstitialAd(this);
       mInterstitialAd2.setAdUnitId("YOUR_AD_UNIT_ID_2"); 
                               
        AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder(); 
        mInterstitialAd2.loadAd(adRequestBuilder2.build());
        
        mInterstitialAd3 = new InterstitialAd(this);
        mInterstitialAd3.setAdUnitId("YOUR_AD_UNIT_ID_3"); 
                               
        AdRequest.Builder adRequestBuilder3 = new AdRequest.Builder(); 
        mInterstitialAd3.loadAd(adRequestBuilder3.build());
        
        
        mInterstitialAd4 = new InterstitialAd(this);
        mInterstitialAd4.setAdUnitId("YOUR_AD_UNIT_ID_4"); 
                               
        AdRequest.Builder adRequestBuilder4 = new AdRequest.Builder(); 
        mInterstitialAd4.loadAd(adRequestBuilder4.build());
        
        AdView mAdView = (AdView) findViewById(R.id.adView);
		  AdRequest adRequest = new AdRequest.Builder().build();
	 mAdView.loadAd(adRequest);
		 
	 // LoadPreferenceses overwrites this reset with the stored value, and it must run before the
	 // check that decides whether the dialog appears.
	 statea = 0;
	    LoadPreferenceses();
	    
	    AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the back key or an outside tap cannot dismiss it; only Yes or No
		// closes it.
		builder.setMessage("Help Me. Give us 5 Stars")
          .setCancelable(false)
          .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
            	  statea = 1;
            	  // Saving 1 here is what keeps the dialog from appearing on later launches.
            	  SavePreferenceses("MEM2",statea);
                  mInterstitialAd.show();     
            	  dialog.cancel();
            	  try {
            		  startActivity(new Intent(Intent.ACTION_VIEW,  Uri.parse("market://details?id=wifi.passwords.maker")));
            	  } catch (ActivityNotFoundException e) {
            		  // No app on the device handles the market scheme; the app stays open.
            	  }
              }
          })
          .setNegativeButton("No", new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
            	  mInterstitialAd.show();  
                   dialog.cancel();
              }
          }); 
		 
		 alerta = builder.create();
		 
		 // Any stored value other than 1, including the default 0, shows the dialog.
		 if (statea != 1){
			 alerta.show();
		 }
		 
		 button12 = (Button) findViewById(R.id.button1);
		 addListenerOnButton1();
		 button22 = (Button) findViewById(R.id.button2);
		 addListenerOnButton2();
		 button32 = (Button) findViewById(R.id.button3);
		 addListenerOnButton3();
		 textView1 = (TextView) findViewById(R.id.clave);
   	textView1.setText("Tap Generate Button");
   	}
	
	String randomString( int len ){
		StringBuilder sb = new StringBuilder( len );
		for( int i = 0; i < len; i++ ) 
			sb.append( Todo.charAt( rnd2.nextInt(Todo.length()) ) );
	    return sb.toString();
		}
	
	AlertDialog alerta;
	
	
	
	
	/**
	 * Writes one int into the activity's private preferences and commits synchronously; the
	 * Integer is unboxed, so passing null would throw NullPointerException.
	 */
	private void SavePreferenceses(String string, Integer rate2) {
		SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(string, rate2);
		editor.commit();
	}

	private void LoadPreferenceses() {
		SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
	    // A missing key yields 0, so a first launch counts as not yet rated.
	    statea = settings.getInt("MEM2", 0);
		
	}
	
	
	
	/**
	 * Reads radioGroup1 at click time, so the latest choice is used; positions 0, 1, 2 and 3 give
	 * lengths 5, 13, 16 and 29, and the result replaces the clave text.
	 */
	public void addListenerOnButton1() {
		 
		button12 = (Button) findViewById(R.id.button1);
		button12.setOnClickListener(new View.OnClickListener() {
		 
		@Override
		public void onClick(View arg0) {
			 
			// get selected radio button from radioGroup
			RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
			View radioButton = findViewById(radioGroup.getCheckedRadioButtonId());

			 
			// This is the position among the group's children, so lengths follow layout order
			// rather than ids. With nothing checked the id is -1, findViewById returns null,
			// indexOfChild returns -1, and no branch changes the text.
			int selectedId = radioGroup.indexOfChild(radioButton);
			
			if (selectedId == 0) {

				String clave = randomString(5);
				textView1 = (TextView) findViewById(R.id.clave);
	        	textView1.setText(clave);
			}
			
			else if (selectedId == 1) {

				String clave = randomString(13);
				textView1 = (TextView) findViewById(R.id.clave);
	        	textView1.setText(clave);
			}
			
			else if (selectedId == 2) {

				String clave = randomString(16);
				textView1 = (TextView) findViewById(R.id.clave);
	        	textView1.setText(clave);
			}
			else if (selectedId == 3) {

				String clave = randomString(29);
				textView1 = (TextView) findViewById(R.id.clave);
	        	textView1.setText(clave);
			}
			
  
			}
		
		});
		
		}

	//button2
	public void addListenerOnButton2() {
			 
		// Same scheme for radioGroup2, with two positions: 0 gives 20 characters and 1 gives 35.
		button22 = (Button) findViewById(R.id.button2);
		button22.setOnClickListener(new View.OnClickListener() {
		 
		@Override
		public void onClick(View arg0) {
			 
			// get selected radio button from radioGroup
			RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup2);
			View radioButton = findViewById(radioGroup.getCheckedRadioButtonId());

			 
			int selectedId = radioGroup.indexOfChild(radioButton);
			
			if (selectedId == 0) {

				String clave = randomString(20);
				textView1 = (TextView) findViewById(R.id.clave);
	        	textView1.setText(clave);
			}
			
			else if (selectedId == 1) {

				String clave = randomString(35);
				textView1 = (TextView) findViewById(R.id.clave);
	        	textView1.setText(clave);
			}
			
  
			}
		
		});
		
		}	
	
	public void addListenerOnButton3() {
		 
		button32 = (Button) findViewById(R.id.button3);
		button32.setOnClickListener(new View.OnClickListener() {
		 
		@SuppressLint("ShowToast")
		@Override
		public void onClick(View arg0) {
			ClipboardManager myClipboard;
			myClipboard = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);
			textView1 = (TextView) findViewById(R.id.clave);
			// Copies whatever clave currently shows, which before any generation is the prompt
			// text set in onCreate.
			myClipboard.setText(textView1.getText());
			
			mInterstitialAd2.show();
			
			Toast toast= Toast.makeText(getApplicationContext(), "Password has been copied to clipboard", Toast.LENGTH_SHORT);
			toast.show();
			
			}
	
		});
		
		}
	
	
	

	@Override
	
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings menu item is used only to show the loaded interstitial and request the next
		// one, and is consumed here.
		if (id == R.id.settings) {
			
			mInterstitialAd.show();
			
			AdRequest.Builder adRequestBuilder = new AdRequest.Builder();         
	        mInterstitialAd.loadAd(adRequestBuilder.build());
			
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
     
	
	@Override
	public void onResume() {
	    // Forwards the resume to the StartApp object before the superclass call.
	    startAppAd.onResume();
	    super.onResume();
	}

	
	
		
}
