/*
 * Reaches Settings the way a user does: sign in, pick an employee, enter the PIN and press Home's
 * settings button. One test picks the dark theme and checks the window brightness, the stored
 * value and the next start. The other goes through the logout confirmation dialog both ways and
 * checks the sign-in and the employee session afterwards.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.fenvelor.loyalty.MainActivity
import app.theme.waitForLuminance
import datastore.THEME_KEY
import datastore.dataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Settings as the app opens it: login, Ana's PIN, Home's settings button. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openSettings() {
        testing.TestBackend.start().reset()
        // Starts in LIGHT, so the switch to dark is a change the luminance check can see.
        runBlocking { context.dataStore.edit { it[THEME_KEY] = "LIGHT" } }
        // The first launch only signs in and closes; the second opens on the employee list.
        ActivityScenario.launch(MainActivity::class.java).use { first ->
            first.onActivity { runBlocking { it.authRepository.login("caja@cafecentral.mx", "clave1234").getOrThrow() } }
        }
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForText("Ana Lopez")
        // After the employee is picked, each PIN digit is pressed as its own keypad button.
        rule.onNodeWithText("Ana Lopez").performClick()
        "1234".forEach { rule.onNodeWithText(it.toString()).performClick() }
        waitForText("Clientes recientes")
        rule.onNodeWithContentDescription("Configuracion").performClick()
        waitForText("Empleado activo")
        // The active employee shown in Settings must be the one who entered the PIN.
        rule.onNodeWithText("Ana Lopez").assertExists()
    }

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun choosingOscuroStoresDarkAndTheAppTurnsDarkNowAndAtTheNextStart() {
        rule.onNodeWithText("Tema").performClick()
        rule.onNodeWithText("Oscuro").performClick()
        rule.waitForLuminance(scenario) { it < 0.3 }
        // The choice is written to DataStore under THEME_KEY as DARK, not only applied on screen.
        assertEquals("DARK", runBlocking { context.dataStore.data.first()[THEME_KEY] })
        rule.onNodeWithText("Oscuro").assertExists()
        scenario.close()
        // A new activity must read the stored value and start dark as well.
        ActivityScenario.launch(MainActivity::class.java).use { next -> rule.waitForLuminance(next) { it < 0.3 } }
    }

    @Test
    fun logoutAsksFirstThenEndsTheSessionAndReturnsToLogin() {
        // Both the Settings row and the dialog's confirm button read Cerrar sesion; this matcher
        // keeps only the clickable one inside a dialog.
        val logoutInDialog = hasText("Cerrar sesion") and hasClickAction() and hasAnyAncestor(isDialog())
        rule.onNodeWithText("Cerrar sesion").performClick()
        rule.onNodeWithText("Cancelar").performClick()
        // Cancel closes the dialog and leaves the sign-in and the employee session in place.
        rule.onNode(logoutInDialog).assertDoesNotExist()
        scenario.onActivity {
            assertTrue(it.authRepository.isLoggedIn())
            assertNotNull(it.sessionManager.currentSession.value)
        }
        rule.onNodeWithText("Cerrar sesion").performClick()
        // Confirming signs out and clears the session; the login title comes back and Settings is
        // gone.
        rule.onNode(logoutInDialog).performClick()
        waitForText("Programa de Lealtad")
        rule.onNodeWithText("Configuracion").assertDoesNotExist()
        scenario.onActivity {
            assertFalse(it.authRepository.isLoggedIn())
            assertEquals(null, it.sessionManager.currentSession.value)
        }
    }
}
