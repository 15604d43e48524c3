package app.tasks;

class TaskConfig {
    final Object options;
    final Object parameters;

    TaskConfig(Object options, Object parameters) {
        this.options = options;
        this.parameters = parameters;
    }
}
