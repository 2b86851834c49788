/*
 * Passes onClick and DialogStrings.backLabel to S0_2.a, unless changed's low two bits equal 2 and
 * composer.B() returns true.
 */
package app.ui

import I.S0_2

class ClickableButton(val onClick: () -> Unit) : (L.j_2, Int) -> Unit {
    override fun invoke(composer: L.j_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            S0_2.a(onClick, null, false, null, null, DialogStrings.backLabel, composer, 196608, 30)
        }
    }
}
