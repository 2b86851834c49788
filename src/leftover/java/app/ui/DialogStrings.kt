/*
 * Holds eight text pieces, each a lambda given to T.a_2 with its own integer key and false, that
 * hands a fixed Spanish string to Q3_2.b or, for backLabel, to T0.a with the value of F.a_2.a().
 * Every lambda first checks its changed mask and calls composer.e() instead of drawing when that
 * check passes and composer.B() returns true. The five taking only composer and changed test the
 * low two bits against 2. The three that also take an unused U_2 test (changed and 0x11) against
 * 16, so changed 16 qualifies but 17 does not. ScreenScaffold reads configTitle, ClickableButton
 * reads backLabel and StatusRenderer reads cancelButtonLabel.
 */
package app.ui

import I.Q3_2
import I.T0
import I.k0_2
import I.l0_2
import app.theme.ColorPalette
import t.U_2

object DialogStrings {
    val configTitle = T.a_2(779153601, false, { composer: L.j_2, changed: Int ->
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            // The third argument is the o field of the k0_2 that composer.m returns for l0_2.a_5,
            // so it follows that lookup at each call rather than a fixed value.
            Q3_2.b(
                "Configuracion", null, (composer.m(l0_2.a_5) as k0_2).o, 0L, null, J0.v_2.n, null, 0L, null, null,
                0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034
            )
        }
    })

    val backLabel = T.a_2(1975328642, false, { composer: L.j_2, changed: Int ->
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            // Reads the same k0_2.o value as configTitle, here as T0.a's fourth argument.
            T0.a(F.a_2.a(), "Volver", null, (composer.m(l0_2.a_5) as k0_2).o, composer, 48, 4)
        }
    })

    val closeButtonLabel = T.a_2(-148761609, false, { _: U_2, composer: L.j_2, changed: Int ->
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.e()
        } else {
            Q3_2.b(
                "Cerrar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    })

    val themeTitle = T.a_2(1610054416, false, { composer: L.j_2, changed: Int ->
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            Q3_2.b(
                "Elegir tema", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    })

    val logoutButtonLabel = T.a_2(-703541778, false, { _: U_2, composer: L.j_2, changed: Int ->
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.e()
        } else {
            // Passes ColorPalette.Swatch23 as the third argument, where the other Q3_2.b labels
            // pass 0L or the k0_2 value.
            Q3_2.b(
                "Cerrar sesion", null, ColorPalette.Swatch23, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                0, 0, null, null, composer, 390, 0, 131066
            )
        }
    })

    val cancelButtonLabel = T.a_2(1396196652, false, { _: U_2, composer: L.j_2, changed: Int ->
        if ((changed and 0x11) == 16 && composer.B()) {
            composer.e()
        } else {
            Q3_2.b(
                "Cancelar", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    })

    val logoutTitle = T.a_2(1596510919, false, { composer: L.j_2, changed: Int ->
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            Q3_2.b(
                "Cerrar sesion", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070
            )
        }
    })

    val logoutMessage = T.a_2(-1648587162, false, { composer: L.j_2, changed: Int ->
        if ((changed and 3) == 2 && composer.B()) {
            composer.e()
        } else {
            Q3_2.b(
                "¿Estas seguro que deseas cerrar sesion?", null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, null, composer, 6, 0, 131070
            )
        }
    })
}
