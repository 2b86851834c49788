package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import app.update.flow.UpdateViewModel;
import androidx.navigation.NavHostController;
import repository.AuthRepository;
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
    public final UpdateViewModel repository;
    public final AuthRepository settings;
    public final NavHostController navController;
    public final State state;

    public LifecycleEffect(LifecycleOwner owner, SessionManager session, UpdateViewModel repository, AuthRepository settings, NavHostController navController, MutableState state) {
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
        Intrinsics.checkNotNullParameter(disposableEffectScope, "$this$DisposableEffect");
        // Always succeeds, because the field is final and set from a MutableState constructor argument.
        MutableState currentState = (MutableState) this.state;
        ResumeObserver observer = new ResumeObserver(this.session, this.repository, this.settings, this.navController, currentState);
        LifecycleOwner lifecycleOwner = this.owner;
        lifecycleOwner.getLifecycle().addObserver(observer);
        return new LifecycleEffectResult(lifecycleOwner, 0, observer);
    }
}
