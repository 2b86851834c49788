package repository

import app.fenvelor.loyalty.core.network.UserInfo

/**
 * Login and session queries of the signed-in account (the shop), backed by AuthRepositoryImpl.
 */
interface AuthRepository {
    suspend fun login(email: String, password: String): Result<UserInfo>
    fun logout()
    fun isLoggedIn(): Boolean
    fun getTenantId(): String?
    /** A signed-in account works through its employees, so each needs a PIN session. */
    fun requiresEmployeePin(): Boolean
}
