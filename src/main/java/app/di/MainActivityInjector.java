/*
 * Hilt entry point installed in the activity component; ActivityComponentImpl provides
 * injectMainActivity, which fills MainActivity's auth, session and token fields.
 */
package app.di;

import app.fenvelor.loyalty.MainActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = MainActivity.class)
@GeneratedEntryPoint
public interface MainActivityInjector {
    void injectMainActivity(MainActivity mainActivity);
}
