package app.update

import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** Fetches the update JSON (checkForUpdate in UpdateCheck.kt) from the update URL setting. */
class UpdateChecker(val json: Json) {
    val url: String = System.getProperty("loyalty.update.url", "https://project.example/update.json")
    val okHttpClient = OkHttpClient()
}
