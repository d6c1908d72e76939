/*
 * Sends text, images and web links to the WeChat timeline through one static IWXAPI handle that
 * createAPI builds and registers. createAPI must run before the query, registration and send
 * methods, since _api starts null and they call methods on it. Each send method first asks WeChat
 * to open. If that fails, it reports -1 through QShareSDK.callback and stops. Otherwise it builds
 * a WXMediaMessage around a content object, wraps it in a SendMessageToWX.Req with a timestamped
 * transaction, and sends it.
 */
package com.privolin.game.q2.wxapi;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.privolin.game.q2.Q2;
import com.privolin.game.utils.shareSDK.QShareSDK;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class WXSharedAPI {

	/**
	 * Passed both to WXAPIFactory.createWXAPI and to registerApp, so the handle and its
	 * registration use the same id.
	 */
	public static final String APP_ID = "YOUR_WX_APP_ID";

	private static IWXAPI _api = null;
	private static final String TAG = "WXSharedAPI";
	private static final int THUMB_SIZE = 50;
	/**
	 * The lowest value of getWXAppSupportAPI() for which isWXSupportFriShared returns true.
	 */
	private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
//********************************************************************	
//公共接口
//********************************************************************
	

	public static void createAPI(Context  context){
		_api = WXAPIFactory.createWXAPI(context, APP_ID);
		// Registers right after creation; unregApp undoes this and regApp can redo it on the same
		// handle.
		regApp();
	}
	
	public static IWXAPI getAPI(){
		return _api;
	}
	
	public static boolean isWXInstalledAndSupported(){
		// True only when the app is installed and it also reports support for the open API.
		return _api.isWXAppInstalled()&&_api.isWXAppSupportAPI();
	}

	public static boolean openWX(){
		return _api.openWXApp();
	}
	
	public static boolean isWXSupportFriShared(){
		// An installed API level equal to TIMELINE_SUPPORTED_VERSION already counts as supported.
		return (_api.getWXAppSupportAPI()  >= WXSharedAPI.TIMELINE_SUPPORTED_VERSION);
	}



	public static void unregApp(){
		_api.unregisterApp();
	}

	

	public static void regApp(){
		_api.registerApp(APP_ID);
	}
	
//********************************************************************	
//文本
//********************************************************************		
	
	public static void sendText(String text){
		
		// A false return from openWX is reported as error -1, and no request is built or sent.
		if(!openWX()){
			QShareSDK.callback(-1, "error while open wx");
			return;
		}
		WXTextObject textObj = new WXTextObject();
		textObj.text = text;
		
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = textObj;
		// The text doubles as the message description.
		msg.description = text;
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("text");
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		
		_api.sendReq(req);
	}

	

	

//********************************************************************	
//图片
//********************************************************************		
	public static void sendImage(String imgFileUrl){
		if(!openWX()){
			QShareSDK.callback(-1, "error while open wx");
			return;
		}
		
		File file = new File(imgFileUrl);
		// A missing file is reported with its path in the message and is never decoded.
		if(!file.exists()){
			QShareSDK.callback(-1, "sendImage:\t"+imgFileUrl+"\tnot exist");
			return;
		}
		Bitmap bmp = BitmapFactory.decodeFile(imgFileUrl);
		WXImageObject imgObj = new WXImageObject(bmp);
		
		WXMediaMessage msg = new WXMediaMessage();
		msg.mediaObject = imgObj;
		
		// Scaling to 50x50 has to come before recycle(), since it reads the source bitmap; the
		// full image is already wrapped in WXImageObject.
		Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
		bmp.recycle();		
		msg.thumbData = QShareSDK.bmpToByteArray(thumbBmp, true);
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("img");
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		
		getAPI().sendReq(req);
	}


//********************************************************************	
//网页
//********************************************************************		
	public static void sendLink(String url,String iconFileUrl,String title,String discription){
		if(!openWX()){
			QShareSDK.callback(-1, "error while open wx");
			return;
		}
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl=url;
		WXMediaMessage msg = new WXMediaMessage(webpage);
		msg.title = title;
		msg.description = discription;
		Bitmap bmp;
		try{
			// Paths starting with "assets/" are read from the packaged assets with that prefix
			// removed, e.g. "assets/a/assets/b.png" opens "a/assets/b.png". Other paths are read
			// from the filesystem.
			if(iconFileUrl.startsWith("assets/")){
				AssetManager am =Q2.instance.getResources().getAssets();
				InputStream is = am.open(iconFileUrl.substring("assets/".length()));
				bmp = BitmapFactory.decodeStream(is);
				is.close();
			}else{
				File _file = new File(iconFileUrl);  
				InputStream is=new FileInputStream(_file);
				bmp = BitmapFactory.decodeStream(is);
				is.close();
			}
		}
		catch(IOException e){
			// A missing filesystem path throws FileNotFoundException, which is an IOException, so
			// it is reported here too and nothing is sent.
			Log.i("cocos2d",e.getMessage());
			QShareSDK.callback(-1, "error open asset file");
			return;
		}
		// The whole decoded icon becomes the thumbnail, without the 50x50 scaling that sendImage
		// applies.
		msg.thumbData = QShareSDK.bmpToByteArray(bmp, true);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = buildTransaction("webpage");
		req.message = msg;
		req.scene = SendMessageToWX.Req.WXSceneTimeline;
		getAPI().sendReq(req);
	}
	

	
	private static String buildTransaction(final String type) {
		// Appends the current millisecond count to the type, e.g. "img" at 1234 ms gives
		// "img1234"; a null type yields the count alone.
		return (type==null)?String.valueOf(System.currentTimeMillis()):type+System.currentTimeMillis();
	}
}
