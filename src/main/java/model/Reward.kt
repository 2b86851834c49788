/*
 * A redeemable reward and its points cost; description may be null.
 */
package model

data class Reward(
    @JvmField val id: String,
    val name: String,
    val pointsCost: Int,
    val description: String?,
)
