/*
 * Checks that an employee whose pin_hash is empty is still verified against the plain PIN. The
 * test logs in, blanks Beto's pin_hash with a direct REST PATCH sent through the app's
 * OkHttpClient, then loads the employees and verifies the PIN.
 */
package app.auth

import androidx.test.core.app.ApplicationProvider
import app.di.AppComponentImpl
import app.fenvelor.loyalty.LoyaltyApp
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EmployeeRepositoryImplTest {
    private val backend = testing.TestBackend.start()
    private val component =
        ApplicationProvider.getApplicationContext<LoyaltyApp>().generatedComponent() as AppComponentImpl

    @Test
    fun plainPinIsCheckedWhenPinHashIsEmpty() {
        // Resetting before and after starts from the seed data and keeps the patched row out of
        // other tests that use the same backend.
        backend.reset()
        // Logs in first, so a session exists before the patch goes out through the app's client.
        runBlocking { component.authRepository.get().login("caja@cafecentral.mx", "clave1234") }.getOrThrow()
        // Beto has the plain PIN 5678; an empty pin_hash beside it must not stand in for the PIN.
        val patch = Request.Builder()
            .url(System.getProperty("loyalty.api.url") + "rest/v1/profiles?id=eq.emp-beto")
            .patch("""{"pin_hash":""}""".toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response after its status is checked.
        component.okHttpClient.get().newCall(patch).execute().use { assertTrue(it.isSuccessful) }

        val repository = component.employeeRepository.get()
        val beto = runBlocking { repository.getEmployees() }.getOrThrow().first { it.name == "Beto Ruiz" }
        assertTrue(beto.hasPin)
        assertTrue(repository.verifyPin(beto, "5678"))
        backend.reset()
    }
}
