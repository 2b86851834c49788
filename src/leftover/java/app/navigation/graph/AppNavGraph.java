/*
 * Registers five destinations on the J_2 builder passed to invoke, in this order: Login,
 * EmployeePin, Home, CustomerDetail and Settings. Each follows the same steps. A route object
 * captures the shared navController, and for two of them also windowSizeClass. That object is
 * wrapped in a T.a_2 with its own fixed int key. An E1.e_2 is fetched from the builder's provider
 * and combined with the Screen subclass into an E1.f_2. Five fields of the E1.f_2 are cleared and
 * it is passed to builder.d. The constructor only stores its two values, so every call to invoke
 * rebuilds all five destinations.
 */
package app.navigation.graph;

import D1.J_2;
import D1.M_2;
import D1.W_2;

import X2.C_2;

import app.fenvelor.loyalty.navigation.LoyaltyNavigation.DetailRoute;
import app.fenvelor.loyalty.navigation.LoyaltyNavigation.HomeRoute;
import app.fenvelor.loyalty.navigation.LoyaltyNavigation.LoginScreenRoute;
import app.fenvelor.loyalty.navigation.LoyaltyNavigation.PinScreenRoute;
import app.fenvelor.loyalty.navigation.LoyaltyNavigation.PointsRoute;
import app.fenvelor.loyalty.navigation.Screen;

import k3.l_2;

import l3.x_2;

public final class AppNavGraph implements l_2 {
    public final M_2 navController;
    /**
     * Only the LoginScreenRoute and HomeRoute objects receive this value; the other three routes
     * take just the navController.
     */
    public final n2.b_2 windowSizeClass;

    public AppNavGraph(M_2 navController, n2.b_2 windowSizeClass) {
        this.navController = navController;
        this.windowSizeClass = windowSizeClass;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a J_2 or the cast throws ClassCastException; it is then passed to
        // l3.j_2.f with the $this$NavHost label.
        J_2 builder = (J_2) obj;
        l3.j_2.f(builder, "$this$NavHost");
        M_2 navController = this.navController;
        // The Login destination is built around a PinScreenRoute and the EmployeePin destination
        // below around a LoginScreenRoute. In the same way, CustomerDetail uses PointsRoute and
        // Settings uses DetailRoute.
        PinScreenRoute pinScreenRoute = new PinScreenRoute(navController);
        T.a_2 loginContent = new T.a_2(-1141534083, true, pinScreenRoute);
        // This provider is read once and queried five times with the same E1.e_2 class key, once
        // per destination.
        W_2 provider = builder.h;
        E1.e_2 loginNavigator = (E1.e_2) provider.b(W_2.a_2.a(E1.e_2.class));
        l3.d_2 loginRoute = x_2.a(Screen.Login.class);
        E1.f_2 loginDestination = new E1.f_2(loginNavigator, loginRoute, loginContent);
        // All five E1.f_2 objects get fields j through n set to null before builder.d receives
        // them.
        loginDestination.j = null;
        loginDestination.k = null;
        loginDestination.l = null;
        loginDestination.m = null;
        loginDestination.n = null;
        builder.d(loginDestination);
        n2.b_2 windowSizeClass = this.windowSizeClass;
        LoginScreenRoute loginScreenRoute = new LoginScreenRoute(navController, windowSizeClass);
        T.a_2 pinContent = new T.a_2(-975855962, true, loginScreenRoute);
        E1.e_2 pinNavigator = (E1.e_2) provider.b(W_2.a_2.a(E1.e_2.class));
        l3.d_2 pinRoute = x_2.a(Screen.EmployeePin.class);
        E1.f_2 pinDestination = new E1.f_2(pinNavigator, pinRoute, pinContent);
        pinDestination.j = null;
        pinDestination.k = null;
        pinDestination.l = null;
        pinDestination.m = null;
        pinDestination.n = null;
        builder.d(pinDestination);
        HomeRoute homeRoute = new HomeRoute(navController, windowSizeClass);
        T.a_2 homeContent = new T.a_2(-1727405115, true, homeRoute);
        E1.e_2 homeNavigator = (E1.e_2) provider.b(W_2.a_2.a(E1.e_2.class));
        l3.d_2 homeRouteClass = x_2.a(Screen.Home.class);
        E1.f_2 homeDestination = new E1.f_2(homeNavigator, homeRouteClass, homeContent);
        homeDestination.j = null;
        homeDestination.k = null;
        homeDestination.l = null;
        homeDestination.m = null;
        homeDestination.n = null;
        builder.d(homeDestination);
        PointsRoute pointsRoute = new PointsRoute(navController);
        T.a_2 detailContent = new T.a_2(1816013028, true, pointsRoute);
        E1.e_2 detailNavigator = (E1.e_2) provider.b(W_2.a_2.a(E1.e_2.class));
        l3.d_2 detailRouteClass = x_2.a(Screen.CustomerDetail.class);
        E1.f_2 detailDestination = new E1.f_2(detailNavigator, detailRouteClass, detailContent);
        detailDestination.j = null;
        detailDestination.k = null;
        detailDestination.l = null;
        detailDestination.m = null;
        detailDestination.n = null;
        builder.d(detailDestination);
        DetailRoute detailRoute = new DetailRoute(navController);
        T.a_2 settingsContent = new T.a_2(1064463875, true, detailRoute);
        E1.e_2 settingsNavigator = (E1.e_2) provider.b(W_2.a_2.a(E1.e_2.class));
        l3.d_2 settingsRoute = x_2.a(Screen.Settings.class);
        E1.f_2 settingsDestination = new E1.f_2(settingsNavigator, settingsRoute, settingsContent);
        settingsDestination.j = null;
        settingsDestination.k = null;
        settingsDestination.l = null;
        settingsDestination.m = null;
        settingsDestination.n = null;
        builder.d(settingsDestination);
        return C_2.a;
    }
}
