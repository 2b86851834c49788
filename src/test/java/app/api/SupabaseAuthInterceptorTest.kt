/*
 * Signs in before each test through the app's own dependency graph against a TestBackend, then
 * makes REST calls through the repositories. One test checks that a phone search returns the
 * seeded customer by name. The other forces the stored access token to be expired and checks that
 * the next call succeeds and replaces that token.
 */
package app.api

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponentImpl
import app.fenvelor.loyalty.LoyaltyApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * REST calls as the app joins them: the stand-in answers 401 unless the apikey and a live bearer
 * token come with the call.
 */
@RunWith(RobolectricTestRunner::class)
class SupabaseAuthInterceptorTest {
    private val backend = testing.TestBackend.start()
    private val component =
        ApplicationProvider.getApplicationContext<LoyaltyApp>().generatedComponent() as AppComponentImpl

    @Before
    fun login() {
        // Logs in before every test, so tokens are stored before any REST call is made.
        runBlocking { component.authRepository.get().login("caja@cafecentral.mx", "clave1234") }.getOrThrow()
    }

    @Test
    fun restCallsCarryApikeyAndBearer() {
        val customers = runBlocking { component.customerRepository.get().searchByPhone("5512345678") }.getOrThrow()
        assertEquals(listOf("Maria Garcia"), customers.map { it.name })
    }

    @Test
    fun expiredAccessTokenIsRefreshed() {
        val prefs = component.tokenManager.get().prefs.value
        // A token_expiry of 0 makes getAccessToken treat the token as expired, so the call must go
        // through the refresh token stored at login. commit writes synchronously, so the values
        // are in place before the call runs.
        prefs.edit().putString("access_token", "expired-token").putLong("token_expiry", 0L).commit()

        val config = runBlocking { component.tenantConfigRepository.get().getConfig() }.getOrThrow()

        assertEquals("Cafe Central", config.name)
        // Both checks show that the refresh ran: the token changed and its new expiry lies in the
        // future.
        assertNotEquals("expired-token", prefs.getString("access_token", null))
        assertTrue(prefs.getLong("token_expiry", 0L) > System.currentTimeMillis())
    }
}
