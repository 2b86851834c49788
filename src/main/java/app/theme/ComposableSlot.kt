/*
 * Composable that just invokes its content slot, adding no layout or state.
 */
package app.theme

import androidx.compose.runtime.Composable

@Composable
fun ComposableSlot(content: @Composable () -> Unit) {
    content()
}
