/*
 * Fetches the tenant row that matches the stored tenant id and maps it to TenantConfig. getConfig
 * keeps the reason for a failure, while getTenantConfig only returns null.
 */
package app.auth

import app.api.TenantApi
import app.tenant.TenantConfig
import data.TenantConfigSource
import repository.AuthRepository

/**
 * Loads the signed-in tenant's name and logo from the tenants table.
 */
class TenantConfigRepositoryImpl(
    private val api: TenantApi,
    private val authRepository: AuthRepository
) : TenantConfigSource {

    override suspend fun getConfig(): Result<TenantConfig> = runCatching {
        // Without a tenant id, no request is made and the result is a failure.
        val tenantId = authRepository.getTenantId() ?: throw Exception("No tenant ID found")
        val response = api.getTenantConfig(id = "eq.$tenantId", select = "name,phone,slug,logo_url", limit = 1)
        if (!response.isSuccessful) throw Exception("get tenant config failed: HTTP ${response.code()}")
        // A null body and an empty array both end as Tenant not found.
        val dto = response.body()?.firstOrNull() ?: throw Exception("Tenant not found")
        TenantConfig(name = dto.name, logoUrl = dto.logoUrl)
    }

    override suspend fun getTenantConfig(): TenantConfig? = getConfig().getOrNull()
}
