/*
 * Each call builds a fresh p0_2 from the fully qualified Screen.Login name, its INSTANCE singleton
 * and no annotations.
 */
package app.navigation.graph;

import J3.p0_2;

import app.fenvelor.loyalty.navigation.Screen;

import java.lang.annotation.Annotation;

import k3.a_2;

public final class LoginSerializerProvider implements a_2 {
    @Override
    public final Object a() {
        return new p0_2("app.fenvelor.loyalty.navigation.Screen.Login", Screen.Login.INSTANCE, new Annotation[0]);
    }
}
