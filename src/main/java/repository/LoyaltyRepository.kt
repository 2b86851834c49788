/*
 * Declares the loyalty reads and writes as suspending calls that return a Result. The rule may be
 * null. redeem and grantPoints take the customer's current points and a profile id along with the
 * change itself.
 */
package repository

import model.LoyaltyRule
import model.LoyaltyTransaction
import model.Reward

interface LoyaltyRepository {
    suspend fun getLoyaltyRule(): Result<LoyaltyRule?>
    suspend fun getTransactions(customerId: String): Result<List<LoyaltyTransaction>>
    suspend fun getRewards(): Result<List<Reward>>
    suspend fun redeem(customerId: String, reward: Reward, currentPoints: Int, profileId: String): Result<Unit>
    suspend fun grantPoints(
        customerId: String,
        pointsToGrant: Int,
        amount: Double,
        currentPoints: Int,
        profileId: String
    ): Result<Unit>
}
