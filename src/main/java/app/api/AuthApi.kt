/*
 * Declares the two token calls; both post to the same path and return AuthResponse, differing only
 * in the grant_type query value.
 */
package app.api

import app.fenvelor.loyalty.core.auth.RefreshRequest
import app.fenvelor.loyalty.core.network.AuthResponse
import app.fenvelor.loyalty.core.network.LoginRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** GoTrue endpoints under auth/v1/. */
interface AuthApi {
    @POST("token?grant_type=password")
    suspend fun login(@Body request: LoginRequest): Response<AuthResponse>

    @POST("token?grant_type=refresh_token")
    suspend fun refresh(@Body request: RefreshRequest): Response<AuthResponse>
}
