/*
 * Marks an entry point installed in the singleton component for LoyaltyApp. It declares no
 * methods, so it only lets the application reach that component.
 */
package app.di;

import app.fenvelor.loyalty.LoyaltyApp;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = LoyaltyApp.class
)
public interface ApplicationEntryPoint {
}
