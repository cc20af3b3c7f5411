/*
 * Fragment base class that injects dependencies from the host activity's ActivityComponent when
 * its view is created, before the rest of onViewCreated runs.
 */
package com.quamedex.app.module.base.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.module.base.BaseActivity;

public abstract class BaseFragment extends Fragment {
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Casts the host activity, so a host that is not a BaseActivity throws ClassCastException
        // here.
        ActivityComponent activityComponent = ((BaseActivity)getActivity()).getActivityComponent();

        // Injection comes before super.onViewCreated(), so subclass code that runs from that call
        // already has its injected fields.
        injectDependencies(activityComponent);
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Called on every onViewCreated(), so it may run again when the fragment's view is recreated.
     */
    protected abstract void injectDependencies(ActivityComponent activityComponent);
}
