package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent name, points or loyalty_token decode to their defaults.
 */
@Serializable
data class CustomerDto(
    val id: String,
    val phone: String,
    val name: String? = null,
    val points: Int = 0,
    @SerialName("loyalty_token") val loyaltyToken: String? = null,
)
