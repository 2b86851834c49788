/*
 * Retrofit declarations over the customers table: four filtered reads, an insert and a points
 * update. Each read returns a JSON array, so callers take rows from a list even when they expect
 * one. Every read and the update also filter on tenant_id; the insert does not.
 */
package app.api

import app.fenvelor.loyalty.core.network.CreateCustomerRequest
import app.fenvelor.loyalty.core.network.CustomerDto
import app.fenvelor.loyalty.core.network.UpdatePointsRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/** PostgREST customers table; filter values carry their operator, e.g. "eq.<id>". */
interface CustomerApi {
    @GET("customers")
    suspend fun searchCustomersByPhone(
        @Query("phone") phone: String,
        @Query("tenant_id") tenantId: String,
        @Query("select") select: String,
    ): Response<List<CustomerDto>>

    @GET("customers")
    suspend fun searchCustomers(
        @Query("name") name: String,
        @Query("tenant_id") tenantId: String,
        @Query("select") select: String,
        @Query("limit") limit: Int,
    ): Response<List<CustomerDto>>

    /**
     * A lookup by id still returns a list; limit caps it, and an empty list means no match in this
     * tenant.
     */
    @GET("customers")
    suspend fun getCustomers(
        @Query("id") id: String,
        @Query("tenant_id") tenantId: String,
        @Query("select") select: String,
        @Query("limit") limit: Int,
    ): Response<List<CustomerDto>>

    @GET("customers")
    suspend fun listRecentCustomers(
        @Query("tenant_id") tenantId: String,
        @Query("select") select: String,
        @Query("order") order: String,
        @Query("limit") limit: Int,
    ): Response<List<CustomerDto>>

    /**
     * The Prefer header decides whether the inserted row comes back in the body, as with
     * return=representation.
     */
    @POST("customers")
    suspend fun insertCustomer(
        @Header("Prefer") prefer: String,
        @Body request: CreateCustomerRequest,
    ): Response<List<CustomerDto>>

    /**
     * Changes every row that matches both filters; the response body is not read.
     */
    @PATCH("customers")
    suspend fun updatePoints(
        @Query("id") customerId: String,
        @Query("tenant_id") tenantId: String,
        @Body body: UpdatePointsRequest,
    ): Response<Unit>
}
