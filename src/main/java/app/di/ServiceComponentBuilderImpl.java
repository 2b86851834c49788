package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.internal.Preconditions;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class, several roles. The holder's type depends on the constructor: a Service after
 * service(), a String tag, or an AtomicInteger. A method from another role
 * fails the cast.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder, ScopeCallback {
    public Object holder;

    public ServiceComponentBuilderImpl(int i) {
    }

    public ServiceComponentBuilderImpl() {
        this.holder = new AtomicInteger(0);
    }

    public ServiceComponentBuilderImpl(String str) {
        this.holder = str;
    }

    @Override
    public ServiceComponent build() {
        Preconditions.checkBuilderRequirement((Service) this.holder, Service.class);
        return new ServiceComponentImpl();
    }

    @Override
    public void run(IScope iScope) {
        Intrinsics.checkNotNullParameter(iScope, "scope");
        // Needs the String constructor; holder is set as the api_call tag.
        iScope.setTag("api_call", (String) this.holder);
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
        service.getClass();
        this.holder = service;
        return this;
    }
}
