package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * Property names are sent as the JSON keys. notes and profile_id may be left null.
 */
@Serializable
data class InsertTransactionRequest(
    val tenant_id: String,
    val customer_id: String,
    val type: String,
    val points: Int,
    val notes: String? = null,
    val profile_id: String? = null,
)
