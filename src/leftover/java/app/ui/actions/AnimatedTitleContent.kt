/*
 * Renders an optional message as small text in the theme's error color with 8 dp of top padding.
 * Callers need an AnimatedVisibilityScope receiver, such as the content of an AnimatedVisibility
 * block.
 */
package app.ui.actions

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Texto animado mostrado con el color de error del tema.
 */
@Composable
internal fun AnimatedVisibilityScope.AnimatedTitleContent(text: String?) {
    // A null text becomes an empty string, so the Text still composes and keeps its 8 dp padding.
    val safeText = text ?: ""
    val titleColor = MaterialTheme.colorScheme.error
    val titleStyle = MaterialTheme.typography.bodySmall

    Text(
        text = safeText,
        modifier = Modifier
            .padding(top = 8.dp),
        color = titleColor,
        style = titleStyle
    )
}
