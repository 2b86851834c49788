/*
 * Implements the fragment component, which keeps its activity component and builds view
 * components.
 */
package app.di;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class FragmentComponentImpl extends FragmentCBase {
    public final ActivityComponentImpl activityComponent;

    public FragmentComponentImpl(AppComponentImpl singleton, ActivityRetainedComponentImpl retained, ActivityComponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Fragments reuse the activity's view model factory rather than holding one of their own.
        return this.activityComponent.getHiltInternalFactoryFactory();
    }

    @Override
    public final ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        // Each call returns a fresh builder, and no state is shared between them.
        return new ViewWithFragmentComponentBuilderImpl();
    }
}
