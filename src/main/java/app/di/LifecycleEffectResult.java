/*
 * Keeps the owner and the observer from a lifecycle-observing effect, so that when Compose
 * disposes the effect it removes exactly that observer from that owner's lifecycle.
 */
package app.di;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * What LifecycleEffect returns: leaving the composition removes the observer it registered.
 */
public final class LifecycleEffectResult implements DisposableEffectResult {
    public final LifecycleOwner owner;
    public final int kind;
    public final LifecycleObserver observer;

    public LifecycleEffectResult(LifecycleOwner owner, int kind, LifecycleObserver observer) {
        this.owner = owner;
        this.kind = kind;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        this.owner.getLifecycle().removeObserver(this.observer);
    }
}
