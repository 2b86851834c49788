package app.fenvelor.loyalty.core.update

import kotlinx.serialization.Serializable

/** The update JSON: the newest build offered, and where its APK is. */
@Serializable
data class UpdateInfo(
    val versionCode: Int,
    val versionName: String,
    val releaseNotes: String? = null,
    @JvmField val mandatory: Boolean = false,
    val apkUrl: String,
)
