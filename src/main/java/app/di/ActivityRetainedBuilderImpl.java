/*
 * Builder for the retained activity component: a SavedStateHandleHolder must be supplied through
 * savedStateHandleHolder before build, which checks it and then creates the component from the app
 * component alone. The holder is checked but never passed on.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedBuilderImpl implements ActivityRetainedComponentBuilder {
    public SavedStateHandleHolder savedStateHandleHolder;
    public final AppComponentImpl singleton;

    public ActivityRetainedBuilderImpl(AppComponentImpl singleton) {
        this.singleton = singleton;
    }

    @Override
    public final ActivityRetainedComponent build() {
        Preconditions.checkBuilderRequirement(this.savedStateHandleHolder, SavedStateHandleHolder.class);
        return new ActivityRetainedComponentImpl(this.singleton);
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        // Rejects null early: getClass on null throws NullPointerException.
        holder.getClass();
        this.savedStateHandleHolder = holder;
        return this;
    }
}
