package com.privolin.game.utils.sdk;

/**
 * Tells the game's native code what the channel SDK did. The native methods are implemented by the
 * game's native library; callers post them to the GL thread.
 */
public class QSDKObserver {
	private static QSDKObserver sharedQSDKObserver = null;

	public static QSDKObserver sharedQSDKObserver() {
		if (sharedQSDKObserver == null) {
			sharedQSDKObserver = new QSDKObserver();
		}
		return sharedQSDKObserver;
	}

	public native void onLoginNotify(int code, String msg);

	public native void onLogoutNotify(int code);

	public native void onBindUserNotify(int code);

	public native void onExitGame(int code);
}
