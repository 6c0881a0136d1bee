// Stand-in for the 4399 ad SDK's interstitial listener, which can't be had here.
package com.mob4399.adunion.listener;

public interface OnAuInterstitialAdListener {
	void onInterstitialLoaded();

	void onInterstitialLoadFailed(String error);

	void onInterstitialClicked();

	void onInterstitialClosed();
}
