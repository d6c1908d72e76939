package org.cocos2dx.lib;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the cocos2d-x engine's helper (the engine is not here): getProperty reads the game's
 * settings from the packaged asset game.properties.
 */
public class Cocos2dxHelper {
	private static final Properties sProperties = new Properties();

	public static void init(Activity activity) {
		try (InputStream is = activity.getAssets().open("game.properties")) {
			sProperties.load(is);
		} catch (IOException e) {
			Log.e("Cocos2dxHelper", "no game.properties", e);
		}
	}

	public static String getProperty(String key) {
		return sProperties.getProperty(key);
	}
}
