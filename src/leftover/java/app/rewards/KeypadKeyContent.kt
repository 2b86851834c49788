/*
 * Draws one keypad key centred in a box. The exact string "DEL" becomes an icon tinted
 * AppColors.deleteKey with the description "Borrar", and any other key is written as text. The box
 * is built with the same H(), A(), y/r, setter and G() sequence the amount sheet uses, and each
 * branch wraps its content in its own J/w pair.
 */
package app.rewards

import A.z0_2
import I.Q3_2
import I.T0
import I.k0_2
import I.l0_2
import L.j_2
import X2.C_2
import androidx.compose.foundation.layout.f_2
import k3.p_2
import theme.AppColors
import theme.AppFonts

class KeypadKeyContent(
    @JvmField val key: String,
) : p_2<Any?, Any?, Any?> {
    override fun f(o1: Any?, o2: Any?): Any? {
        val composer = o1 as j_2
        // Only the low two bits of o2 are read: 2 with B() true skips the key, while 0, 1 or 3
        // draws it.
        if (((o2 as Number).toInt() and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            val center = X.b_2.a_2.e
            val modifier = X.h_2.a_2.b
            val boxPolicy = t.g_2.e(
                center,
                false
            )
            val hash = composer.D()
            val locals = composer.q()
            val materialized = X.g_2.c(composer, modifier)
            val nodeFactory = v0.g_2.a_2.b_4
            // A composer whose H() is not an L.d_2 gets E2.n_2.k() and a NullPointerException
            // instead of a box.
            if (composer.H() !is L.d_2) {
                E2.n_2.k()
                throw NullPointerException()
            }
            composer.A()
            if (composer.p()) {
                composer.y(nodeFactory)
            } else {
                composer.r()
            }
            E.n_2.C(composer, boxPolicy, v0.g_2.a_2.e)
            E.n_2.C(composer, locals, v0.g_2.a_2.d_4)
            val setHash = v0.g_2.a_2.f
            if (composer.p() || composer.h() != hash) {
                I.b_2.d(hash, composer, hash, setHash)
            }
            E.n_2.C(composer, materialized, v0.g_2.a_2.c_4)
            // The match is exact and case-sensitive, so "del" or " DEL" is drawn as text.
            if (key == "DEL") {
                composer.J(-1_720_128_627)
                val icon = F.b_2.a()
                T0.a(
                    icon,
                    "Borrar",
                    f_2.g(
                        modifier,
                        24f
                    ),
                    AppColors.deleteKey,
                    composer,
                    3504,
                    0
                )
                composer.w()
            } else {
                composer.J(-1_719_851_084)
                // Key text uses size 22, bold and AppFonts.family, coloured with field q read from
                // l0_2.a_5.
                val style = E0.H_2(0L, z0_2.q(22), J0.v_2.n, AppFonts.family, 0L, 0, 0L, 16777177)
                Q3_2.b(
                    key,
                    null,
                    (composer.m(l0_2.a_5) as k0_2).q,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    composer,
                    0,
                    0,
                    65530
                )
                composer.w()
            }
            composer.G()
        }
        return C_2.a
    }
}
