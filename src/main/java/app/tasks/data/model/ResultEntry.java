package app.tasks.data.model;

public class ResultEntry {
}
