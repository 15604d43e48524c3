package app.tasks;

final class TaskWorker {
}
