package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * appMetadata is read from app_metadata; absent decodes as null.
 */
@Serializable
data class UserInfo(
    val id: String,
    val email: String,
    @SerialName("app_metadata") val appMetadata: AppMetadata? = null,
)
