package app.di;

import A.l0_2;

import app.fenvelor.loyalty.MainActivity;

import components.ViewComponentBuilderImpl;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Per-activity component: it holds the app and retained components and passes both, plus itself,
 * to each child builder it creates.
 */
public final class ActivityComponentImpl extends ActivityComponentImpl2 {
    public final ActivityComponentImpl self = this;
    public final AppComponentImpl singleton;
    public final ActivityRetainedComponentImpl retained;

    public static final class Flags {
        public static final int defaultFlag = 0;
    }

    public ActivityComponentImpl(AppComponentImpl a1, ActivityRetainedComponentImpl b1) {
        this.singleton = a1;
        this.retained = b1;
    }

    /**
     * Assigns MainActivity's fields directly, so they must stay non-private. Each call fetches
     * from the app component's providers again.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        AppComponentImpl appComponent = this.singleton;
        mainActivity.authRepository = appComponent.authRepository.get();
        mainActivity.sessionManager = appComponent.preferences.get();
        mainActivity.tokenManager = appComponent.sessionManager.get();
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(this.singleton, this.retained, this.self);
    }

    /**
     * Nothing is cached: every call builds a new key map and a new view model component builder.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        Map<Class<?>, Boolean> viewModelKeys = getViewModelKeys();
        ActivityRetainedComponentImpl b1 = this.retained;
        AppComponentImpl a1 = this.singleton;
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, new ViewModelComponentBuilderImpl(a1, b1));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        ActivityRetainedComponentImpl b1 = this.retained;
        AppComponentImpl a1 = this.singleton;
        return new ViewModelComponentBuilderImpl(a1, b1);
    }

    @Override
    public final Map<Class<?>, Boolean> getViewModelKeys() {
        l0_2 mapBuilder = new l0_2(1);
        Boolean present = Boolean.TRUE;
        Map contentMap = (LinkedHashMap) mapBuilder.a_5;
        // Keys are name strings; putting a name twice keeps a single entry.
        contentMap.put("f2.V", present);
        contentMap.put("g2.p", present);
        contentMap.put("h2.G", present);
        contentMap.put("i2.n", present);
        contentMap.put("j2.y", present);
        contentMap.put("k2.i", present);
        // Six entries were just added, so the read-only branch is always taken. Calling put on the
        // result throws UnsupportedOperationException.
        Map map = contentMap.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(contentMap);
        return new W2.b_2<>(map);
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl();
    }
}
