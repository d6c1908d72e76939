/*
 * Implements the platform interface on top of U9GCSDK. login registers user-center and game-quit
 * listeners, then posts the SDK login to the UI thread. A successful login stores the uid and
 * access token, and a logout from the user center clears them. Login, logout, user center, binding
 * and payment run on the Android UI thread. Observer notifications are posted back with
 * runOnGLThread, so QJavaSDK.getContext() must be a Cocos2dxActivity. getOpenId returns an empty
 * string, and getUid and getTime return 0 whatever the login state.
 */
package com.privolin.game.utils.sdk;

import android.app.Activity;
import android.util.Log;

import com.u9gcsdk.bean.PayParamsBean;
import com.u9gcsdk.bean.RoleInfoBean;
import com.u9gcsdk.enter.U9GCSDK;
import com.u9gcsdk.listener.U9GCAllListener;
import com.youlongteng.channelstatistics.ChannelStatistics;

import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class QYLTSDK implements QJavaSDK.JavaSDKInterface{
	/**
	 * Holds the uid from a successful login; the user-center logout callback resets it to empty.
	 */
	private String  userName="";
	private String  accessToken="";
	 
	public void login() {
		U9GCSDK.getInstance().U9GCSetUserCenterCallback(new U9GCAllListener.U9GCUserCenterListener() {
			@Override
			public void onLogout() {
				// Clearing both fields makes getAccessToken return "" once the user logs out from
				// the SDK's user center.
				userName = "";
				accessToken = "";
				 Cocos2dxActivity  _activity = (Cocos2dxActivity)(QJavaSDK.getContext());
				 // The observer is notified with 1 on the GL thread, not on the thread that
				 // delivered the SDK callback.
				 _activity.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						QSDKObserver.sharedQSDKObserver().onLogoutNotify(1);
					}
				 });
				 
			}
			
			@Override
			public void onBindUser() {
				 Cocos2dxActivity  _activity = (Cocos2dxActivity)(QJavaSDK.getContext());
				 _activity.runOnGLThread(new Runnable(){
					@Override
					public void run() {
						QSDKObserver.sharedQSDKObserver().onBindUserNotify(1);
					}
				 });
			}
			
			@Override
			public void onBindPhone() {
				
			}
		});
		//游戏退出回调接口
		U9GCSDK.getInstance().U9GCGameQuit(QJavaSDK.getContext(), new U9GCAllListener.U9GCGameQuitListener() {
			
			@Override
			public void onSuccess(int requestCode) {
		        if (requestCode == 0) {
		        	Cocos2dxActivity _activity = (Cocos2dxActivity)(QJavaSDK.getContext());
		        	 _activity.runOnGLThread(new Runnable(){
		 				@Override
		 				public void run() {
		 					
		 				}
		        	 });
		        } 
				
			}
			
			@Override
			public void onCancel() {
				
			}
		});
		// Both listeners above are registered on the calling thread before the login request is
		// posted to the UI thread.
		Activity _activity = (Activity)QJavaSDK.getContext();
		_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				U9GCSDK.getInstance().U9GCSDKLogin(new U9GCAllListener.U9GCOnLoginListener() {
					
					@Override
					public void onSuccess(String accessToken, String uid) {
						
						userName = uid;
						// QYLTSDK.this is required here because the callback parameter shadows the
						// field of the same name.
						QYLTSDK.this.accessToken = accessToken;
						Cocos2dxActivity  _activity = (Cocos2dxActivity)(QJavaSDK.getContext());
						 _activity.runOnGLThread(new Runnable(){
							@Override
							public void run() {
								// Only success notifies the observer; onFailure leaves the fields
								// and the observer untouched.
								QSDKObserver.sharedQSDKObserver().onLoginNotify(1,"");
							}
						 });
						
					}
					
					@Override
					public void onFailure(String message) {
						
						
					}
				});
			}
		});
	}

	public void logout() {
		Activity _activity = (Activity)QJavaSDK.getContext();
		_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				U9GCSDK.getInstance().U9GCSDKLogout();
			}
		});
	} 
	
	public void usercenter(){
		Activity _activity = (Activity)QJavaSDK.getContext();
		_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				U9GCSDK.getInstance().U9GCSDKUserCenter();
			}
		});
	}

	public String getOpenId() {
		return "";
	}

	public String getAccessToken() {
		return accessToken;
	}
	
	public long getUid() {
		return 0L;
	}

	
	public String getUdid(){
		// Gets the device UUID from ChannelStatistics and returns it in UUID's standard hyphenated
		// text form.
		ChannelStatistics.DeviceUuidFactory _factory = new ChannelStatistics.DeviceUuidFactory( QJavaSDK.getContext() );
		UUID _uuid = _factory.getDeviceUuid();
		return _uuid.toString();
	}
	
	public long getTime() {
		return 0L;
	}

	/**
	 * Parameters read inside the UI-thread Runnable are declared final so the anonymous class can
	 * capture them.
	 */
	public void pay(int uid,String orderId,final String productId,final String productName,final float cash,final String desc) {
		
		Activity _activity = (Activity)QJavaSDK.getContext();
		 // Six fixed product names are sent with 元宝 replaced by 星尘, e.g. "300元宝" becomes "300星尘".
		 // Any other name passes through unchanged. The name is kept per call in _name, since the
		 // UI thread reads it later.
		 String name = "";
		 if(productName.equals("100元宝")) 
			    name = "100星尘";
			 else if(productName.equals("300元宝")) 
				 name = "300星尘";
			 else if(productName.equals("620元宝")) 
				 name = "620星尘";
			 else if(productName.equals("1368元宝")) 
				 name = "1368星尘";
			 else if(productName.equals("3588元宝")) 
				 name = "3588星尘";
			 else if(productName.equals("7588元宝")) 
				 name = "7588星尘";
			 else 
				 name = productName;
		 final String _name = name;
		_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
		            // The float price becomes both amount and real quantity as String.valueOf
		            // text, e.g. 6.0f gives "6.0"; the server id is fixed at "0" and the currency
		            // at "rmb".
		            PayParamsBean payParams = new PayParamsBean();
		            /*实付货币*/
		            payParams.setAmount(String.valueOf(cash));
		            /*合作商渠道实付费用*/
		            payParams.setRealQuantity(String.valueOf(cash));
		            /*应用自定义商品*/
		            payParams.setProductId(productId);
		            payParams.setProductName(_name);
		            // Logs the original product name, not the mapped name sent in the request.
		            Log.i("商品名称",productName);
		            /*应用自定义区服*/
		            payParams.setServerId("0");
		            payParams.setCurrency("rmb");
		            payParams.setExtra(desc);
		            Log.d("cocos2d","start pay");
		            U9GCSDK.getInstance().U9GCSDKPay(payParams,new U9GCAllListener.U9GCPayListener() {
						@Override
						public void onSuccess() {
							
						}
						@Override
						public void onFailure() {
							
						}
					}); 
			}
		});
	}

	/**
	 * Unlike the other SDK calls here, this runs on the calling thread; QJavaSDK.createRole always
	 * passes serverId "0".
	 */
	public void createRole(String serverId, String roleId, String roleName) {
		RoleInfoBean roleInfo = new RoleInfoBean();
		roleInfo.setServerId(serverId);
		roleInfo.setRoleId(roleId);
		roleInfo.setRoleName(roleName);
		U9GCSDK.getInstance().U9GCCreateRole(roleInfo);
	}

	public void binduser() {
		Activity _activity = (Activity)QJavaSDK.getContext();
		_activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				// binduser maps to U9GCSDKBindPhone, run on the UI thread.
				U9GCSDK.getInstance().U9GCSDKBindPhone();
			}
		});
	}

	public String getCurrency() {
		 // Reports "CNY", although pay sends currency "rmb" to the SDK.
		 return QJavaSDK.CNY;
	}
}
