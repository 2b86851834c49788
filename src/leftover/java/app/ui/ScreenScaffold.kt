/*
 * Passes configTitle, a ClickableButton around onClick given to T.c_2.c with key 531185407, and a
 * T3_2.a value built from k0_2's n field to M_2.b.
 */
package app.ui

import I.M_2
import I.T3_2
import I.k0_2
import I.l0_2

class ScreenScaffold(val onClick: () -> Unit) : (L.j_2, Int) -> Unit {
    override fun invoke(composer: L.j_2, changed: Int) {
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            M_2.b(
                DialogStrings.configTitle,
                null,
                T.c_2.c(531185407, ClickableButton(onClick), composer),
                null,
                null,
                T3_2.a((composer.m(l0_2.a_5) as k0_2).n, composer),
                composer,
                390,
                90
            )
        }
    }
}
