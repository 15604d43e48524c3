package com.zenvatra.backgroundvideorecorder;

/**
 * Throws NullPointerException if the updater's owner or its adapter is null.
 */
class AdapterRefreshTask implements Runnable {
	final DownloadBitmapTask adapter;

	AdapterRefreshTask(DownloadBitmapTask adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		// Refresh the list adapter held by the updater's owner
		adapter.activity.promoAppsAdapter.notifyDataSetChanged();
	}
}
