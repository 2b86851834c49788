/*
 * A one-argument function object that ignores its argument and always returns null; INSTANCE is
 * one shared copy built with arity 1.
 */
package app.rewards

class NullLambda(arity: Int) : l3.k_2(arity), k3.l_2<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NullLambda(1)
    }
}
