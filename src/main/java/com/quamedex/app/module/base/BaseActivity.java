/*
 * Base activity that gives each instance one lazily built ActivityComponent, taken from the
 * application's component, and passes it to subclasses for injection in onCreate.
 */
package com.quamedex.app.module.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.quamedex.app.Application;
import com.quamedex.app.injection.component.ActivityComponent;
import com.quamedex.app.injection.module.ActivityModule;

public abstract class BaseActivity extends AppCompatActivity {


    private ActivityComponent activityComponent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are already set when the
        // framework and later subclass code use them.
        injectDependencies(getActivityComponent());
        super.onCreate(savedInstanceState);
    }

    protected abstract void injectDependencies(ActivityComponent activityComponent);
    
    public ActivityComponent getActivityComponent() {
        // Built on the first call and cached, so later calls in this activity return the same
        // component.
        if (activityComponent == null) {
            activityComponent = Application.get(this).getComponent().attachActivityComponent(new ActivityModule());
        }
        return activityComponent;
    }
}
