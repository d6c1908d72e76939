package com.privolin.game.nativelib;

import com.privolin.game.utils.shareSDK.QShareSDK;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library (the C++ game is not here): a Robolectric shadow of
 * QShareSDK.callback that adds what the game was told to ShadowQSDKObserver.told.
 */
@Implements(QShareSDK.class)
public class ShadowQShareSDK {

	@Implementation
	protected static void callback(int code, String msg) {
		ShadowQSDKObserver.told.add("callback " + code + " " + msg);
	}
}
