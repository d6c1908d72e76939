package com.u9gcsdk.listener;

/**
 * Stand-in for the U9GC channel SDK (a sign-in and billing service, not served): its listeners.
 */
public interface U9GCAllListener {

	interface U9GCUserCenterListener {
		void onLogout();

		void onBindUser();

		void onBindPhone();
	}

	interface U9GCGameQuitListener {
		void onSuccess(int requestCode);

		void onCancel();
	}

	interface U9GCOnLoginListener {
		void onSuccess(String accessToken, String uid);

		void onFailure(String message);
	}

	interface U9GCPayListener {
		void onSuccess();

		void onFailure();
	}
}
