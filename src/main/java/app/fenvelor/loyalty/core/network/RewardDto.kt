/*
 * Carries a reward decoded from JSON; id, name and points_cost are required, and a missing
 * description decodes as null.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RewardDto(
    val id: String,
    val name: String,
    @SerialName("points_cost") val pointsCost: Int,
    val description: String? = null,
)
