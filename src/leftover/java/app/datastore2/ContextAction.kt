/*
 * Shared function object that ignores its Context and returns emptyList(). INSTANCE is built with
 * arity 1 to match its single Function1 parameter.
 */
package app.datastore2

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

import kotlin.jvm.internal.Lambda

class ContextAction(arity: Int) : Lambda<List<DataMigration<Preferences>>>(arity),
    Function1<Context, List<DataMigration<Preferences>>> {
    override fun invoke(it: Context): List<DataMigration<Preferences>> {
        return emptyList()
    }

    companion object {
        @JvmField
        val INSTANCE = ContextAction(1)
    }
}
