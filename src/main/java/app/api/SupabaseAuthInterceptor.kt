package app.api

import app.network.API_KEY
import okhttp3.Interceptor
import okhttp3.Response
import session.TokenManager

/** Adds the apikey header and the signed-in account's bearer token to every REST call. */
class SupabaseAuthInterceptor(private val tokenManager: TokenManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder().header("apikey", API_KEY)
        tokenManager.getAccessToken()?.let { builder.header("Authorization", "Bearer $it") }
        return chain.proceed(builder.build())
    }
}
