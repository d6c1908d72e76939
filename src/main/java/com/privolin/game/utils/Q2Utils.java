/*
 * Keeps the context given to init, which must run before getAndroidID reads the ANDROID_ID setting
 * through it, and forwards exitGame to Q2.instance.destroy().
 */
package com.privolin.game.utils;

import android.content.Context;
import android.provider.Settings;

import com.privolin.game.q2.Q2;

public class Q2Utils {
	private static Context pContext = null;
	
	public static void init(Context context){
		pContext = context;
	}
	
	public static String getAndroidID(){
		return  Settings.Secure.getString(pContext.getContentResolver(),Settings.Secure.ANDROID_ID);
	}
	
	public static void exitGame(){
		Q2.instance.destroy();
	}
	
}
