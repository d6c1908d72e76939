/*
 * Three static tracking entry points with empty bodies, so each call ignores its arguments and
 * returns at once.
 */
package com.privolin.game.utils.sdk;

public class Statistics {

	
	public static void adjustTrackEvent(String event,String uid){

	}
	
	public static void flurryTrackEvent(String eventID,String uid,String userName,String tutorialComplete,String guildID,String guildLevel,String playerLevel,String thLevel,String productID){
		
	}
	
	
	public static void trackPayment(String name,float price,String currency,int num,String uid){
		
	}
}
