package com.zenvatra.backgroundvideorecorder;

/**
 * Throws NullPointerException if the updater's owner or its adapter is null.
 */
class AdapterRefreshTask implements Runnable {
	final ListUpdater adapter;

	AdapterRefreshTask(ListUpdater adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		// Refresh the list adapter held by the updater's owner
		adapter.owner.adapter.notifyDataSetChanged();
	}
}
