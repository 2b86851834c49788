/*
 * Checks login through the app's graph against a TestBackend. The right password yields the user,
 * the tenant id, a logged-in state, a stored refresh token and a future expiry. A wrong password
 * fails with the backend's message and leaves the repository logged out.
 */
package app.auth

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponentImpl
import app.fenvelor.loyalty.LoyaltyApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Login through the app's own graph (AppComponentImpl) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AuthRepositoryImplTest {
    private val backend = testing.TestBackend.start()
    private val component =
        ApplicationProvider.getApplicationContext<LoyaltyApp>().generatedComponent() as AppComponentImpl

    @Test
    fun loginStoresTokensAndTenant() {
        val repository = component.authRepository.get()
        val user = runBlocking { repository.login("caja@cafecentral.mx", "clave1234") }.getOrThrow()

        assertEquals("caja@cafecentral.mx", user.email)
        assertEquals("tenant-1", repository.getTenantId())
        assertTrue(repository.isLoggedIn())
        // Reads the token preferences directly, since the test checks what login wrote to storage.
        val prefs = component.tokenManager.get().prefs.value
        assertNotNull(prefs.getString("refresh_token", null))
        // A future expiry shows that login stored an expiry derived from the server's expiresIn
        // rather than leaving the default of 0.
        assertTrue(prefs.getLong("token_expiry", 0L) > System.currentTimeMillis())
    }

    @Test
    fun wrongPasswordFailsAndStoresNothing() {
        val repository = component.authRepository.get()
        val result = runBlocking { repository.login("caja@cafecentral.mx", "otraclave1") }

        // LoginViewModel turns a message holding "Invalid login" into "Correo o contraseña incorrectos".
        assertTrue(result.exceptionOrNull()!!.message!!.contains("Invalid login"))
        // A failed login must leave no signed-in state behind.
        assertFalse(repository.isLoggedIn())
    }
}
