package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for WeChat's SDK (no registry serves it): the request that sends a message to a scene.
 */
public class SendMessageToWX {

	public static class Req {
		public static final int WXSceneTimeline = 1;
		public String transaction;
		public WXMediaMessage message;
		public int scene;
	}
}
