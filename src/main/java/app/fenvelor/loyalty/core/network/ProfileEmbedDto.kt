/*
 * Carries an embedded profile's full_name, which is null when absent from the JSON.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileEmbedDto(
    @SerialName("full_name") val fullName: String? = null,
)
