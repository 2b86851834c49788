package app.update

import app.fenvelor.loyalty.core.update.UpdateInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import N3.x_2

internal suspend fun UpdateChecker.checkForUpdate(): UpdateInfo? = withContext(Dispatchers.IO) {
    try {
        val request =
            x_2.a_2()
                .apply { g(url) }
                .b()
        val response = okHttpClient.a(request).d()
        if (!response.d()) return@withContext null
        val body = response.m?.f() ?: return@withContext null
        val info = json.b(body, UpdateInfo.serializer())
        if (info.versionCode <= 11) return@withContext null
        info
    } catch (_: Exception) {
        null
    }
}
