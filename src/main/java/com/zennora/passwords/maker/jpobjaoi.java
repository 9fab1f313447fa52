/*
 * Presents a random password generator screen with StartApp ads. onCreate sets up the SDK,
 * requests its splash ad and inflates the layout, then hooks up two generate buttons and a copy
 * button. The generate listeners turn the checked position in their radio group into a length and
 * fill the clave text view with that many characters from randomString. The copy listener sends
 * that text to the clipboard. Choosing the settings menu item shows a StartApp ad and loads
 * another.
 */
package com.zennora.passwords.maker;

import android.annotation.SuppressLint;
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

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.security.SecureRandom;
import java.util.Random;

import wifi.passwords.maker.R;

public class jpobjaoi extends ActionBarActivity {


/**
 * Built when the activity object is constructed; used by the settings menu item and by onResume.
 */
private StartAppAd startAppAd = new StartAppAd(this);
	
	Button button12;
	Button button22;
	Button button32;
	TextView textView1;
	String SoloNumeros2 = "1234567890";
	String SoloMinusculas2 = "abcdefghijklmnopqrstuvwxyz";
	String SoloMayusculas2 ="ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	String SoloSimbolos2 ="!Á?À,./@";
	/**
	 * Joins 10 digits, 26 lowercase letters, 26 uppercase letters and 8 symbols into one
	 * 70-character pool.
	 */
	String Todo = SoloNumeros2 + SoloMinusculas2 + SoloMayusculas2 + SoloSimbolos2;
	Random rnd2 = new SecureRandom();
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Initialization happens before the splash request and before setContentView.
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		StartAppAd.showSplash(this, savedInstanceState);
        setContentView(R.layout.activity_main);
		 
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
	
	
	
	/**
	 * radioGroup1 is looked up on each click; its positions 0 to 3 select lengths 5, 13, 16 and
	 * 29.
	 */
	public void addListenerOnButton1() {
		 
		button12 = (Button) findViewById(R.id.button1);
		button12.setOnClickListener(new View.OnClickListener() {
		 
		@Override
		public void onClick(View arg0) {
			 
			// get selected radio button from radioGroup
			RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radioGroup1);
			View radioButton = findViewById(radioGroup.getCheckedRadioButtonId());

			 
			// Any other value, such as -1 when nothing is checked and findViewById returns null,
			// matches no branch and leaves the text unchanged.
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
			 
		// For radioGroup2, position 0 generates 20 characters and position 1 generates 35.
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
			// Places the displayed text on the clipboard; before any generation this is the prompt
			// set in onCreate.
			myClipboard.setText(textView1.getText());
			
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
		// The settings item is handled here and returns true; other items fall through to the
		// superclass.
		if (id == R.id.settings) {
			
			startAppAd.showAd(); // show the ad
			startAppAd.loadAd(); // load the next ad
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
	
    @Override
    public void onResume() {
        // The superclass resume runs first, then the StartApp object is notified.
        super.onResume();
        startAppAd.onResume();
    }
	

	
	

}
