/*
 * Lets callers add and remove w_2 listeners; the interface keeps no state itself.
 */
package app.config

import t1.w_2

interface LayoutChangeListenerRegistry {
    fun addListener(listener: w_2)

    fun removeListener(listener: w_2)
}
