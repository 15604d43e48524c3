package app.tasks;

class Store {
}
