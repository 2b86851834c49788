/*
 * Compose node contract for scroll start and end callbacks.
 */
package app.keyinput

import androidx.compose.ui.node.DelegatableNode

interface ScrollEventHandler : DelegatableNode {
    fun onScrollStart(): Boolean
    fun onScrollEnd(): Boolean
}
