package com.quamedex.app.module.onboarding.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.module.base.fragment.BaseFragment;
import com.quamedex.app.module.onboarding.injection.OnboardingModule;

import javax.inject.Inject;

/**
 * Onboarding page 3: a static page, tracked when the user sees it.
 */
public class OnboardingFragment3 extends BaseFragment {

    @Inject
    AnalyticsTracker analyticsTracker;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboarding3, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The pager may start this page while a neighbour is shown; only the visible page counts.
        if (getUserVisibleHint()) {
            analyticsTracker.trackGA("onboarding", "page3");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before injection; onStart then does the tracking.
        if (isVisibleToUser && analyticsTracker != null && isResumed()) {
            analyticsTracker.trackGA("onboarding", "page3");
        }
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        activityComponent.attachOnboardingComponent(new OnboardingModule()).inject(this);
    }
}
