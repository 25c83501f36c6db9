/*
 * Inflates the intro layout, then reads a stored boolean and launches either a ShowIntroAction or
 * a SkipIntroAction on the main dispatcher, in a newly created coroutine scope. When the view is
 * destroyed, the job in that scope is cancelled.
 */
package org.sysaren.statewi.utl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.CoroutineDispatchers;
import com.CoroutineKeys;
import com.CoroutineScopeHandle;
import com.Coroutines;
import com.JobBase;
import com.JobCancellation;
import com.ShowIntroAction;
import com.SkipIntroAction;

import kotlin.jvm.internal.Intrinsics;

import org.sysaren.statewi.R;

public final class Intro extends Fragment {
    /**
     * Assigned in onViewCreated and read in onDestroyView, so onViewCreated must run before
     * onDestroyView.
     */
    public CoroutineScopeHandle scope;

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The default of true means a missing entry takes the ShowIntroAction branch.
        boolean showIntro = requireActivity().getSharedPreferences("Seksje2", 0).getBoolean("S3423i2", true);
        try {
            // Both branches make a new scope, so a recreated view never reuses a cancelled one.
            if (showIntro) {
                scope = Coroutines.createScope();
                Coroutines.launch(scope, CoroutineDispatchers.main, new ShowIntroAction(this, null), 2);
            } else {
                scope = Coroutines.createScope();
                Coroutines.launch(scope, CoroutineDispatchers.main, new SkipIntroAction(this, null), 2);
            }
        } catch (Exception ignored) { }
    }

    // The launched step must not outlive the view it navigates from.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The job is pulled from the scope's context and cancelled with its own cancellation
        // message.
        JobBase job = (JobBase) scope.context.get(CoroutineKeys.JOB);
        job.cancelInternal(new JobCancellation(job.cancellationMessage(), null, job));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the inflater from attaching the view, since the Fragment adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_intro, group, false);
    }

}
