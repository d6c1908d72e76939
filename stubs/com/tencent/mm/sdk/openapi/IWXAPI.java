package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

/**
 * Stand-in for WeChat's SDK (no registry serves it). WeChat counts as installed when the package
 * manager has com.tencent.mm, and its supported API level is that package's versionCode. sendReq
 * hands the request to WeChat, which here means keeping it in lastReq; appId is the registered id.
 */
public class IWXAPI {
	private static final String WX_PACKAGE = "com.tencent.mm";
	private final Context context;
	public String appId;
	public SendMessageToWX.Req lastReq;

	IWXAPI(Context context) {
		this.context = context;
	}

	public int getWXAppSupportAPI() {
		try {
			return context.getPackageManager().getPackageInfo(WX_PACKAGE, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return 0;
		}
	}

	public boolean isWXAppInstalled() {
		try {
			context.getPackageManager().getPackageInfo(WX_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public boolean isWXAppSupportAPI() {
		return isWXAppInstalled();
	}

	public boolean openWXApp() {
		if (!isWXAppInstalled()) {
			return false;
		}
		context.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(WX_PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return true;
	}

	public boolean registerApp(String appId) {
		this.appId = appId;
		return true;
	}

	public void unregisterApp() {
		appId = null;
	}

	public boolean sendReq(SendMessageToWX.Req req) {
		lastReq = req;
		return true;
	}
}
