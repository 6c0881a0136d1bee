/*
 * Runs in-game purchases over a fixed catalogue of 21 slots, kept as parallel arrays indexed by
 * the static INDEX. android_pay turns a 1-based item number, or 99 for the last slot, into a slot
 * and loads that slot's name, price and channel pay code into static fields. It then posts to
 * iapHandler: message 5 if a one-time pack is already owned, otherwise message 2, which hands the
 * stored fields to QudaoUse.pay_qudao. When a purchase is confirmed, message 7 credits the item
 * through Base.pay on the UI thread and then posts message 6 to mark the pack as owned. Because
 * every step reads the same static fields, INDEX must keep the slot chosen by android_pay until
 * delivery finishes.
 */
package com.fentavik;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import cn.actcap.ayc3.Girls3;

import java.util.ArrayList;

/**
 * Of the lifecycle callbacks, only Create does work, and ActivityResult just logs its arguments.
 */
public class Fiap implements Girls3.LifeCycle {

	static final String TAG = "Ayyc3-billing";

	private String get_unpost_data;

	/* 参数赋值 */
	private static String amount = "", itemID = "";

	public static int INDEX;
	private static String channelID;
	public static String payPath = "http://b.paysite.example/ayc2ac.php";
	private static String appid = "ayc3";

	private static String udid; // 设备唯一标识码
	private static String phone;// 用户手机号

	private static String fentavik_url = "http://s.paysite.example/qhtPayments.php";
	public static int opInt;
	private static String payment_method_SendData = "";
	private static String orderID;
	private static int int_pay;
	private static float float_pay;

	/**
	 * Slot table for names: slots 0-3 are coin packs, 4-8 are "--" placeholders, 9-19 are one-time
	 * packs, and 20 is the unlock bought through item number 99.
	 */
	private static String[] _products = { "1000金币", "5000金币", "12000金币", "20000金币",
			"--", "--", "--", "--", "--", "魔兽装礼包（男孩）", "魔兽装礼包（女孩）",
			"头饰大礼包", "美瞳礼包", "艾泽尔礼包", "发型礼包", "男装宫廷包", "女装宫廷包",
			"漂亮的帽子礼包", "魔精灵礼包", "光暗礼包", "解锁男生版模式" };

	/**
	 * Channel pay codes, one per slot in the same order as _products; android_pay copies the
	 * chosen entry into charge_code_qudao.
	 */
	public static String[] pay_code_qudao = { "ayc3.1000jinbi",
			"ayc3.5000jinbi", "ayc3.12000jinbi", "ayc3.20000jinbi", "--", "--",
			"--", "--", "--", "ayc3.moshounan", "yc3.moshounv", "ayc3.toushi",
			"yc3.meitong", "ayc3.aizeer", "ayc3.faxing", "ayc3.gongtingboy",
			"yc3.gongtinggirl", "ayc3.maozi", "ayc3.mojingling",
			"ayc3.guangan", "ayc3.jiesuonansheng" };

	/**
	 * Whole-yuan prices as strings per slot; android_pay parses the entry with Integer.parseInt,
	 * so a "--" slot would throw NumberFormatException.
	 */
	public static String[] all_price = { "2", "8", "18", "30", "--", "--", "--",
			"--", "--", "18", "18", "30", "18", "20", "20", "20", "20", "18",
			"30", "30", "1" };

	private static String charge_code;
	private static String charge_code_qudao;

	// 礼包只能买一次
	public static boolean pro10used;
	public static boolean pro11used;
	public static boolean pro12used;
	public static boolean pro13used,pro14used,pro15used,pro16used,pro17used,pro18used,pro19used,pro20used;

	public static boolean isRepeat;

	/**
	 * Message codes: 2 starts payment, 5 reports an owned pack, 6 records ownership, 7 delivers,
	 * and 0 offers Wi-Fi settings.
	 */
	public static Handler iapHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			
			case 2:
				payLogic();
				break;

			case 5:
				showMessage("提示", "您已获得此商品！");
				break;
				
			case 6:
				// Marks only slots 9-19 as owned; coin packs and slot 99 set no flag, so they can
				// be bought again.
				if(INDEX==9)
				{pro10used=true;}
				if(INDEX==10)
				{pro11used=true;}
				if(INDEX==11)
				{pro12used=true;}
				if(INDEX==12)
				{pro13used=true;}
				
				if(INDEX==13)
				{pro14used=true;}
				if(INDEX==14)
				{pro15used=true;}
				if(INDEX==15)
				{pro16used=true;}
				if(INDEX==16)
				{pro17used=true;}
				if(INDEX==17)
				{pro18used=true;}
				if(INDEX==18)
				{pro19used=true;}
				if(INDEX==19)
				{pro20used=true;}
				
				break;

				 
			case 7:

				// Runs on the UI thread because it calls Base.pay and shows dialogs.
				Base.mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {

						if (INDEX == 99) {
							Base.pay(99, 1);
						} else {
							// Turns the 0-based slot back into the 1-based item number, e.g. INDEX
							// 9 credits item 10; slot 99 keeps 99.
							Base.pay(INDEX + 1, 1);

						}

						if (INDEX == 9) {
							showMessage("提示", "您购买的魔兽装礼包（男孩）中已有4件装扮放入您的衣柜啦，另外4件需要长大之后才能在衣柜中看到哦~ 赶快打扮起来快快长大吧!~");  
						} else if (INDEX == 10) {
							showMessage(
									"提示",
									"您购买的魔兽装礼包（女孩）中已有4件装扮放入您的衣柜啦，另外4件需要长大之后才能在衣柜中看到哦~ 赶快打扮起来快快长大吧!~");
						} else if (INDEX == 11) {
							showMessage(
									"提示",
									"您购买的头饰大礼包中包含男孩儿女孩头饰各6件，现在已有3件装扮放入您的衣柜啦，另外3件需要长大之后才能在衣柜中看到噢，男孩儿女孩儿都是这样~ 赶快打扮起来快快长大吧!~");
						}

						// Posted after crediting, so the pack is flagged as owned only once it has
						// been delivered.
						iapHandler.sendEmptyMessage(6);

						
					}
				});

				break;

			case 0:
				// Offers to open the Wi-Fi settings screen; "取消" just closes the dialog.
				new AlertDialog.Builder(Base.mActivity).setTitle("提示")
						.setMessage("检查不到网络")
						.setPositiveButton("设置", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Intent intent = new Intent(
												Settings.ACTION_WIFI_SETTINGS);
										Base.mActivity.startActivity(intent);
									}
								}).setNegativeButton("取消", null).create().show();
			default:
				break;
			}
		}
	};

	@Override
	public void Create() {
		Log.e("create", "create");
		sku_list = new ArrayList<String>();// 商品列表
		price_list = new ArrayList<String>();// 商品价格列表
		// Stores the operator code that doPayYYS later switches on.
		opInt = Base.android_operator();// 判断运营商

		iapHandler.sendEmptyMessage(1);

	}

	

	public int and_sound() {

		return 1;
	}

	/**
	 * Ignores paymethod, and for any index other than 99 reads the static INDEX rather than
	 * qudao_index, so INDEX must be set before the call, as android_pay does.
	 */
	public static String get_chargeCode(int paymethod, int qudao_index) {
		String chargeCode = "";
		if (qudao_index == 99) {

			chargeCode = pay_code_qudao[20];

		} else {
			chargeCode = pay_code_qudao[INDEX];
		}

		return chargeCode;
	}

	/**
	 * Fills the static purchase fields for one item and then queues either payment or the
	 * already-owned notice.
	 */
	public static void android_pay(int num) {
		isRepeat = true;
		int paymethod = Base.config_paymethod;

		// Item 99 maps to slot 20, e.g. price "1", pay code "ayc3.jiesuonansheng".
		if (num == 99) {
			INDEX = 99;
			itemID = _products[20];
			amount = all_price[20];
			int_pay = Integer.parseInt(all_price[20]);
			float_pay = all_price_float[20];
			charge_code_qudao = pay_code_qudao[20];
			charge_code = get_chargeCode(paymethod, 99);
		} else {
			// Other numbers are 1-based: num 10 gives INDEX 9, "魔兽装礼包（男孩）", price 18 and code
			// "ayc3.moshounan"; num 0 or above 21 would go out of bounds.
			INDEX = num - 1;
			itemID = _products[INDEX]; 
			amount = all_price[INDEX];
			int_pay = Integer.parseInt(all_price[INDEX]);
			float_pay = all_price_float[INDEX];
			charge_code_qudao = pay_code_qudao[INDEX];
			charge_code = get_chargeCode(paymethod, INDEX);	
		}

		Log.e("android_pay", "android_pay INDEX->" + INDEX);
		// Only slots 9-19 are checked, so a repeat purchase of a pack already flagged posts 5 and
		// no payment starts.
		if(INDEX==9 && pro10used==true 
		||INDEX==10 && pro11used == true 
		||INDEX==11 && pro12used == true 
		||INDEX==12 && pro13used == true 
		||INDEX==13 &&pro14used == true
		||INDEX==14 && pro15used == true 
		||INDEX==15 && pro16used == true
		||INDEX==16 && pro17used == true
		||INDEX==17 &&pro18used == true
		||INDEX==18 && pro19used == true
		||INDEX==19 && pro20used == true)
			
		{
			iapHandler.sendEmptyMessage(5); 
		}
		else{
			iapHandler.sendEmptyMessage(2);  
		}
	}

	/**
	 * Passes itemID as both name and item id, and the channel pay code in the cost position.
	 */
	private static void payLogic() {
		doPayQudao(INDEX, itemID, itemID,charge_code_qudao,float_pay);
	}
	
	/**
	 * Reorders arguments for pay_qudao: name becomes paymentId, itemID becomes cost, and cost
	 * becomes the pay code.
	 */
	public static void doPayQudao(int index,String name,String itemID,String cost,float price) {
		QudaoUse.pay_qudao(index, name, price,itemID,cost);
	}
	
	/**
	 * Operator codes 0 and 1 both go to miguPay, which posts message 7 and so credits the item
	 * directly.
	 */
	public static void doPayYYS(int opint, String payCode) {
		
		 
		switch (opint) {
		case 0:
			miguPay(payCode);
			break;			
		case 1:
			miguPay(payCode);
			break;
		case 2:
			egamePay(payCode);
			
			break;
		case 3:
			wostorePay(payCode);
			
			break;
		default:
			break;
		}
	}
	
	public static void miguPay(String paycode) {
		iapHandler.sendEmptyMessage(7);
	}

	public static void egamePay(String paycode) {

		
	}

	public static void wostorePay(String paycode) {

		

	}

	ArrayList<String> sku_list;
	ArrayList<String> price_list;

	String localPrice;

	/**
	 * Returns a display price for item numbers 1-20, or 99; any other value makes price_list.get
	 * throw IndexOutOfBoundsException.
	 */
	public String get_price(int index) {
		String priceIs = null;
		Log.e("getPrice", "gid:" + index); 
				
		if (index == 99) {
			priceIs = "￥1元";
			
		}  
		else if(index != 99){
			// Rebuilt on every call, with 20 entries for slots 0-19; the list is created in
			// Create, so Create must run first.
			price_list.clear();
			price_list.add("￥2元");
			price_list.add("￥8元");
			price_list.add("￥18元");
			price_list.add("￥30元");
			price_list.add("");
			price_list.add("");
			price_list.add("");
			price_list.add("");
			price_list.add("");
			price_list.add("￥18元");
			price_list.add("￥18元");
			price_list.add("￥30元");
			price_list.add("￥18元");
			price_list.add("￥20元");
			price_list.add("￥20元");
			price_list.add("￥20元");
			price_list.add("￥20元");
			price_list.add("￥18元");
			price_list.add("￥30元");
			price_list.add("￥30元");
			// Converts the 1-based number to a list position, e.g. get_price(3) reads entry 2,
			// "￥18元".
			priceIs = price_list.get(index - 1);

		}

		Log.e("priceIs  priceIs", "priceIs:" + priceIs);
		return priceIs;
	}
	/**
	 * Same lookup as get_price with bare numbers, e.g. only_price(10) gives "18", and 99 gives
	 * "1".
	 */
	public String only_price(int index) {
		String getpriceIs = null;
		Log.e("getPrice", "gid:" + index);

		if (index == 99) {
			getpriceIs = "1";
			
		}  
		else if(index != 99){ 
			price_list.clear();
			price_list.add("2");
			price_list.add("8");
			price_list.add("18");
			price_list.add("30");
			price_list.add("");
			price_list.add("");
			price_list.add("");
			price_list.add("");
			price_list.add("");
			price_list.add("18");
			price_list.add("18");
			price_list.add("30");
			price_list.add("18");
			price_list.add("20");
			price_list.add("20");
			price_list.add("20");
			price_list.add("20");
			price_list.add("18");
			price_list.add("30");
			price_list.add("30");
			getpriceIs = price_list.get(index - 1);

		}

		Log.e("getPrice  getpriceIs", "getpriceIs:" + getpriceIs);
		return getpriceIs;
	} 

	@Override
	public void Destory() {

	}

	
	
	

	@Override
	public void ActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult(" + requestCode + "," + resultCode + "," + data);

	}

	@Override
	public void Pause() {

	}

	@Override
	public void Restart() {

	}

	@Override
	public void Resume() {

	}

	@Override
	public void Start() {

	}

	@Override
	public void Stop() {

	}

	/**
	 * Returns false and shows the settings dialog when QudaoUse reports no connection.
	 */
	public boolean judje_internet() {

		if (!QudaoUse.isNetworkConnected(Base.mActivity)) {
			iapHandler.sendEmptyMessage(0);
			return false;
		} else {
			return true;
		}

	}

	/**
	 * Float form of all_price in the same slot order; android_pay passes it on as float_pay, and
	 * doPay truncates it to the whole price it charges.
	 */
	public static float[] all_price_float = { 2, 8, 18, 30, 0, 0, 0, 0, 0, 18,
			18, 30, 18, 20, 20, 20, 20, 18, 30, 30, 1 };

	/**
	 * Alternative pay-code tables in the same slot order, with "--" in the placeholder slots 4-8.
	 */
	public static String[] pay_code_jd = { "001", "002", "003", "004", "--",
			"--", "--", "--", "--", "005", "006", "007", "009", "010", "013",
			"018", "017", "014", "015", "016", "008" };

	public static String[] pay_code_lt = { "001", "002", "003", "004", "--",
			"--", "--", "--", "--", "006", "007", "008", "010", "011", "015",
			"019", "020", "016", "017", "018", "009" };

	public static String[] pay_code_dx = { "TOOL1", "TOOL2", "TOOL3", "TOOL4",
			"--", "--", "--", "--", "--", "TOOL5", "TOOL6", "TOOL7", "TOOL9",
			"TOOL10", "TOOL13", "TOOL18", "TOOL17", "\tTOOL14", "TOOL15",
			"TOOL16", "TOOL8" };

	void complain(String message) {
		Log.e(TAG, "tca2 Error: " + message);
	}

	void alert(String message) {
		AlertDialog.Builder bld = new AlertDialog.Builder(Base.mActivity);
		bld.setMessage(message);
		bld.setNeutralButton("OK", null);
		Log.d(TAG, "alert dialog: " + message);
		bld.create().show();
	}

	/**
	 * Posts the dialog to the UI thread, so the handler and the recharge listener can both call
	 * it.
	 */
	public static void showMessage(final String title, final String msg) {
		Base.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				new AlertDialog.Builder(Base.mActivity)
						.setIcon(android.R.drawable.ic_dialog_info)
						.setTitle(title).setMessage(msg)
						.setPositiveButton("确定", null).show();
			}

		});
	}

	public static void ToastMessage(final String title, final String msg) {
		Base.mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(Base.mActivity, msg, Toast.LENGTH_LONG).show();
			}

		});
	}
	
	 public void BuytimeBox() {
		
	 }
	
	
}
