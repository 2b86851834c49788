package app.fenvelor.loyalty

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (start.sh): LoyaltyApp and MainActivity under Robolectric against the backend
 * stand-in; prints the text on screen and saves target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        testing.TestBackend.start()
        ActivityScenario.launch(MainActivity::class.java).use {
            rule.waitForIdle()
            println(rule.onRoot(useUnmergedTree = true).printToString(maxDepth = Int.MAX_VALUE))
            val out = File("target/screenshots/start.png")
            out.parentFile!!.mkdirs()
            // the window drawn into a bitmap (ui-test 1.7's captureToImage waits for a frame that
            // Robolectric's paused looper does not give)
            it.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                out.outputStream().use { stream -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream) }
            }
            println("screenshot: ${out.absolutePath}")
        }
    }
}
