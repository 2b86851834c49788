/*
 * Empty service-level Hilt component; ServiceComponentBuilderImpl.build creates one without any
 * bindings.
 */
package app.di;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceComponentImpl implements ServiceComponent, GeneratedComponent {
}
