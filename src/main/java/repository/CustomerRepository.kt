/*
 * Declares customer search, lookup and creation as suspending calls, each reporting its outcome as
 * a Result.
 */
package repository

import model.Customer

interface CustomerRepository {
    suspend fun searchByPhone(phone: String): Result<List<Customer>>
    suspend fun searchByName(name: String): Result<List<Customer>>
    suspend fun getCustomer(id: String): Result<Customer>
    suspend fun getRecentCustomers(): Result<List<Customer>>
    suspend fun createCustomer(phone: String, name: String): Result<Customer>
}
