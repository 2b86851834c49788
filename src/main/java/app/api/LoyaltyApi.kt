/*
 * Retrofit calls for loyalty data: the tenant's rule, a customer's transactions, the tenant's
 * rewards, and inserting a transaction. Callers build the filters and the order as PostgREST
 * strings.
 */
package app.api

import app.fenvelor.loyalty.core.network.InsertTransactionRequest
import app.fenvelor.loyalty.core.network.LoyaltyRuleDto
import app.fenvelor.loyalty.core.network.LoyaltyTransactionDto
import app.fenvelor.loyalty.core.network.RewardDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LoyaltyApi {
    /**
     * Rules come back as a list; limit lets a caller take a single row.
     */
    @GET("loyalty_rules")
    suspend fun getRule(
        @Query("tenant_id") tenantId: String,
        @Query("select") select: String,
        @Query("limit") limit: Int,
    ): Response<List<LoyaltyRuleDto>>

    @GET("loyalty_transactions")
    suspend fun getTransactions(
        @Query("customer_id") customerId: String,
        @Query("tenant_id") tenantId: String,
        @Query("select") select: String,
        @Query("order") order: String,
        @Query("limit") limit: Int,
    ): Response<List<LoyaltyTransactionDto>>

    /**
     * activeFilter is sent as the is_active value, for example eq.true, so the caller chooses
     * whether inactive rewards appear.
     */
    @GET("rewards")
    suspend fun getRewards(
        @Query("tenant_id") tenantId: String,
        @Query("is_active") activeFilter: String,
        @Query("select") select: String,
        @Query("order") order: String,
    ): Response<List<RewardDto>>

    @POST("loyalty_transactions")
    suspend fun insertTransaction(@Body body: InsertTransactionRequest): Response<Unit>
}
