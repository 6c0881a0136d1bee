/*
 * Static entry points, named with a c2d_ prefix, that forward game requests to Base, its iap and
 * ad objects, and Fad, returning their results unchanged. The last three methods return fixed
 * values without consulting any other class.
 */
package com.fentavik;

import android.util.Log;

public class Fentavik {

	public static int c2d_get_operator() {
		return Base.android_operator();
	}

	public static void c2d_alert(String str, String str2) {
		Fiap.showMessage(str, str2);
	}

	public static boolean c2d_NameShield(String str) {
		return Base.equalsName(str);
	}

	public static boolean c2d_canEveryDay() {
		return Base.and_canEveryDay();
	}

	public static boolean c2d_canComment() {
		return Base.and_canComment();
	}

	// 分享
	public static void c2d_goShare() {
		Log.e("c2d_goShare", "c2d_goShare");
		Base.android_goShare();
	}

	public static void c2d_goShare(int index) {
		Log.e("c2d_goShare", "c2d_goShare");
		Base.android_goShare(index);
	}

	// 恢复
	public static void c2d_restore() {
		Log.e("c2d_restore", "c2d_restore");
		Base.android_restore();
	}

	/**
	 * Base.ad must already be set; the request becomes Fad handler message 1, so the banner
	 * appears once that message runs.
	 */
	public static void c2d_showAd() {
		Base.ad.and_showAd();
	}

	public static void c2d_hideAd() {
		Base.ad.and_hideAd();
	}

	// 插屏
	public static void c2d_ShowInterstitialAd() {
		// Posts code 3, the same message Resume sends, so a new interstitial is built and shown
		// each time.
		Base.ad.and_ShowInterstitialAd();
	}

	// 抢次数
	public static int c2d_howManyqiang() {
		return Base.and_howManyQiang();
	}

	// 参数未使用,总是打开同一个抢
	public static void c2d_showWhichQiang(int which) {
		Base.android_open_ow();
	}

	// 判断能否显示
	public static int c2d_canShowQiang() {
		return Base.and_canShowQiang();
	}

	public static String c2d_get_umeng_channel() {
		return Base.android_get_umeng_channel();
	}

	// 获取游戏版本
	public static String c2d_get_game_version() {
		return Base.android_get_game_version();
	}

	// 获取游戏编号
	public static String c2d_get_game_code() {
		return Base.android_get_game_code();
	}

	// 兑换码
	public static void c2d_redeem() {
		Base.android_redeem();
	}

	// 联系我们
	public static void c2d_goContact() {
		Base.and_goContact();
	}

	// 要 支付时 ，调用发起支付
	public static void c2d_pay(int productId) {
		Log.e("c2d_pay", "productId:" + productId);
        // The same productId indexes c2d_get_price and c2d_localprice, so all three calls refer to
        // one product.
        Base.iap.android_pay(productId);
	}

	// 获取价格
	public static String c2d_get_price(int productId) {
		return Base.iap.get_price(productId);
	}

	// 获取本地价格
	public static String c2d_localprice(int productId) {
		return Base.iap.only_price(productId);
	}

	// 更多游戏
	public static void c2d_moregames() {
		Base.and_mgame();
	}

	// 好评
	public static void c2d_comment() {
		Base.and_comment();
	}

	// 退出
	public static void c2d_exit_game() {
		Base.and_exit_game();
	}

	// 关注
	public static void c2d_facebookAttention() {
		Base.and_facebookAttention();
	}

	public static int c2d_canShowGBA() {
		return Base.and_canShowGBA();
	}

	public static void c2d_showGBA() {
		Base.and_showGBA();
	}

	// 每天弹框
	public static void everyDayPopBox() {
		Base.showDayPopBox();
	}

	// 是否显示每天弹框
	public static boolean everyDayPopBoxOnOff() {
		return Base.canShowPopBox();
	}

	// 弹视频
	public static void c2d_showTV() {
		// Only queues handler message 5; any reward arrives later, through message 999, when the
		// video completes.
		Fad.android_showtv();
	}

	public static int c2d_get_ismusic() {
		return Base.iap.and_sound();
	}

	// 隐私
	public static void c2d_goYinsi() {
		Base.android_goYinSi();
	}

	public static boolean c2d_canshowTV() {
		// Returns true even when no video has loaded; mi_showTv handles the missing case itself.
		return true;
	}

	/**
	 * 能否退出游戏
	 */
	public static int c2d_isGameExitAlert(){
		// Fixed at 0 for every call.
		return 0;
	}

	/**
	 * 渠道号
	 */
	public static int c2d_qudao(){
        // Fixed channel value of 4, independent of c2d_get_umeng_channel.
        return 4;
    }

}
