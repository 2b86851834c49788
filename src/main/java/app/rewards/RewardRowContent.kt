package app.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import model.Reward

// Lazy list item content: shows the reward at the given position with a click handler bound to it.
class RewardRowContent(
    val rewards: List<Reward>,
    val points: Int,
    val onSelect: (Reward) -> Unit
) {
    @Composable
    operator fun invoke(index: Int) {
        // Throws when index is outside rewards.
        val reward = rewards[index]
        // Gives RewardCard the same onClick instance while onSelect and reward stay unchanged.
        val onClick = remember(onSelect, reward) { { onSelect(reward) } }
        RewardCard(reward = reward, points = points, onClick = onClick)
    }
}
