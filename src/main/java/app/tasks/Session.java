package app.tasks;

class Session {
}
