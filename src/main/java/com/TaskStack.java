/*
 * Builds an ordered list of activity intents and launches them together as one new task.
 * addParentIntents walks the parent-activity chain declared in metadata through NavUtils.
 * startActivities launches the whole list, with the first intent rooting a fresh task.
 */
package com;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.NavUtils;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStack implements Iterable<Intent> {
    public final Context context;
    public final ArrayList<Intent> intents = new ArrayList<>();

    public TaskStack(final Context context) {
        this.context = context;
    }

    // Inserts the chain of parent activity intents ahead of the intents already added
    public final void addParentIntents(final ComponentName componentName) {
        // Each parent goes in at the size captured here, so each farther ancestor lands before the
        // nearer one: with [X] already added and the chain B then C, the list becomes [X, C, B].
        var isize = intents.size();

        try {
            for (var parent = NavUtils.getParentActivityIntent(context, componentName);;) {
                if (parent == null) break;

                intents.add(isize, parent);

                parent = NavUtils.getParentActivityIntent(context, parent.getComponent());
            }
        } catch (PackageManager.NameNotFoundException error) {
            Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
            throw new IllegalArgumentException(error);
        }
    }

    @Override
    public final Iterator<Intent> iterator() {
        return intents.iterator();
    }

    public final void startActivities() {
        if (intents.isEmpty())
            throw new IllegalStateException("No intents added to TaskStackBuilder; cannot startActivities");

        var intents = this.intents.toArray(new Intent[0]);

        // Only the array copy gets a flagged copy of the first intent, so the stored list is not
        // changed; that first intent clears and roots the task.
        intents[0] = new Intent(intents[0]).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_TASK_ON_HOME);

        ContextCompat.startActivities(context, intents, null);
    }
}
