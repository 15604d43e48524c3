/*
 * Robolectric tests of the task classes: delivery gated on a zero count, a queue handing tasks to
 * a key's callbacks, setup disposing only tasks that have a result, and a context that turns
 * own-package implicit service intents explicit.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.ServiceInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    @Test
    public void taskRunnerDeliversOnlyAtCountZero() {
        Task task = new Task();
        task.items.add("own");
        // With count 1 nothing is delivered; at 0 the task's own items come first, then those
        // passed to the runner.
        task.state.count = 1;
        new TaskRunner(task, Collections.singletonList("more")).run();
        assertEquals(Collections.emptyList(), task.delivered);
        task.state.count = 0;
        new TaskRunner(task, Collections.singletonList("more")).run();
        assertEquals(Arrays.asList("own", "more"), task.delivered);
    }

    @Test
    public void taskQueueHandsOnEveryTaskButTheSourceThenTellsTheListener() {
        List<Object> events = new ArrayList<>();
        Task source = new Task();
        Task other = new Task();
        // Both callbacks append to the same list, so the expected events show everything either
        // one received, in order.
        TaskKey key = new TaskKey(null, events::add, events::add);
        new TaskQueue(key, Arrays.asList(source, other, source), source).onTaskRemoved(null);
        // The list holds source twice with other between; the expected events are other, then
        // source, then the null passed to onTaskRemoved.
        assertEquals(Arrays.asList(other, source, null), events);
    }

    @Test
    public void billingSetupTaskDisposesOnlyTheTasksWithAResult() {
        List<Task> disposed = new ArrayList<>();
        Task withResult = new Task();
        // Only this task is given a result, and that result records its own disposal, so it is the
        // only task that can appear in the list.
        withResult.result = () -> disposed.add(withResult);
        new BillingSetupTask(new TaskHost(null, Arrays.asList(new Task(), withResult), "service")).run();
        assertEquals(Collections.singletonList(withResult), disposed);
    }

    @Test
    public void serviceRedirectContextMakesOnlyAnOwnPackageServiceExplicit() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceRedirectContext context = new ServiceRedirectContext(null, app);
        addService(app, "own.ACTION", app.getPackageName(), "own.Service");
        addService(app, "other.ACTION", "com.example.other", "other.Service");

        context.startService(new Intent("own.ACTION"));
        // The own-package action resolves to its service, so the started intent carries that
        // explicit component.
        assertEquals(new ComponentName(app.getPackageName(), "own.Service"), shadowOf(app).getNextStartedService().getComponent());
        // Another package's service is not targeted: the implicit intent goes on, and Android refuses it.
        try {
            context.startService(new Intent("other.ACTION"));
            throw new AssertionError("another package's service was made explicit");
        } catch (IllegalArgumentException expected) {
            // Nothing was recorded as started for the refused intent.
            assertNull(shadowOf(app).getNextStartedService());
        }
    }

    /**
     * Registers a service and a filter for its action in the shadow package manager, so an
     * implicit intent with that action resolves to it.
     */
    private static void addService(Application app, String action, String packageName, String name) {
        ServiceInfo info = new ServiceInfo();
        info.packageName = packageName;
        info.name = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        ComponentName component = new ComponentName(packageName, name);
        shadowOf(app.getPackageManager()).addOrUpdateService(info);
        shadowOf(app.getPackageManager()).addIntentFilterForService(component, new IntentFilter(action));
    }
}
