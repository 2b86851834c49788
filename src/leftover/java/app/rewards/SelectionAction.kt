/*
 * A no-argument action that passes the stored selection to onSelect each time a() runs, then
 * returns C_2.a.
 */
package app.rewards

import X2.C_2
import model.Reward

class SelectionAction(
    @JvmField val onSelect: k3.l_2<in Reward, C_2>,
    @JvmField val selection: Reward,
) : k3.a_2<C_2> {
    override fun a(): C_2 {
        onSelect.invoke(selection)
        return C_2.a
    }
}
