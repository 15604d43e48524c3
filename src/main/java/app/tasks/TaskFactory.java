/*
 * Package-private interface whose one method yields a Task; each implementation decides how that
 * Task is built.
 */
package app.tasks;

interface TaskFactory {

	public Task createTask();

}
