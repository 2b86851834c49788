package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode.
 */
@Serializable
data class AppMetadata(
    val tenant_id: String? = null,
    val role: String? = null,
    val plan: String? = null,
)
