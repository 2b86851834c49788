/*
 * Modifier node that routes Android key events to two optional, replaceable handlers.
 * onPreviewKeyEvent uses previewKeyHandler and onKeyEvent uses keyHandler, and each first wraps
 * the event in KeyEventWrapper. When the matching handler is null, the method returns false
 * without wrapping anything.
 */
package app.keyinput

import android.view.KeyEvent

import androidx.compose.ui.Modifier

class KeyEventNode(@Suppress("UNUSED_PARAMETER") marker: Int) : Modifier.Node(), KeyEventHandler {
    var previewKeyHandler: ((KeyEventWrapper) -> Boolean)? = null
    var keyHandler: ((KeyEventWrapper) -> Boolean)? = null

    // The no-argument form is never usable and always fails.
    constructor() : this(0) {
        throw NullPointerException()
    }

    override fun onPreviewKeyEvent(keyEvent: KeyEvent): Boolean {
        val result = if (previewKeyHandler != null) {
            previewKeyHandler!!(KeyEventWrapper(keyEvent))
        } else {
            false
        }
        return result
    }

    override fun onKeyEvent(keyEvent: KeyEvent): Boolean {
        val result = if (keyHandler != null) {
            keyHandler!!(KeyEventWrapper(keyEvent))
        } else {
            false
        }
        return result
    }
}
