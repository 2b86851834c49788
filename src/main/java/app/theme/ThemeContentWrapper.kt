package app.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

@Composable
fun ThemeContentWrapper(content: @Composable () -> Unit) {
    // Everything inside content reads AppRippleTheme through the composition local provided here.
    CompositionLocalProvider(LocalRippleTheme provides AppRippleTheme) {
        ComposableSlot(content)
    }
}
