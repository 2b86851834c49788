/*
 * Composables for the rewards screen: one card previews a single reward against a point balance,
 * and one row shows a single loyalty transaction. The card works out whether the reward is
 * affordable, an animated fill fraction and the points still missing, and takes its icon, label
 * and bar colours from that. The row decides whether the transaction was earned, chooses its sign,
 * colour and fallback description from that, and reorders the date part of the ISO timestamp so
 * the day comes first.
 */
package app.rewards

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import model.LoyaltyTransaction
import model.Reward
import app.theme.ColorPalette

@Composable
fun RewardPreview(reward: Reward, points: Int) {
    // Matching the cost counts as affordable, so 500 points for a 500-point reward gives true.
    val canRedeem = points >= reward.pointsCost
    // The ratio is clamped to 0..1, so 120 points on a 400-point reward gives 0.3, while 750
    // points on 500 fills the bar without overshooting. Any change animates over 600 ms.
    val fraction by animateFloatAsState(
        targetValue = (points.toFloat() / reward.pointsCost).coerceIn(0f, 1f),
        animationSpec = tween(600),
        label = "rewardPreviewProgress",
    )
    // Points still needed, floored at zero. 120 points for a 400-point reward gives 280, and the
    // label only shows this value when canRedeem is false.
    val missing = (reward.pointsCost - points).coerceAtLeast(0)

    Card(
        modifier = Modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
    ) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = if (canRedeem) Icons.Filled.CheckCircle else Icons.Filled.Lock,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (canRedeem) ColorPalette.Primary else MaterialTheme.colorScheme.onSurfaceVariant,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // weight(1f) gives the name whatever width is left after the icon and status
                // label. The name is then cut with an ellipsis, so the label stays whole.
                androidx.compose.material3.Text(
                    reward.name,
                    modifier = Modifier.weight(1f),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.bodyLarge,
                )
                androidx.compose.material3.Text(
                    if (canRedeem) "Disponible" else "Faltan ${missing} pts",
                    color = if (canRedeem) ColorPalette.Accent else MaterialTheme.colorScheme.onSurfaceVariant,
                    fontWeight = if (canRedeem) FontWeight.Bold else FontWeight.Medium,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            LinearProgressIndicator(
                progress = { fraction },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(6.dp)
                    .clip(MaterialTheme.shapes.small),
                color = if (canRedeem) ColorPalette.Accent else ColorPalette.AccentBright,
                trackColor = MaterialTheme.colorScheme.surface,
            )
        }
    }
}

@Composable
fun TransactionRow(tx: LoyaltyTransaction) {
    // Only the exact type "earned" counts as earned. Every other type gets no "+" and the Error
    // colour.
    val isEarned = tx.type == "earned"
    val prefix = if (isEarned) "+" else ""
    val pointsColor = if (isEarned) ColorPalette.Accent else ColorPalette.Error
    // A non-null description wins. Without one, the fallback follows the type: "Compra" for earned
    // and "Canjeo" for anything else.
    val desc = tx.description ?: if (isEarned) "Compra" else "Canjeo"
    // Keeps the first ten characters, which is the date part of a full ISO timestamp; a shorter
    // string is kept whole.
    val dateStr = tx.isoDate.take(10)
    // Reorders an ISO date (yyyy-MM-dd) to dd/MM/yyyy, falling back to the raw date part
    val formattedDate = try {
        val parts = dateStr.split("-")
        // Any string that does not split into exactly three pieces on dashes is shown unchanged.
        if (parts.size == 3) "${parts[2]}/${parts[1]}/${parts[0]}" else dateStr
    } catch (_: Exception) {
        dateStr
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 10dp dot in the same colour as the points figure marks earned versus other types at a
        // glance.
        Box(
            modifier = Modifier
                .size(10.dp)
                .clip(CircleShape)
                .background(pointsColor),
        )
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) lets the text column take the remaining width, so the points figure stays at
        // the end of the row while long descriptions are cut.
        Column(modifier = Modifier.weight(1f)) {
            androidx.compose.material3.Text(
                desc,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Row {
                // The employee name and its " · " separator appear only when it is non-null, so the
                // date can stand alone.
                tx.employeeName?.let {
                    androidx.compose.material3.Text(
                        it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    androidx.compose.material3.Text(
                        " \u00B7 ",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                androidx.compose.material3.Text(
                    formattedDate,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        // Earned points get a "+" in front. Other types show the stored value with no sign added.
        androidx.compose.material3.Text(
            "$prefix${tx.points}",
            color = pointsColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleMedium,
        )
    }
}
