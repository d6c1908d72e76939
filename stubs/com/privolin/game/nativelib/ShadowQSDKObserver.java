package com.privolin.game.nativelib;

import com.privolin.game.utils.sdk.QSDKObserver;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native library (the C++ game is not here): a Robolectric shadow of
 * QSDKObserver's native methods that keeps, in order, what the game was told.
 */
@Implements(QSDKObserver.class)
public class ShadowQSDKObserver {
	public static final List<String> told = new ArrayList<>();

	@Implementation
	protected void onLoginNotify(int code, String msg) {
		told.add("onLoginNotify " + code + " " + msg);
	}

	@Implementation
	protected void onLogoutNotify(int code) {
		told.add("onLogoutNotify " + code);
	}

	@Implementation
	protected void onBindUserNotify(int code) {
		told.add("onBindUserNotify " + code);
	}

	@Implementation
	protected void onExitGame(int code) {
		told.add("onExitGame " + code);
	}
}
