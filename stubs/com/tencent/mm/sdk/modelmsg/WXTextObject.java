package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for WeChat's SDK (no registry serves it): a text to share.
 */
public class WXTextObject implements WXMediaMessage.IMediaObject {
	public String text;
}
