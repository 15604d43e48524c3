package app.tasks.common.client;

public class Client {
}
