/*
 * Collects the activity required to build an activity-level Hilt component, then creates an
 * ActivityComponentImpl tied to the app and retained components given at construction. activity
 * must be called before build; the activity is only checked there, not handed to the new
 * component.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

import java.lang.reflect.Method;

public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    public final Object component;
    public final Object retained;
    public Object activity;

    public ActivityComponentBuilderImpl(Method component, Method retained, Method activity) {
        this.component = component;
        this.retained = retained;
        this.activity = activity;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // getClass on a null activity throws NullPointerException, so null is rejected here rather
        // than at build.
        activity.getClass();
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        Preconditions.checkBuilderRequirement((Activity) this.activity, Activity.class);
        return new ActivityComponentImpl((AppComponentImpl) this.component, (ActivityRetainedComponentImpl) this.retained);
    }

    public ActivityComponentBuilderImpl(AppComponentImpl component, ActivityRetainedComponentImpl retained) {
        this.component = component;
        this.retained = retained;
    }
}
