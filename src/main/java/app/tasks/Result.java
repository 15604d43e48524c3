package app.tasks;

interface Result {
    void dispose();
}
