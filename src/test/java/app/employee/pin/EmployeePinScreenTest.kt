/*
 * Drives the PIN screen in MainActivity with Robolectric and a TestBackend. Setup logs in during a
 * first activity launch, then launches a second activity that opens on the employee picker. The
 * tests cover the list of active employees and a right PIN entered after a delete, which opens
 * home. They also check that three wrong PINs lock the pad, even after going back, until the
 * lockout passes. The last test checks that an employee without a PIN gets no pad.
 */
package app.employee.pin

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.fenvelor.loyalty.MainActivity
import kotlinx.coroutines.runBlocking
import model.EmployeeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The PIN screen as the app opens it after login: MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone: the whole pad is on screen
class EmployeePinScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openPinScreen() {
        testing.TestBackend.start()
        // The first activity only performs the login and is closed by use. The second launch then
        // starts from the stored login.
        ActivityScenario.launch(MainActivity::class.java).use { first ->
            first.onActivity { runBlocking { it.authRepository.login("caja@cafecentral.mx", "clave1234").getOrThrow() } }
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForText("¿Quien atiende hoy?")
    }

    /**
     * Waits up to 10 seconds for any node whose text contains the given text, because screens fill
     * in from backend calls.
     */
    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Each digit is a separate pad key found by its text, so a PIN of any length is clicked key by
     * key.
     */
    private fun typePin(pin: String) = pin.forEach { rule.onNodeWithText(it.toString()).performClick() }

    /**
     * Reads the session inside onActivity and hands it back through a local variable.
     */
    private fun session(): EmployeeSession? {
        var session: EmployeeSession? = null
        scenario.onActivity { session = it.sessionManager.currentSession.value }
        return session
    }

    @Test
    fun listShowsTheTenantsActiveEmployees() {
        rule.onNodeWithText("Cafe Central").assertExists()
        listOf("Ana Lopez", "Beto Ruiz", "Carla Diaz").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Diego Mora").assertDoesNotExist()
    }

    @Test
    fun rightPinStartsTheSessionAndOpensHome() {
        rule.onNodeWithText("Ana Lopez").performClick()
        // Types 1, 2 and 9, deletes the 9, then types 3 and 4. The PIN sent is therefore 1234,
        // which also shows that the delete key removes the last digit.
        typePin("129")
        rule.onNodeWithContentDescription("Borrar").performClick()
        typePin("34")
        waitForText("Clientes recientes")
        assertEquals("emp-ana", session()?.employee?.id)
    }

    @Test
    fun threeWrongPinsLockUntilTheCountdownEndsEvenAfterGoingBack() {
        rule.onNodeWithText("Beto Ruiz").performClick()
        typePin("1111")
        // After one wrong PIN the message counts 2 tries left, so three wrong PINs trigger the
        // lockout.
        rule.onNodeWithText("PIN incorrecto. 2 intento(s) restante(s).").assertExists()
        typePin("2222")
        typePin("3333")
        rule.onNodeWithText("Bloqueado por", substring = true).assertExists()
        // The missing key 5 shows the pad is hidden during the lockout.
        rule.onNodeWithText("5").assertDoesNotExist()
        // The lockout is stored under the employee id, so picking Beto again keeps the pad locked.
        rule.onNodeWithText("Volver").performClick()
        waitForText("Beto Ruiz")
        rule.onNodeWithText("Beto Ruiz").performClick()
        rule.onNodeWithText("Bloqueado por", substring = true).assertExists()
        // Advancing the main looper by 31 seconds lets the lockout countdown run out without a
        // real wait; the test passes only if the lockout lasts no longer than that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        rule.waitForIdle()
        // 5678 is Beto's PIN in the seed data, the same one EmployeeRepositoryImplTest verifies.
        typePin("5678")
        waitForText("Clientes recientes")
        assertEquals("emp-beto", session()?.employee?.id)
    }

    @Test
    fun employeeWithoutPinGetsTheNoPinState() {
        rule.onNodeWithText("Carla Diaz").performClick()
        rule.onNodeWithText("Este empleado no tiene PIN configurado.").assertExists()
        // The missing key 1 shows that no pad is drawn, and the null session shows that nothing
        // was started.
        rule.onNodeWithText("1").assertDoesNotExist()
        assertNull(session())
    }
}
