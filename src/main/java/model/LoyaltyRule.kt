package model

/** Points earned per peso spent, on purchases of at least minimumAmount pesos. */
data class LoyaltyRule(
    val pointsPerAmount: Double,
    val minimumAmount: Double,
    val welcomeBonusPoints: Int,
)
