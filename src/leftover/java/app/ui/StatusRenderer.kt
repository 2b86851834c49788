/*
 * Draws one of two rows from a shared SettingsState. Variant 0 shows a person icon with the
 * current employeeName through SettingsItem, and any other variant shows an X_2.c control labelled
 * by DialogStrings.cancelButtonLabel. Both branches skip drawing when changed's low two bits equal
 * 2 and composer.B() is true. The icon is built on the first call that finds G.n_2.a null and is
 * then reused by every instance. The cancel branch keeps one CancelAction across calls by asking
 * composer.h() for an earlier value.
 */
package app.ui

import I.X_2
import L.m0_2
import L.n1_2
import graphics.Z_2

class StatusRenderer(state: m0_2<SettingsState>, val variant: Int) : (L.j_2, Int) -> Unit {
    /**
     * Stores the m0_2 under the n1_2 type; the cancel branch casts it back to m0_2 for
     * CancelAction.
     */
    val state: n1_2<SettingsState> = state

    override fun invoke(composer: L.j_2, changed: Int) {
        when (variant) {
            0 -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.e()
                } else {
                    var icon = G.n_2.a
                    // Person icon vector, built once and cached
                    if (icon == null) {
                        val builder = k0.c_2.a_2("Filled.Person", false)
                        val fillType = k0.k_2.a
                        val fill = Z_2(e0.y_2.b)
                        val path = k0.d_2()
                        path.h(12.0f, 12.0f)
                        path.c(2.21f, 0.0f, 4.0f, -1.79f, 4.0f, -4.0f)
                        path.j(-1.79f, -4.0f, -4.0f, -4.0f)
                        path.j(-4.0f, 1.79f, -4.0f, 4.0f)
                        path.j(1.79f, 4.0f, 4.0f, 4.0f)
                        path.a()
                        path.h(12.0f, 14.0f)
                        path.c(-2.67f, 0.0f, -8.0f, 1.34f, -8.0f, 4.0f)
                        path.k(2.0f)
                        path.e(16.0f)
                        path.k(-2.0f)
                        path.c(0.0f, -2.66f, -5.33f, -4.0f, -8.0f, -4.0f)
                        path.a()
                        k0.c_2.a_2.a(builder, path.a, fill)
                        icon = builder.b()
                        G.n_2.a = icon
                    }
                    SettingsItem(icon, "Empleado activo", state.value.employeeName, 0L, null, composer, 48, 24)
                }
            }
            else -> {
                if ((changed and 3) == 2 && composer.B()) {
                    composer.e()
                } else {
                    composer.J(-1380119259)
                    var remembered = composer.h()
                    // Only this sentinel leads to a new CancelAction, which is passed to
                    // composer.z; any other object h() returns is used as the click handler as it
                    // is.
                    if (remembered === L.j_2.a_2.a) {
                        remembered = CancelAction(state as m0_2<SettingsState>)
                        composer.z(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    composer.w()
                    X_2.c(
                        onClick, null, false, null, null, null, null, null, null,
                        DialogStrings.cancelButtonLabel, composer, 805306374, 510
                    )
                }
            }
        }
    }
}
