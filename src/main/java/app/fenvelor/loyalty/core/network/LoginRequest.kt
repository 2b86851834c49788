/*
 * Serializable email-and-password pair; both fields are required, non-null strings.
 */
package app.fenvelor.loyalty.core.network

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(val email: String, val password: String)
