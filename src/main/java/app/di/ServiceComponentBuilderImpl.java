package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

import io.sentry.IScope;
import io.sentry.ScopeCallback;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import n.G0_2;
import n.H0_2;

/**
 * One class, several roles. The holder's type depends on the constructor: a Service after
 * service(), a String tag, an H0_2 animation, or an AtomicInteger. A method from another role
 * fails the cast.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder, ScopeCallback, G0_2 {
    public Object holder;

    public ServiceComponentBuilderImpl(int i) {
    }

    public ServiceComponentBuilderImpl() {
        this.holder = new AtomicInteger(0);
    }

    public ServiceComponentBuilderImpl(String str) {
        this.holder = str;
    }

    /**
     * Always returns false; the getClass call only throws if holder is null.
     */
    @Override
    public boolean a() {
        ((H0_2) this.holder).getClass();
        return false;
    }

    @Override
    public long b(n.q_2 initial, n.q_2 target, n.q_2 velocity) {
        return ((H0_2) this.holder).b(initial, target, velocity);
    }

    @Override
    public ServiceComponent build() {
        E.n_2.j((Service) this.holder, Service.class);
        return new ServiceComponentImpl();
    }

    @Override
    public n.q_2 d(n.q_2 initial, n.q_2 target, n.q_2 velocity) {
        return ((H0_2) this.holder).d(initial, target, velocity);
    }

    @Override
    public n.q_2 e(long time, n.q_2 initial, n.q_2 target, n.q_2 velocity) {
        return ((H0_2) this.holder).e(time, initial, target, velocity);
    }

    @Override
    public n.q_2 f(long time, n.q_2 initial, n.q_2 target, n.q_2 velocity) {
        return ((H0_2) this.holder).f(time, initial, target, velocity);
    }

    public ServiceComponentBuilderImpl(float f, float f1, n.q_2 threshold) {
        n.r animations;
        // Without a threshold, only the two floats are used.
        if (threshold != null) {
            animations = new N.d_2(f, f1, threshold);
        } else {
            animations = new g0.b_2(f, f1);
        }
        this.holder = new H0_2<>(animations);
    }

    @Override
    public void run(IScope iScope) {
        Intrinsics.f(iScope, "scope");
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
