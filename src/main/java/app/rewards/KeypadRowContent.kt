package app.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import model.Reward

// Lazy list item content: shows the reward at the given position with a click handler bound to it.
class KeypadRowContent(
    val rowItems: List<Reward>,
    val rowIndex: Int,
    val onDigit: (Reward) -> Unit
) {
    @Composable
    operator fun invoke(column: Int) {
        // Throws when column is outside rowItems.
        val reward = rowItems[column]
        // Gives RewardCard the same onClick instance while onDigit and reward stay unchanged.
        val colStable = remember(onDigit, reward) { { onDigit(reward) } }
        RewardCard(reward = reward, rowIndex = rowIndex, onClick = colStable)
    }
}
