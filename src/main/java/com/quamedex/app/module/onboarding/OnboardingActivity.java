/*
 * Shows onboarding as a four-page pager. onCreate inflates the layout, binds the pager and gives
 * it a fragment adapter; onStart reports a screen view whenever the activity becomes visible;
 * injectDependencies fills analyticsTracker through the onboarding component. getIntent builds the
 * intent that opens this screen.
 */
package com.quamedex.app.module.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.analytics.AnalyticsTracker;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.module.base.BaseActivity;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment1;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment2;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment3;
import com.quamedex.app.module.onboarding.fragment.OnboardingFragment4Builder;
import com.quamedex.app.module.onboarding.injection.OnboardingModule;

import javax.inject.Inject;

/**
 * Pages through the three onboarding pages and then the sign-in / register form
 * (OnboardingFragment4).
 */
public class OnboardingActivity extends BaseActivity {

    /**
     * Must agree with getItem: positions 0 to 2 have their own pages and position 3 falls to the
     * default branch.
     */
    private static final int PAGE_COUNT = 4;

    @Inject
    AnalyticsTracker analyticsTracker;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before binding so the viewPager exists when ButterKnife looks it up.
        setContentView(R.layout.activity_onboarding);

        ButterKnife.bind(this);
        // FragmentPagerAdapter keeps its pages in this manager, so after recreation the pages
        // already added are found again instead of being built by getItem.
        viewPager.setAdapter(new OnboardingPagerAdapter(getSupportFragmentManager()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs again after every return from the background, so this event is sent on each
        // return, not only on first launch.
        analyticsTracker.trackGA("onboarding");
    }

    @Override
    protected void injectDependencies(ActivityComponent activityComponent) {
        // A new OnboardingModule is passed on every injection.
        activityComponent.attachOnboardingComponent(new OnboardingModule()).inject(this);
    }

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, OnboardingActivity.class);
        // Onboarding becomes the root of a new task, so Back does not return to the splash screen
        // or to home after sign-out.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Static so the adapter holds no reference to the activity.
     */
    private static class OnboardingPagerAdapter extends FragmentPagerAdapter {

        OnboardingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new OnboardingFragment1();
                case 1:
                    return new OnboardingFragment2();
                case 2:
                    return new OnboardingFragment3();
                default:
                    // Position 3 gets the sign-in / register form; getCount keeps positions above
                    // 3 from being asked for.
                    return new OnboardingFragment4Builder().build();
            }
        }

        @Override
        public int getCount() {
            return PAGE_COUNT;
        }
    }
}
