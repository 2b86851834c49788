/*
 * Base activity that owns a lazily created Hilt activity component manager. It registers a
 * listener so that injection runs once the context is ready, and it passes saved-state data to
 * that manager's holder between onCreate and onDestroy.
 */
package app.di;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltBaseActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() sees a fully built manager
   * from any thread.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory()
    );
  }

  /**
   * Set by ActivityContextListener on its first callback, which stops a second injection.
   */
  public boolean injected = false;

  public HiltBaseActivity() {
    // Registered in the constructor so that it is in place before the context becomes available,
    // which happens before onCreate.
    addOnContextAvailableListener(new ActivityContextListener(this));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is used only under a Hilt-generated application; otherwise it stays null and
    // onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
