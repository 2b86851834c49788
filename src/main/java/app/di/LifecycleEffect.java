package app.di;

import L.m0_2;
import L.n1_2;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import auth.AuthRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager;

/**
 * DisposableEffect body: each run registers a new ResumeObserver on the owner's lifecycle and
 * returns a result holding that same owner and observer.
 */
public final class LifecycleEffect implements Function1 {
    public final LifecycleOwner owner;
    public final SessionManager session;
    public final k2.i_2 repository;
    public final AuthRepository settings;
    public final D1.M_2 navController;
    public final n1_2 state;

    public LifecycleEffect(LifecycleOwner owner, SessionManager session, k2.i_2 repository, AuthRepository settings, D1.M_2 navController, m0_2 state) {
        this.owner = owner;
        this.session = session;
        this.repository = repository;
        this.settings = settings;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        Intrinsics.f(disposableEffectScope, "$this$DisposableEffect");
        // Always succeeds, because the field is final and set from an m0_2 constructor argument.
        m0_2 currentState = (m0_2) this.state;
        ResumeObserver observer = new ResumeObserver(this.session, this.repository, this.settings, this.navController, currentState);
        LifecycleOwner lifecycleOwner = this.owner;
        lifecycleOwner.getLifecycle().a(observer);
        return new LifecycleEffectResult(lifecycleOwner, 0, observer);
    }
}
