/*
 * A tenant's display name plus an optional logo URL, which defaults to null.
 */
package app.tenant

data class TenantConfig(
    val name: String,
    val logoUrl: String? = null,
)
