/*
 * Three row contents for the back buttons, each wrapped once at load with its own integer key.
 * Each draws the same icon, a 4-unit gap and the "Volver" label, with the icon tint and text color
 * read from the same composer local. The label style comes from a second composer local. A content
 * skips all drawing when the composer says the inputs did not change.
 */
package app.employee.pin

import I.Q3_2
import I.T0
import I.U3_2
import I.V3_2
import I.k0_2
import I.l0_2
import L.j_2
import t.U_2

/** Contents of the "back" text buttons: arrow icon, a small spacer and the label. */
object EmployeePinButtons {
    /**
     * Each key is passed with false and one of the objects below, so each content gets its own
     * wrapper.
     */
    val backButtonContentA = T.a_2(280981031, false, PinBackButtonContent)
    val backButtonContentB = T.a_2(-304463562, false, PinBackButtonSpaced)
    val backButtonContentC = T.a_2(1639356992, false, PinBackButtonPlain)

    object PinBackButtonContent : Function3<U_2, j_2, Int, Unit> {
        override fun invoke(row: U_2, composer: j_2, changed: Int) {
            // Skip when the composer reports nothing changed.
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.e()
            } else {
                val icon = F.a_2.a()
                val localColors = l0_2.a_5
                // "Volver" is passed both as the icon's description and, below, as the visible
                // label, so the two stay the same.
                T0.a(icon, "Volver", null, (composer.m(localColors) as k0_2).s, composer, 48, 4)
                // A width of 4 gives the gap between the icon and the label.
                B3.a_2.c(composer, androidx.compose.foundation.layout.f_2.j(X.h_2.a_2.b, 4))
                val style = (composer.m(V3_2.a_5) as U3_2).k
                Q3_2.b("Volver", null, (composer.m(localColors) as k0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
            }
        }
    }

    /**
     * Draws the same content as PinBackButtonContent, step for step.
     */
    object PinBackButtonSpaced : Function3<U_2, j_2, Int, Unit> {
        override fun invoke(row: U_2, composer: j_2, changed: Int) {
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.e()
            } else {
                val icon = F.a_2.a()
                val localColors = l0_2.a_5
                T0.a(icon, "Volver", null, (composer.m(localColors) as k0_2).s, composer, 48, 4)
                B3.a_2.c(composer, androidx.compose.foundation.layout.f_2.j(X.h_2.a_2.b, 4))
                val style = (composer.m(V3_2.a_5) as U3_2).k
                Q3_2.b("Volver", null, (composer.m(localColors) as k0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65530)
            }
        }
    }

    /**
     * Output matches the two objects above; only the label style is read inline instead of through
     * a local.
     */
    object PinBackButtonPlain : Function3<U_2, j_2, Int, Unit> {
        override fun invoke(row: U_2, composer: j_2, changed: Int) {
            if ((changed and 0x11) == 16 && composer.B()) {
                composer.e()
            } else {
                val icon = F.a_2.a()
                val localColors = l0_2.a_5
                T0.a(icon, "Volver", null, (composer.m(localColors) as k0_2).s, composer, 48, 4)
                B3.a_2.c(composer, androidx.compose.foundation.layout.f_2.j(X.h_2.a_2.b, 4))
                Q3_2.b("Volver", null, (composer.m(localColors) as k0_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composer.m(V3_2.a_5) as U3_2).k, composer, 6, 0, 65530)
            }
        }
    }
}
