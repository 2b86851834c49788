/*
 * Fetches update metadata from the checker's URL on IO and decodes it as UpdateInfo. It returns
 * the metadata only for a newer build, and null on HTTP failure, an empty body, a parse error or
 * any exception.
 */
package app.update

import app.fenvelor.loyalty.core.update.UpdateInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request

internal suspend fun UpdateChecker.checkForUpdate(): UpdateInfo? = withContext(Dispatchers.IO) {
    try {
        val request =
            Request.Builder()
                .apply { url(this@checkForUpdate.url) }
                .build()
        val response = okHttpClient.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            return@withContext null
        }
        val body = response.body?.string() ?: return@withContext null
        val info = json.decodeFromString(UpdateInfo.serializer(), body)
        // For example, versionCode 12 is returned, while 11 or lower yields null.
        if (info.versionCode <= 11) return@withContext null
        info
    } catch (_: Exception) {
        null
    }
}
