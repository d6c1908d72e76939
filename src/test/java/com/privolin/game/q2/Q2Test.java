/*
 * Robolectric tests that build Q2 through its lifecycle and check what its startup set up, what
 * the two exit paths do and how the Android ID is read.
 */
package com.privolin.game.q2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.provider.Settings;

import com.privolin.game.nativelib.ShadowQSDKObserver;
import com.privolin.game.q2.wxapi.WXSharedAPI;
import com.privolin.game.utils.Q2Utils;
import com.privolin.game.utils.sdk.QJavaSDK;
import com.u9gcsdk.bean.InitParamsBean;
import com.u9gcsdk.enter.U9GCSDK;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Q2Test {
	private Q2 q2;

	@Before
	public void startQ2() {
		// told is a static list that every test writes to, so it is emptied before each activity
		// is built.
		ShadowQSDKObserver.told.clear();
		q2 = Robolectric.buildActivity(Q2.class).setup().get();
	}

	@Test
	public void start() {
		assertSame(q2, Q2.instance);
		// The channel SDK stub keeps the init params and test flag exactly as it was given them,
		// so these asserts show what startup passed in.
		InitParamsBean init = U9GCSDK.getInstance().initParams;
		assertEquals("1037", init.appId);
		assertEquals("YOUR_YLT_APP_SECRET", init.appSecret);
		assertEquals("YOUR_YLT_CHANNEL", init.dwChannelId);
		assertTrue(U9GCSDK.getInstance().openTest);
		// The WeChat API stub keeps the id given to registerApp, so this checks the API was
		// registered with WXSharedAPI.APP_ID.
		assertEquals(WXSharedAPI.APP_ID, WXSharedAPI.getAPI().appId);
	}

	@Test
	public void exit() {
		// Q2Utils.exitGame finishes the activity, while QJavaSDK.exitGame separately reports code
		// 0 to the native side through onExitGame.
		Q2Utils.exitGame();
		assertTrue(q2.isFinishing());
		QJavaSDK.exitGame();
		assertEquals(List.of("onExitGame 0"), ShadowQSDKObserver.told);
	}

	@Test
	public void androidId() {
		// Robolectric's settings store lets the test choose ANDROID_ID, and the assert shows
		// getAndroidID returns that stored value.
		Settings.Secure.putString(q2.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		assertEquals("a1b2c3d4", Q2Utils.getAndroidID());
	}
}
