/*
 * Inline wrapper around an Android KeyEvent; toString embeds the native event's own text.
 */
package app.keyinput

import android.view.KeyEvent

@JvmInline
value class KeyEventWrapper(val event: KeyEvent) {
    override fun toString(): String {
        val result = "KeyEvent(nativeKeyEvent=" + event + ")"
        return result
    }
}
