/*
 * Lets callers add and remove a_2<Configuration> listeners for configuration changes.
 */
package app.config

import android.content.res.Configuration

import e1.a_2

interface ConfigurationListenerRegistry {
    fun addOnConfigurationChangedListener(listener: a_2<Configuration>)

    fun removeOnConfigurationChangedListener(listener: a_2<Configuration>)
}
