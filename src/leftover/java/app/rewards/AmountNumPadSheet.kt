/*
 * Draws a points-granting panel: a "Otorgar Puntos" title, the purchase amount, a star with the
 * points count, an optional minimum-purchase line, the AmountNumPad keys and a grant button. Each
 * parameter gets a three-bit group in a dirty bitmask, and that bitmask decides whether the body
 * is skipped. The body remembers a dismiss action keyed on granting and onDismiss, then passes it,
 * the state from O1_2.d and the content lambda to O1_2.a. The panel keeps no amount of its own:
 * key presses leave through onDigit, onDot and onBackspace, and it only shows purchaseAmount and
 * points.
 */
package app.rewards

import A.z0_2
import I.D2_2
import I.E2_2
import I.O1_2
import I.Q3_2
import I.T0
import I.k0_2
import I.l0_2
import L.j_2
import X2.C_2
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.f_2
import theme.AppColors
import theme.AppFonts

/**
 * purchaseAmount is shown exactly as typed. points drives the star colour, the label and whether
 * the button is enabled. minPurchase only appears when it is above 0.0. granting disables the
 * button and switches its label. changed carries the caller's per-parameter flags in the same bit
 * layout as dirty.
 */
fun AmountNumPadSheet(
    purchaseAmount: String,
    points: Int,
    minPurchase: Double,
    granting: Boolean,
    onDigit: k3.l_2<in String, C_2>,
    onDot: k3.a_2<C_2>,
    onBackspace: k3.a_2<C_2>,
    onGrant: k3.a_2<C_2>,
    onDismiss: k3.a_2<C_2>,
    composer: j_2,
    changed: Int,
) {
    val sheetComposer = composer.u(-442017573)
    // dirty holds one three-bit group per parameter, starting at bit 1: purchaseAmount uses 2/4,
    // points 16/32, minPurchase 128/256, and so on up to onDismiss at 33554432/67108864. A group
    // is only probed when changed left it zero, and the higher value of each pair is chosen when
    // the probe returns true.
    var dirty: Int
    if ((changed and 6) == 0) {
        // Both branches copy all of changed into dirty, so bit 0 of dirty is always bit 0 of
        // changed.
        dirty = (if (sheetComposer.I(purchaseAmount)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (sheetComposer.j(points)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (sheetComposer.N(minPurchase)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (sheetComposer.c(granting)) 2048 else 1024)
    }
    // The four callbacks are all probed through n, while the value parameters above each use their
    // own probe.
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (sheetComposer.n(onDigit)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (sheetComposer.n(onDot)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (sheetComposer.n(onBackspace)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (sheetComposer.n(onGrant)) 8388608 else 4194304)
    }
    if ((0x6000000 and changed) == 0) {
        dirty = dirty or (if (sheetComposer.n(onDismiss)) 67108864 else 33554432)
    }
    // If every probe returned false, dirty = 2|16|128|1024|8192|65536|524288|4194304|33554432 =
    // 38347922, which is the mask 0x2492493 (38347923) with bit 0 cleared. The body is therefore
    // skipped only when every group holds its low flag, bit 0 is clear and B() returns true.
    if ((0x2492493 and dirty) == 38347922 && sheetComposer.B()) {
        sheetComposer.e()
    } else {
        val sheetState = O1_2.d(true, sheetComposer, 6, 2)
        sheetComposer.J(-1970369025)
        // The remembered dismiss action depends on `granting` and `onDismiss`.
        val invalid = ((dirty and 0x1c00) == 2048) or ((dirty and 0xe000000) == 67108864)
        var remembered = sheetComposer.h()
        if (invalid || remembered === j_2.a_2.a) {
            remembered = SheetDismissAction(onDismiss, granting)
            sheetComposer.z(remembered)
        }
        // The stored value is read back with an unchecked cast, so whatever z stored here must be
        // a k3.a_2.
        val dismiss = remembered as k3.a_2<*>
        sheetComposer.U(false)

        // Besides the dismiss action and the sheet state, the only arguments taken from outside
        // are colour p read from l0_2.a_5 and the content lambda built below.
        O1_2.a(
            dismiss,
            null,
            sheetState,
            0.0F,
            null,
            (sheetComposer.m(l0_2.a_5) as k0_2).p,
            0L,
            0.0F,
            0L,
            null, null, null,
            T.c_2.c(
                281648952,
                object : k3.q_2<Any?, Any?, Any?, Any?> {
                    override fun e(o1: Any?, o2: Any?, o3: Any?): Any? {
                        val contentComposer = o2 as j_2
                        val contentChanged = (o3 as Number).toInt()
                        // Only bits 0 and 4 are checked: 16 skips the content when B() is true,
                        // while 17 or 0 always draws it.
                        if ((contentChanged and 0x11) == 16 && contentComposer.B()) {
                            contentComposer.e()
                        } else {
                            val modifier = X.h_2.a_2.b
                            val fullWidth = f_2.b(modifier, 1.0F)
                            // padding (20f) serves as the column's horizontal inset, the star
                            // icon's size and the gap above the number pad. spacing (24f) is the
                            // column's fourth padding value and also the gap below the title and
                            // below the number pad.
                            val padding = 20f
                            val horizontalPadded = e_2.g(fullWidth, padding, 0.0F, 2)
                            val spacing = 24f
                            val columnModifier = e_2.h(
                                horizontalPadded,
                                0.0F,
                                0.0F,
                                0.0F,
                                spacing,
                                7
                            )
                            val horizontalAlignment = X.b_2.a_2.n
                            val columnPolicy = t.n_2.a(t.d_2.c, horizontalAlignment, contentComposer, 48)
                            val columnHash = contentComposer.D()
                            val columnLocals = contentComposer.q()
                            val columnMaterialized = X.g_2.c(contentComposer, columnModifier)
                            val nodeFactory = v0.g_2.a_2.b_4
                            // Building the column requires H() to be an L.d_2; anything else calls
                            // E2.n_2.k() and throws NullPointerException before any layout is
                            // emitted. The same check guards the row below.
                            if (contentComposer.H() !is L.d_2) {
                                E2.n_2.k()
                                throw NullPointerException()
                            }
                            // This A() pairs with the last G() in the lambda, so everything drawn
                            // in between belongs to the column, including the row opened further
                            // down.
                            contentComposer.A()
                            if (contentComposer.p()) {
                                contentComposer.y(nodeFactory)
                            } else {
                                contentComposer.r()
                            }
                            // The four setters fetched here (setPolicy, setLocals, setHash,
                            // setModifier) are reused, in the same order, when the row is built.
                            val setPolicy = v0.g_2.a_2.e
                            E.n_2.C(contentComposer, columnPolicy, setPolicy)
                            val setLocals = v0.g_2.a_2.d_4
                            E.n_2.C(contentComposer, columnLocals, setLocals)
                            val setHash = v0.g_2.a_2.f
                            // The hash setter runs only when p() is true or h() no longer matches
                            // columnHash, so an unchanged hash is not written again.
                            if (contentComposer.p() || contentComposer.h() != columnHash) {
                                I.b_2.d(columnHash, contentComposer, columnHash, setHash)
                            }
                            val setModifier = v0.g_2.a_2.c_4
                            E.n_2.C(contentComposer, columnMaterialized, setModifier)

                            val titleStyle = D.b_2.k(contentComposer).g
                            val bold = J0.v_2.n
                            Q3_2.b(
                                "Otorgar Puntos",
                                null,
                                D.b_2.j(contentComposer).q,
                                0L,
                                null,
                                bold,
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
                                titleStyle,
                                contentComposer,
                                196614,
                                0,
                                65498
                            )
                            B3.a_2.c(
                                contentComposer,
                                f_2.c(modifier, spacing)
                            )
                            // When t3.o_2.d0 accepts purchaseAmount, the label is "$0". Otherwise
                            // the typed text is only prefixed, so "12.5" shows "$12.5" with no
                            // rounding.
                            val amountText = if (t3.o_2.d0(purchaseAmount)) "\$0" else "\$" + purchaseAmount
                            val amountStyle = E0.H_2.a(
                                D.b_2.k(contentComposer).c,
                                0L,
                                z0_2.q(40),
                                bold,
                                AppFonts.family,
                                0L,
                                0L,
                                null,
                                null,
                                16777177
                            )
                            val amountColor = D.b_2.j(contentComposer).q
                            Q3_2.b(
                                amountText,
                                f_2.b(modifier, 1.0F),
                                amountColor,
                                0L,
                                null,
                                null,
                                null,
                                0L,
                                null,
                                Q0.h_2(3),
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                amountStyle,
                                contentComposer,
                                48,
                                0,
                                65016
                            )
                            B3.a_2.c(
                                contentComposer,
                                f_2.c(modifier, 8f)
                            )

                            val verticalAlignment = X.b_2.a_2.k
                            // The row uses the plain modifier with no padding or width of its own.
                            // Its children are the star icon, a 4f spacer and the points label.
                            val rowPolicy = t.Q_2.a(t.d_2.e, verticalAlignment, contentComposer, 54)
                            val rowHash = contentComposer.D()
                            val rowLocals = contentComposer.q()
                            val rowMaterialized = X.g_2.c(contentComposer, modifier)
                            if (contentComposer.H() !is L.d_2) {
                                E2.n_2.k()
                                throw NullPointerException()
                            }
                            contentComposer.A()
                            if (contentComposer.p()) {
                                contentComposer.y(nodeFactory)
                            } else {
                                contentComposer.r()
                            }
                            E.n_2.C(contentComposer, rowPolicy, setPolicy)
                            E.n_2.C(contentComposer, rowLocals, setLocals)
                            if (contentComposer.p() || contentComposer.h() != rowHash) {
                                I.b_2.d(rowHash, contentComposer, rowHash, setHash)
                            }
                            E.n_2.C(contentComposer, rowMaterialized, setModifier)
                            val starIcon = G.s_2.a()
                            contentComposer.J(1075918664)
                            // The star tint and the points text colour follow the same rule:
                            // points 3 gives AppColors.pointsHighlight, while 0 or a negative
                            // count falls back to colour s of D.b_2.j.
                            val iconTint = if (points > 0) AppColors.pointsHighlight else D.b_2.j(contentComposer).s
                            contentComposer.w()
                            T0.a(
                                starIcon,
                                null,
                                f_2.g(modifier, padding),
                                iconTint,
                                contentComposer,
                                432,
                                0
                            )
                            val gap = 4f
                            B3.a_2.c(
                                contentComposer,
                                f_2.j(modifier, gap)
                            )
                            // There is no singular form, so points 1 renders as "1 puntos".
                            val pointsText = "$points puntos"
                            val pointsStyle = D.b_2.k(contentComposer).h
                            val medium = J0.v_2.m
                            contentComposer.J(1075933416)
                            val pointsColor = if (points > 0) AppColors.pointsHighlight else D.b_2.j(contentComposer).s
                            contentComposer.w()
                            Q3_2.b(
                                pointsText,
                                null,
                                pointsColor,
                                0L,
                                null,
                                medium,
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
                                pointsStyle,
                                contentComposer,
                                196608,
                                0,
                                65498
                            )
                            // This G() closes the row, so the minimum-purchase text that follows
                            // is placed back in the column, under the row.
                            contentComposer.G()

                            // The w() after this block runs whether or not the block draws, so J
                            // and w stay paired either way. A minPurchase of 0.0 or below hides
                            // the spacer and the text together.
                            contentComposer.J(342709909)
                            if (minPurchase > 0.0) {
                                B3.a_2.c(
                                    contentComposer,
                                    f_2.c(modifier, gap)
                                )
                                // %.0f prints no decimals and rounds, so 150.0 shows "Compra
                                // minima: $150" and 99.6 shows "$100".
                                val minimumText = "Compra minima: \$" + String.format("%.0f", minPurchase)
                                val minimumStyle = D.b_2.k(contentComposer).l
                                val minimumColor = D.b_2.j(contentComposer).s
                                Q3_2.b(
                                    minimumText,
                                    null,
                                    minimumColor,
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
                                    minimumStyle,
                                    contentComposer,
                                    0,
                                    0,
                                    65530
                                )
                            }
                            contentComposer.w()
                            B3.a_2.c(
                                contentComposer,
                                f_2.c(modifier, padding)
                            )
                            // The number pad only receives the three key callbacks, so the amount
                            // shown changes only when the caller passes a new purchaseAmount.
                            AmountNumPad(
                                onDigit,
                                onDot,
                                onBackspace,
                                f_2.b(modifier, 1.0F),
                                contentComposer,
                                3072
                            )
                            B3.a_2.c(
                                contentComposer,
                                f_2.c(modifier, spacing)
                            )
                            val buttonModifier = f_2.c(
                                f_2.b(modifier, 1.0F),
                                56f
                            )
                            // For example, points 5 with granting false enables the button. The
                            // same points with granting true, or points 0, disables it.
                            val grantEnabled = points > 0 && !granting
                            val buttonColors = I.T_2.a(
                                AppColors.buttonContainer,
                                AppColors.buttonContent,
                                0L,
                                0L,
                                contentComposer,
                                12
                            )
                            val shape = (contentComposer.m(E2_2.a_5) as D2_2).d
                            // GrantButtonContent receives granting as its second value, so the
                            // label becomes "Otorgando..." whenever granting is true.
                            val buttonContent = T.c_2.c(
                                -1671148270,
                                GrantButtonContent(points, granting),
                                contentComposer
                            )
                            I.X_2.a(
                                onGrant,
                                buttonModifier,
                                grantEnabled,
                                shape,
                                buttonColors,
                                null,
                                null,
                                null,
                                null,
                                buttonContent,
                                contentComposer,
                                805306416,
                                480
                            )
                            contentComposer.G()
                        }
                        return C_2.a
                    }
                },
                sheetComposer
            ),
            sheetComposer,
            0,
            384
        )
    }
    // Recompose this sheet with the same arguments when invalidated.
    val scope = sheetComposer.Y()
    // When Y() returns null, nothing is registered. The restart captures changed as the caller
    // gave it, not the computed dirty.
    if (scope != null) {
        scope.d = SheetRestart(
            purchaseAmount,
            points,
            minPurchase,
            granting,
            onDigit,
            onDot,
            onBackspace,
            onGrant,
            onDismiss,
            changed
        )
    }
}
