/*
 * Wraps a customer HTTP API as a repository that returns Kotlin Results instead of throwing. Each
 * public operation hands measureApiCall two lambdas: one reads the tenant ID from the auth
 * repository and sends the request, and the other maps the response body to domain customers.
 * measureApiCall runs the request, reports failures to Sentry and turns any exception into a
 * failed Result. All reads send the same select column list and filter by the current tenant.
 */
package app.auth

import mapper.toCustomer
import app.fenvelor.loyalty.core.network.CreateCustomerRequest
import model.Customer
import repository.AuthRepository
import repository.CustomerRepository
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import javax.inject.Inject
import javax.inject.Singleton
import app.api.CustomerApi
import retrofit2.Response

@Singleton
class CustomerRepositoryImpl @Inject constructor(
    private val customerApi: CustomerApi,
    private val authRepository: AuthRepository
) : CustomerRepository {

    /**
     * Filters are sent as operator-prefixed strings, so "ilike.*555*" matches phones containing
     * 555 and "eq.<tenant>" limits results to one tenant; unlike name search, no row limit is
     * sent.
     */
    override suspend fun searchByPhone(phone: String): Result<List<Customer>> {
        return measureApiCall(
            "search by phone",
            call = {
                val tenantId = getTenantId()
                customerApi.searchCustomersByPhone(
                    phone = "ilike.*$phone*",
                    tenantId = "eq.$tenantId",
                    select = "id,phone,name,points,loyalty_token"
                )
            }
        ) { body ->
            (body ?: emptyList()).map { it.toCustomer() }
        }
    }

    override suspend fun searchByName(name: String): Result<List<Customer>> {
        return measureApiCall(
            "search by name",
            call = {
                val tenantId = getTenantId()
                customerApi.searchCustomers(
                    name = "ilike.*$name*",
                    tenantId = "eq.$tenantId",
                    select = "id,phone,name,points,loyalty_token",
                    limit = 20
                )
            }
        ) { body ->
            (body ?: emptyList()).map { it.toCustomer() }
        }
    }

    /**
     * Asks for at most one row; a null or empty body becomes a "Customer not found" failure rather
     * than a null customer.
     */
    override suspend fun getCustomer(id: String): Result<Customer> {
        return measureApiCall(
            "get customer",
            call = {
                val tenantId = getTenantId()
                customerApi.getCustomers(
                    id = "eq.$id",
                    tenantId = "eq.$tenantId",
                    select = "id,phone,name,points,loyalty_token",
                    limit = 1
                )
            }
        ) { body ->
            val results = body ?: emptyList()
            results.firstOrNull()?.toCustomer() ?: throw Exception("Customer not found")
        }
    }

    /**
     * Returns up to 20 customers, sorted with the most recently updated first.
     */
    override suspend fun getRecentCustomers(): Result<List<Customer>> {
        return measureApiCall(
            "list recent",
            call = {
                val tenantId = getTenantId()
                customerApi.listRecentCustomers(
                    tenantId = "eq.$tenantId",
                    select = "id,phone,name,points,loyalty_token",
                    order = "updated_at.desc",
                    limit = 20
                )
            }
        ) { body ->
            (body ?: emptyList()).map { it.toCustomer() }
        }
    }

    /**
     * The prefer value asks the server to return the inserted row, so the body can be mapped
     * straight to a Customer.
     */
    override suspend fun createCustomer(phone: String, name: String): Result<Customer> {
        return measureApiCall(
            "create customer",
            call = {
                val tenantId = getTenantId()
                val request = CreateCustomerRequest(
                    tenantId = tenantId,
                    phone = phone,
                    name = name
                )
                customerApi.insertCustomer(
                    prefer = "return=representation",
                    request = request
                )
            }
        ) { body ->
            val customers = body ?: emptyList()
            // An empty list means the server did not echo the row; this becomes a failed Result.
            customers.firstOrNull()?.toCustomer() ?: throw Exception("Create returned empty response")
        }
    }

    /**
     * Because every operation calls this inside its call lambda, a missing tenant is reported to
     * Sentry under that operation and returned as a failure.
     */
    fun getTenantId(): String {
        return authRepository.getTenantId() ?: throw Exception("No tenant ID found")
    }

    // Exceptions from the call are reported to Sentry tagged with the operation;
    // a non-2xx response leaves an error breadcrumb. Every failure ends up in the Result.
    private inline fun <T, R> measureApiCall(
        operation: String,
        call: () -> Response<T>,
        onSuccess: (T?) -> R
    ): Result<R> = runCatching {
        val response = try {
            call()
        } catch (e: Exception) {
            Sentry.captureException(e) { scope -> scope.setTag("operation", operation) }
            // Rethrowing lets runCatching wrap the same exception into the failed Result.
            throw e
        }
        if (!response.isSuccessful) {
            // Produces, for example, "get customer failed: HTTP 404".
            val message = "$operation failed: HTTP ${response.code()}"
            val breadcrumb = Breadcrumb().apply {
                category = "http"
                this.message = message
                level = SentryLevel.ERROR
                setData("operation", operation)
                setData("status_code", response.code().toString())
            }
            Sentry.addBreadcrumb(breadcrumb)
            throw Exception(message)
        }
        // onSuccess runs outside the try, so its exceptions, such as "Customer not found", become
        // failures without being sent to Sentry.
        onSuccess(response.body())
    }
}
