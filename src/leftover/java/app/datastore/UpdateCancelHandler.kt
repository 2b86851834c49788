/*
 * Fails an update message's acknowledgement with the given error, or with a cancellation exception
 * if none.
 */
package app.datastore

import java.util.concurrent.CancellationException

object UpdateCancelHandler {
    fun handle(msg: Message.Update<*>, ex: Throwable?) {
        msg.ack.completeExceptionally(
            ex ?: CancellationException("DataStore scope was cancelled before updateData could complete"),
        )
    }
}
