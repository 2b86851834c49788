package app.datastore

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flow

fun <T> DataStoreStore<T>.updateCollection(): Flow<Unit> = flow {
    initializer.completion.await()
    // Conflated, so a burst of notifications during a refresh causes one more refresh, not one per
    // notification.
    coordinator.updateNotifications
        .conflate()
        .collect {
            // Once the store has reached its final state there is nothing left to refresh.
            if (cache.currentState !is FinalState) {
                refreshCache(true)
            }
        }
}
