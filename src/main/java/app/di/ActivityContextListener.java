/*
 * Injects a MainActivity's dependencies once, when its context first becomes available, by asking
 * the activity's generated component to do the injection.
 */
package app.di;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import app.fenvelor.loyalty.MainActivity;

import dagger.hilt.internal.UnsafeCasts;

public final class ActivityContextListener implements OnContextAvailableListener {
  public final HiltBaseActivity activity;

  public ActivityContextListener(HiltBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    HiltBaseActivity activity = this.activity;
    // The shared injected flag makes repeat callbacks do nothing, so fields are set only once per
    // activity instance.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivityInjector) activity.generatedComponent()).injectMainActivity((MainActivity) UnsafeCasts.unsafeCast(activity));
    }
  }
}
