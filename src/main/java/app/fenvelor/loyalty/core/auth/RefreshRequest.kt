/*
 * Request body holding a refresh token, serialized under the key refresh_token.
 */
package app.fenvelor.loyalty.core.auth

import kotlinx.serialization.Serializable

@Serializable
data class RefreshRequest(
    val refresh_token: String,
)
