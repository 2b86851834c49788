package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * No field has a default, so a missing key fails decoding.
 */
@Serializable
data class AuthResponse(
    val access_token: String,
    val refresh_token: String,
    val expires_in: Int,
    val user: UserInfo,
)
