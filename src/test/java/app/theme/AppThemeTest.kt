/*
 * Stores a theme mode in DataStore, signs in and opens MainActivity on the employee list, then
 * measures how bright the drawn window is. LIGHT on a night-mode system must draw bright and DARK
 * on a day system must draw dark, so the stored choice wins over the system setting.
 * waitForLuminance and meanLuminance are also used by other theme checks.
 */
package app.theme

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.fenvelor.loyalty.MainActivity
import datastore.THEME_KEY
import datastore.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** MainActivity draws the stored theme_mode, whatever the system's night mode says. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppThemeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    @Config(qualifiers = "night")
    fun lightModeDrawsTheLightSchemeOnANightSystem() {
        rule.waitForLuminance(openEmployeeList("LIGHT")) { it > 0.7 }
    }

    @Test
    @Config(qualifiers = "notnight")
    fun darkModeDrawsTheDarkSchemeOnADaySystem() {
        rule.waitForLuminance(openEmployeeList("DARK")) { it < 0.3 }
    }

    /** Signs in, stores [mode] and starts MainActivity on the employee list (a themed screen). */
    private fun openEmployeeList(mode: String): ActivityScenario<MainActivity> {
        testing.TestBackend.start().reset()
        // Written before any launch, so the first composition already reads the chosen mode.
        runBlocking { ApplicationProvider.getApplicationContext<android.content.Context>().dataStore.edit { it[THEME_KEY] = mode } }
        // The first launch only signs in and is closed by use; the second starts already signed in
        // and lands on the employee list.
        ActivityScenario.launch(MainActivity::class.java).use { first ->
            first.onActivity { runBlocking { it.authRepository.login("caja@cafecentral.mx", "clave1234").getOrThrow() } }
        }
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitUntil(10_000) { rule.onAllNodesWithText("Beto Ruiz").fetchSemanticsNodes().isNotEmpty() }
        return scenario
    }
}

/** Waits until [scenario]'s window, drawn into a bitmap, has a mean brightness (0 black, 1 white) that passes [check]. */
fun ComposeTestRule.waitForLuminance(scenario: ActivityScenario<MainActivity>, check: (Double) -> Boolean) {
    var last = -1.0
    // Up to 50 tries with a 100 ms sleep between them; last keeps the final reading for the
    // failure message.
    repeat(50) {
        waitForIdle()
        scenario.onActivity { last = meanLuminance(it.window.decorView) }
        if (check(last)) return
        Thread.sleep(100)
    }
    throw AssertionError("mean luminance stayed at $last")
}

private fun meanLuminance(view: View): Double {
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    var sum = 0.0
    var count = 0
    // Samples every 8th pixel in each direction, so a 400×800 window gives 50×100 = 5,000 samples.
    // Each sample uses the Rec. 601 luma weights scaled to 0..1, so white gives 1.0 and black 0. A
    // zero-sized view makes createBitmap throw.
    for (x in 0 until bitmap.width step 8) for (y in 0 until bitmap.height step 8) {
        val c = bitmap.getPixel(x, y)
        sum += (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255
        count++
    }
    return sum / count
}
