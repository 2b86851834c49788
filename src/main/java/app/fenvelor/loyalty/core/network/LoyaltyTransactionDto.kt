package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * Field names match the JSON keys; absent notes, profile_id or profiles decode as null.
 */
@Serializable
data class LoyaltyTransactionDto(
    val id: String,
    val type: String,
    val points: Int,
    val notes: String? = null,
    val profile_id: String? = null,
    val profiles: ProfileEmbedDto? = null,
    val created_at: String,
)
