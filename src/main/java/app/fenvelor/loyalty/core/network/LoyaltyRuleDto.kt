/*
 * Carries a loyalty earning rule decoded from JSON, with the rate and minimum kept as strings.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing min_purchase decodes as "0" and a missing welcome_bonus_points as 0.
 */
@Serializable
data class LoyaltyRuleDto(
    @SerialName("points_per_peso") val pointsPerPeso: String,
    @SerialName("min_purchase") val minPurchase: String = "0",
    @SerialName("welcome_bonus_points") val welcomeBonusPoints: Int = 0,
)
