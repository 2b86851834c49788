/*
 * Employee record for kotlinx.serialization; id and role are required, and absent full_name,
 * pin_hash or pin decode to null.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployeeDto(
    val id: String,
    @SerialName("full_name") val fullName: String? = null,
    val role: String,
    @SerialName("pin_hash") val pinHash: String? = null,
    val pin: String? = null,
)
