/*
 * Checks the ad paths through Fentavik: the banner container's visibility and its removal when the
 * activity is destroyed, the interstitial logged during startup, and the rewarded video both
 * before one is loaded and after.
 */
package com.fentavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.mob4399.adunion.AdUnionVideo;

import org.junit.Test;

public class AdTest extends GameHarness {

	@Test
	public void bannerShowsAndHides() {
		Fentavik.c2d_showAd();
		idle();
		assertEquals(View.VISIBLE, Fad.mAdContainer.getVisibility());
		assertEquals(1, Fad.mAdContainer.getChildCount());
		Fentavik.c2d_hideAd();
		idle();
		assertEquals(View.GONE, Fad.mAdContainer.getVisibility());
		controller.destroy();
		idle();
		assertNull(Fad.mAdContainer.getParent());
	}

	@Test
	public void resumeShowsInterstitial() {
		// The harness's setup has already resumed the activity, so the log entry must come from
		// that resume.
		assertTrue(logs(Fad.TAG).contains("Intertitial loaded and show"));
	}

	@Test
	public void videoBeforeAndAfterLoading() {
		AdUnionVideo loaded = Fad.videoAd;
		// Clearing the loaded video makes the call take the not-ready path, which answers with a
		// dialog.
		Fad.videoAd = null;
		Fentavik.c2d_showTV();
		idle();
		assertEquals("请稍后再尝试～", lastDialogMessage());

		Fad.videoAd = loaded;
		Fentavik.c2d_showTV();
		// Only one posted task is run so the handler's message 999 can be seen still pending
		// before idle drains it.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertTrue(Fad.adHandler.hasMessages(999));
		idle();
	}
}
