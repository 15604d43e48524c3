/*
 * Checks that a billing result releases the semaphore permit only when it is not cancelled, and
 * that across both results one Wrapper holding the task reaches the work list.
 */
package app.core.tasks;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;

import app.core.tasks.billing.api.BillingResult;
import org.junit.Test;

public class BillingTaskTest {
    @Test
    public void thePermitIsReleasedUnlessTheResultWasCancelled() {
        Semaphore semaphore = new Semaphore(0);
        List<Runnable> work = new ArrayList<>();
        BillingTask task = new BillingTask(new TaskInput(work::add), semaphore, Runnable::run, null, null);
        task.onResult(new BillingResult(false));
        // The semaphore starts with no permits, so still having exactly one after the second call
        // shows that the cancelled result released none.
        assertEquals(1, semaphore.availablePermits());
        task.onResult(new BillingResult(true));
        assertEquals(1, semaphore.availablePermits());
        assertEquals(1, work.size());
        assertEquals(task, ((Wrapper) work.get(0)).task);
    }
}
