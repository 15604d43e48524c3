package com.zenvatra.backgroundvideorecorder;

/**
 * Throws NullPointerException if the task's activity or its adapter is null.
 */
class AdapterRefreshTask implements Runnable {
	final DownloadBitmapTask task;

	AdapterRefreshTask(DownloadBitmapTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// Refresh the list adapter held by the task's activity
		task.activity.promoAppsAdapter.notifyDataSetChanged();
	}
}
