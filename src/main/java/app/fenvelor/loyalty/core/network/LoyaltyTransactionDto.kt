package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * JSON keys are in @SerialName; absent notes, profile_id or profiles decode as null.
 */
@Serializable
data class LoyaltyTransactionDto(
    val id: String,
    val type: String,
    @SerialName("points") val amount: Int,
    @SerialName("notes") val description: String? = null,
    @SerialName("profile_id") val profileId: String? = null,
    @SerialName("profiles") val profile: ProfileEmbedDto? = null,
    @SerialName("created_at") val createdAt: String,
    @SerialName("customer_id") val customerId: String,
)
