package session

import android.content.Context
import android.content.SharedPreferences
import app.api.AuthApi
import app.fenvelor.loyalty.core.auth.RefreshRequest
import kotlinx.coroutines.runBlocking

/**
 * Stores the backend tokens: "access_token", "refresh_token" and "token_expiry" (epoch ms).
 */
class TokenManager(private val context: Context, private val authApi: AuthApi) {

    val prefs: Lazy<SharedPreferences> = lazy {
        context.getSharedPreferences("loyalty_tokens", Context.MODE_PRIVATE)
    }

    fun saveTokens(accessToken: String, expiresIn: Int, refreshToken: String) {
        prefs.value.edit()
            .putString("access_token", accessToken)
            .putString("refresh_token", refreshToken)
            .putLong("token_expiry", System.currentTimeMillis() + expiresIn * 1000L)
            .apply()
    }

    /**
     * The access token for a request. An expired one is first replaced through the refresh token;
     * if that fails the expired token is returned and the server answers 401.
     */
    @Synchronized
    fun getAccessToken(): String? {
        val token = prefs.value.getString("access_token", null) ?: return null
        if (prefs.value.getLong("token_expiry", 0L) > System.currentTimeMillis()) return token
        val refreshToken = prefs.value.getString("refresh_token", null) ?: return token
        val body = runCatching { runBlocking { authApi.refresh(RefreshRequest(refreshToken)) }.body() }.getOrNull()
            ?: return token
        saveTokens(body.accessToken, body.expiresIn, body.refreshToken)
        return body.accessToken
    }
}
