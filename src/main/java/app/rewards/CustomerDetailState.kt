/*
 * Holds one immutable snapshot of the customer detail screen. It covers the loaded customer,
 * loyalty rule, transactions and rewards, the load status, and the grant and redeem sheet fields.
 * The defaults describe a screen that is still loading, has fetched nothing, has no sheet open and
 * shows no feedback.
 */
package app.rewards

import model.Customer
import model.LoyaltyRule
import model.LoyaltyTransaction
import model.Reward

data class CustomerDetailState(
    val customer: Customer? = null,
    val loyaltyRule: LoyaltyRule? = null,
    val transactions: List<LoyaltyTransaction> = emptyList(),
    val rewards: List<Reward> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
    // Grant Points state
    val isGrantSheetVisible: Boolean = false,
    val isRedeemSheetVisible: Boolean = false,
    val purchaseAmount: String = "",
    val calculatedPoints: Int = 0,
    val isGranting: Boolean = false,
    val grantSuccess: Boolean = false,
    // Redeem state
    val redeemingReward: Reward? = null,
    val isRedeeming: Boolean = false,
    val redeemSuccess: String? = null,
    val showWhatsAppPrompt: Boolean = false,
    val lastEarnedPoints: Int = 0
)
