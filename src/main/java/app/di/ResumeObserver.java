/*
 * Runs housekeeping each time the observed lifecycle resumes: it expires stale employee sessions,
 * resumes a pending update install when the app may now install packages, checks for updates, and
 * sends the user to the employee PIN screen when no session remains and the PIN is required. Other
 * lifecycle events are ignored.
 */
package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.update.flow.UpdateViewModel;
import app.fenvelor.loyalty.navigation.Screen;
import repository.AuthRepository;
import model.EmployeeSession;
import session.SessionManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final SessionManager sessionManager;
    public final UpdateViewModel updates;
    public final AuthRepository authRepository;
    public final NavHostController navController;
    public final State state;

    public ResumeObserver(SessionManager sessionManager, UpdateViewModel updates, AuthRepository authRepository, NavHostController navController, MutableState state) {
        this.sessionManager = sessionManager;
        this.updates = updates;
        this.authRepository = authRepository;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            EmployeeSession session = sessionManager.currentSession.getValue();
            // a session ends eight hours after login
            if (session != null && System.currentTimeMillis() - session.loggedInAt > 28800000) {
                sessionManager.currentSession.setValue(null);
            }
            // Reset on every resume before the permission check, whether or not the install below
            // runs.
            updates.awaitingPermission.setValue(Boolean.FALSE);
            if (updates.appUpdater.context.getPackageManager().canRequestPackageInstalls()) {
                updates.installUpdate();
            }
            updates.checkForUpdates();
            // Reads the session after the expiry above: the composed state only catches up later.
            if (sessionManager.currentSession.getValue() == null && authRepository.requiresEmployeePin()) {
                // NavigateRewardAction kind 0 pops the back stack up to destination 0, inclusive,
                // before the PIN screen is shown.
                this.navController.navigate(Screen.EmployeePin.INSTANCE, new NavigateRewardAction(0));
            }
        }
    }
}
