/*
 * Serializable request body holding one integer, points, written under the key points.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

@Serializable
data class UpdatePointsRequest(
    val points: Int,
)
