/*
 * Robolectric tests of WXSharedAPI against the WeChat SDK stubs. Installing a package through the
 * package manager shadow stands in for having WeChat, and the stub IWXAPI keeps the last request
 * instead of sending it. Failures are seen as native callback strings in ShadowQSDKObserver.told.
 * Each test builds a fresh Q2, whose onCreate creates the API, then installs a WeChat able to
 * share to the timeline.
 */
package com.privolin.game.q2.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.privolin.game.nativelib.ShadowQSDKObserver;
import com.privolin.game.q2.Q2;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WXSharedAPITest {
	/**
	 * Used as the fake WeChat's versionCode, which the stub reports as its supported API level;
	 * availability shows that one less is refused for timeline sharing.
	 */
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
	private Q2 q2;

	@Before
	public void startQ2WithWX() {
		ShadowQSDKObserver.told.clear();
		q2 = Robolectric.buildActivity(Q2.class).setup().get();
		// The stub looks the package up on every call, so installing after the activity is built
		// still counts.
		installWX(TIMELINE_SUPPORTED_VERSION);
	}

	private void installWX(int versionCode) {
		PackageInfo wx = new PackageInfo();
		wx.packageName = "com.tencent.mm";
		wx.versionCode = versionCode;
		// availability installs a second time under the same package name and expects the lower
		// version to be seen, so a new install replaces the old one.
		shadowOf(q2.getPackageManager()).installPackage(wx);
	}

	/**
	 * Writes a solid red PNG of the given size into the cache directory, named after its size, and
	 * returns its path so the share methods read a real file.
	 */
	private String writePng(int width, int height) throws IOException {
		Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bmp.eraseColor(Color.RED);
		File file = new File(q2.getCacheDir(), width + "x" + height + ".png");
		try (FileOutputStream out = new FileOutputStream(file)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file.getPath();
	}

	private static Bitmap decode(byte[] png) {
		return BitmapFactory.decodeByteArray(png, 0, png.length);
	}

	/**
	 * The request the stub IWXAPI last received; the tests expect null when nothing was sent.
	 */
	private static SendMessageToWX.Req sent() {
		return WXSharedAPI.getAPI().lastReq;
	}

	@Test
	public void availability() {
		assertTrue(WXSharedAPI.isWXInstalledAndSupported());
		assertTrue(WXSharedAPI.isWXSupportFriShared());
		assertTrue(WXSharedAPI.openWX());
		// Robolectric records the launch intent instead of starting WeChat, so its target package
		// can be checked.
		assertEquals("com.tencent.mm", shadowOf(q2).getNextStartedActivity().getPackage());
		installWX(TIMELINE_SUPPORTED_VERSION - 1);
		assertFalse(WXSharedAPI.isWXSupportFriShared());
	}

	@Test
	public void sendText() {
		// Taken before sending, so the millisecond time that follows the "text" prefix of the
		// transaction must not be earlier.
		long before = System.currentTimeMillis();
		WXSharedAPI.sendText("hello");
		SendMessageToWX.Req req = sent();
		assertEquals("hello", ((WXTextObject) req.message.mediaObject).text);
		assertEquals("hello", req.message.description);
		// The text also becomes the message description, and it goes to the timeline scene.
		assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
		assertTrue(req.transaction.startsWith("text"));
		assertTrue(Long.parseLong(req.transaction.substring(4)) >= before);
	}

	@Test
	public void sendImage() throws IOException {
		// From a 120x80 image the full image keeps its width and colour, while the thumbnail comes
		// out 50x50, a fixed square rather than the 3:2 shape of the source.
		WXSharedAPI.sendImage(writePng(120, 80));
		WXMediaMessage msg = sent().message;
		Bitmap image = decode(((WXImageObject) msg.mediaObject).imageData);
		assertEquals(120, image.getWidth());
		assertEquals(Color.RED, image.getPixel(10, 10));
		Bitmap thumb = decode(msg.thumbData);
		assertEquals(50, thumb.getWidth());
		assertEquals(50, thumb.getHeight());
		assertEquals("img", sent().transaction.substring(0, 3));
	}

	@Test
	public void sendImageOfMissingFile() {
		// A path with no file is reported as -1 with a tab-separated message through
		// QShareSDK.callback, and no request is sent.
		WXSharedAPI.sendImage("/no/such.png");
		assertEquals(List.of("callback -1 sendImage:\t/no/such.png\tnot exist"), ShadowQSDKObserver.told);
		assertNull(sent());
	}

	@Test
	public void sendLink() throws IOException {
		// A thumbnail path starting with "assets/" is read from the packaged assets; here it
		// decodes 64 pixels wide.
		WXSharedAPI.sendLink("http://localhost/q2", "assets/icon.png", "Q2", "Play Q2");
		WXMediaMessage msg = sent().message;
		assertEquals("http://localhost/q2", ((WXWebpageObject) msg.mediaObject).webpageUrl);
		assertEquals("Q2", msg.title);
		assertEquals("Play Q2", msg.description);
		assertEquals(64, decode(msg.thumbData).getWidth());

		// A plain file path is read from disk instead, and a 30x20 image gives a thumbnail that is
		// still 30 wide.
		WXSharedAPI.sendLink("http://localhost/q2", writePng(30, 20), "Q2", "Play Q2");
		assertEquals(30, decode(sent().message.thumbData).getWidth());
		assertTrue(sent().transaction.startsWith("webpage"));
	}

	@Test
	public void sendLinkWithIconThatCannotBeOpened() {
		// Only the leading "assets/" is dropped, so this opens "assets/icon.png", which is not packaged.
		WXSharedAPI.sendLink("http://localhost/q2", "assets/assets/icon.png", "Q2", "Play Q2");
		assertEquals(List.of("callback -1 error open asset file"), ShadowQSDKObserver.told);
		assertNull(sent());
	}

	@Test
	public void sendWithoutWX() {
		// With the package gone the stub reports WeChat as not installed, so sendText reports -1
		// instead of sending.
		shadowOf(q2.getPackageManager()).removePackage("com.tencent.mm");
		assertFalse(WXSharedAPI.isWXInstalledAndSupported());
		WXSharedAPI.sendText("hello");
		assertEquals(List.of("callback -1 error while open wx"), ShadowQSDKObserver.told);
		assertNull(sent());
	}
}
