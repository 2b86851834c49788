package app.network

import okhttp3.Interceptor
import okhttp3.Response

/** The project's public API key; the setting loyalty.api.key points it elsewhere. */
val API_KEY: String get() = System.getProperty("loyalty.api.key", "")

/** Adds the apikey header that the backend asks of every call, here on the auth client. */
class ApiKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("apikey", API_KEY).build())
}
