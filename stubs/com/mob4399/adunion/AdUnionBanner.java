// Stand-in for the 4399 ad SDK's banner, which can't be had here: a plain strip with the word 广告.
package com.mob4399.adunion;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

public class AdUnionBanner {
	private final TextView banner;
	private final OnAuBannerAdListener listener;

	public AdUnionBanner(Activity activity, String posId, OnAuBannerAdListener listener) {
		this.listener = listener;
		banner = new TextView(activity);
		banner.setText("广告");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.WHITE);
		banner.setBackgroundColor(Color.rgb(255, 120, 0));
		banner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void loadAd() {
		listener.onBannerLoaded(banner);
	}
}
