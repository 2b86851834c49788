package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Sent under the JSON keys in @SerialName. notes and profile_id may be left null.
 */
@Serializable
data class InsertTransactionRequest(
    @SerialName("tenant_id") val tenantId: String,
    @SerialName("customer_id") val customerId: String,
    val type: String,
    @SerialName("points") val amount: Int,
    @SerialName("notes") val description: String? = null,
    @SerialName("profile_id") val profileId: String? = null,
)
