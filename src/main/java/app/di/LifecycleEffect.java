/*
 * Body of a Compose DisposableEffect: each time it runs it creates a ResumeObserver from the
 * captured session, update, auth and navigation objects, registers it on the owner's lifecycle,
 * and returns a LifecycleEffectResult holding the owner and that same observer.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import app.update.flow.UpdateViewModel;
import androidx.navigation.NavHostController;
import repository.AuthRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import session.SessionManager;

public final class LifecycleEffect implements Function1 {
    public final LifecycleOwner owner;
    public final SessionManager sessionManager;
    public final UpdateViewModel updates;
    public final AuthRepository authRepository;
    public final NavHostController navController;
    public final MutableState state;

    public LifecycleEffect(LifecycleOwner owner, SessionManager sessionManager, UpdateViewModel updates, AuthRepository authRepository, NavHostController navController, MutableState state) {
        this.owner = owner;
        this.sessionManager = sessionManager;
        this.updates = updates;
        this.authRepository = authRepository;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope disposableEffectScope = (DisposableEffectScope) obj;
        // The scope is only checked for null; nothing else on it is used.
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // A new observer is made on every run, so each run registers its own instance.
        ResumeObserver observer = new ResumeObserver(this.sessionManager, this.updates, this.authRepository, this.navController, this.state);
        LifecycleOwner lifecycleOwner = this.owner;
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new LifecycleEffectResult(lifecycleOwner, 0, observer);
    }
}
