/*
 * Checks MainActivity's rating prompt under Robolectric. Each test starts the activity, answers
 * the prompt with one button, then starts a second instance to see whether the answer was kept.
 * Either answer closes the prompt and shows the first interstitial, and Yes also asks the store to
 * open the app's page.
 */
package com.zennora.passwords.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** MainActivity's rating prompt: Yes and No, and the start after each. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

	private MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/**
	 * The prompt must be up and not cancelable at start. The log is cleared so only the click's ad
	 * calls are compared, and the main looper is idled so work posted by the click runs before the
	 * checks.
	 */
	private MainActivity answer(int button) {
		MainActivity activity = start();
		AlertDialog prompt = activity.alerta;
		assertTrue(prompt.isShowing());
		assertFalse(shadowOf(prompt).isCancelable());
		ShadowLog.clear();
		prompt.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		assertEquals("InterstitialAd: show YOUR_AD_UNIT_ID_1", ScreensTest.ads());
		return activity;
	}

	@Test
	public void yesOpensTheStoreAndThePromptIsNotShownAgain() {
		MainActivity activity = answer(AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=wifi.passwords.maker", store.getDataString());
		assertFalse(start().alerta.isShowing());
	}

	@Test
	public void yesWithoutAnAppStoreKeepsTheAppRunning() {
		// Makes starting an intent that no activity resolves throw, as on a device with no store.
		// The test passes only if the Yes click handles that and the answer is still kept.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		answer(AlertDialog.BUTTON_POSITIVE);
		assertFalse(start().alerta.isShowing());
	}

	@Test
	public void noClosesThePromptAndItReturnsOnTheNextStart() {
		MainActivity activity = answer(AlertDialog.BUTTON_NEGATIVE);
		assertNull(shadowOf(activity).getNextStartedActivity());
		// A fresh start in the same test still sees the No answer, so the prompt is asked again.
		assertTrue(start().alerta.isShowing());
	}
}
