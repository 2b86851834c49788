/*
 * Lifecycle observer whose behaviour is chosen by tag, and target must have the type that tag
 * expects or the cast fails. Tag 0 copies each event's lifecycle state onto a NavigationHost and
 * its back-stack entries. Any other tag tears down a HostActivity's state when ON_DESTROY arrives.
 */
package config;

import activity.HostActivity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleDispatcher implements LifecycleEventObserver {
    public final int tag;

    public final Object target;

    public LifecycleDispatcher(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (tag) {
            case 0 -> {
                NavigationHost this$0 = (NavigationHost) target;
                l3.j_2.f(this$0, "this$0");
                // The host state is recorded even before a graph exists. Entries are refreshed
                // only once currentGraph is set, and each one gets the same state before its
                // updateState runs.
                this$0.hostLifecycleState = event.a();
                if (this$0.currentGraph != null) {
                    for (BackStackEntry response : this$0.backStackEntries) {
                        response.getClass();
                        response.hostLifecycleState = event.a();
                        response.updateState();
                    }
                }
            }
            default -> {
                HostActivity this$0 = (HostActivity) target;
                l3.j_2.f(this$0, "this$0");
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this$0.contextHelper.context = null;
                    // The store is kept across configuration changes such as rotation, and cleared
                    // only when the activity is really being destroyed.
                    if (!this$0.isChangingConfigurations()) {
                        this$0.getStore().clear();
                    }
                    this$0.fullyDrawnReporter.activityDestroyed();
                }
            }
        }
    }
}
