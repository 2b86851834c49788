/*
 * Builds a new F3.j_2 for the Screen type on every call. It takes two arrays that list the five
 * Screen subclasses in the same order, so the class and the serializer at each index belong
 * together.
 */
package app.navigation.graph;

import J3.p0_2;

import app.fenvelor.loyalty.navigation.Screen;

import java.lang.annotation.Annotation;

import k3.a_2;

import kotlinx.serialization.KSerializer;

import l3.x_2;

public final class ScreenSerializerProvider implements a_2 {
    @Override
    public final Object a() {
        // CustomerDetail uses its generated $serializer. The other four are singletons, each given
        // a p0_2 built from its qualified name and INSTANCE.
        return new F3.j_2<>(x_2.a(Screen.class), new r3.b_2[]{x_2.a(Screen.CustomerDetail.class), x_2.a(Screen.EmployeePin.class), x_2.a(Screen.Home.class), x_2.a(Screen.Login.class), x_2.a(Screen.Settings.class)}, new KSerializer[]{Screen.CustomerDetail.$serializer.INSTANCE, new p0_2<>("app.fenvelor.loyalty.navigation.Screen.EmployeePin", Screen.EmployeePin.INSTANCE, new Annotation[0]), new p0_2<>("app.fenvelor.loyalty.navigation.Screen.Home", Screen.Home.INSTANCE, new Annotation[0]), new p0_2<>("app.fenvelor.loyalty.navigation.Screen.Login", Screen.Login.INSTANCE, new Annotation[0]), new p0_2<>("app.fenvelor.loyalty.navigation.Screen.Settings", Screen.Settings.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
