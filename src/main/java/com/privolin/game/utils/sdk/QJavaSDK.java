/*
 * Routes the game's account, payment and role calls through one static JavaSDKInterface
 * implementation chosen by platform number. init runs only from login or binduser. Platform 12
 * installs QYLTSDK; any other number logs an error and leaves pJavaSDKInterface null. hasInit is
 * set in both cases, so later platform numbers are ignored. The other static methods forward
 * straight to the installed implementation, so login or binduser must have run first. initialized
 * is a separate step that configures and starts U9GCSDK and stores the context for getContext.
 */
package com.privolin.game.utils.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.u9gcsdk.bean.InitParamsBean;
import com.u9gcsdk.enter.U9GCSDK;

import org.cocos2dx.lib.Cocos2dxHelper;

public class QJavaSDK {	
	public static final String TAG="QJAVASDK";
	public static final String CNY = "CNY";

    /**
     * Each platform implementation provides these; the static methods below forward to whichever
     * one init installed.
     */
    public static interface JavaSDKInterface {
    	void login();    	
    	void logout();
    	void usercenter();
    	void binduser();
    	String getOpenId();
    	String getAccessToken();
    	long getUid();
    	String getUdid();
    	long getTime();
    	void pay(int uid,String orderId,String productId,String productName,float cash,String desc);
    	void createRole(String serverId,String roleId,String roleName);
    	String getCurrency();
    };

    public static JavaSDKInterface pJavaSDKInterface = null;

	public static int pPlatform = 0;
	public static Context pContext = null;
	private static QJavaSDK sharedQJavaSDK = null;
	private static boolean hasInit = false;
    
    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static QJavaSDK defaultQJavaSDK() {
		if (sharedQJavaSDK == null) {
			sharedQJavaSDK = new QJavaSDK();
		}
		return sharedQJavaSDK;
	}

	/**
	 * The context is cast to Activity for U9GCSDKInit, so it must be an Activity; app id, secret
	 * and channel are read from Cocos2dxHelper properties.
	 */
	public void initialized(Context pContext) {
		QJavaSDK.pContext = pContext;
		InitParamsBean initParamsBean = new InitParamsBean();
		initParamsBean.setAppId(Cocos2dxHelper.getProperty("YLT_PROJECT"));
		initParamsBean.setAppSecret(Cocos2dxHelper.getProperty("YLT_APP_SECRET"));
		initParamsBean.setDwChannelId(Cocos2dxHelper.getProperty("YLT_CHANNEL"));
		initParamsBean.setDwSource("0");
		initParamsBean.setJustShowWeiboLogin(true);
		initParamsBean.setIappPayAppId("YOUR_IAPP_PAY_APP_ID");
		initParamsBean.setIappPayAppKey("YOUR_IAPP_PAY_APP_KEY");
		initParamsBean.setShowAllThirdLogin(true);//是否显示第三方登录
		initParamsBean.setJustShowWeiboLogin(true);//只显示微博登录按钮
		initParamsBean.setJustShowQQLogin(false);//只显示QQ登录按钮
		U9GCSDK.getInstance().U9GCSDKInit((Activity)pContext, initParamsBean);//初始化sdk
		
        // Game center test mode is switched on only when YLT_PROJECT equals "1037".
        if(Cocos2dxHelper.getProperty("YLT_PROJECT").equals("1037") ){
        	U9GCSDK.getInstance().setGameCenterIsOpenTest(true);
        }
	}

	public static Context getContext() {
		return pContext;
	}

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
    
    private static void init(int platform){
    	// hasInit makes this a one-time choice: after the first call the platform argument is
    	// ignored, even if it differs.
    	if(!hasInit){
	    	QJavaSDK.pPlatform = platform;
	    	switch(platform){
	    		case 12:pJavaSDKInterface = new QYLTSDK();break;
	    		// An unsupported platform leaves pJavaSDKInterface null, so the forwarding call
	    		// made right after init throws NullPointerException.
	    		default:Log.e(TAG,platform+"platform was not supported");break;
	    	}
	    	hasInit = true;
    	}
    }
           
    public static void login(int platform){
       init(platform);
       pJavaSDKInterface.login();
    }    
    
    public static void logout(){
        pJavaSDKInterface.logout();
     }
    
    public static String getOpenId(){
        return pJavaSDKInterface.getOpenId();
     }    
    
    public static String getAccessToken(){
        return pJavaSDKInterface.getAccessToken();
     }
    
    public static long getUid(){
        return pJavaSDKInterface.getUid();
     }
    
    public static long getTime(){
        return pJavaSDKInterface.getTime();
     }
    
    public static String getUdid(){
        return pJavaSDKInterface.getUdid();
     }
    
    public static void pay(int uid,String orderId,String productId,String productName,float cash,String desc){
        pJavaSDKInterface.pay(uid, orderId, productId, productName, cash, desc);
     }   
    
    public static void createRole(int roleId,String roleName){
        // The server id is always "0", and the int role id becomes its decimal text, e.g. 42 gives
        // "42".
        pJavaSDKInterface.createRole("0", Integer.toString(roleId), roleName);
     } 
    
    public static void binduser(int platform){
    	init(platform);
        pJavaSDKInterface.binduser();
     }
    
    public static void usercenter(){
        pJavaSDKInterface.usercenter();
     } 
    
    public static String getCurrency(){
        return pJavaSDKInterface.getCurrency();
     } 
    
    public static void exitGame(){
		// Skips the platform implementation and notifies QSDKObserver directly, passing 0.
		QSDKObserver.sharedQSDKObserver().onExitGame(0);
    }
       
}
