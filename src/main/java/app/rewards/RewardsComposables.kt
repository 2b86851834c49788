/*
 * Holds the fixed Spanish labels, headers and button contents of the rewards screens as composable
 * lambdas that callers pass into slots. Each public property is a lambda that calls the matching
 * private one, so callers get only the slot-shaped values. The receiver types sort them by slot:
 * LazyItemScope entries go into lazy list items, RowScope entries into row content such as a
 * Material3 Button's content, and plain ones into label or title slots. No entry takes parameters
 * or holds state, so each draws the same content every time.
 */
package app.rewards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.RedeemColor

/**
 * Because this is an object, each lambda is created once, and a slot receives the same instance on
 * every recomposition.
 */
object RewardsComposables {
    /**
     * The private lambdas are read only when a public one runs, not while the object initializes,
     * so their position further down does not matter.
     */
    val backLabel: @Composable () -> Unit = { BackLabel() }
    val progressItem: @Composable LazyItemScope.() -> Unit = { RewardsProgressItem() }
    val historyItem: @Composable LazyItemScope.() -> Unit = { HistoryItem() }
    val emptyHistoryItem: @Composable LazyItemScope.() -> Unit = { EmptyHistoryItem() }
    val spacerItem: @Composable LazyItemScope.() -> Unit = { SpacerItem() }
    val cancelButton: @Composable RowScope.() -> Unit = { CancelButton() }
    val redeemRewardLabel: @Composable () -> Unit = { RedeemRewardLabel() }
    val sendWhatsAppButton: @Composable RowScope.() -> Unit = { SendWhatsAppButton() }
    val noThanksButton: @Composable RowScope.() -> Unit = { NoThanksButton() }
    val notifyClientLabel: @Composable () -> Unit = { NotifyClientLabel() }
    val grantButton: @Composable RowScope.() -> Unit = { GrantButton() }
    val redeemButton: @Composable RowScope.() -> Unit = { RedeemButton() }
    val whatsAppButton: @Composable RowScope.() -> Unit = { WhatsAppButton() }

    /**
     * "Volver" is what accessibility services announce for the arrow.
     */
    private val BackLabel: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Volver",
            tint = MaterialTheme.colorScheme.onBackground
        )
    }

    /**
     * HistoryItem repeats this exact header styling, so a change to the header look has to be made
     * in both.
     */
    private val RewardsProgressItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Progreso de Recompensas",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }

    private val HistoryItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Historial",
            color = MaterialTheme.colorScheme.onBackground,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * onSurfaceVariant and 8 dp of vertical padding set this placeholder text apart from the
     * headers.
     */
    private val EmptyHistoryItem: @Composable LazyItemScope.() -> Unit = {
        Text(
            "Sin transacciones aun",
            modifier = Modifier.padding(vertical = 8.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium
        )
    }

    /**
     * Adds a fixed 16 dp vertical gap as its own list item.
     */
    private val SpacerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }

    /**
     * Plain Text entries like this set no color or style, so they take LocalContentColor and
     * LocalTextStyle from the slot they are placed in.
     */
    private val CancelButton: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }

    private val RedeemRewardLabel: @Composable () -> Unit = { Text("Canjear recompensa") }

    private val SendWhatsAppButton: @Composable RowScope.() -> Unit = {
        Text("Enviar WhatsApp")
    }

    private val NoThanksButton: @Composable RowScope.() -> Unit = {
        Text("No, gracias")
    }

    private val NotifyClientLabel: @Composable () -> Unit = { Text("Notificar al cliente") }

    /**
     * Icon, 8 dp spacer, then text, placed side by side by the caller's RowScope;
     * contentDescription is null because the text next to it already names the action.
     */
    private val GrantButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.Add,
            contentDescription = null,
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(
            "Otorgar",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * Same layout as GrantButton, but the icon and the text both use RedeemColor instead of the
     * slot's content color.
     */
    private val RedeemButton: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Filled.ShoppingCart,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = RedeemColor
        )
        Spacer(Modifier.width(8.dp))
        Text(
            "Canjear",
            color = RedeemColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
    }

    /**
     * Text only, in the smaller labelMedium style with Medium weight.
     */
    private val WhatsAppButton: @Composable RowScope.() -> Unit = {
        Text(
            "WhatsApp",
            fontWeight = FontWeight.Medium,
            style = MaterialTheme.typography.labelMedium
        )
    }
}
