package data

import app.tenant.TenantConfig

/**
 * The shop's name and logo for the signed-in tenant.
 */
interface TenantConfigSource {
    suspend fun getConfig(): Result<TenantConfig>
    /** The config, or null when it cannot be loaded. */
    suspend fun getTenantConfig(): TenantConfig?
}
