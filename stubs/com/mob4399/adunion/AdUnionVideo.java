// Stand-in for the 4399 ad SDK's rewarded video, which can't be had here: it is loaded once built,
// and showing it reports shown, complete and closed.
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class AdUnionVideo {
	private final OnAuVideoAdListener listener;

	public AdUnionVideo(Activity activity, String posId, OnAuVideoAdListener listener) {
		this.listener = listener;
		listener.onVideoAdLoaded();
	}

	public void show() {
		listener.onVideoAdShow();
		listener.onVideoAdComplete();
		listener.onVideoAdClosed();
	}
}
