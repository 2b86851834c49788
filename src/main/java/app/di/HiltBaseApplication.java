/*
 * Base application that lazily builds the single AppComponentImpl through
 * ApplicationComponentManager and forces its creation in onCreate before super.onCreate runs.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.Objects;

public abstract class HiltBaseApplication extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  /**
   * The supplier runs only when the manager first needs the component, and the manager keeps the
   * result after that.
   */
  public final ApplicationComponentManager applicationComponentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public final Object get() {
      ApplicationContextModule module = new ApplicationContextModule(HiltBaseApplication.this);
      return new AppComponentImpl(module);
    }
  });

  @Override
  public final GeneratedComponentManager componentManager() {
    return applicationComponentManager;
  }

  @Override
  public final Object generatedComponent() {
    return applicationComponentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag keeps a repeated onCreate call from redoing this step.
    if (!injected) {
      injected = true;
      // This first call creates AppComponentImpl, so every binding provider exists before
      // super.onCreate.
      ApplicationEntryPoint entryPoint = (ApplicationEntryPoint) applicationComponentManager.generatedComponent();
      // The entry point declares no members, so nothing is injected into the application.
      Objects.requireNonNull(entryPoint);
    }
    super.onCreate();
  }
}
