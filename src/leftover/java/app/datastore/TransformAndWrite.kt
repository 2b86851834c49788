package app.datastore

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun <T> DataStoreStore<T>.transformAndWrite(
    context: CoroutineContext,
    transform: suspend (t: T) -> T,
): T {
    // Reads the stored value along with the hash taken at read time, which the check below
    // compares against.
    val current = readData(true)
    val newData = withContext(context) { transform(current.value) }

    // The value read before the transform must not have been changed in place.
    check((current.value?.hashCode() ?: 0) == current.hashCode) {
        "Data in DataStore was mutated but DataStore is only compatible with Immutable types."
    }

    // Uses equals, so a transform that returns an equal value skips the write.
    if (current.value != newData) {
        writeData(newData, true)
    }
    return newData
}
