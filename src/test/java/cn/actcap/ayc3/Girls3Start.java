/*
 * Drives the activity from the command line: it starts Girls3, then treats the "calls" property as
 * semicolon-separated calls, invokes each on Fentavik by reflection, and prints the return value
 * plus any new dialog, toast, started activity and the banner's visibility. Reflection picks the
 * method by name and argument count and converts each word to the parameter's type.
 */
package cn.actcap.ayc3;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.fentavik.Fad;
import com.fentavik.Fentavik;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: plays the game's part. It builds Girls3, then makes each call of the system property
 * calls ("name arg arg; name arg") on Fentavik and prints what it returned and left on screen.
 * Run with: mvn -q test -Dtest=Girls3Start -Dcalls="c2d_get_price 3; c2d_pay 1"
 */
@RunWith(RobolectricTestRunner.class)
public class Girls3Start {

	@Test
	public void start() throws Exception {
		// Sends log output to the console so the SDK and redeem logs appear beside each printed
		// call.
		ShadowLog.stream = System.out;
		Girls3 game = Robolectric.buildActivity(Girls3.class).create().start().resume().get();
		shadowOf(Looper.getMainLooper()).idle();
		// With the property unset, the split yields one empty call, which the empty-word check
		// below skips; a trailing semicolon is skipped the same way.
		for (String call : System.getProperty("calls", "").split(";")) {
			String[] words = call.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			// The latest dialog and toast are taken before the call so a new one can be told apart
			// by identity afterwards.
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			Toast toast = ShadowToast.getLatestToast();
			Object result = invoke(words);
			System.out.println("> " + call.trim() + " -> " + result);
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowAlertDialog.getLatestAlertDialog() != dialog) {
				ShadowAlertDialog shown = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
				System.out.println("  dialog: " + shown.getTitle() + " / " + shown.getMessage());
			}
			if (ShadowToast.getLatestToast() != toast) {
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			}
			// getNextStartedActivity removes the intent it returns, so each call only reports
			// activities it started itself; a chooser is unwrapped to show the share intent
			// inside.
			Intent started = shadowOf(game).getNextStartedActivity();
			if (started != null) {
				Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
				Intent shown = inner != null ? inner : started;
				System.out.println("  activity: " + shown.getAction() + " " + shown.getData() + " "
						+ shown.getStringExtra(Intent.EXTRA_TEXT));
			}
			System.out.println("  banner shows: " + (Fad.mAdContainer.getVisibility() == View.VISIBLE));
		}
	}

	/** Calls the Fentavik method named words[0] that takes the other words as arguments. */
	private static Object invoke(String[] words) throws Exception {
		for (Method method : Fentavik.class.getMethods()) {
			Class<?>[] types = method.getParameterTypes();
			// Overloads are told apart only by argument count, so "c2d_goShare" runs the
			// no-argument form and "c2d_goShare 2" the one taking an int.
			if (!method.getName().equals(words[0]) || types.length != words.length - 1) {
				continue;
			}
			Object[] args = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				String word = words[i + 1];
				// Words become int or boolean to match the parameter, otherwise stay strings; for
				// "c2d_pay 1" the single int parameter gets Integer 1, and a non-number word
				// throws NumberFormatException.
				args[i] = types[i] == int.class ? Integer.valueOf(word)
						: types[i] == boolean.class ? Boolean.valueOf(word) : word;
			}
			// The receiver is null because only static methods are called.
			return method.invoke(null, args);
		}
		throw new NoSuchMethodException(words[0] + " with " + (words.length - 1) + " arguments");
	}
}
