/*
 * Creates billing tasks for a TaskHost, each with its own new BillingHelper.
 */
package app.tasks;

import app.tasks.billing.BillingTask;

class BillingTaskFactory implements TaskFactory {

	final TaskHost host;

	BillingTaskFactory(TaskHost host) {
		this.host = host;
	}

	@Override
	public Task createTask() {
		// Passes the host's application context to the helper, not the host's context itself.
		BillingHelper helper = new BillingHelper(this, host.context.getApplicationContext());
		return new BillingTask(helper);
	}

}
