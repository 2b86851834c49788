/*
 * Downloads an update APK into the app cache and then opens the system installer for it.
 * downloadAndInstall runs on the IO dispatcher. It streams the response into one fixed file and
 * reports percent progress through the callback as DownloadState values. It then switches to Main
 * to report ReadyToInstall and start the install intent. Any exception is reported as one Error on
 * Main instead of being thrown.
 */
package app.update

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.FileProvider

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class AppUpdater @Inject constructor(
    @ApplicationContext @JvmField val context: Context,
    private val okHttpClient: OkHttpClient,
) {
    sealed class DownloadState {
        data object Idle : DownloadState()

        data class Downloading(
            val progress: Int,
        ) : DownloadState()

        data object ReadyToInstall : DownloadState()

        data class Error(
            val message: String,
        ) : DownloadState()
    }

    suspend fun downloadAndInstall(
        url: String,
        progressCallback: (DownloadState) -> Unit,
    ) = withContext(Dispatchers.IO) {
        val updateDir = File(context.cacheDir, "updates")
        updateDir.mkdirs()
        // The file name is fixed and FileOutputStream truncates, so each download replaces the
        // previous APK.
        val apkFile = File(updateDir, "example-loyalty-update.apk")

        try {
            // require throws IllegalArgumentException, which the catch below turns into an Error
            // state.
            require(url.startsWith("https://")) { "APK download requires HTTPS" }
            val request = Request.Builder().apply { url(url) }.build()
            val response = okHttpClient.newCall(request).execute()
            if (!response.isSuccessful) {
                // The response is closed here because its body is never read on this path.
                response.close()
                throw Exception("Descarga fallida: HTTP ${response.code}")
            }
            val body = response.body ?: throw Exception("Respuesta vacía del servidor")
            // contentLength is -1 when the size is unknown, and that case turns off progress
            // reporting below.
            val totalBytes = body.contentLength()

            body.source().inputStream().use { input ->
                FileOutputStream(apkFile).use { output ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    var totalRead = 0L

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        if (totalBytes > 0) {
                            // This runs on the IO thread, not Main. For example, 4096 of 16384
                            // bytes gives 4096*100/16384 = 25.
                            progressCallback(DownloadState.Downloading((totalRead * 100 / totalBytes).toInt()))
                        }
                    }
                }
            }

            withContext(Dispatchers.Main) {
                progressCallback(DownloadState.ReadyToInstall)
                installApk(apkFile)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                progressCallback(DownloadState.Error(e.message ?: "Error desconocido"))
            }
        }
    }

    private fun installApk(apkFile: File) {
        val authority = "${context.packageName}.provider"
        // getUriForFile throws if no FileProvider with this authority covers the file, and that
        // surfaces as an Error state.
        val uri: Uri = FileProvider.getUriForFile(context, authority, apkFile)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            // The installer needs the read grant to open the content URI. NEW_TASK is needed
            // because an application context starts the activity.
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)
    }
}
