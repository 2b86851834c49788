/*
 * Serializable tenant config: name is required; phone, slug and logo_url decode as null when
 * absent.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TenantConfigDto(
    val name: String,
    val phone: String? = null,
    val slug: String? = null,
    @SerialName("logo_url") val logoUrl: String? = null,
)
