// Stand-in for the 4399 operate center's order, which can't be had here: one recharge's amount
// and item name.
package cn.m4399.recharge;

public class RechargeOrder {
	private final String amount;
	private final String item;

	public RechargeOrder(String amount, String item) {
		this.amount = amount;
		this.item = item;
	}

	@Override
	public String toString() {
		return "amount=" + amount + ", item=" + item;
	}
}
