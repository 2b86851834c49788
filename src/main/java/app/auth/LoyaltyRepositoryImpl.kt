/*
 * Wraps the loyalty and customer HTTP APIs as a repository that returns Kotlin Result values. Each
 * public method runs inside runCatching and sends its request through safeApiCall, which reports
 * thrown errors and non-success responses to Sentry before rethrowing, so every failure ends up as
 * Result.failure. The tenant ID from the auth repository is read on every request and scopes each
 * query or write. Redeeming and granting points first insert a transaction, then overwrite the
 * customer's balance with a value computed from the caller-supplied current points.
 */
package app.auth

import app.api.CustomerApi
import app.api.LoyaltyApi
import repository.AuthRepository
import repository.LoyaltyRepository
import model.LoyaltyRule
import model.LoyaltyTransaction
import model.Reward
import app.fenvelor.loyalty.core.network.InsertTransactionRequest
import app.fenvelor.loyalty.core.network.UpdatePointsRequest
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Response

@Singleton
class LoyaltyRepositoryImpl @Inject constructor(
    private val loyaltyApi: LoyaltyApi,
    private val customerApi: CustomerApi,
    private val authRepository: AuthRepository
) : LoyaltyRepository {

    /**
     * Throws when no tenant is stored; because callers evaluate this inside the call lambda, the
     * failure is captured by Sentry under that operation's tag and then becomes a failed Result.
     */
    private fun getTenantId(): String =
        authRepository.getTenantId() ?: throw Exception("No tenant ID found")

    /**
     * Runs an API call. Exceptions thrown while making it are reported to Sentry and rethrown;
     * an unsuccessful HTTP response leaves a breadcrumb and fails with its status code.
     */
    private inline fun <T> safeApiCall(operation: String, call: () -> Response<T>): T {
        val response = try {
            call()
        } catch (e: Exception) {
            // The scope callback attaches the operation name as a tag to this event only; the
            // exception is rethrown so runCatching in the caller still sees it.
            Sentry.captureException(e) { scope -> scope.setTag("operation", operation) }
            throw e
        }
        // A non-success status is recorded only as a breadcrumb, not as a captured event, so it
        // shows up as context on the next event Sentry sends.
        if (!response.isSuccessful) {
            val message = "$operation failed: HTTP ${response.code()}"
            val breadcrumb = Breadcrumb()
            breadcrumb.category = "http"
            breadcrumb.message = message
            breadcrumb.level = SentryLevel.ERROR
            breadcrumb.setData("operation", operation)
            breadcrumb.setData("status_code", response.code().toString())
            Sentry.addBreadcrumb(breadcrumb)
            throw Exception(message)
        }
        // A missing body is passed on as Unit.
        @Suppress("UNCHECKED_CAST")
        return response.body() ?: Unit as T
    }

    /**
     * Succeeds with null when the tenant has no rule row.
     */
    override suspend fun getLoyaltyRule(): Result<LoyaltyRule?> = runCatching {
        val ruleList = safeApiCall("get loyalty rules") {
            loyaltyApi.getRule(
                tenantId = "eq.${getTenantId()}",
                select = "points_per_peso,min_purchase,welcome_bonus_points",
                limit = 1,
            )
        }

        val rule = ruleList.firstOrNull()

        // The rule values come back as strings; unparseable text falls back to zero, so "1.5"
        // becomes 1.5 while "abc" becomes 0.0.
        rule?.let {
            LoyaltyRule(
                pointsPerAmount = it.pointsPerPeso.toDoubleOrNull() ?: 0.0,
                minimumAmount = it.minPurchase.toDoubleOrNull() ?: 0.0,
                welcomeBonusPoints = it.welcomeBonusPoints
            )
        }
    }

    /**
     * The query returns at most 50 transactions, newest first, joined with the employee profile;
     * employeeName stays null when no profile is linked.
     */
    override suspend fun getTransactions(customerId: String): Result<List<LoyaltyTransaction>> =
        runCatching {
            safeApiCall("get transactions") {
                loyaltyApi.getTransactions(
                    customerId = "eq.$customerId",
                    tenantId = "eq.${getTenantId()}",
                    select = "*,profiles!profile_id(full_name)",
                    order = "created_at.desc",
                    limit = 50,
                )
            }.map { dto ->
                LoyaltyTransaction(
                    id = dto.id,
                    customerId = dto.customerId,
                    points = dto.amount,
                    type = dto.type,
                    description = dto.description,
                    employeeName = dto.profile?.fullName,
                    isoDate = dto.createdAt
                )
            }
        }

    /**
     * Only active rewards are fetched, ordered from cheapest to most expensive.
     */
    override suspend fun getRewards(): Result<List<Reward>> = runCatching {
        safeApiCall("get rewards") {
            loyaltyApi.getRewards(
                tenantId = "eq.${getTenantId()}",
                activeFilter = "eq.true",
                select = "id,name,points_cost,description",
                order = "points_cost.asc",
            )
        }.map { dto ->
            Reward(
                id = dto.id,
                name = dto.name,
                pointsCost = dto.pointsCost,
                description = dto.description
            )
        }
    }

    override suspend fun redeem(
        customerId: String,
        reward: Reward,
        currentPoints: Int,
        profileId: String
    ): Result<Unit> = runCatching {
        // The transaction amount is negative; with currentPoints 120 and a 50-point reward, -50 is
        // recorded and the balance is set to 70.
        safeApiCall("insert redemption transaction") {
            loyaltyApi.insertTransaction(
                body = InsertTransactionRequest(
                    amount = -reward.pointsCost,
                    tenantId = getTenantId(),
                    customerId = customerId,
                    type = "redeemed",
                    description = reward.name,
                    profileId = profileId
                )
            )
        }
        // Runs only after the insert succeeded; the new balance comes from the caller's
        // currentPoints, not from a fresh read.
        applyPointsUpdate(customerId, currentPoints - reward.pointsCost)
    }

    override suspend fun grantPoints(
        customerId: String,
        pointsToGrant: Int,
        amount: Double,
        currentPoints: Int,
        profileId: String
    ): Result<Unit> = runCatching {
        // The description formats the purchase amount with two decimals in the default locale, so
        // 12.5 gives "Compra $12.50".
        safeApiCall("insert earned transaction") {
            loyaltyApi.insertTransaction(
                body = InsertTransactionRequest(
                    amount = pointsToGrant,
                    tenantId = getTenantId(),
                    customerId = customerId,
                    type = "earned",
                    description = "Compra $${"%.2f".format(amount)}",
                    profileId = profileId
                )
            )
        }
        applyPointsUpdate(customerId, currentPoints + pointsToGrant)
    }

    /**
     * Bypasses safeApiCall, so its failures are neither captured nor breadcrumbed by Sentry; they
     * just propagate into the caller's runCatching.
     */
    private suspend fun applyPointsUpdate(customerId: String, newPoints: Int) {
        val response = customerApi.updatePoints(
            customerId = "eq.$customerId",
            tenantId = "eq.${getTenantId()}",
            body = UpdatePointsRequest(points = newPoints)
        )
        if (!response.isSuccessful) {
            throw Exception("Update points failed: HTTP ${response.code()}")
        }
    }
}
