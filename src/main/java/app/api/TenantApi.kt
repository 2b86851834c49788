package app.api

import app.fenvelor.loyalty.core.network.TenantConfigDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The tenant's own row in the tenants table. */
interface TenantApi {
    @GET("tenants")
    suspend fun getTenantConfig(
        @Query("id") id: String,
        @Query("select") select: String,
        @Query("limit") limit: Int,
    ): Response<List<TenantConfigDto>>
}
