package app.employee.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ElevatedButtonColor

/**
 * Corpo interno do botão: mostra um indicador de progresso enquanto está processando,
 * ou uma linha com ícone opcional + texto nos demais casos.
 */
@Composable
fun IconLabel(
    text: String,
    loading: Boolean,
    icon: ImageVector?,
) {
    // While loading, the 20dp spinner replaces the icon and text entirely and takes the current
    // content color.
    if (loading) {
        CircularProgressIndicator(
            modifier = Modifier.size(20.dp),
            color = LocalContentColor.current,
            strokeWidth = 2.dp,
        )
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (icon != null) {
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                )
                // The 8dp gap appears only when there is an icon, so text-only buttons have no
                // leading space.
                Spacer(Modifier.width(8.dp))
            }
            Text(text = text)
        }
    }
}

/**
 * Botão de ação universal.
 *
 * @param variant  estilo do botão (Primary / Filled / Tonal / Outlined / Elevated)
 * @param enabled  false = desabilitado visualmente + ignora cliques
 * @param isLoading  true = troca conteúdo por spinner + ignora cliques
 * @param icon     ícone opcional exibido à esquerda do texto
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    variant: ButtonVariant = ButtonVariant.Primary,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    icon: ImageVector? = null,
) {
    // Primary is 48dp tall and every other variant is 56dp. Width stays unspecified, so the
    // caller's modifier sets it.
    val height = (if (variant == ButtonVariant.Primary) 48 else 56).dp
    val sizedModifier = modifier.heightIn(height, Dp.Unspecified)
    val haptic = LocalHapticFeedback.current
    // Keyed on all four inputs, so changing onClick, enabled, isLoading or haptic rebuilds the
    // handler instead of keeping stale values.
    val effectiveClick = remember(onClick, enabled, isLoading, haptic) {
        ClickHandler(enabled, isLoading, haptic, onClick)
    }
    // Loading also disables the button, so a spinning button shows the disabled colors as well as
    // ignoring clicks.
    val effectiveEnabled = enabled && !isLoading
    val shape = MaterialTheme.shapes.large
    val colors = MaterialTheme.colorScheme
    // One shared body for every variant; only the container and colors differ below.
    val content = @Composable { IconLabel(text = text, loading = isLoading, icon = icon) }

    when (variant) {
        ButtonVariant.Primary -> TextButton(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = ButtonDefaults.textButtonColors(contentColor = colors.primary, disabledContentColor = colors.outlineVariant),
            content = { content() },
        )
        ButtonVariant.Filled -> Button(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.primary,
                contentColor = colors.onPrimary,
                disabledContainerColor = colors.outline,
                disabledContentColor = colors.outlineVariant,
            ),
            content = { content() },
        )
        ButtonVariant.Tonal -> Button(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = colors.secondary,
                contentColor = colors.onSecondary,
                disabledContainerColor = colors.outline,
                disabledContentColor = colors.outlineVariant,
            ),
            content = { content() },
        )
        // Outlined uses Color.Transparent as the container both enabled and disabled, so disabling changes
        // only the content color.
        ButtonVariant.Outlined -> OutlinedButton(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = ButtonDefaults.outlinedButtonColors(
                containerColor = Color.Transparent,
                contentColor = colors.primary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = colors.outlineVariant,
            ),
            content = { content() },
        )
        // Elevated takes its container from the fixed ElevatedButtonColor rather than the theme
        // scheme, but still disables with the scheme colors.
        ButtonVariant.Elevated -> Button(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                containerColor = ElevatedButtonColor,
                contentColor = colors.onError,
                disabledContainerColor = colors.outline,
                disabledContentColor = colors.outlineVariant,
            ),
            content = { content() },
        )
    }
}

/** Looks of ActionButton. */
enum class ButtonVariant { Primary, Filled, Tonal, Outlined, Elevated }

/** The button's click: ignored while disabled or loading, else a haptic tick and then onClick. */
fun ClickHandler(enabled: Boolean, loading: Boolean, haptic: HapticFeedback, onClick: () -> Unit): () -> Unit = {
    if (enabled && !loading) {
        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
        onClick()
    }
}
