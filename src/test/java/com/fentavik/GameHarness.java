/*
 * Base for the Fentavik tests: before each test it builds and fully starts Girls3 as the game
 * would, then gives helpers to drain the main looper and read back the dialogs, started intents
 * and logs that the calls leave.
 */
package com.fentavik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import cn.actcap.ayc3.Girls3;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Builds Girls3 as the game starts it; the tests then call Fentavik as the game does. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness {
	protected ActivityController<Girls3> controller;
	protected Girls3 game;

	@Before
	public void startGame() {
		// setup() runs create, start, resume and the visible step, so work done in any of these,
		// such as showing the interstitial, has happened before a test begins.
		controller = Robolectric.buildActivity(Girls3.class).setup();
		game = controller.get();
		idle();
	}

	protected static void idle() {
		// Runs every task queued on the main looper, so dialogs, toasts and handler posts from a
		// call exist before the test checks them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The messages of the alert dialogs shown so far, oldest first. */
	protected static List<String> dialogMessages() {
		List<String> messages = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Each shown dialog is cast to AlertDialog, so a plain Dialog in the list would throw
			// ClassCastException.
			messages.add(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getMessage()));
		}
		return messages;
	}

	protected static String lastDialogMessage() {
		return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	/** The activity's next started intent, unwrapped from a chooser. */
	protected Intent started() {
		// Taking the next intent removes it, so two calls in a row return two different intents; a
		// chooser is unwrapped to its inner intent.
		Intent intent = shadowOf(game).getNextStartedActivity();
		Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		return inner != null ? inner : intent;
	}

	protected static String logs(String tag) {
		StringBuilder text = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// One entry per line, so tests can look for a message with contains.
			text.append(item.msg).append('\n');
		}
		return text.toString();
	}
}
