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

import N3.v_2
import N3.x_2

@Singleton
class AppUpdater @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: v_2,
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
        val apkFile = File(updateDir, "example-loyalty-update.apk")

        try {
            require(url.startsWith("https://")) { "APK download requires HTTPS" }
            val request = x_2.a_2().apply { g(url) }.b()
            val response = okHttpClient.a(request).d()
            val body = response.m ?: throw Exception("Respuesta vacía del servidor")
            val totalBytes = body.b()

            body.d().f0().use { input ->
                FileOutputStream(apkFile).use { output ->
                    val buffer = ByteArray(8192)
                    var bytesRead: Int
                    var totalRead = 0L

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        totalRead += bytesRead
                        if (totalBytes > 0) {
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
        val uri: Uri = FileProvider.getUriForFile(context, authority, apkFile)

        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, "application/vnd.android.package-archive")
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK
        }

        context.startActivity(intent)
    }
}
