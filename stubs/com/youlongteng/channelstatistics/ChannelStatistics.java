package com.youlongteng.channelstatistics;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Replacement for the channel statistics library (not served): DeviceUuidFactory gives a UUID that
 * stays the same on one device, made from ANDROID_ID, or a random one kept in SharedPreferences
 * where the device has none.
 */
public class ChannelStatistics {

	public static class DeviceUuidFactory {
		private static final String PREFS = "device_id.xml", KEY = "device_id";
		private final Context context;

		public DeviceUuidFactory(Context context) {
			this.context = context;
		}

		public UUID getDeviceUuid() {
			String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			if (androidId != null) {
				return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
			}
			SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
			String id = prefs.getString(KEY, null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				prefs.edit().putString(KEY, id).apply();
			}
			return UUID.fromString(id);
		}
	}
}
