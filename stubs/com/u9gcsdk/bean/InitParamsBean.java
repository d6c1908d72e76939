package com.u9gcsdk.bean;

/**
 * Stand-in for the U9GC channel SDK (a sign-in and billing service, not served): its init params.
 */
public class InitParamsBean {
	public String appId, appSecret, dwChannelId, dwSource, iappPayAppId, iappPayAppKey;
	public boolean justShowWeiboLogin, showAllThirdLogin, justShowQQLogin;

	public void setAppId(String appId) { this.appId = appId; }
	public void setAppSecret(String appSecret) { this.appSecret = appSecret; }
	public void setDwChannelId(String dwChannelId) { this.dwChannelId = dwChannelId; }
	public void setDwSource(String dwSource) { this.dwSource = dwSource; }
	public void setIappPayAppId(String iappPayAppId) { this.iappPayAppId = iappPayAppId; }
	public void setIappPayAppKey(String iappPayAppKey) { this.iappPayAppKey = iappPayAppKey; }
	public void setJustShowWeiboLogin(boolean justShowWeiboLogin) { this.justShowWeiboLogin = justShowWeiboLogin; }
	public void setShowAllThirdLogin(boolean showAllThirdLogin) { this.showAllThirdLogin = showAllThirdLogin; }
	public void setJustShowQQLogin(boolean justShowQQLogin) { this.justShowQQLogin = justShowQQLogin; }
}
