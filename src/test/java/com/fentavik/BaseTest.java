/*
 * Checks each Base feature through the Fentavik entry points, against the test build's resources
 * and manifest, with SIM, clock and network state set through Robolectric shadows.
 */
package com.fentavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

public class BaseTest extends GameHarness {

	@Test
	public void operatorFromSimCodes() {
		TelephonyManager tm = (TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE);
		String[] codes = { "46000", "46003", "46001", "310260" };
		int[] operators = { 1, 2, 3, 0 };
		for (int i = 0; i < codes.length; i++) {
			shadowOf(tm).setSimOperator(codes[i]);
			// The SIM code is passed as the assertion message so a failure names the code that
			// mapped wrongly.
			assertEquals(codes[i], operators[i], Fentavik.c2d_get_operator());
		}
	}

	@Test
	public void shieldedWordsRefuseAName() {
		assertTrue(Fentavik.c2d_NameShield("我是管理员"));
		assertFalse(Fentavik.c2d_NameShield("小花"));
	}

	@Test
	public void dailyRulesOncePerDay() {
		assertTrue(Fentavik.c2d_canEveryDay());
		// The first call stored today, so asking again the same day must give false.
		assertFalse(Fentavik.c2d_canEveryDay());
		assertTrue(Fentavik.everyDayPopBoxOnOff());
		Fentavik.everyDayPopBox();
		assertEquals(game.getString(cn.actcap.ayc3.R.string.daily_text), lastDialogMessage());
		// The pop-up flag is separate from the once-a-day one: it turns false only after
		// everyDayPopBox has shown the box.
		assertFalse(Fentavik.everyDayPopBoxOnOff());

		// Moving the clock a day changes the day key, so both daily checks become true again.
		ShadowSystemClock.advanceBy(Duration.ofDays(1));
		assertTrue(Fentavik.c2d_canEveryDay());
		assertTrue(Fentavik.everyDayPopBoxOnOff());
	}

	@Test
	public void commentOpensMarketOnce() {
		assertTrue(Fentavik.c2d_canComment());
		Fentavik.c2d_comment();
		assertEquals("market://details?id=cn.actcap.ayc3", started().getDataString());
		assertFalse(Fentavik.c2d_canComment());
	}

	@Test
	public void shareTextByIndex() {
		String[] texts = game.getResources().getStringArray(cn.actcap.ayc3.R.array.share_texts);
		Fentavik.c2d_goShare();
		Intent first = started();
		assertEquals(Intent.ACTION_SEND, first.getAction());
		assertEquals(texts[0], first.getStringExtra(Intent.EXTRA_TEXT));
		Fentavik.c2d_goShare(2);
		assertEquals(texts[2], started().getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void wallAndGbaOnlyOnline() {
		assertEquals(1, Fentavik.c2d_howManyqiang());
		assertEquals(1, Fentavik.c2d_canShowQiang());
		assertEquals(1, Fentavik.c2d_canShowGBA());
		// The argument 3 still opens the single listed wall address.
		Fentavik.c2d_showWhichQiang(3);
		assertEquals("http://qiang.example/ayc3", started().getDataString());
		Fentavik.c2d_showGBA();
		assertEquals("http://gba.example/ayc3", started().getDataString());

		// With no active network both checks drop to 0 even though a wall address exists.
		shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals(0, Fentavik.c2d_canShowQiang());
		assertEquals(0, Fentavik.c2d_canShowGBA());
	}

	@Test
	public void manifestChannelVersionAndCode() {
		assertEquals("4399", Fentavik.c2d_get_umeng_channel());
		assertEquals("3.0", Fentavik.c2d_get_game_version());
		assertEquals("3", Fentavik.c2d_get_game_code());
	}

	@Test
	public void contactAndPages() {
		Fentavik.c2d_goContact();
		assertEquals(game.getString(cn.actcap.ayc3.R.string.contact_text), lastDialogMessage());
		Fentavik.c2d_moregames();
		assertEquals("http://moregames.example/", started().getDataString());
		Fentavik.c2d_facebookAttention();
		assertEquals("http://follow.example/ayc3", started().getDataString());
		Fentavik.c2d_goYinsi();
		assertEquals("http://privacy.example/ayc3.html", started().getDataString());
	}

	@Test
	public void redeemAsksForACodeThenHandsItToTheGame() {
		Fentavik.c2d_redeem();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Pressing OK on an empty field must give the prompt toast and not pass anything to the
		// game.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());

		Fentavik.c2d_redeem();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText("GIFT2026");
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(logs("redeem").contains("code:GIFT2026"));
	}

	@Test
	public void exitConfirmDestroysOperateCenterAndEndsProcess() {
		Fentavik.c2d_exit_game();
		idle();
		assertEquals("您确定要离开了吗？", lastDialogMessage());
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		// Confirming exit must both clear the operate center and kill the process.
		assertNull(QudaoUse.mOpeCenter);
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}
}
