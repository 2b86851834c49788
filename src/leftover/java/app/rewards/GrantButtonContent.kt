/*
 * Draws the grant button's label from points and the enabled flag. When enabled is true, it shows
 * a 22f a2_2.a element in AppColors.buttonContent, an 8f gap and "Otorgando...". Otherwise it
 * shows only "Otorgar 5 puntos" for points 5. AmountNumPadSheet passes its granting flag as
 * enabled.
 */
package app.rewards

import I.Q3_2
import I.U3_2
import I.V3_2
import I.a2_2
import L.j_2
import X2.C_2
import androidx.compose.foundation.layout.f_2
import k3.q_2
import theme.AppColors

class GrantButtonContent(
    @JvmField val points: Int,
    @JvmField val enabled: Boolean,
) : q_2<Any?, Any?, Any?, Any?> {
    override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
        val composer = o2 as j_2
        val changed = (o3 as Number).toInt()
        // A masked value of 16 (bits 0 and 4) skips drawing when B() is true; any other value
        // redraws.
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.e()
        } else {
            composer.J(1075976113)
            if (enabled) {
                val modifier = X.h_2.a_2.b
                a2_2.a(
                    f_2.g(modifier, 22f),
                    AppColors.buttonContent,
                    2f,
                    0L,
                    0,
                    composer,
                    438,
                    24
                )
                B3.a_2.c(
                    composer,
                    f_2.j(modifier, 8f)
                )
            }
            // w() runs on both paths, matching the J() above whether or not the element was drawn.
            composer.w()
            val text = if (enabled) "Otorgando..." else "Otorgar $points puntos"
            val style = (composer.m(V3_2.a_5) as U3_2).h
            Q3_2.b(
                text,
                null,
                0L,
                0L,
                null,
                J0.v_2.n,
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
                196608,
                0,
                65502
            )
        }
        return C_2.a
    }
}
