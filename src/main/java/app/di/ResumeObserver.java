package app.di;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavHostController;
import app.update.flow.UpdateViewModel;
import app.fenvelor.loyalty.navigation.Screen;
import repository.AuthRepository;
import model.EmployeeSession;
import session.SessionManager;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Acts only on ON_RESUME. It expires the session, then runs the update steps, then may send the
 * user to the employee PIN screen.
 */
public final class ResumeObserver implements LifecycleEventObserver {
    public final SessionManager session;
    public final UpdateViewModel repository;
    public final AuthRepository settings;
    public final NavHostController navController;
    public final State state;

    public ResumeObserver(SessionManager session, UpdateViewModel repository, AuthRepository settings, NavHostController navController, MutableState state) {
        this.session = session;
        this.repository = repository;
        this.settings = settings;
        this.navController = navController;
        this.state = state;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            SessionManager sessionManager = this.session;
            // Strictly greater: a session exactly 28,800,000 ms (8 × 60 × 60 × 1000) old survives
            // this resume.
            EmployeeSession session = (EmployeeSession) sessionManager.currentSession.getValue();
            // a session ends eight hours after login
            if (session != null && System.currentTimeMillis() - session.loggedInAt > 28800000) {
                sessionManager.currentSession.setValue(null);
            }
            UpdateViewModel updates = this.repository;
            MutableStateFlow permissionFlow = updates.awaitingPermission;
            Boolean falseValue = Boolean.FALSE;
            permissionFlow.getClass();
            permissionFlow.setValue(falseValue);
            // Checked on every resume, so granting install permission in settings and returning
            // starts the install.
            if (updates.appUpdater.context.getPackageManager().canRequestPackageInstalls()) {
                updates.installUpdate();
            }
            updates.checkForUpdates();
            // Reads the session after the expiry above: the composed state only catches up later.
            if (sessionManager.currentSession.getValue() == null && this.settings.requiresEmployeePin()) {
                Screen.EmployeePin pin = Screen.EmployeePin.INSTANCE;
                NavigateRewardAction navOptions = new NavigateRewardAction(0);
                this.navController.navigate(pin, navOptions);
            }
        }
    }
}
