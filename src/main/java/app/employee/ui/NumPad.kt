/*
 * Lays out a keypad from keyRows, sending each digit key's text to onDigit and the backspace key
 * to onBackspace. Each key is a NumPadKey that vibrates on click and starts NumPadKeyPressReset to
 * switch its pressed flag on and then off. The key's scale animates from that flag, and
 * NumPadKeyLabel draws its face.
 */
package app.employee.ui

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Rows are drawn top to bottom in this order. An empty string marks a blank cell, and "⌫" is
 * matched exactly both here and in NumPadKeyLabel, so changing either symbol means changing both
 * files.
 */
internal val keyRows = listOf(
    listOf("1", "2", "3"),
    listOf("4", "5", "6"),
    listOf("7", "8", "9"),
    listOf("", "0", "⌫"),
)

@Composable
fun NumPad(onDigit: (String) -> Unit, onBackspace: () -> Unit, modifier: Modifier = Modifier, keyHeight: Dp) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), modifier = modifier) {
        keyRows.forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Every cell, blank ones included, gets weight(1f), so each three-cell row splits
                // its width equally and the bottom row's "0" stays under the "8".
                row.forEach { key ->
                    when (key) {
                        // Empty slot keeps the grid aligned
                        "" -> Spacer(modifier = Modifier.weight(1f))
                        "⌫" -> NumPadKey(key, onClick = onBackspace, keyHeight, modifier = Modifier.weight(1f))
                        else -> NumPadKey(key, onClick = { onDigit(key) }, keyHeight, modifier = Modifier.weight(1f))
                    }
                }
            }
        }
    }
}

@Composable
private fun NumPadKey(label: String, onClick: () -> Unit, size: Dp, modifier: Modifier = Modifier) {
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Nothing on touch-down sets this flag; only the click handler does, through
    // NumPadKeyPressReset, so the shrink plays after the tap lands and not while the finger is
    // held.
    val pressed = remember { mutableStateOf(false) }
    // Briefly shrinks the key while it is marked as pressed
    val scale by animateFloatAsState(
        targetValue = if (pressed.value) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "numPadKeyScale",
    )
    // The click first vibrates, then launches the reset without waiting on it, then calls the
    // caller's handler. So the key shrinks to 0.95 for about 80 ms and springs back while onClick
    // has already run.
    Surface(
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            scope.launch { NumPadKeyPressReset(pressed) }
            onClick()
        },
        modifier = modifier
            .height(size)
            .scale(scale),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant,
    ) {
        NumPadKeyLabel(label)
    }
}
