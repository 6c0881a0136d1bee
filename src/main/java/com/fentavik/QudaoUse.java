/*
 * Connects the game to the single-player recharge SDK. Create posts message 1, and qudaoHandler
 * then runs initSDK, which builds the config and initialises mOpeCenter with
 * singleRechargeListener. Fiap hands each purchase to pay_qudao, which stores it in static fields
 * and calls doPay to start mOpeCenter.recharge for the whole-number price. When the SDK confirms
 * an order, notifyDeliverGoods posts Fiap's message 7 to credit the item. Exit requests show a
 * confirm dialog that destroys the SDK and kills the process. initSDK must have run before any
 * payment or exit confirmation, since mOpeCenter stays null until then.
 */
package com.fentavik;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.actcap.ayc3.Girls3;
import cn.m4399.operate.OperateCenterConfig;
import cn.m4399.operate.SingleOperateCenter;
import cn.m4399.recharge.RechargeOrder;

public class QudaoUse implements Girls3.LifeCycle{

	private static String amount="",itemID="";
	private static String qudao_code;
	private static float price_float;
	private static String TAG="4399";
	public static int payNoIndex;
	public static String payNoItem;
	public static  int INDEX_qudao;
	/**
	 * Set by initSDK and cleared when the exit dialog is confirmed.
	 */
	public static SingleOperateCenter mOpeCenter;

	public static OperateCenterConfig mOpeConfig;



	public static Handler qudaoHandler=new Handler(){

		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {				

			// Initialisation runs through the handler, so Create returns before the SDK is ready.
			case 1:
				initSDK();

				break;

			case 0:	
				
				new AlertDialog.Builder(Base.mActivity).setTitle("提示")
				.setIcon(android.R.drawable.ic_dialog_info)
				.setMessage("您确定要离开了吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int whichButton) {
						
						// The SDK is destroyed before the process is killed, so nothing runs after
						// this dialog is confirmed.
						mOpeCenter.destroy();
						mOpeCenter = null;
						android.os.Process.killProcess(android.os.Process.myPid());
						
					}
				}).setNegativeButton("取消", null).create()
				.show();

				break;
			
			case 9999:
				gameExit();
				break;
				
			
			case 99:{					
				
			}break;

			default:
				break;
			}
		}
	};
	/**
	 * The SDK calls this when an order completes; the boolean returned by notifyDeliverGoods tells
	 * it whether the goods were handed out.
	 */
	public static SingleOperateCenter.SingleRechargeListener singleRechargeListener = new SingleOperateCenter.SingleRechargeListener() {
		/**
		 * 单机支付结束回调
		 * 
		 * @param success
		 *            是否充值成功
		 * @param msg
		 *            充值信息
		 */
		@Override
		public void onRechargeFinished(boolean success, String msg) {
			Log.d(TAG, "Pay: [" + success + ", " + msg + "]");
		}

		/**
		 * 查询到订单状态后回调，决定是否发放物品
		 * 
		 * @param succ
		 *            该次充值的查询到的订单状态是否正常
		 * @param order
		 *            订单信息
		 * @return 是否发放物品，true 发放，false不发放
		 */
		@Override
		public boolean notifyDeliverGoods(boolean succ, RechargeOrder order) {
			// Delivery relies on Fiap.INDEX still holding the slot picked in android_pay, because
			// message 7 reads it to credit the item.
			if (succ) {
				Log.d(TAG, "单机充值发放物品, [" + order + "]");
				Fiap.iapHandler.sendEmptyMessage(7);
				Fiap.showMessage("提示", "购买成功！");
				return true;
			} else {
				Log.d(TAG, "单机充值查询到的订单状态不正常，建议不要发放物品");
				return false;
			}
		}
	};
	@Override
	public void Create() {	
		initIAP();
		
	}
	
	
	private void initIAP() {
		qudaoHandler.sendEmptyMessage(1);
	}

	
	public static void baidu_exit(){
		qudaoHandler.sendEmptyMessage(0);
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
	public void Pause() {	
		
	}

	@Override
	public void Resume() {
		
	}

	@Override
	public void Destory() {
			
	}

	@Override
	public void ActivityResult(int requestCode, int resultCode, Intent data) {
		
		
	}

	/**
	 * Copies the purchase into static fields; the paycode argument receives Fiap's channel pay
	 * code, and paymentId receives the product name.
	 */
	public static void pay_qudao(int index,String paymentId, float price_float,String cost,String paycode) {
		
		
		
		INDEX_qudao=index;
		itemID=paymentId;
	    amount = String.valueOf(price_float);
	    qudao_code=paycode;
	 	QudaoUse.price_float=price_float;
	    doPay(INDEX_qudao, itemID, itemID, qudao_code, QudaoUse.price_float);
	}
	
	public static void doPay(final int INDEX,String paymentId,String itemId, String cost,float price) {
		Log.e("doPay", "price->"+price);
		// The cast truncates, so 18.0f is sent as "18", and the product name is passed as the
		// order description.
		String numberValue=String.valueOf((int)price);
		mOpeCenter.recharge(Base.mActivity,numberValue,paymentId);
		
	
	}
	
public static boolean isNetworkConnected(Context context) {
		
		// Uses the application context; no active network gives false, and a network that is still
		// connecting counts as connected.
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
		if (null != activeNetwork) {
			return activeNetwork.isConnectedOrConnecting();
		}
		return false;
	}



	

	public static void qudao_exit_game(){
		qudaoHandler.sendEmptyMessage(0);
	}
	
	private static void addRequestIdToCache(String requestId,String item_id,int req_index) {
		// Writes three keys to the "pay_request_ids" preferences, each through its own editor and
		// commit.
		SharedPreferences sharedPreferences = Base.mActivity.getSharedPreferences("pay_request_ids",
				Context.MODE_PRIVATE);
		
		sharedPreferences.edit().putString("pay_request_ids", requestId).commit();
		sharedPreferences.edit().putInt("payNoIndex", req_index).commit();
		sharedPreferences.edit().putString("payNoItem", item_id).commit();
	}
	
	/**
	 * Removes the same three keys that addRequestIdToCache writes.
	 */
	private static void removeCacheRequestId() {
		SharedPreferences sharedPreferences = Base.mActivity.getSharedPreferences("pay_request_ids",
				Context.MODE_PRIVATE);
		sharedPreferences.edit().remove("pay_request_ids").commit();
		sharedPreferences.edit().remove("payNoIndex").commit();
		sharedPreferences.edit().remove("payNoItem").commit();
	}

	public static void game_restore() {

		checkPay();

	}

	public static void initSDK(){
		
		mOpeCenter = SingleOperateCenter.getInstance();
		// The config is built before mOpeCenter.init, and it fixes the orientation to portrait and
		// turns debug mode off.
		new OperateCenterConfig.Builder(Base.mActivity)
				.setDebugEnabled(false)//调试模式
				.setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)//游戏的屏幕方向
				.setSupportExcess(true)//是否支持多余的金额本地保存到充值账户
				.setGameKey("YOUR_GAME_KEY")
				.setGameName("爱养成3")
				.build();

				mOpeCenter.init(Base.mActivity,singleRechargeListener);
	}

	private static void checkPay() {

		
	}


	public static void gameExit(){
		
	}
	
	
	
}
