package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * All three fields are required; tenantId is sent as tenant_id.
 */
@Serializable
data class CreateCustomerRequest(
    @SerialName("tenant_id") val tenantId: String,
    val phone: String,
    val name: String,
)
