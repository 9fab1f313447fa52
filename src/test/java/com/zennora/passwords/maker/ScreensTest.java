/*
 * Runs the same tests once for each of six screens, building each through its full start under
 * Robolectric. The ad calls each screen logs are compared with that screen's row of expected
 * strings. The calls are read from ShadowLog by tag and joined into one string, so both order and
 * count matter. Other checks cover the placeholder text, password lengths and characters per
 * choice, clipboard copying, the options menu and resume.
 */
package com.zennora.passwords.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import wifi.passwords.maker.R;

/** The jobs that the six screens share, each screen started as Android starts it. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreensTest {
	/**
	 * Every character of a password from the first group must appear somewhere in this string.
	 */
	static final String ALPHABET = "1234567890abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ!Á?À,./@";
	/**
	 * The ad calls MainActivity must log during setup, in this order.
	 */
	static final String MAIN_START = "InterstitialAd: load YOUR_AD_UNIT_ID_1, InterstitialAd: load YOUR_AD_UNIT_ID_2, "
			+ "InterstitialAd: load YOUR_AD_UNIT_ID_3, InterstitialAd: load YOUR_AD_UNIT_ID_4, AdView: load banner, "
			+ "StartAppAd: onResume";
	/**
	 * The %s takes the screen's simple class name, since showSplash logs the activity's class; for
	 * jdapocoao the middle entry is "StartAppAd: showSplash jdapocoao".
	 */
	static final String STARTAPP_START = "StartAppSDK: init YOUR_DEVELOPER_ID YOUR_APP_ID, StartAppAd: showSplash %s, "
			+ "StartAppAd: onResume";

	/**
	 * Each row holds the screen, start log, copy log and settings log, in constructor order; {0}
	 * names each run by its class.
	 */
	@Parameters(name = "{0}")
	public static List<Object[]> screens() {
		List<Object[]> screens = new ArrayList<>();
		screens.add(new Object[] {MainActivity.class, MAIN_START, "InterstitialAd: show YOUR_AD_UNIT_ID_2",
				"InterstitialAd: show YOUR_AD_UNIT_ID_1, InterstitialAd: load YOUR_AD_UNIT_ID_1"});
		// The five other screens share one row shape, where an empty copy log means copying makes
		// no ad call.
		for (Class<?> screen : Arrays.asList(PasswordGeneratorActivity.class, PasswordGeneratorActivity2.class,
				PasswordGeneratorActivity3.class, jdapocoao.class, jpobjaoi.class)) {
			screens.add(new Object[] {screen, String.format(STARTAPP_START, screen.getSimpleName()), "",
					"StartAppAd: showAd, StartAppAd: loadAd"});
		}
		return screens;
	}

	private final Class<? extends Activity> screen;
	private final String startAds;
	private final String copyAds;
	private final String settingsAds;
	private ActivityController<? extends Activity> controller;
	private Activity activity;

	public ScreensTest(Class<? extends Activity> screen, String startAds, String copyAds, String settingsAds) {
		this.screen = screen;
		this.startAds = startAds;
		this.copyAds = copyAds;
		this.settingsAds = settingsAds;
	}

	@Before
	public void start() {
		// Cleared before setup so startAds compares only the calls made while starting.
		ShadowLog.clear();
		controller = Robolectric.buildActivity(screen).setup();
		activity = controller.get();
	}

	/** The ad calls logged since the last look, as "tag: message". */
	static String ads() {
		List<String> ads = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			if (item.tag.startsWith("StartApp") || item.tag.equals("InterstitialAd") || item.tag.equals("AdView")) {
				ads.add(item.tag + ": " + item.msg);
			}
		}
		// Clearing makes each call return only entries logged after the previous one, so tests
		// also call it just to discard earlier calls. With none logged it returns an empty string.
		ShadowLog.clear();
		return String.join(", ", ads);
	}

	private String shown() {
		return ((TextView) activity.findViewById(R.id.clave)).getText().toString();
	}

	/**
	 * Clicks the radio button at index choice, then the generate button, and returns the shown
	 * text; the index follows the group's child order.
	 */
	private String generate(int group, int button, int choice) {
		((RadioGroup) activity.findViewById(group)).getChildAt(choice).performClick();
		activity.findViewById(button).performClick();
		return shown();
	}

	@Test
	public void startShowsTheLayoutAndAsksForItsAds() {
		assertEquals("Tap Generate Button", shown());
		assertEquals(startAds, ads());
	}

	@Test
	public void firstGroupGivesItsLengthsFromTheAlphabet() {
		activity.findViewById(R.id.button1).performClick();
		assertEquals("nothing chosen leaves the text", "Tap Generate Button", shown());
		// Expected length for each choice index, so choice 0 gives 5 characters and choice 3 gives
		// 29.
		int[] lengths = {5, 13, 16, 29};
		for (int choice = 0; choice < lengths.length; choice++) {
			String password = generate(R.id.radioGroup1, R.id.button1, choice);
			assertEquals(lengths[choice], password.length());
			for (char c : password.toCharArray()) {
				assertTrue(password, ALPHABET.indexOf(c) >= 0);
			}
		}
	}

	@Test
	public void secondGroupGivesItsLengths() {
		activity.findViewById(R.id.button2).performClick();
		assertEquals("Tap Generate Button", shown());
		assertEquals(20, generate(R.id.radioGroup2, R.id.button2, 0).length());
		assertEquals(35, generate(R.id.radioGroup2, R.id.button2, 1).length());
	}

	@Test
	public void copyPutsTheShownTextOnTheClipboard() {
		// Choice 1 gives a 13-character password to copy.
		String password = generate(R.id.radioGroup1, R.id.button1, 1);
		ads();
		activity.findViewById(R.id.button3).performClick();
		ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(password, clipboard.getText().toString());
		assertEquals("Password has been copied to clipboard", ShadowToast.getTextOfLatestToast());
		assertEquals(copyAds, ads());
	}

	@Test
	public void settingsShowsAnAdAndOtherItemsGoToTheDefault() {
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		MenuItem settings = menu.findItem(R.id.settings);
		ads();
		assertTrue(activity.onOptionsItemSelected(settings));
		assertEquals(settingsAds, ads());
		// R.id.clave is no menu item, so it must fall to the default handling, return false and
		// log no ad call.
		assertFalse(activity.onOptionsItemSelected(new RoboMenuItem(R.id.clave)));
		assertEquals("", ads());
	}

	@Test
	public void resumeIsPassedToTheStartAppAd() {
		// Pausing first lets resume run alone, so exactly one onResume is expected after the log
		// is cleared.
		controller.pause();
		ads();
		controller.resume();
		assertEquals("StartAppAd: onResume", ads());
	}
}
