package app.fenvelor.loyalty

import app.di.HiltBaseApplication
import dagger.hilt.android.HiltAndroidApp
import io.sentry.android.core.SentryAndroid

private const val SENTRY_DSN = "https://public-key@sentry.example/1"

@HiltAndroidApp
class LoyaltyApp : HiltBaseApplication() {

    override fun onCreate() {
        super.onCreate()

        // Sentry crash reporting, only set up when a DSN is configured
        if (SENTRY_DSN.isNotEmpty()) {
            // Initialized in Application.onCreate so crashes in any Activity, including
            // MainActivity setup, are reported.
            SentryAndroid.init(this) { options ->
                options.dsn = SENTRY_DSN
            }
        }
    }
}
