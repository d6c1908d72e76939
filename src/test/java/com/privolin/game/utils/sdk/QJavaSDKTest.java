/*
 * Robolectric tests of QJavaSDK driving the U9GC stub. Each test starts Q2 and calls login. The
 * test then plays the SDK's side by invoking the listeners the stub kept, and checks the notices
 * sent to native code in ShadowQSDKObserver.told and the beans handed to the stub.
 */
package com.privolin.game.utils.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.privolin.game.nativelib.ShadowQSDKObserver;
import com.privolin.game.q2.Q2;
import com.u9gcsdk.bean.PayParamsBean;
import com.u9gcsdk.enter.U9GCSDK;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QJavaSDKTest {
	private final U9GCSDK sdk = U9GCSDK.getInstance();
	private Q2 q2;

	@Before
	public void startQ2AndLogin() {
		ShadowQSDKObserver.told.clear();
		q2 = Robolectric.buildActivity(Q2.class).setup().get();
		QJavaSDK.login(12);
	}

	@Test
	public void login() {
		// Starting the activity and logging in picks QYLTSDK as the implementation behind
		// QJavaSDK.
		assertTrue(QJavaSDK.pJavaSDKInterface instanceof QYLTSDK);
		assertEquals("login", sdk.screen);
		// A successful login keeps the token and notifies code 1; the trailing space shows the
		// message passed along is empty.
		sdk.loginListener.onSuccess("token-1", "77");
		assertEquals("token-1", QJavaSDK.getAccessToken());
		assertEquals(List.of("onLoginNotify 1 "), ShadowQSDKObserver.told);
	}

	@Test
	public void logout() {
		sdk.loginListener.onSuccess("token-1", "77");
		// The stub answers logout through the kept user-center listener, which clears the token
		// and notifies code 1.
		QJavaSDK.logout();
		assertEquals("", QJavaSDK.getAccessToken());
		assertEquals(List.of("onLoginNotify 1 ", "onLogoutNotify 1"), ShadowQSDKObserver.told);
	}

	@Test
	public void bindAndUserCenter() {
		QJavaSDK.binduser(12);
		assertEquals("bindPhone", sdk.screen);
		sdk.userCenterListener.onBindUser();
		assertEquals(List.of("onBindUserNotify 1"), ShadowQSDKObserver.told);
		QJavaSDK.usercenter();
		assertEquals("userCenter", sdk.screen);
	}

	@Test
	public void pay() throws InterruptedException {
		// The game pays from its GL thread: both orders are posted to the UI thread before either runs.
		shadowOf(Looper.getMainLooper()).idle();
		Thread gl = new Thread(() -> {
			QJavaSDK.pay(1, "o1", "p300", "300元宝", 30f, "order 1");
			QJavaSDK.pay(1, "o2", "pvip", "VIP", 6f, "order 2");
		});
		gl.start();
		gl.join();
		// Runs only the first posted order. The float 30f arrives as "30.0" in both amount and
		// quantity, the product name "300元宝" is sent as "300星尘", and the server id is fixed at
		// "0".
		shadowOf(Looper.getMainLooper()).runOneTask();
		PayParamsBean pay = sdk.lastPay;
		assertEquals("300星尘", pay.productName);
		assertEquals("30.0", pay.amount);
		assertEquals("30.0", pay.realQuantity);
		assertEquals("p300", pay.productId);
		assertEquals("0", pay.serverId);
		assertEquals("rmb", pay.currency);
		assertEquals("order 1", pay.extra);
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("VIP", sdk.lastPay.productName);
	}

	@Test
	public void createRole() {
		QJavaSDK.createRole(42, "name");
		// The role id is sent as the decimal string of the int, and the server id is "0" as in
		// pay.
		assertEquals("0", sdk.lastRole.serverId);
		assertEquals("42", sdk.lastRole.roleId);
		assertEquals("name", sdk.lastRole.roleName);
	}

	@Test
	public void account() {
		// Without ANDROID_ID the udid stays the same across calls; once ANDROID_ID is set it
		// changes to another value that is also stable.
		String kept = QJavaSDK.getUdid();
		assertEquals(kept, QJavaSDK.getUdid());
		Settings.Secure.putString(q2.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4");
		String derived = QJavaSDK.getUdid();
		assertNotEquals(kept, derived);
		assertEquals(derived, QJavaSDK.getUdid());
		// getCurrency returns "CNY", while the pay order above carries "rmb".
		assertEquals("CNY", QJavaSDK.getCurrency());
	}
}
