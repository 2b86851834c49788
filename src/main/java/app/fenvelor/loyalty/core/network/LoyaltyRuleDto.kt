package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * Both rates arrive as strings; a missing min_purchase or welcome_bonus_points decodes as zero.
 */
@Serializable
data class LoyaltyRuleDto(
    val points_per_peso: String,
    val min_purchase: String = "0",
    val welcome_bonus_points: Int = 0,
)
