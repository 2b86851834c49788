/*
 * Writes each value collected as a DataSink to one file through the writer, after checking the
 * closed flag; every call opens and closes its own sinks, so none stay open between calls.
 */
package app.copy

import a4.j_2
import a4.t_2
import a4.v_2
import a4.z_2
import app.datastore.DataSink
import java.util.concurrent.atomic.AtomicBoolean

class FileCopier<T>(
    scope: t_2,
    file: z_2,
    writer: BufferWriter<T>,
) : AbstractFileCopier<T>(scope, file, writer), DataSink<T> {
    /**
     * The && short-circuits, so error throws IllegalStateException only when the flag reads true,
     * before the file is opened.
     */
    override suspend fun collect(value: T) {
        (closed.flag as AtomicBoolean).get() && error("This scope has already been closed.")

        fileSystem.l(file).use { sink ->
            v_2.a(j_2.h(sink)).use { bufferedSink ->
                writer.write(value, bufferedSink)
                sink.flush()
            }
        }
    }
}
