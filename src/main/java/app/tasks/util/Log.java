package app.tasks.util;

public final class Log {
    private Log() {
    }

    public static void log(String message, Object value) {
        android.util.Log.d("app.tasks", message + value);
    }
}
