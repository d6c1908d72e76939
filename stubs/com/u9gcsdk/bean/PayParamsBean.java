package com.u9gcsdk.bean;

/**
 * Stand-in for the U9GC channel SDK (a sign-in and billing service, not served): an order to pay.
 */
public class PayParamsBean {
	public String amount, realQuantity, productId, productName, serverId, currency, extra;

	public void setAmount(String amount) { this.amount = amount; }
	public void setRealQuantity(String realQuantity) { this.realQuantity = realQuantity; }
	public void setProductId(String productId) { this.productId = productId; }
	public void setProductName(String productName) { this.productName = productName; }
	public void setServerId(String serverId) { this.serverId = serverId; }
	public void setCurrency(String currency) { this.currency = currency; }
	public void setExtra(String extra) { this.extra = extra; }
}
