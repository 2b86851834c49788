package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ThemeContentWrapper(content: @Composable () -> Unit) {
    // Everything inside content reads ThemeDefaults through the composition local provided here.
    CompositionLocalProvider(H.t_2.a_5.c(ThemeDefaults)) {
        ComposableSlot(content)
    }
}
