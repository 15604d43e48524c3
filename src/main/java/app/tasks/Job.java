package app.tasks;

interface Job {
}
