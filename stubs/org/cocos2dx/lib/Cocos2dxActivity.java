package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the cocos2d-x engine's activity (the engine is not here). There is no GL thread, so
 * runOnGLThread runs the work at once on the calling thread.
 */
public class Cocos2dxActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
	}

	public void runOnGLThread(Runnable runnable) {
		runnable.run();
	}
}
