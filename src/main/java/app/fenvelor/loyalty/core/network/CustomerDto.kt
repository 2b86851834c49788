package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys. Absent name, points or loyalty_token decode to their defaults.
 */
@Serializable
data class CustomerDto(
    val id: String,
    val phone: String,
    val name: String? = null,
    val points: Int = 0,
    val loyalty_token: String? = null,
)
