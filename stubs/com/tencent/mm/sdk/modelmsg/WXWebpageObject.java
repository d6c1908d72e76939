package com.tencent.mm.sdk.modelmsg;

/**
 * Stand-in for WeChat's SDK (no registry serves it): a link to share.
 */
public class WXWebpageObject implements WXMediaMessage.IMediaObject {
	public String webpageUrl;
}
