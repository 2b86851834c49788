package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * All three fields are required and serialize under these exact names.
 */
@Serializable
data class CreateCustomerRequest(
    val tenant_id: String,
    val phone: String,
    val name: String,
)
