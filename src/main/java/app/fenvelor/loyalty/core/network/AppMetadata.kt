/*
 * Optional tenant, role and plan fields; each becomes null when its key is absent.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppMetadata(
    @SerialName("tenant_id") val tenantId: String? = null,
    val role: String? = null,
    val plan: String? = null,
)
