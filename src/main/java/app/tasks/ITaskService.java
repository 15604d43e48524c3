/*
 * Declares an Android Binder interface for a task service that reports an id, activity and status,
 * checks access keys and returns Intents, with every call able to throw RemoteException across
 * processes.
 */
package app.tasks;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface ITaskService extends IInterface
{
	public String getId() throws RemoteException;
	public boolean checkAccess(String _accessKey) throws RemoteException;
	public int getStatus(String _url) throws RemoteException;
	public boolean isActive() throws RemoteException;
	public Intent getIntent() throws RemoteException;
	/**
	 * Takes the same task key argument as createIntent below.
	 */
	public boolean hasTask(String _taskKey) throws RemoteException;
	public Intent createIntent(String _taskKey) throws RemoteException;
	public Intent getTaskIntent(String _id) throws RemoteException;
	public Intent getBillingIntent(String _braintreeToken) throws RemoteException;
}
