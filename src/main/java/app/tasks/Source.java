package app.tasks;

import java.util.Map;

import android.content.Context;

abstract class Source {
    Context context;

    abstract Environment environment();

    interface Environment {
        int status();

        Map metadata();
    }
}
