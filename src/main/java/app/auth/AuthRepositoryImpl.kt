package app.auth

import android.content.Context
import app.fenvelor.loyalty.core.network.LoginRequest
import app.fenvelor.loyalty.core.network.UserInfo
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import repository.AuthRepository
import session.TokenManager
import app.api.AuthApi
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * Implementación concreta del repositorio de autenticación.
 * Realiza el login y almacena los tokens.
 */
@Singleton
class AuthRepositoryImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authApi: AuthApi,
    private val tokenManager: TokenManager
) : AuthRepository {

    /**
     * Scope for writes that must outlive the caller; SupervisorJob keeps one failed clear from
     * cancelling later launches.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    // Cache en memoria del tenant_id
    @Volatile
    private var cachedTenantId: String? = null

    /**
     * Blocks the constructing thread until the first DataStore snapshot is read, so getTenantId
     * answers from cache right after a restart.
     */
    init {
        // Precargar el tenantId desde DataStore al inicializar
        runBlocking(Dispatchers.IO) {
            val prefs = context.userDataStore.data.first()
            // An empty stored value means login had no tenant and is kept as null, matching the
            // login path.
            cachedTenantId = prefs[TENANT_ID_KEY]?.takeIf { it.isNotEmpty() }
            // role y plan se leen sin usarse
            prefs[USER_ROLE_KEY]
            prefs[PLAN_KEY]
        }
    }

    /**
     * Realiza el login.
     * @param email Correo electrónico.
     * @param password Contraseña.
     * @return Result con UserInfo, o un fallo si el login no tiene éxito.
     */
    override suspend fun login(email: String, password: String): Result<UserInfo> {
        return try {
            val response = authApi.login(LoginRequest(email, password))
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // Guardar tokens
                tokenManager.saveTokens(
                    accessToken = body.accessToken,
                    expiresIn = body.expiresIn,
                    refreshToken = body.refreshToken
                )

                // Extraer tenant_id, role y plan desde app_metadata del usuario
                val tenantId = body.user.appMetadata?.tenantId.orEmpty()
                val role = body.user.appMetadata?.role.orEmpty()
                val plan = body.user.appMetadata?.plan.orEmpty()
                // Empty strings are written rather than keys removed, so a login without metadata
                // overwrites earlier values.
                context.userDataStore.edit { prefs ->
                    prefs[TENANT_ID_KEY] = tenantId
                    prefs[USER_ROLE_KEY] = role
                    prefs[PLAN_KEY] = plan
                }
                // Runs only after the DataStore edit returns; if the edit throws, the cache keeps
                // its prior value and a failure is returned.
                cachedTenantId = tenantId.takeIf { it.isNotEmpty() }
                Result.success(body.user)
            } else {
                // Un error al leer el cuerpo de error se ignora
                val errorText = try {
                    response.errorBody()?.string() ?: ""
                } catch (e: Exception) {
                    ""
                }
                // Either part may be empty, leaving only the prefix.
                Result.failure(Exception("Login failed: ${response.message()} $errorText"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Limpia todos los datos de sesión.
     */
    override fun logout() {
        tokenManager.prefs.value.edit().clear().apply()
        // Cleared synchronously so getTenantId returns null at once, while the DataStore clear
        // below completes later on IO.
        cachedTenantId = null
        scope.launch {
            context.userDataStore.edit { it.clear() }
        }
    }

    /**
     * Retorna true si existe un token almacenado y no ha expirado.
     */
    override fun isLoggedIn(): Boolean = tokenManager.prefs.value.getString("access_token", null) != null && tokenManager.prefs.value.getLong("token_expiry", 0L) > System.currentTimeMillis()

    /**
     * Retorna el tenant_id almacenado de forma síncrona.
     * Lee desde cache en memoria — sin bloqueo, sin runBlocking.
     */
    override fun getTenantId(): String? = cachedTenantId

    override fun requiresEmployeePin(): Boolean = isLoggedIn()

    companion object {
        // Claves del DataStore de usuario
        val TENANT_ID_KEY = stringPreferencesKey("tenant_id")
        val USER_ROLE_KEY = stringPreferencesKey("user_role")
        val PLAN_KEY = stringPreferencesKey("plan")
    }
}
