/*
 * Checks the small coroutine runtime under Robolectric: where launched blocks run, how a block
 * suspends on a deferred result and resumes, and that a cancelled scope runs nothing more. The
 * main looper is paused, so blocks posted to the main dispatcher run only when a test calls idle.
 * Blocks on the IO dispatcher run on another thread and are awaited with timeouts or polling
 * loops. twoSteps builds a hand-made state machine that suspends once and records on its second
 * call.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    /**
     * Runs every main-looper task that falls due within the given span of virtual time; idle(0)
     * drains only what is already due.
     */
    static void idle(final long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Two steps: the first suspends, asking to be resumed by then; the second records.
    static Function1 twoSteps(final List<Object> seen, final java.util.function.BiConsumer<AsyncJob, Function1> then, final Object record) {
        return new Function1() {
            // label counts the calls: 0 means first entry and anything else means resumed. It is
            // incremented after the check, so every later call records again.
            int label;

            public Object invoke(final Object job) {
                if (label++ == 0) {
                    then.accept((AsyncJob) job, this);
                    // Returning SUSPENDED tells the runtime not to finish the job; it goes on only
                    // when the callback handed to then resumes it.
                    return Coroutines.SUSPENDED;
                }
                // When given the deferred itself, it records the deferred's result at resume time
                // instead of the object, which shows the value was ready when the block resumed.
                seen.add(record instanceof AsyncJob deferred ? deferred.result : record);
                return Unit.INSTANCE;
            }
        };
    }

    @Test
    public void blocksRunOnTheThreadTheirDispatcherNames() throws Exception {
        var threads = new LinkedBlockingQueue<Thread>();
        // The lambda returns the boolean from add, and that boolean becomes the block's result.
        Function1 record = job -> threads.add(Thread.currentThread());
        var scope = Coroutines.createScope();
        // The block is posted, not run inline: the queue stays empty until the main looper is
        // idled.
        Coroutines.launch(scope, CoroutineDispatchers.main, record, 2);
        assertTrue(threads.isEmpty());
        idle(0);
        assertSame(Looper.getMainLooper().getThread(), threads.poll());
        Coroutines.launch(scope, AppScopes.IO, record, 2);
        // IO work runs off the main thread, so the test waits up to five seconds on the queue
        // instead of idling the looper.
        var io = threads.poll(5, TimeUnit.SECONDS);
        assertTrue(io != null);
        assertNotSame(Looper.getMainLooper().getThread(), io);
    }

    @Test
    public void blockWaitsForTheDeferredResult() throws Exception {
        var gate = new CountDownLatch(1);
        var scope = new CoroutineScopeHandle(AppScopes.MAIN.plus(new JobImpl(null)));
        // The deferred's body blocks on the gate, so its result is not ready when the launched
        // block first asks for it.
        var deferred = new AsyncJob(scope.context.plus(DispatcherHolder.DISPATCHER), true);
        deferred.startWith(1, deferred, job -> {
            try {
                gate.await();
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return "fetched";
        });
        var seen = new ArrayList<Object>();
        // The first step hands the block to deferred.await; the second step reads deferred.result
        // once the result has arrived.
        Coroutines.launch(scope, null, twoSteps(seen, deferred::await, deferred), 3);
        idle(0);
        assertTrue(seen.isEmpty());
        gate.countDown();
        // Polls up to 100 times at 20 ms, about two seconds, and idles the looper each time so the
        // resumed block posted to main can run.
        for (int i = 0; i < 100 && seen.isEmpty(); i++) {
            Thread.sleep(20);
            idle(0);
        }
        assertEquals(List.of("fetched"), seen);
    }

    @Test
    public void cancelledScopeRunsNoMoreBlocks() {
        var scope = new CoroutineScopeHandle(AppScopes.MAIN.plus(new JobImpl(null)));
        var seen = new ArrayList<Object>();
        // The first step asks the job to resume the block later; idle(200) further down advances
        // past that delay.
        Coroutines.launch(scope, null, twoSteps(seen, (job, block) -> job.resume(block, 100), "resumed"), 3);
        idle(0);
        var job = (JobBase) scope.context.get(CoroutineKeys.JOB);
        // Cancels the scope's job with a JobCancellation that carries the job's own message.
        job.cancelInternal(new JobCancellation(job.cancellationMessage(), null, job));
        // Launched after the cancellation, so neither this block nor the pending resume may add
        // anything, even after 200 ms of looper time.
        Coroutines.launch(scope, null, arg -> seen.add("new"), 3);
        idle(200);
        assertTrue(seen.isEmpty());
    }
}
