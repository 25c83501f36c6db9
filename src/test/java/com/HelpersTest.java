/*
 * Unit tests for helper classes under Robolectric: a task stack that puts parent activities first,
 * a pre-draw transition starter tracked in TransitionRegistry, an animator adapter, cancel
 * handlers, a subscriber that wraps its subscription and a scroll listener. Each test records
 * callbacks in the shared events list and asserts their exact order. The activities for TaskStack
 * are registered on the shadow package manager with parent names, so the parent chain resolves
 * without a manifest.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test method, so this list starts empty in every test.
     */
    final List<String> events = new ArrayList<>();

    /**
     * Registers an activity, with an optional parent, in the shadow package manager. The name gets
     * the app package prefix so that ComponentName lookups match.
     */
    void activity(final String name, final String parent) {
        var info = new ActivityInfo();
        info.packageName = app.getPackageName();
        info.name = "org.sysaren.statewi." + name;
        info.parentActivityName = parent == null ? null : "org.sysaren.statewi." + parent;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(info);
    }

    @Test
    public void taskStackPutsParentsAheadAndStartsWithNewTaskFlags() {
        // Builds the chain A to B to C. Adding the parents of A puts C and then B after the
        // existing intent, so index 1 holds the root-most parent.
        activity("C", null);
        activity("B", "C");
        activity("A", "B");
        var stack = new TaskStack(app);
        stack.intents.add(new Intent("first"));
        stack.addParentIntents(new ComponentName(app, "org.sysaren.statewi.A"));
        assertEquals("org.sysaren.statewi.C", stack.intents.get(1).getComponent().getClassName());
        assertEquals("org.sysaren.statewi.B", stack.intents.get(2).getComponent().getClassName());
        stack.startActivities();
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME;
        var started = new ArrayList<Intent>();
        // getNextStartedActivity hands back the most recent intent first, so inserting each one at
        // index 0 rebuilds launch order.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
        assertEquals(3, started.size());
        assertEquals("first", started.get(0).getAction());
        // Only the first intent has to carry the new-task flags; the mask ignores any other flags.
        assertEquals(flags, started.get(0).getFlags() & flags);
        // The test requires that the stored intent keeps zero flags, so startActivities must add
        // the flags without changing the list's entry.
        assertEquals(0, stack.intents.get(0).getFlags());
        // An activity unknown to the package manager makes addParentIntents throw
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> stack.addParentIntents(new ComponentName(app, "org.sysaren.statewi.Missing")));
    }

    /**
     * SceneTransition that only logs each lifecycle call with its name, so the order of calls
     * across the older and new transitions can be asserted.
     */
    final class Recording extends SceneTransition {
        final String name;

        Recording(final String name) {
            this.name = name;
        }

        public void captureValues(final ViewGroup root, final boolean start) { events.add(name + " captured"); }

        public void playTransition(final ViewGroup root) { events.add(name + " played"); }

        public void resume(final ViewGroup root) { events.add(name + " resumed"); }

        public void clearValues(final boolean start) { events.add(name + " cleared"); }
    }

    @Test
    public void transitionPlaysOnPreDrawOnceAndIsDroppedOnDetach() {
        // Registers an older running transition and marks the root as pending before the starter
        // is built.
        var root = new FrameLayout(app);
        var older = new Recording("older");
        var running = new ArrayList<SceneTransition>(List.of(older));
        TransitionRegistry.getRunningTransitions().put(root, running);
        TransitionRegistry.sceneRoots.add(root);
        var played = new Recording("new");
        var starter = new TransitionStarter(root, played);
        // The first pre-draw captures the new transition's start values, resumes the older ones
        // and then plays; returning true lets the frame draw.
        assertTrue(starter.onPreDraw());
        assertEquals(List.of("new captured", "older resumed", "new played"), events);
        assertFalse(TransitionRegistry.sceneRoots.contains(root));
        // A second pre-draw adds no events, so the transition plays only once.
        assertTrue(starter.onPreDraw());
        assertEquals(3, events.size());
        // Ending the played transition through its first listener leaves only the older transition
        // in the root's running list.
        played.listeners.get(0).onTransitionEnd(played);
        assertEquals(List.of(older), running);
        events.clear();
        TransitionRegistry.sceneRoots.add(root);
        // Detaching before any pre-draw resumes the running transitions, clears the new one's
        // values and removes the root from sceneRoots without playing.
        new TransitionStarter(root, new Recording("dropped")).onViewDetachedFromWindow(root);
        assertEquals(List.of("older resumed", "dropped cleared"), events);
        assertFalse(TransitionRegistry.sceneRoots.contains(root));
    }

    @Test
    public void animatorAdapterForwardsOrFinishesTheState() {
        var animator = new ValueAnimator();
        var view = new View(app);
        // Mode 0 forwards start, cancel (with the view) and end to the callback.
        var forward = new AnimatorCallbackAdapter(null, new AnimatorCallback() {
            public void onStart() { events.add("start"); }

            public void onAnimationEnd() { events.add("end"); }

            public void onCancel(final View cancelled) { events.add("cancel " + (cancelled == view)); }
        }, view, 0);
        forward.onAnimationStart(animator);
        forward.onAnimationCancel(animator);
        forward.onAnimationEnd(animator);
        assertEquals(List.of("start", "cancel true", "end"), events);
        var state = new TransitionState();
        // Mode 1 drives a TransitionState instead: start leaves it unfinished, and end sets
        // progress to 1 and finished to true.
        var finish = new AnimatorCallbackAdapter(null, state, view, 1);
        finish.onAnimationStart(animator);
        assertFalse(state.finished);
        finish.onAnimationEnd(animator);
        assertEquals(1.0F, state.progress.value, 0);
        assertTrue(state.finished);
    }

    @Test
    public void cancelHandlerDisposesOrPassesTheCause() {
        // Mode 0 wraps a DisposeHandle and disposes it, ignoring the cause; mode 1 wraps a
        // function and passes it the cause.
        var dispose = new OnCancelHandler(0, (DisposeHandle) () -> events.add("disposed"));
        assertSame(Unit.INSTANCE, dispose.invoke(new RuntimeException("gone")));
        assertTrue(dispose.toString().startsWith("DisposeOnCancel["));
        var function = new OnCancelHandler(1, (Function1) cause -> events.add(((Throwable) cause).getMessage()));
        function.invoke(new RuntimeException("stopped"));
        assertEquals(List.of("disposed", "stopped"), events);
        // Labels name the handler kind, followed by an @ and lowercase hex digits, the form
        // Utils.getHexAddress produces.
        assertTrue(function.toString().matches("InvokeOnCancel\\[.*@[0-9a-f]+]"));
        // The mode has to match the wrapped type: mode 0 casts to DisposeHandle, so a function
        // given there fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new OnCancelHandler(0, (Function1) cause -> null).onCancel(null));
    }

    @Test
    public void subscriberWrapsSubscriptionLoadsAndReportsErrors() {
        // The presenter gets a scheduler that runs tasks at once, so load and the error reach
        // events in the same call.
        var presenter = new Presenter(Runnable::run) {
            public void load() { events.add("load"); }

            public void showError(final Throwable error) { events.add("error " + error.getMessage()); }
        };
        var holder = new SubscriberHolder(presenter);
        var subscriber = new TransitionSubscriber(holder);
        var subscription = new SubscriptionInfo() { };
        // onSubscribe wraps the subscription in a BufferedSubscription. That wrapper shares the
        // presenter's scheduler and uses a queue of capacity 6.
        subscriber.onSubscribe(subscription);
        assertSame(subscription, holder.queueSubscription.base);
        assertSame(presenter.scheduler, holder.queueSubscription.scheduler);
        assertEquals(6, holder.queueSubscription.queue.remainingCapacity());
        // The error's message reaches showError; the events show one load first, then the error.
        subscriber.onError(new IllegalStateException("offline"));
        assertEquals(List.of("load", "error offline"), events);
    }

    @Test
    public void scrollSettlesOncePerRealScroll() {
        var listener = new ScrollStateListener(() -> events.add("settled"));
        // A drag with no movement followed by idle does not settle. Only a non-zero scroll in
        // either axis arms the listener, and the first idle after it fires once.
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_DRAGGING);
        listener.onScrolled(null, 0, 0);
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);
        assertTrue(events.isEmpty());
        listener.onScrolled(null, 0, 12);
        listener.onScrolled(null, 3, 0);
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);
        // A second idle with no scroll in between fires nothing, so one real scroll gives exactly
        // one settle.
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(List.of("settled"), events);
    }
}
