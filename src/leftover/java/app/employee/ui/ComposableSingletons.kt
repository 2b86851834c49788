/*
 * Keeps two composable lambdas in one object so each is created once: one renders NotificationItem
 * for its data, the other builds an icon from CopyIconLambda.
 */
package app.employee.ui

import I.M2_2
import I.T0
import X.h_2
import androidx.compose.foundation.layout.f_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.theme.CopyIconTint

object ComposableSingletons {
    val dataContent: @Composable (M2_2) -> Unit = { data ->
        NotificationItem(data)
    }

    val copyCodeIcon: @Composable () -> Unit = {
        T0.a(CopyIconLambda(), "Copiar código", f_2.g(h_2.a_2.b, 16.dp), CopyIconTint)
    }
}
