/*
 * Loads the employees, and checks a typed PIN against one of them without suspending.
 */
package repository

import model.Employee

interface EmployeeRepository {
    suspend fun getEmployees(): Result<List<Employee>>
    fun verifyPin(employee: Employee, input: String): Boolean
}
