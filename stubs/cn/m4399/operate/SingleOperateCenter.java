// Stand-in for the 4399 operate center's single-player billing, which can't be had here. No money
// moves: a recharge answers unpaid, unless a test's own call to setPaid says otherwise.
package cn.m4399.operate;

import android.content.Context;

import cn.m4399.recharge.RechargeOrder;

public class SingleOperateCenter {
	private static SingleOperateCenter instance;
	private SingleRechargeListener listener;
	private boolean paid;

	public interface SingleRechargeListener {
		void onRechargeFinished(boolean success, String msg);

		boolean notifyDeliverGoods(boolean success, RechargeOrder order);
	}

	public static SingleOperateCenter getInstance() {
		if (instance == null) {
			instance = new SingleOperateCenter();
		}
		return instance;
	}

	/** For tests only: whether the next recharges answer paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void init(Context context, SingleRechargeListener listener) {
		this.listener = listener;
	}

	public void recharge(Context context, String amount, String itemName) {
		listener.notifyDeliverGoods(paid, new RechargeOrder(amount, itemName));
		listener.onRechargeFinished(paid, paid ? "充值成功" : "未支付");
	}

	public void destroy() {
		listener = null;
		instance = null;
	}
}
