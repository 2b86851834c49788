/*
 * Lets a two-argument content lambda be called with an extra columnScope, which it drops,
 * forwarding changed as 0.
 */
package app.ui

import t.q_2

class CardContent(content: T.a_2) : (q_2, L.j_2, Int) -> Unit {
    val content: (L.j_2, Int) -> Unit = content

    override fun invoke(columnScope: q_2, composer: L.j_2, changed: Int) {
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.e()
        } else {
            content(composer, 0)
        }
    }
}
