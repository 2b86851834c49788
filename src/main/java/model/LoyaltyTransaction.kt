package model

/** points is negative for a redemption; employeeName is who recorded it. */
data class LoyaltyTransaction(
    @JvmField val id: String,
    val customerId: String,
    val points: Int,
    val type: String,
    val description: String?,
    val employeeName: String?,
    val isoDate: String,
)
