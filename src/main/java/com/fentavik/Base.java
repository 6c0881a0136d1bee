/*
 * Holds the activity, ad and billing objects that the rest of the Java side reads through static
 * fields, and does the Android work behind the game's calls: SIM operator lookup, name screening
 * against a resource word list, once-a-day and once-ever flags kept in the private "base"
 * preferences, share and view intents, package queries, and a redeem-code dialog. Most methods
 * reach the system through mActivity, so Girls3.onCreate must have set it before the game calls
 * in. Yes/no answers meant for the game are ints, 1 or 0, and the native methods carry events back
 * into the game.
 */
package com.fentavik;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.icu.util.Calendar;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.widget.EditText;
import android.widget.Toast;

import cn.actcap.ayc3.R;

/**
 * The shared state of the Java side and the Android work behind the Fentavik entry points. Texts,
 * addresses and word lists come from the app's resources; the native methods go to the game.
 */
public class Base {

	/**
	 * Set in Girls3.onCreate; every resource, preference, service and intent call below goes
	 * through it.
	 */
	public static Activity mActivity;
	public static Fad ad;
	public static Fiap iap;
	public static int config_paymethod;

	/** Grants count of purchase number id in the game. */
	public static native void pay(int id, int count);

	/** Gives the game the reward for a watched video. */
	public static native void and_tvcallback();

	/** Hands a redeem code to the game. */
	public static native void redeem(String code);

	/** The SIM's operator: 1 China Mobile, 2 China Telecom, 3 China Unicom, 0 none or another. */
	public static int android_operator() {
		TelephonyManager tm = (TelephonyManager) mActivity.getSystemService(Context.TELEPHONY_SERVICE);
		// An absent SIM can give an empty string, which falls to the default case and returns 0,
		// as does a null.
		String operator = tm.getSimOperator();
		if (operator == null) {
			return 0;
		}
		switch (operator) {
		case "46000": case "46002": case "46007":
			return 1;
		case "46003": case "46005": case "46011":
			return 2;
		case "46001": case "46006":
			return 3;
		default:
			return 0;
		}
	}

	// 屏蔽词
	public static boolean equalsName(String name) {
		// Matching is by substring, so a name is refused if any listed word appears anywhere in
		// it; the loop returns on the first hit.
		for (String word : mActivity.getResources().getStringArray(R.array.shield_words)) {
			if (name.contains(word)) {
				return true;
			}
		}
		return false;
	}

	private static SharedPreferences prefs() {
		return mActivity.getSharedPreferences("base", Context.MODE_PRIVATE);
	}

	private static int today() {
		Calendar now = Calendar.getInstance();
		// The year is scaled by 1000, which is above any day of year (at most 366), so each
		// calendar day gets its own key and the key only grows.
		return now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR);
	}

	// 每天一次: true the first time it is asked on a day
	public static boolean and_canEveryDay() {
		int day = today();
		// The stored day is read before being overwritten, so the first call of a day returns true
		// and every later call that day returns false.
		boolean first = prefs().getInt("everyday", 0) != day;
		prefs().edit().putInt("everyday", day).commit();
		return first;
	}

	public static boolean canShowPopBox() {
		// Only reads the flag; showDayPopBox is what records today, so asking twice without
		// showing keeps returning true.
		return prefs().getInt("popbox", 0) != today();
	}

	public static void showDayPopBox() {
		Fiap.showMessage(mActivity.getString(R.string.daily_title), mActivity.getString(R.string.daily_text));
		prefs().edit().putInt("popbox", today()).commit();
	}

	public static boolean and_canComment() {
		return !prefs().getBoolean("commented", false);
	}

	public static void and_comment() {
		// The flag is set right after the store page is opened, whether or not a review is
		// actually left.
		open("market://details?id=" + mActivity.getPackageName());
		prefs().edit().putBoolean("commented", true).commit();
	}

	public static void android_goShare() {
		android_goShare(0);
	}

	public static void android_goShare(int index) {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
				mActivity.getResources().getStringArray(R.array.share_texts)[index]);
		mActivity.startActivity(Intent.createChooser(send, mActivity.getString(R.string.share_title)));
	}

	public static void android_restore() {
		QudaoUse.game_restore();
	}

	// 墙
	public static int and_howManyQiang() {
		return mActivity.getResources().getStringArray(R.array.qiang_urls).length;
	}

	public static void android_open_ow() {
		// Always opens the first wall address; with an empty list this throws, which is why
		// callers check and_canShowQiang first.
		open(mActivity.getResources().getStringArray(R.array.qiang_urls)[0]);
	}

	public static int and_canShowQiang() {
		// Needs both a non-empty address list and a live network; the && stops before the network
		// check when the list is empty.
		return and_howManyQiang() > 0 && QudaoUse.isNetworkConnected(mActivity) ? 1 : 0;
	}

	public static int and_canShowGBA() {
		return QudaoUse.isNetworkConnected(mActivity) ? 1 : 0;
	}

	public static void and_showGBA() {
		open(mActivity.getString(R.string.gba_url));
	}

	public static String android_get_umeng_channel() {
		try {
			// If the channel key is missing, String.valueOf turns the null into the text "null"
			// rather than an empty string.
			return String.valueOf(mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(),
					PackageManager.GET_META_DATA).metaData.get("UMENG_CHANNEL"));
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	private static PackageInfo packageInfo() {
		try {
			return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// The app's own package always exists, so the checked exception is rewrapped unchecked
			// rather than passed to callers.
			throw new IllegalStateException(e);
		}
	}

	public static String android_get_game_version() {
		return packageInfo().versionName;
	}

	public static String android_get_game_code() {
		return String.valueOf(packageInfo().versionCode);
	}

	// 兑换码
	public static void android_redeem() {
		// Kept final so the OK listener can read the typed text when the button is pressed.
		final EditText field = new EditText(mActivity);
		new AlertDialog.Builder(mActivity).setTitle(R.string.redeem_title).setView(field)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Surrounding spaces are dropped first, so a field of only spaces counts
						// as empty and shows the prompt toast instead.
						String code = field.getText().toString().trim();
						if (code.isEmpty()) {
							Toast.makeText(mActivity, R.string.redeem_empty, Toast.LENGTH_SHORT).show();
						} else {
							Log.e("redeem", "code:" + code);
							redeem(code);
						}
					}
				}).setNegativeButton(android.R.string.cancel, null).show();
	}

	public static void and_goContact() {
		Fiap.showMessage(mActivity.getString(R.string.contact_title), mActivity.getString(R.string.contact_text));
	}

	public static void and_mgame() {
		open(mActivity.getString(R.string.mgame_url));
	}

	public static void and_facebookAttention() {
		open(mActivity.getString(R.string.attention_url));
	}

	public static void android_goYinSi() {
		open(mActivity.getString(R.string.privacy_url));
	}

	private static void open(String address) {
		mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
	}

	public static void and_exit_game() {
		QudaoUse.qudao_exit_game();
	}
}
