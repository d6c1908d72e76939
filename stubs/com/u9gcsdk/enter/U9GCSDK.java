package com.u9gcsdk.enter;

import android.app.Activity;
import android.content.Context;

import com.u9gcsdk.bean.InitParamsBean;
import com.u9gcsdk.bean.PayParamsBean;
import com.u9gcsdk.bean.RoleInfoBean;
import com.u9gcsdk.listener.U9GCAllListener;

/**
 * Stand-in for the U9GC channel SDK (a sign-in and billing service, not served). It keeps what it
 * is given; its screens are not here, so a login is answered through the kept loginListener, as a
 * user signing in would, and screen names the screen last asked for. A pay always answers unpaid.
 */
public class U9GCSDK {
	private static U9GCSDK instance = null;
	public InitParamsBean initParams;
	public boolean openTest;
	public U9GCAllListener.U9GCUserCenterListener userCenterListener;
	public U9GCAllListener.U9GCGameQuitListener quitListener;
	public U9GCAllListener.U9GCOnLoginListener loginListener;
	public PayParamsBean lastPay;
	public RoleInfoBean lastRole;
	public String screen;

	public static U9GCSDK getInstance() {
		if (instance == null) {
			instance = new U9GCSDK();
		}
		return instance;
	}

	public void U9GCSDKInit(Activity activity, InitParamsBean initParams) {
		this.initParams = initParams;
	}

	public void setGameCenterIsOpenTest(boolean openTest) {
		this.openTest = openTest;
	}

	public void U9GCSetUserCenterCallback(U9GCAllListener.U9GCUserCenterListener listener) {
		userCenterListener = listener;
	}

	public void U9GCGameQuit(Context context, U9GCAllListener.U9GCGameQuitListener listener) {
		quitListener = listener;
	}

	public void U9GCSDKLogin(U9GCAllListener.U9GCOnLoginListener listener) {
		loginListener = listener;
		screen = "login";
	}

	public void U9GCSDKLogout() {
		if (userCenterListener != null) {
			userCenterListener.onLogout();
		}
	}

	public void U9GCSDKUserCenter() {
		screen = "userCenter";
	}

	public void U9GCSDKBindPhone() {
		screen = "bindPhone";
	}

	public void U9GCSDKPay(PayParamsBean payParams, U9GCAllListener.U9GCPayListener listener) {
		lastPay = payParams;
		listener.onFailure();
	}

	public void U9GCCreateRole(RoleInfoBean roleInfo) {
		lastRole = roleInfo;
	}
}
