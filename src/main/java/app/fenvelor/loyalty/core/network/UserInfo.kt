package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * app_metadata keeps the JSON key as its name; absent decodes as null.
 */
@Serializable
data class UserInfo(
    val id: String,
    val email: String,
    val app_metadata: AppMetadata? = null,
)
