/*
 * Shows banner, interstitial and rewarded-video ads over Base.mActivity, driven by lifecycle
 * callbacks and by a static Handler that maps message codes to actions. Create builds a bottom
 * overlay window for the banner and creates the video ad. Resume posts code 3, which builds and
 * shows an interstitial. Game-side calls post codes 1, 2, 3 and 5, and a finished video posts 999
 * back to Base.and_tvcallback. All ad objects and containers are static, so every instance shares
 * them, and Create must run before any show or hide request, because only BannerAd sets the
 * container.
 */
package com.fentavik;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import cn.actcap.ayc3.Girls3;

import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuBannerAdListener;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;
import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class Fad  implements Girls3.LifeCycle
{

    /**
     * Ad position ids, passed to the AdUnion constructor for each ad type.
     */
    public final static String BANNER_POS_ID = "3523";
    public final static String INTERSTITIAL_POS_ID = "3525";
    public final static String VIDEO_POS_ID = "3526";
    public final static String TAG = "AD-all";

    /**
     * After BannerAd, mAdContainer and mContainer refer to the same RelativeLayout; show and hide
     * use the first, while banner insertion, clearing and window removal use the second.
     */
    public static RelativeLayout mAdContainer;     // banner广告
    public static ViewGroup mContainer;
    public static AdUnionBanner adUnionBanner;
    
    public static AdUnionInterstitial adUnionInterstitial;// 插屏广告

    public static AdUnionVideo videoAd;
    public static boolean isFirst = true;
    public static boolean isLoad;

	@Override
	public void Create() {
        BannerAd();
        LoadTvAd();
    }

	@Override
	public void Resume() {
		adHandler.sendEmptyMessage(3);
	}

	@Override
	public void Pause() {
		
	}

	@Override
	public void Start() {
		
	}

	@Override
	public void Restart() {
		
	}

	@Override
	public void Stop() {
		
	}

	@Override
	public void Destory() {
		// Run now, not posted as message 4: once onDestroy returns, Android closes the activity's
		// windows itself, reports the banner window as leaked, and a later removal would throw.
		mi_closead();
	}

	@Override
	public void ActivityResult(int requestCode, int resultCode, Intent data) {
		
	}
	
	/**
	 * The container is added straight to the WindowManager rather than to the activity's layout,
	 * so it floats above the game view as its own window.
	 */
	public static void BannerAd() {
		WindowManager wm = (WindowManager) Base.mActivity.getSystemService(Context.WINDOW_SERVICE);
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();
		params.flags =  WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |   
						WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM |
						WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		
		// Height is 8% of the display, truncated; on a 1920-pixel-tall screen, (int)(1920 * 0.08)
		// = 153 pixels, spanning the full display width.
		params.height = (int) (wm.getDefaultDisplay().getHeight() * 0.08);
		params.width = wm.getDefaultDisplay().getWidth();	
		params.alpha = 1.0f;
		params.format = PixelFormat.RGBA_8888;			
		params.gravity = Gravity.BOTTOM | Gravity.CENTER;
		mAdContainer = new RelativeLayout(Base.mActivity);
		mContainer = mAdContainer;
		wm.addView(mContainer, params);			
		
		RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(
	    		RelativeLayout.LayoutParams.MATCH_PARENT,
	    		RelativeLayout.LayoutParams.WRAP_CONTENT);
	    bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);						
		// The banner view is delivered later through onBannerLoaded, not by this constructor.
		adUnionBanner = new AdUnionBanner(Base.mActivity, BANNER_POS_ID, new OnAuBannerAdListener() {
            @Override
            public void onBannerLoaded(View banner) {
                // A view may have only one parent, and addView throws if the banner is still
                // attached elsewhere, so it is detached first.
                if (banner.getParent() != null) {
                    ((ViewGroup) banner.getParent()).removeView(banner);
                }
                mContainer.addView(banner);
            }

            @Override
            public void onBannerFailed(String error) {
                Log.e(TAG, "banner load failed," + error);
            }

            @Override
            public void onBannerClicked() {
                Log.i(TAG, "banner click");
            }

            @Override
            public void onBannerClosed() {
                // Null check guards against a close callback arriving after the container
                // reference is gone.
                if (mContainer != null) {
                    mContainer.removeAllViews();
                }
                Log.i(TAG, "banner closed");
            }
        });
		// Starts hidden; the first message 1 loads the banner and makes the window visible.
		mAdContainer.setVisibility(View.GONE);
	} 
	
	static public void LoadTvAd() {
		// Created once from Create; mi_showTv reuses this instance for each show.
		videoAd = new AdUnionVideo(Base.mActivity, VIDEO_POS_ID, videoListener);
	}
	
    static public OnAuVideoAdListener videoListener = new OnAuVideoAdListener() {
        @Override
        public void onVideoAdLoaded() {
            isLoad = true;
            Log.e(TAG, "VideoAd loaded");
        }

        @Override
        public void onVideoAdShow() {
            Log.e(TAG, "VideoAd show");
        }

        @Override
        public void onVideoAdFailed(String error) {
            isLoad = true;
            Fiap.showMessage("提示","广告加载失败，错误日志：" + error + "！");
            Log.e("video", "广告加载失败，错误日志：" + error + "！");
            Log.e(TAG, error);
        }

        @Override
        public void onVideoAdClicked() {
            Log.e(TAG, "VideoAd clicked");
        }

        @Override
        public void onVideoAdClosed() {
            Log.e(TAG, "VideoAd closed");
        }

        @Override
        public void onVideoAdComplete() {
            // Code 999 is posted only on completion, not on close, so skipping or closing a video
            // early never reaches Base.and_tvcallback.
            Base.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    adHandler.sendEmptyMessage(999);
                }
            });
            Log.e(TAG, "VideoAd complete");
        }
    };
    
    static public void ChaPing() {
    	// Each call builds a new interstitial and replaces the previous reference.
    	adUnionInterstitial = new AdUnionInterstitial(Base.mActivity, INTERSTITIAL_POS_ID, new OnAuInterstitialAdListener() {
            @Override
            public void onInterstitialLoaded() {
                Log.e(TAG, "Intertitial loaded and show");
            }

            @Override
            public void onInterstitialLoadFailed(String error) {
                Log.e(TAG, error);
            }

            @Override
            public void onInterstitialClicked() {
                Log.e(TAG, "Intertitial clicked");
            }

            @Override
            public void onInterstitialClosed() {
                Log.e(TAG, "Intertitial closed");
            }
        });
    }
    
    static public void mi_showCp() {
    	ChaPing();
    	// show is called right after construction, with no wait for onInterstitialLoaded.
    	adUnionInterstitial.show();
    }
	
	static public void mi_showad() {
		// The loadAd call is null-guarded, but mAdContainer is dereferenced unchecked, so BannerAd
		// must have run first.
		if (adUnionBanner != null) {
			adUnionBanner.loadAd();
		}
		mAdContainer.setVisibility(View.VISIBLE);

	}

	static private void mi_hidead(){
		mAdContainer.setVisibility(View.GONE);
	}
	
	static private void mi_closead(){
		((WindowManager) Base.mActivity.getSystemService(Context.WINDOW_SERVICE)).removeViewImmediate(mContainer);
	}
	
    
    /**
     * These instance methods only post message codes, so the view work runs in handleMessage on
     * the handler's thread rather than on the caller's thread.
     */
    public void and_showAd() {
    	adHandler.sendEmptyMessage(1);
    }
    
    public void and_hideAd() {
    	adHandler.sendEmptyMessage(2);
    }
    
    public void and_ShowInterstitialAd() {
    	adHandler.sendEmptyMessage(3);
    }
    
	static public Handler adHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Codes: 1 show banner, 2 hide banner, 3 interstitial, 4 remove banner window, 5
			// video, 999 video reward callback; any other code is ignored.
			switch (msg.what) {
			case 1:
				mi_showad();
				break;
			case 2:
				mi_hidead();
				break;
			case 3:
				mi_showCp();
				break;
			case 4:
				mi_closead();
				break;
			case 5:
			    mi_showTv();
                break;
			case 999:
				Base.and_tvcallback();
				break;
			default:
				break;
			}
		}
	};

	
	// tv
	public static boolean isShowtv;
	
	static public void android_showtv() {
            adHandler.sendEmptyMessage(5);
	}
	
	static public void mi_showTv() {
    	// videoAd stays null until LoadTvAd runs from Create, so an early request only shows a
    	// retry notice.
    	if (videoAd != null) {
    		videoAd.show();
    	} else {
    		Fiap.showMessage("提示", "请稍后再尝试～");
    	}
	}
	 
}
