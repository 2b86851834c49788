/*
 * Opens the detail of customer cust-maria inside MainActivity with its real view model, then
 * checks what the screen shows and does against the backend's rows. Each test starts from reset
 * data, signed in and with an employee session, so the balance begins at 120 points. Granting and
 * redeeming change the stored points, which the tests read back from the customers and
 * loyalty_transactions tables. The WhatsApp actions are checked through the intent the app starts.
 */
package app.rewards

import android.app.Application
import android.content.Intent
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.fenvelor.loyalty.MainActivity
import app.theme.AppTheme
import kotlinx.coroutines.runBlocking
import model.Employee
import model.EmployeeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import session.SessionManager

/** Maria Garcia's detail, shown with the Hilt view model that reads her id from the saved state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class CustomerDetailScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val backend = testing.TestBackend.start()
    /**
     * The employee the session is set to; the grant test checks that its id, emp-beto, is stored
     * on the new transaction.
     */
    private val beto = EmployeeSession(Employee("emp-beto", "Beto Ruiz", "cashier", true, "5678"))
    private lateinit var sessionManager: SessionManager
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun openMaria() {
        backend.reset()
        val intent = Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        // The view model reads the customerId extra from its saved state, so the activity is
        // launched with it to open the screen on this customer.
        scenario = ActivityScenario.launch<MainActivity>(intent.putExtra("customerId", "cust-maria")).onActivity { activity ->
            runBlocking { activity.authRepository.login("caja@cafecentral.mx", "clave1234").getOrThrow() }
            sessionManager = activity.sessionManager
            // Set before the screen composes, so grants and redeems are recorded against this
            // employee.
            sessionManager.currentSession.value = beto
            // Taken from the activity's provider so that Hilt builds it with the launch intent's
            // extras; setContent then replaces the activity's content with only this screen.
            val viewModel = ViewModelProvider(activity)[CustomerDetailViewModel::class.java]
            activity.setContent { AppTheme(false) { CustomerDetailScreen({}, viewModel) } }
        }
        waitForText("Maria Garcia")
    }

    @After
    fun close() = scenario.close()

    private fun waitForText(text: String) =
        rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Reads the stored balance; the column comes back as some Number type, hence the cast and
     * toInt.
     */
    private fun mariaPoints() = (backend.rows("customers").first { it["id"] == "cust-maria" }["points"] as Number).toInt()

    private fun press(vararg keys: String) = keys.forEach { rule.onNodeWithText(it).performClick() }

    private fun whatsAppText(): String {
        val started = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // Pops started activities until the first ACTION_VIEW one and drops the earlier ones; if
        // none is left, first throws NoSuchElementException.
        val intent = generateSequence { started.nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        assertTrue(intent.dataString!!.startsWith("https://wa.me/5512345678"))
        return intent.data!!.getQueryParameter("text")!!
    }

    @Test
    fun showsTheBalanceRewardProgressAndHistory() {
        waitForText("120")
        listOf("Cafe gratis", "Pastel", "Faltan 80 pts", "Historial", "+150", "-50", "10/12/2026").forEach { waitForText(it) }
    }

    @Test
    fun grantFollowsTheMinimumAndRateThenOffersTheWhatsAppNotice() {
        rule.onNodeWithText("Otorgar").performClick()
        waitForText("Compra minima: $50")
        press("4", "9")
        // 49 is below the 50 minimum, so the preview gives 0 points and the grant button stays
        // disabled.
        rule.onNodeWithText("0 puntos").assertExists()
        rule.onNodeWithText("Otorgar 0 puntos").assertIsNotEnabled()
        repeat(2) { rule.onNodeWithContentDescription("Borrar").performClick() }
        // The second dot is ignored, which the $59.9 check shows; 59.9 passes the minimum and
        // earns 5 points, taking the balance from 120 to 125.
        press("5", "9", ".", ".", "9")
        rule.onNodeWithText("\$59.9").assertExists()
        rule.onNodeWithText("Otorgar 5 puntos").performClick()
        waitForText("Notificar al cliente")
        assertEquals(125, mariaPoints())
        val earned = backend.rows("loyalty_transactions").filter { it["customer_id"] == "cust-maria" && (it["points"] as Number).toInt() == 5 }
        assertEquals("emp-beto", earned.single()["profile_id"])
        waitForText("125")
        waitForText("+5")
        rule.onNodeWithText("Enviar WhatsApp").performClick()
        assertTrue(whatsAppText().contains("ganaste *5 puntos* en tu compra.\nAhora tienes *125 puntos*"))
    }

    @Test
    fun redeemNeedsAnEmployeeSessionAndLowersTheBalance() {
        rule.onNodeWithText("Canjear").performClick()
        // Closes the sheet through its drag handle's dismiss action; the wait confirms the
        // clickable reward rows are gone before the sheet is opened again.
        rule.onNodeWithContentDescription("Drag handle").performSemanticsAction(SemanticsActions.Dismiss)
        rule.waitUntil(5_000) { rule.onAllNodes(hasText("Pastel") and hasClickAction()).fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Canjear").performClick()
        // With no employee session the confirm must fail with the expiry message and leave the
        // balance at 120.
        sessionManager.currentSession.value = null
        rule.onNode(hasText("Pastel") and hasClickAction()).performClick()
        rule.onNodeWithText("Confirmar").performClick()
        waitForText("Sesion expirada. Vuelve a iniciar sesion.")
        assertEquals(120, mariaPoints())
        rule.onNode(hasText("Pastel") and hasClickAction()).performClick()
        // Cancelling the next confirmation clears the old error before the session is restored.
        rule.onNodeWithText("Cancelar").performClick()
        rule.onNodeWithText("Sesion expirada. Vuelve a iniciar sesion.").assertDoesNotExist()
        sessionManager.currentSession.value = beto
        rule.onNode(hasText("Pastel") and hasClickAction()).performClick()
        rule.onNodeWithText("Confirmar").performClick()
        // The reward costs 100 points: 120 minus 100 leaves 20.
        waitForText("20")
        assertEquals(20, mariaPoints())
    }

    @Test
    fun whatsAppShareOpensTheChatWithTheBalance() {
        rule.onNodeWithText("WhatsApp").performClick()
        // The share text starts with a star, then the customer's first name and current balance in
        // bold.
        assertTrue(whatsAppText().startsWith("\u2b50 *Maria*, tienes *120 puntos* acumulados."))
    }
}
