/*
 * An Android activity on the cocos2d-x base that hosts the game. After the base onCreate it
 * publishes itself as the static instance, then starts the utilities, the channel SDK and the
 * WeChat API in that order. Activity results go to the base class first, then to the channel SDK
 * singleton.
 */
package com.privolin.game.q2;

import android.content.Intent;
import android.os.Bundle;

import com.privolin.game.q2.wxapi.WXSharedAPI;
import com.privolin.game.utils.Q2Utils;
import com.privolin.game.utils.sdk.QJavaSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. onCreate sets instance and starts the Java parts before the game calls them.
 */
public class Q2 extends Cocos2dxActivity {
	public static Q2 instance = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		Q2Utils.init(this);
		QJavaSDK.defaultQJavaSDK().initialized(this);
		WXSharedAPI.createAPI(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		QJavaSDK.defaultQJavaSDK().onActivityResult(requestCode, resultCode, data);
	}

	public void destroy() {
		finish();
	}
}
