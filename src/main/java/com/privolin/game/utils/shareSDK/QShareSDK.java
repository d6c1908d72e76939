package com.privolin.game.utils.shareSDK;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Share helpers. callback tells the game's native code the result of a share.
 */
public class QShareSDK {

	public static native void callback(int code, String msg);

	public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
		if (needRecycle) {
			bmp.recycle();
		}
		return output.toByteArray();
	}
}
