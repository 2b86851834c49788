/*
 * One customer as the repositories return it; loyaltyToken may be null.
 */
package model

data class Customer(
    @JvmField val id: String,
    @JvmField val phone: String,
    @JvmField val name: String,
    @JvmField val points: Int,
    @JvmField val loyaltyToken: String?,
)
