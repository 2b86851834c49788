/*
 * Implements the activity-level component: it injects MainActivity's fields from app-wide
 * providers, hands out fragment and view-model builders that share the app and retained components
 * held here, and a view builder that takes neither. getViewModelKeys lists the view models this
 * activity can create, and getHiltInternalFactoryFactory pairs that list with a fresh view-model
 * builder.
 */
package app.di;

import app.fenvelor.loyalty.MainActivity;

import components.ViewComponentBuilderImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

public final class ActivityComponentImpl extends ActivityCBase {
    /**
     * self is the same object as this; it is passed to fragment builders so their components can
     * reach this activity component.
     */
    public final ActivityComponentImpl self = this;
    public final AppComponentImpl singleton;
    public final ActivityRetainedComponentImpl retained;

    public static final class Flags {
        public static final int defaultFlag = 0;
    }

    public ActivityComponentImpl(AppComponentImpl singleton, ActivityRetainedComponentImpl retained) {
        this.singleton = singleton;
        this.retained = retained;
    }

    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        AppComponentImpl appComponent = this.singleton;
        // Each field is read from the app component's provider, so whether MainActivity shares an
        // instance with other classes depends on how those providers are scoped.
        mainActivity.authRepository = appComponent.authRepository.get();
        mainActivity.sessionManager = appComponent.sessionManager.get();
        mainActivity.tokenManager = appComponent.tokenManager.get();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this.singleton, this.retained, this.self);
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new ViewModelComponentBuilderImpl and a new key map on every call; nothing is
        // cached here.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelComponentBuilderImpl(this.singleton, this.retained));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(this.singleton, this.retained);
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        // 6 is the expected size, matching the six names put below.
        MapBuilder<String, Boolean> mapBuilder = MapBuilder.newMapBuilder(6);
        Boolean present = Boolean.TRUE;
        // Keys are the view models' class names; putting a name twice keeps a single entry.
        mapBuilder.put("app.rewards.CustomerDetailViewModel", present);
        mapBuilder.put("app.employee.pin.EmployeePinViewModel", present);
        mapBuilder.put("app.ui.actions.HomeViewModel", present);
        mapBuilder.put("login.LoginViewModel", present);
        mapBuilder.put("app.ui.SettingsViewModel", present);
        mapBuilder.put("app.update.flow.UpdateViewModel", present);
        // The built map is read-only: calling put on the result throws
        // UnsupportedOperationException.
        return LazyClassKeyMap.of(mapBuilder.build());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Takes no reference to the other components, unlike the fragment and view-model builders.
        return new ViewComponentBuilderImpl();
    }
}
