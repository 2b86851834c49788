/*
 * Draws a four-row numeric keypad and sends each tap to one of three callbacks. keypad walks
 * keypadRows and builds one digitKey per string. It maps "." to onDot, "DEL" to onBackspace and
 * every other key to onDigit with the key's text. digitKey handles the press feedback on its own:
 * a haptic tick and a short spring shrink driven by a remembered per-key pressed flag.
 */
package app.rewards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Single keypad key; briefly shrinks while pressed.
@Composable
fun digitKey(key: String, onClick: () -> Unit, modifier: Modifier) {
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    // Set true for 100 ms after each tap; it only feeds the scale target below.
    val pressed = remember { mutableStateOf(false) }
    // Springs between 1 and 0.95; a damping ratio of 0.5 is below 1, so the key bounces slightly
    // past its target before settling.
    val keyScale by animateFloatAsState(
        targetValue = if (pressed.value) 0.95f else 1f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
        label = "amountKeyScale"
    )
    // Keyed on haptic, onClick and scope, so the Surface keeps the same handler until one of them
    // changes, and a new onClick from the caller always gets a fresh handler.
    val onKeyClick = remember(haptic, onClick, scope) {
        {
            haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            // The shrink runs in its own coroutine, so onClick fires at once instead of waiting
            // out the 100 ms hold.
            scope.launch {
                pressed.value = true
                // Overlapping taps each start their own coroutine, and whichever started first
                // also resets the flag first.
                delay(100)
                pressed.value = false
            }
            onClick()
        }
    }
    Surface(
        onClick = onKeyClick,
        modifier = modifier.height(56.dp).scale(keyScale),
        shape = MaterialTheme.shapes.medium,
        color = MaterialTheme.colorScheme.surfaceVariant
    ) {
        Box(contentAlignment = Alignment.Center) {
            // "DEL" is drawn as a backspace icon; any other key as its own string at size 22.
            if (key == "DEL") {
                // "Borrar" is the text accessibility services read for the backspace icon.
                Icon(Icons.AutoMirrored.Filled.Backspace, "Borrar", Modifier.size(24.dp), tint = AppColors.deleteKey)
            } else {
                Text(
                    text = key,
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TextStyle(fontSize = 22.sp, fontWeight = FontWeight.Bold, fontFamily = AppFonts.family),
                )
            }
        }
    }
}

@Composable
fun keypad(
    onDigit: (String) -> Unit,
    onDot: () -> Unit,
    onBackspace: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The grid follows keypadRows exactly: outer list top to bottom, inner lists left to
        // right.
        for (row in keypadRows) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                for (key in row) {
                    // weight(1f) needs the enclosing RowScope and splits each row's width evenly,
                    // which is why digitKey takes its modifier from the caller.
                    digitKey(
                        key = key,
                        onClick = {
                            when (key) {
                                "." -> onDot()
                                "DEL" -> onBackspace()
                                else -> onDigit(key)
                            }
                        },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}

/**
 * Any string other than "." or "DEL" reaches onDigit unchanged, so a key added here is passed on
 * as its label text.
 */
val keypadRows: List<List<String>> = listOf(
    listOf("1", "2", "3"),
    listOf("4", "5", "6"),
    listOf("7", "8", "9"),
    listOf(".", "0", "DEL")
)
