/*
 * Holds one shared TaskWorker, built when the JVM first initializes this holder class.
 */
package app.tasks;

final class TaskHolder {
    static final TaskWorker INSTANCE = new TaskWorker();
}
