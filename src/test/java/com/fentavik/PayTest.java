/*
 * Checks the billing answers through Fentavik: a recharge left unpaid grants nothing, a paid one
 * grants the gift pack once and routes number 99, and prices come out for a number and for 99.
 */
package com.fentavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class PayTest extends GameHarness {

	@After
	public void unpaid() {
		// The paid flag and the granted marker are static state, so they are reset here or they
		// would carry into the next test.
		QudaoUse.mOpeCenter.setPaid(false);
		Fiap.pro10used = false;
	}

	@Test
	public void unpaidRechargeGrantsNothing() {
		Fentavik.c2d_pay(10);
		idle();
		assertFalse(Fiap.pro10used);
		// The log shows the delivery callback received false for the recharge.
		assertTrue(logs("4399").contains("Pay: [false, "));
	}

	@Test
	public void paidRechargeGrantsGiftPackOnceAndNumber99ReachesSlot20() {
		QudaoUse.mOpeCenter.setPaid(true);
		Fentavik.c2d_pay(10);
		idle();
		assertTrue(Fiap.pro10used);
		assertTrue(dialogMessages().contains("购买成功！"));

		Fentavik.c2d_pay(10);
		idle();
		// The second purchase of the same pack is refused with the already-owned message instead
		// of granting it again.
		assertEquals("您已获得此商品！", lastDialogMessage());

		Fentavik.c2d_pay(99);
		idle();
		assertTrue(logs("4399").contains("amount=1, item=解锁男生版模式"));
	}

	@Test
	public void pricesByNumberAnd99() {
		assertEquals("￥18元", Fentavik.c2d_get_price(3));
		assertEquals("18", Fentavik.c2d_localprice(3));
		assertEquals("￥1元", Fentavik.c2d_get_price(99));
		assertEquals("1", Fentavik.c2d_localprice(99));
	}
}
