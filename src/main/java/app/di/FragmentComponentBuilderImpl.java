package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponentImpl singleton;
    public final ActivityRetainedComponentImpl retained;
    public final ActivityComponentImpl activityComponent;

    /**
     * The activity component is kept so it can be handed to every component this builds.
     */
    public FragmentComponentBuilderImpl(AppComponentImpl a, ActivityRetainedComponentImpl b1, ActivityComponentImpl c) {
        this.singleton = a;
        this.retained = b1;
        this.activityComponent = c;
    }

    /**
     * Returns a new ViewComponentImpl on each call; the fragment itself is not passed to it.
     */
    @Override
    public final FragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        ActivityComponentImpl c = this.activityComponent;
        AppComponentImpl a = this.singleton;
        ActivityRetainedComponentImpl b1 = this.retained;
        return new ViewComponentImpl(a, b1, c);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment d1) {
        // Rejects a null fragment with NullPointerException before storing it.
        d1.getClass();
        this.fragment = d1;
        return this;
    }
}
