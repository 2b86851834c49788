/*
 * Drives Home's recent list, search and create-customer form in a signed-in MainActivity, holding
 * the view model taken from the activity's provider. Backend answers are run on the main looper,
 * so the helpers idle Robolectric's looper themselves and poll the view model's loading flags
 * instead of relying on Compose going idle. The id Home reports through its open callback is kept
 * in opened and compared with the rows the backend stores.
 */
package app.ui.actions

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import app.fenvelor.loyalty.MainActivity
import app.theme.AppTheme
import app.theme.WindowSizeClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Home with its Hilt view model in MainActivity, logged in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val backend = testing.TestBackend.start()
    /**
     * Stays null until Home asks to open a customer; tests assert on it to see which customer was
     * opened.
     */
    private var opened: String? = null
    private lateinit var viewModel: HomeViewModel

    @Before
    fun openHome() {
        backend.reset()
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity ->
            runBlocking { activity.authRepository.login("caja@cafecentral.mx", "clave1234").getOrThrow() }
            viewModel = ViewModelProvider(activity)[HomeViewModel::class.java]
            // Uses the COMPACT width class; the open callback records the id and the other
            // callback does nothing.
            activity.setContent { AppTheme(false) { HomeScreen(WindowSizeClass.COMPACT, { opened = it }, {}) } }
        }
        // Waits for the recent-list load to end before looking for its heading.
        settle()
        waitForText("Clientes recientes")
    }

    /** Runs what the backend's answers posted to the main looper before each look. */
    private fun waitUntil(condition: () -> Boolean) =
        rule.waitUntil(10_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun waitForText(text: String) = waitUntil { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** Waits, without asking Compose, until the view model has no backend call running (the spinner stops). */
    private fun settle() {
        // At most 100 rounds of 100 ms, about ten seconds; if the flags never clear, it returns
        // anyway and the next wait fails instead.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            val state = viewModel.uiState.value
            if (!state.isLoadingRecent && !state.isSearching && !state.isCreating) return
            Thread.sleep(100)
        }
    }

    /** Types into the search field and lets the 500 ms debounce pass. */
    private fun search(query: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(query)
        // Moves the looper clock forward 600 ms, past the 500 ms debounce, so the search fires
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        settle()
    }

    /**
     * Only rows of tenant-1; the duplicate test expects three of them.
     */
    private fun customers() = backend.rows("customers").filter { it["tenant_id"] == "tenant-1" }

    @Test
    fun homeListsTheTenantsRecentCustomers() {
        rule.onNodeWithText("Cafe Central").assertExists()
        waitForText("Maria Garcia")
        listOf("Juan Perez", "Lucia Hernandez").forEach { rule.onNodeWithText(it).assertExists() }
        rule.onNodeWithText("Pedro Sanchez").assertDoesNotExist()
    }

    @Test
    fun phoneAndNameSearchFindTheirCustomersAndAShortQueryStopsLoading() {
        // A digit query must narrow the list: one recent customer stays and another disappears.
        search("5587")
        waitForText("Resultados")
        waitUntil { rule.onAllNodesWithText("Maria Garcia").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Juan Perez").assertExists()
        // A lowercase name query still finds the capitalised name.
        search("lucia")
        waitForText("Lucia Hernandez")
        rule.onNodeWithText("Juan Perez").assertDoesNotExist()
        // A two-letter query must leave no indeterminate progress indicator on screen.
        search("Ma")
        rule.waitForIdle()
        rule.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertCountEquals(0)
    }

    @Test
    fun createdCustomerOpensWithThePhoneOfTheSearch() {
        // A phone with no match; the form opened from here takes this phone, so only the name is
        // typed and the stored row must carry both.
        search("5544556677")
        waitForText("Sin resultados")
        rule.onNodeWithText("Crear cliente").performClick()
        rule.onNodeWithText("Nombre").performTextInput("Rosa Luna")
        rule.onNodeWithText("Crear").performClick()
        settle()
        waitUntil { opened != null }
        assertEquals(opened, customers().single { it["phone"] == "5544556677" && it["name"] == "Rosa Luna" }["id"])
        rule.onNodeWithText("Nombre").assertDoesNotExist()
    }

    @Test
    fun shortPhoneIsRefusedAndADuplicatePhoneShowsItsMessage() {
        // Five digits, short of the 10 the form needs, so Crear stays disabled and the IME action
        // shows the length message.
        search("55009")
        waitForText("Sin resultados")
        rule.onNodeWithText("Crear cliente").performClick()
        rule.onNodeWithText("Nombre").performTextInput("Rosa Luna")
        rule.onNodeWithText("Crear").assertIsNotEnabled()
        rule.onNodeWithText("Nombre").performImeAction()
        waitForText("El telefono debe tener al menos 10 digitos")
        // The phone of an existing customer: creation is refused, the tenant keeps three customers
        // and nothing is opened.
        rule.onNodeWithText("Teléfono").performTextReplacement("5512345678")
        rule.onNodeWithText("Crear").performClick()
        settle()
        waitForText("Ya existe un cliente con ese telefono")
        assertEquals(3, customers().size)
        assertEquals(null, opened)
    }
}
