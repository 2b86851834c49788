/*
 * Lazily builds one Preferences store per delegate using double-checked locking. getValue returns
 * the volatile cache when it is set; otherwise it locks, checks again, and assembles the store
 * from the application Context, the list produceMigrations returns, and the given scope. The first
 * caller's Context decides the build, and later calls return the cached value whatever Context
 * they pass.
 */
package app.datastore2

import android.content.Context

import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.CoroutineScope

import kotlin.reflect.KProperty

import lambdas.ContextLambda

class DataStoreDelegate(
    val name: String,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) {
    /**
     * Volatile, so a value written inside the lock is seen by the unlocked read at the start of
     * getValue.
     */
    @Volatile
    var cachedDataStore: o1.b_2? = null
    val lock = Any()
    fun getValue(thisRef: Context, property: KProperty<*>): o1.b_2 {
        var result = this@DataStoreDelegate.cachedDataStore
        if (result == null) {
            synchronized(this@DataStoreDelegate.lock) {
                // Checked again under the lock so that two racing callers build only one instance.
                if (this@DataStoreDelegate.cachedDataStore == null) {
                    // Only the application Context is passed on, never thisRef itself, so the
                    // cached value holds no reference to the caller's Context.
                    val applicationContext = thisRef.getApplicationContext()
                    val migrations = this@DataStoreDelegate.produceMigrations.invoke(applicationContext)
                    val contextLambda = ContextLambda(applicationContext, 2, this@DataStoreDelegate)
                    val storage = m1.d_2<Preferences>(a4.l_2.a, o1.c_2(contextLambda))
                    val corruptionHandler = l1.a_2<Preferences>()
                    val initTasks = A.g0_2.h(k1.e_2(migrations, null))
                    val dataStore = k1.j_2<Preferences>(
                        storage,
                        initTasks,
                        corruptionHandler,
                        this@DataStoreDelegate.scope
                    )
                    this@DataStoreDelegate.cachedDataStore = o1.b_2(o1.b_2(dataStore))
                }
                // A thread that lost the race reads the instance the winner stored.
                result = this@DataStoreDelegate.cachedDataStore!!
            }
        }
        return result!!
    }
}
