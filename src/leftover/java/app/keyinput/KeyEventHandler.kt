/*
 * Compose node contract with preview and main key callbacks, each returning Boolean.
 */
package app.keyinput

import android.view.KeyEvent

import androidx.compose.ui.node.DelegatableNode

interface KeyEventHandler : DelegatableNode {
    fun onPreviewKeyEvent(keyEvent: KeyEvent): Boolean
    fun onKeyEvent(keyEvent: KeyEvent): Boolean
}
