/*
 * Fills in the login form of a freshly launched MainActivity and checks the validation messages,
 * the credentials error and the signed-in state that authRepository reports. Validation failures
 * must send no request, and a good login must reach the employee PIN screen.
 */
package login

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import android.os.Looper
import app.fenvelor.loyalty.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubBackend

/** The login form of a fresh start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var backend: StubBackend
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openLogin() {
        backend = testing.TestBackend.start()
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
    }

    /**
     * Appends to each field by its label, then submits; the first test replaces the text instead
     * of calling this again.
     */
    private fun login(email: String, password: String) {
        rule.onNodeWithText("Correo electrónico").performTextInput(email)
        rule.onNodeWithText("Contraseña").performTextInput(password)
        rule.onNodeWithText("Entrar").performClick()
    }

    /** Steps the clock by hand: the spinner shown while loading never lets Compose go idle. */
    private fun waitForText(text: String) {
        rule.mainClock.autoAdvance = false
        repeat(100) {
            if (rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()) return
            rule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("\"$text\" not shown")
    }

    /**
     * Read inside onActivity, so authRepository is used on the main thread.
     */
    private fun loggedIn(): Boolean {
        var loggedIn = false
        scenario.onActivity { loggedIn = it.authRepository.isLoggedIn() }
        return loggedIn
    }

    @Test
    fun invalidEmailAndShortPasswordShowTheirMessagesAndSendNothing() {
        // The request count so far; it must not move, because invalid input is rejected before
        // anything is sent.
        val requests = backend.server.requestCount
        // The same address without its ending, which must fail email validation.
        login("caja@cafecentral", "clave1234")
        waitForText("Ingresa un correo electrónico válido")
        rule.onNodeWithText("Correo electrónico").performTextReplacement("caja@cafecentral.mx")
        // Seven characters, one short of the 8 required.
        rule.onNodeWithText("Contraseña").performTextReplacement("clave12")
        rule.onNodeWithText("Entrar").performClick()
        waitForText("La contraseña debe tener al menos 8 caracteres")
        assertEquals(requests, backend.server.requestCount)
        assertFalse(loggedIn())
    }

    @Test
    fun goodLoginWithSpacesAroundTheEmailReachesTheEmployeePinScreen() {
        // The surrounding spaces must be trimmed, since the sign-in succeeds.
        login(" caja@cafecentral.mx ", "clave1234")
        waitForText("¿Quien atiende hoy?")
        assertTrue(loggedIn())
    }

    @Test
    fun wrongPasswordShowsTheCredentialsError() {
        // A well-formed but wrong password passes validation, gets the credentials error and
        // leaves no one signed in.
        login("caja@cafecentral.mx", "clave9999")
        waitForText("Correo o contraseña incorrectos")
        assertFalse(loggedIn())
    }
}
