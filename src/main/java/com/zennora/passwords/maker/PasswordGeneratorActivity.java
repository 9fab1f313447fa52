/*
 * Generates random passwords on one Android screen and copies them to the clipboard. onCreate
 * inflates the layout and wires three buttons. The two generate listeners map the checked radio
 * position to a length, call randomString and write the result into one shared text view, which
 * the copy listener reads back. A StartApp ad object is shown from the menu and told of each
 * resume.
 */
package com.zennora.passwords.maker;

import android.annotation.SuppressLint;
import android.content.Context;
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

public class PasswordGeneratorActivity extends ActionBarActivity {
	
	  Button generateButton;
	  Button generateButton2;
	  Button copyButton;
	  TextView passwordView;
	  private StartAppAd startAppAd = new StartAppAd(this);
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
	    StartAppAd.showSplash(this, savedInstanceState);
	    
	    // Must come before every findViewById below, including those inside the
	    // addListenerOnButton methods; without the layout they return null and the listener setup
	    // throws.
	    setContentView(R.layout.activity_main);
	    
	    generateButton = (Button) findViewById(R.id.button1);
        addListenerOnButton1();
	    generateButton2 = (Button) findViewById(R.id.button2);
        addListenerOnButton2();
	    copyButton= (Button) findViewById(R.id.button3);
        addListenerOnButton3();

	    // Both generate listeners write into this view and the copy listener reads from it, so
	    // before any generate tap the prompt text is what gets copied.
	    passwordView = (TextView) findViewById(R.id.clave);
	    passwordView.setText("Tap Generate Button");


	  }

	  String digits = "1234567890";
	  String lowercase = "abcdefghijklmnopqrstuvwxyz";
	  String uppercase = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	  String symbols = "!Á?À,./@";  //Symbols.
	  /**
	   * Built at construction from the four fields above, which must stay declared before it: 10 +
	   * 26 + 26 + 8 = 70 candidate characters.
	   */
	  String allChars = digits + lowercase + uppercase + symbols;
	 
	   
	 
	  Random random = new SecureRandom();
	 
	  /**
	   * Each of the len characters is an independent, uniform pick from allChars; len 5 means five
	   * calls to nextInt(70), each giving an index from 0 to 69. A len of 0 yields an empty
	   * string, and a negative len makes the StringBuilder constructor throw.
	   */
	  String randomString(int len) {
	    StringBuilder sb = new StringBuilder(len);
	    for(int i = 0; i < len; i++) {
	    	sb.append(allChars.charAt(random.nextInt(allChars.length())));
	    }
	    return sb.toString();
	  }
	  
	//Button1   
	public void addListenerOnButton1(){
	generateButton = (Button) findViewById(R.id.button1);
        generateButton.setOnClickListener(new View.OnClickListener() {
         
                @Override
                public void onClick(View v) {
                //password length
                RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup1);
                // Index of the checked button among the group's children, so the order of buttons
                // in the layout decides the length; if no child matches, indexOfChild gives -1 and
                // no branch below runs.
                int pos = group.indexOfChild(findViewById(group.getCheckedRadioButtonId()));
                // Positions 0 to 3 map to 5, 13, 16 and 29 characters.
                if (pos == 0) {
                	
                String password = randomString( 5);
        	    //Password show in textview
        	    passwordView = (TextView) findViewById(R.id.clave);
        	    passwordView.setText(password);
                }
				else if (pos == 1) {
	                String password = randomString( 13); 
	        	    //Password show in textview
	        	    passwordView = (TextView) findViewById(R.id.clave);
	        	    passwordView.setText(password);
                }
				else if (pos == 2) {
	                String password = randomString( 16);
	        	    //Password show in textview
	        	    passwordView = (TextView) findViewById(R.id.clave);
	        	    passwordView.setText(password);
                }
				else if (pos == 3) {
	                String password = randomString( 29); 
	        	    //Password show in textview
	        	    passwordView = (TextView) findViewById(R.id.clave);
	        	    passwordView.setText(password);
                }
				
               
                }

        });
    }
	
	//Button2
	public void addListenerOnButton2(){
	generateButton2 = (Button) findViewById(R.id.button2);
        generateButton2.setOnClickListener(new View.OnClickListener() {
         
                @Override
                public void onClick(View v) {
                //password length
                RadioGroup group = (RadioGroup) findViewById(R.id.radioGroup2);
                // Same lookup on radioGroup2: position 0 gives 20 characters, 1 gives 35, and any
                // other position leaves the text view unchanged.
                int pos = group.indexOfChild(findViewById(group.getCheckedRadioButtonId()));
                if (pos == 0) {
                String password = randomString( 20);
        	    //Password show in textview
        	    passwordView = (TextView) findViewById(R.id.clave);
        	    passwordView.setText(password);
                }
				else if (pos == 1) {
	                String password = randomString( 35);
	        	    //Password show in textview
	        	    passwordView = (TextView) findViewById(R.id.clave);
	        	    passwordView.setText(password);
                }
               
                }

        });
    }
	
	//Button3
	public void addListenerOnButton3(){
	copyButton = (Button) findViewById(R.id.button3);
        copyButton.setOnClickListener(new View.OnClickListener() {
         
                @SuppressLint("ShowToast")
				@Override
               public void onClick(View v) {
                	ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                	passwordView = (TextView) findViewById(R.id.clave);
                	// Copies whatever the view currently shows, the prompt or the last password;
                	// the toast below follows every time.
                	cm.setText(passwordView.getText());
                	Toast.makeText(getApplicationContext(), "Password has been copied to clipboard", Toast.LENGTH_SHORT).show();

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
	    // Handle item selection
	    switch (item.getItemId()) {
	    // The settings item opens no settings: it calls showAd and then loadAd on the shared ad
	    // object and consumes the event by returning true.
	    case R.id.settings:
	      	//Show advertisement
	    	startAppAd.showAd();
	        startAppAd.loadAd();
	      return true;
	    default:
	      return super.onOptionsItemSelected(item);
	    }
	  }
	  
	  @Override
	  public void onResume() {
	      super.onResume(); 
	      startAppAd.onResume();
	  }
}
