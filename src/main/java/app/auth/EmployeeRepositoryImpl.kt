/*
 * Loads the signed-in tenant's active employees from the remote API and checks a typed PIN against
 * an employee's stored value. getEmployees first reads the tenant ID, then maps each returned
 * record into an Employee, whose pinHash verifyPin later uses.
 */
package app.auth

import app.api.EmployeeApi
import at.favre.lib.crypto.bcrypt.BCrypt
import model.Employee
import repository.AuthRepository
import repository.EmployeeRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EmployeeRepositoryImpl @Inject constructor(
    private val employeeApi: EmployeeApi,
    private val authRepository: AuthRepository
) : EmployeeRepository {

    override suspend fun getEmployees(): Result<List<Employee>> {
        // Without a tenant ID, no request is sent and the caller gets a failure.
        val tenantId = authRepository.getTenantId()
            ?: return Result.failure(Exception("No tenant ID found"))

        return try {
            val response = employeeApi.fetchEmployees(
                tenantId = "eq.$tenantId",
                isActive = "eq.true",
                select = "id,full_name,role,pin_hash,pin"
            )

            if (response.isSuccessful && response.body() != null) {
                // hasPin is true when either field holds text, and pinHash takes a non-empty
                // pinHash or else pin; for example, pinHash "" and pin "1234" gives "1234".
                val employees = response.body()!!.map { dto ->
                    Employee(
                        id = dto.id,
                        name = dto.fullName ?: "",
                        role = dto.role,
                        hasPin = !dto.pinHash.isNullOrEmpty() || !dto.pin.isNullOrEmpty(),
                        pinHash = dto.pinHash?.ifEmpty { null } ?: dto.pin
                    )
                }
                Result.success(employees)
            } else {
                Result.failure(Exception("Failed to load employees: ${response.message()}"))
            }
        } catch (e: Exception) {
            // Network and mapping exceptions are returned as failures rather than thrown.
            Result.failure(e)
        }
    }

    override fun verifyPin(employee: Employee, input: String): Boolean {
        // An employee with no stored value never passes.
        val stored = employee.pinHash ?: return false
        
        return if (stored.startsWith("$2")) {
            // It's a BCrypt hash
            val result = BCrypt.verifyer().verify(input.toCharArray(), stored)
            result.verified
        } else {
            // It's a plain text PIN
            stored == input
        }
    }
}
