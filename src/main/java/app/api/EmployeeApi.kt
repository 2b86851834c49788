package app.api

import app.fenvelor.loyalty.core.network.EmployeeDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Employees are the tenant's rows in the profiles table. */
interface EmployeeApi {
    @GET("profiles")
    suspend fun fetchEmployees(
        @Query("tenant_id") tenantId: String,
        @Query("is_active") isActive: String,
        @Query("select") select: String,
    ): Response<List<EmployeeDto>>
}
