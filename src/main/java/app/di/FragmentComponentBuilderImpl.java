/*
 * Builder for fragment components: it holds the app, retained and activity components, requires a
 * fragment through fragment before build, and build then creates a component wired to those three.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    public Fragment fragment;
    public final AppComponentImpl singleton;
    public final ActivityRetainedComponentImpl retained;
    /**
     * All three are fixed at construction, so every component from one builder shares the same
     * parents.
     */
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentBuilderImpl(AppComponentImpl singleton, ActivityRetainedComponentImpl retained, ActivityComponentImpl activityComponent) {
        this.singleton = singleton;
        this.retained = retained;
        this.activityComponent = activityComponent;
    }

    /**
     * Returns a new FragmentComponentImpl on each call; the fragment itself is not passed to it.
     */
    @Override
    public final FragmentComponent build() {
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new FragmentComponentImpl(this.singleton, this.retained, this.activityComponent);
    }

    @Override
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // A null fragment throws NullPointerException from getClass, before it can reach the build
        // check.
        fragment.getClass();
        this.fragment = fragment;
        return this;
    }
}
