/*
 * Checks two things MainActivity does when it resumes: it ends an employee session older than
 * eight hours, and it offers an app update when the backend reports a newer version code. The
 * tests change updateVersionCode and, in one case, the mock server's dispatcher, and @After puts
 * both back. Spinners and progress bars keep Compose busy, so waitFor moves Compose's clock and
 * the main looper by hand.
 */
package auth

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.fenvelor.loyalty.MainActivity
import kotlinx.coroutines.runBlocking
import model.EmployeeSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import mockwebserver3.Dispatcher
import mockwebserver3.MockResponse
import mockwebserver3.RecordedRequest
import stubs.StubBackend
import java.util.concurrent.TimeUnit

/** What AuthGate does on resume: the 8-hour session expiry and the in-app update. */
@RunWith(RobolectricTestRunner::class)
class AuthGateTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var backend: StubBackend

    @Before
    fun startBackend() {
        backend = testing.TestBackend.start()
        // With 11 the app offers no update, as the last test checks; the update tests raise it to
        // 12.
        backend.updateVersionCode = 11
    }

    @After
    fun offerNoUpdate() {
        backend.updateVersionCode = 11
        // Makes the backend itself the dispatcher again, removing the wrapper the 404 test
        // installs.
        backend.server.dispatcher = backend
    }

    /** Steps the clock by hand: progress bars and spinners never let Compose go idle. */
    private fun waitFor(what: String, condition: () -> Boolean) {
        // Auto-advance stays off after this returns, so a test that clicks afterwards must turn it
        // back on.
        rule.mainClock.autoAdvance = false
        // Up to 100 rounds, each moving Compose's clock 100 ms and running the main looper; the 20
        // ms sleep gives other threads real time to answer.
        repeat(100) {
            if (condition()) return
            rule.mainClock.advanceTimeBy(100)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("$what not reached")
    }

    /**
     * Matches inside longer texts, so a bare status such as 404 is found within an error message.
     */
    private fun waitForText(text: String) =
        waitFor(text) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun launchLoggedIn(): ActivityScenario<MainActivity> {
        // The first launch signs in and closes; the returned second launch starts already signed
        // in.
        ActivityScenario.launch(MainActivity::class.java).use { first ->
            first.onActivity { runBlocking { it.authRepository.login("caja@cafecentral.mx", "clave1234").getOrThrow() } }
        }
        return ActivityScenario.launch(MainActivity::class.java)
    }

    private fun nextStartedActivity(): Intent {
        // Peeking leaves the intent queued while waiting; it is taken off the queue only once it
        // exists.
        waitFor("a started activity") { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun sessionOlderThanEightHoursEndsOnResumeAndThePinScreenReturns() {
        val scenario = launchLoggedIn()
        waitForText("¿Quien atiende hoy?")
        // the first resume opens the PIN screen anew: let that transition end
        rule.mainClock.advanceTimeBy(1_000)
        waitForText("Ana Lopez")
        // Clicks need the clock running again.
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("Ana Lopez").performClick()
        rule.onNodeWithText("¿Quien atiende hoy?").assertDoesNotExist()
        scenario.onActivity {
            val employee = model.Employee("emp-ana", "Ana Lopez", "owner", true, null)
            // Started 8 h and 1 s ago, that is 28,800,000 + 1,000 ms before now, just past the
            // limit.
            it.sessionManager.currentSession.value = EmployeeSession(employee, System.currentTimeMillis() - 8 * 3_600_000L - 1_000)
        }
        // Going down to STARTED and back up to RESUMED runs onPause and onResume, where the expiry
        // is checked.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("¿Quien atiende hoy?").fetchSemanticsNodes().isNotEmpty() }
        var session: EmployeeSession? = null
        scenario.onActivity { session = it.sessionManager.currentSession.value }
        assertNull(session)
    }

    @Test
    fun offeredUpdateWithInstallPermissionDownloadsTheApkAndStartsTheInstall() {
        backend.updateVersionCode = 12
        // The package manager reports the unknown-sources permission as granted, so the app goes
        // straight to download and install.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Actualización disponible")
            rule.onNodeWithText("Actualizar").performClick()
            val intent = nextStartedActivity()
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("application/vnd.android.package-archive", intent.type)
            // The APK is handed over as a content URI under the app's provider authority.
            assertEquals("app.fenvelor.loyalty.provider", intent.data?.authority)
        }
    }

    @Test
    fun apkAnsweredWithAnErrorStatusShowsTheErrorAndStartsNoInstall() {
        backend.updateVersionCode = 12
        // Wraps the backend so that only the APK path answers 404 and every other request is
        // served as usual.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.url.encodedPath == StubBackend.UPDATE_APK) MockResponse.Builder().code(404).build()
                else backend.dispatch(request)
        }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Actualización disponible")
            rule.onNodeWithText("Actualizar").performClick()
            waitForText("Reintentar")
            waitForText("404")
            // Drains every started activity; none of them may be a view intent.
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.action == Intent.ACTION_VIEW })
        }
    }

    @Test
    fun offeredUpdateWithoutInstallPermissionOpensTheUnknownSourcesSettings() {
        backend.updateVersionCode = 12
        // Without the permission the app first asks, then opens the unknown-sources settings for
        // its own package.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        ActivityScenario.launch(MainActivity::class.java).use {
            waitForText("Actualización disponible")
            rule.onNodeWithText("Actualizar").performClick()
            waitForText("Permiso necesario")
            rule.onNodeWithText("Ir a Configuración").performClick()
            val intent = nextStartedActivity()
            assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, intent.action)
            assertEquals("package:app.fenvelor.loyalty", intent.dataString)
        }
    }

    @Test
    fun currentVersionOffersNoUpdate() {
        // takeRequest with a zero timeout returns null at once when the queue is empty, so this
        // drops requests left over from earlier tests.
        while (backend.server.takeRequest(0, TimeUnit.SECONDS) != null) continue
        ActivityScenario.launch(MainActivity::class.java).use {
            // Reads requests, waiting up to 10 s for each, until the update manifest is fetched;
            // null means none came in time, and the assert fails.
            var path: String?
            do path = backend.server.takeRequest(10, TimeUnit.SECONDS)?.url?.encodedPath
            while (path != null && path != StubBackend.UPDATE_JSON)
            assertEquals(StubBackend.UPDATE_JSON, path)
            // Ten steps of 100 ms give a late answer time to show its dialog before the check that
            // none is shown.
            repeat(10) { rule.mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
            rule.onNodeWithText("Actualización disponible", substring = true).assertDoesNotExist()
        }
    }
}
