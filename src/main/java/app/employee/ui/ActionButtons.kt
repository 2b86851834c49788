package app.employee.ui

import I.E2_2
import I.Q3_2
import I.T0
import I.T_2
import I.X_2
import I.a2_2
import I.l0_2
import I.r0_2
import X.h_2
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.ElevatedButtonColor
import graphics.y_2
import k0.c_2
import w0.m0_2

/**
 * Corpo interno do botão: mostra um indicador de progresso enquanto está processando,
 * ou uma linha com ícone opcional + texto nos demais casos.
 */
@Composable
fun IconLabel(
    text: String,
    loading: Boolean,
    icon: c_2?,
) {
    // While loading, the 20dp spinner replaces the icon and text entirely and takes the current
    // content color.
    if (loading) {
        a2_2.a(
            modifier = f_2.g(h_2.a_2.b, 20.dp),
            color = r0_2.a_5.current,
            strokeWidth = 2.dp,
        )
    } else {
        Row(verticalAlignment = X.b_2.a_2.k) {
            if (icon != null) {
                T0.a(
                    imageVector = icon,
                    contentDescription = null,
                    modifier = f_2.g(h_2.a_2.b, 20.dp),
                )
                // The 8dp gap appears only when there is an icon, so text-only buttons have no
                // leading space.
                B3.a_2.c(f_2.j(h_2.a_2.b, 8.dp))
            }
            Q3_2.b(text = text)
        }
    }
}

/**
 * Botão de ação universal.
 *
 * @param variant  estilo do botão (Primary / Filled / Tonal / Outlined / Elevated)
 * @param enabled  false = desabilitado visualmente + ignora cliques
 * @param loading  true = troca conteúdo por spinner + ignora cliques
 * @param icon     ícone opcional exibido à esquerda do texto
 */
@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: h_2 = h_2.a_2.b,
    variant: ButtonVariant = ButtonVariant.Primary,
    enabled: Boolean = true,
    loading: Boolean = false,
    icon: c_2? = null,
) {
    // Primary is 48dp tall and every other variant is 56dp. Width stays unspecified, so the
    // caller's modifier sets it.
    val height = (if (variant == ButtonVariant.Primary) 48 else 56).dp
    val sizedModifier = f_2.d(modifier, height, Dp.Unspecified)
    val haptic = m0_2.j_3.current
    // Keyed on all four inputs, so changing onClick, enabled, loading or haptic rebuilds the
    // handler instead of keeping stale values.
    val effectiveClick = remember(onClick, enabled, loading, haptic) {
        ClickHandler(enabled, loading, haptic, onClick)
    }
    // Loading also disables the button, so a spinning button shows the disabled colors as well as
    // ignoring clicks.
    val effectiveEnabled = enabled && !loading
    val shape = E2_2.a_5.current.d
    val colors = l0_2.a_5.current
    // One shared body for every variant; only the container and colors differ below.
    val content = @Composable { IconLabel(text = text, loading = loading, icon = icon) }

    when (variant) {
        ButtonVariant.Primary -> X_2.c(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = T_2.e(colors.a, colors.B),
            content = { content() },
        )
        ButtonVariant.Filled -> X_2.a(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = T_2.a(
                containerColor = colors.a,
                contentColor = colors.b,
                disabledContainerColor = colors.A,
                disabledContentColor = colors.B,
            ),
            content = { content() },
        )
        ButtonVariant.Tonal -> X_2.a(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = T_2.a(
                containerColor = colors.f,
                contentColor = colors.g,
                disabledContainerColor = colors.A,
                disabledContentColor = colors.B,
            ),
            content = { content() },
        )
        // Outlined uses y_2.g as the container both enabled and disabled, so disabling changes
        // only the content color.
        ButtonVariant.Outlined -> X_2.b(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = T_2.c(colors).a(
                containerColor = y_2.g,
                contentColor = colors.a,
                disabledContainerColor = y_2.g,
                disabledContentColor = colors.B,
            ),
            content = { content() },
        )
        // Elevated takes its container from the fixed ElevatedButtonColor rather than the theme
        // scheme, but still disables with the scheme colors.
        ButtonVariant.Elevated -> X_2.a(
            onClick = effectiveClick,
            modifier = sizedModifier,
            enabled = effectiveEnabled,
            shape = shape,
            colors = T_2.a(
                containerColor = ElevatedButtonColor,
                contentColor = colors.x,
                disabledContainerColor = colors.A,
                disabledContentColor = colors.B,
            ),
            content = { content() },
        )
    }
}
