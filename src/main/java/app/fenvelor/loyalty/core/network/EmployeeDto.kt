package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

/**
 * Decoding fails without id or role. Either PIN field may be absent and reads as null.
 */
@Serializable
data class EmployeeDto(
    val id: String,
    val full_name: String? = null,
    val role: String,
    val pin_hash: String? = null,
    val pin: String? = null,
)
