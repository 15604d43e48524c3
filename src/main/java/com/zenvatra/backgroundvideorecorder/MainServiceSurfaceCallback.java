/*
 * Relays surface lifecycle events to a MainService; only creation acts, storing the holder on the
 * service and then notifying it.
 */
package com.zenvatra.backgroundvideorecorder;

import android.view.SurfaceHolder;

class MainServiceSurfaceCallback implements SurfaceHolder.Callback {
	final MainService service;
	
	MainServiceSurfaceCallback(MainService service) {
		this.service = service;
	}
	
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Stored first, so the holder is already in place when onSurfaceCreated runs.
		service.sh = holder;
		service.onSurfaceCreated();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {}
}
