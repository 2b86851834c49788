/*
 * Component that outlives individual activity instances: it keeps the app component and a lazily
 * created retained lifecycle, and builds activity components that share both it and the app
 * component.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ActivityRetainedComponentImpl extends ActivityRetainedCBase {
    public final AppComponentImpl singleton;
    public final ActivityRetainedComponentImpl self = this;
    public final Provider<ActivityRetainedLifecycle> lifecycle;

    public ActivityRetainedComponentImpl(AppComponentImpl singleton) {
        this.singleton = singleton;
        // DoubleCheck.provider caches the first result, so getActivityRetainedLifecycle returns
        // the same lifecycle on every call for this component.
        this.lifecycle = DoubleCheck.provider(new LifecycleProvider<>());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilderImpl(this.singleton, this.self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return this.lifecycle.get();
    }

    public static final class LifecycleProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            // Each call asks the Hilt factory for a lifecycle; only the DoubleCheck wrapper above
            // makes it a single instance.
            return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
        }
    }
}
