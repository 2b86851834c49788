package app.di;

import L.m0_2;
import L.n1_2;

import app.fenvelor.loyalty.navigation.Screen;
import auth.AuthRepository;
import model.Session;
import session.SessionManager;

import y3.P_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Acts only on ON_RESUME. It expires the session, then runs the update steps, then may send the
 * user to the employee PIN screen.
 */
public final class ResumeObserver implements LifecycleEventObserver {
    public final SessionManager session;
    public final k2.i_2 repository;
    public final AuthRepository settings;
    public final D1.M_2 navController;
    public final n1_2 state;

    public ResumeObserver(SessionManager session, k2.i_2 repository, AuthRepository settings, D1.M_2 navController, m0_2 state) {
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
            Session session = (Session) sessionManager.currentSession.getValue();
            // a session ends eight hours after login
            if (session != null && System.currentTimeMillis() - session.loggedInAt > 28800000) {
                sessionManager.currentSession.setValue(null);
            }
            k2.i_2 updates = this.repository;
            P_2 permissionFlow = updates.awaitingPermission;
            Boolean falseValue = Boolean.FALSE;
            permissionFlow.getClass();
            permissionFlow.j(null, falseValue);
            // Checked on every resume, so granting install permission in settings and returning
            // starts the install.
            if (updates.appUpdater.context.getPackageManager().canRequestPackageInstalls()) {
                updates.installUpdate();
            }
            updates.checkForUpdates();
            // Reads the composed state, not the session checked above.
            if (((Session) this.state.getValue()) == null && this.settings.requiresEmployeePin()) {
                Screen.EmployeePin pin = Screen.EmployeePin.INSTANCE;
                NavigateRewardAction navOptions = new NavigateRewardAction(0);
                this.navController.m(pin, navOptions);
            }
        }
    }
}
