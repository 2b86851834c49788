package model

/** points is negative for a redemption; detail is the name of the employee who recorded it. */
data class LoyaltyTransaction(
    @JvmField val id: String,
    val customerId: String,
    val points: Int,
    val type: String,
    val description: String?,
    val detail: String?,
    val isoDate: String,
)
