package app.tasks;

interface Provider {
    Checker getChecker();
}
