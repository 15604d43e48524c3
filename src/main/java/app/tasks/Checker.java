package app.tasks;

public interface Checker {
}
