// Stand-in for the 4399 ad SDK's banner listener, which can't be had here.
package com.mob4399.adunion.listener;

import android.view.View;

public interface OnAuBannerAdListener {
	void onBannerLoaded(View banner);

	void onBannerFailed(String error);

	void onBannerClicked();

	void onBannerClosed();
}
