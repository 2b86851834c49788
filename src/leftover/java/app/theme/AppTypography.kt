/*
 * Builds three font families and a twelve-style typography once, when the object is first
 * initialized. Each family applies J0.o_2 to B1.c_2.f of an array of K0.b_2 entries; every entry
 * names a font, shares fontLoadingOptions, carries a J0.v_2 value, and passes 0 and true.
 * typography passes twelve E0.H_2 styles plus a trailing 38 to I.U3_2. The init block then builds
 * three more styles from fontFamilies3 without keeping them. Initializers run top to bottom and
 * each reads only values declared above it, so that order must stay.
 */
package app.theme

object AppTypography {
    /**
     * Created once and shared by all eleven K0.b_2 entries, so changing its argument affects all
     * three families at once.
     */
    private val fontLoadingOptions = K0.a_2(0)
    /**
     * Four Sora entries, one for each of J0.v_2.k, l, m and n.
     */
    private val fontFamilies = J0.o_2(
        B1.c_2.f(
            arrayOf<J0.j_2>(
                K0.b_2(
                    "Sora",
                    fontLoadingOptions,
                    J0.v_2.k,
                    0,
                    true
                ),
                K0.b_2(
                    "Sora",
                    fontLoadingOptions,
                    J0.v_2.l,
                    0,
                    true
                ),
                K0.b_2(
                    "Sora",
                    fontLoadingOptions,
                    J0.v_2.m,
                    0,
                    true
                ),
                K0.b_2(
                    "Sora",
                    fontLoadingOptions,
                    J0.v_2.n,
                    0,
                    true
                )
            )
        )
    )
    /**
     * Uses the same four J0.v_2 values as fontFamilies, but with Plus Jakarta Sans. The last six
     * styles in typography use it.
     */
    private val fontFamilies2 = J0.o_2(
        B1.c_2.f(
            arrayOf<J0.j_2>(
                K0.b_2(
                    "Plus Jakarta Sans",
                    fontLoadingOptions,
                    J0.v_2.k,
                    0,
                    true
                ),
                K0.b_2(
                    "Plus Jakarta Sans",
                    fontLoadingOptions,
                    J0.v_2.l,
                    0,
                    true
                ),
                K0.b_2(
                    "Plus Jakarta Sans",
                    fontLoadingOptions,
                    J0.v_2.m,
                    0,
                    true
                ),
                K0.b_2(
                    "Plus Jakarta Sans",
                    fontLoadingOptions,
                    J0.v_2.n,
                    0,
                    true
                )
            )
        )
    )
    /**
     * Public, unlike the other two families, and lists only three entries, leaving out J0.v_2.m.
     * The init block's styles use n, l and k, all of which it lists.
     */
    val fontFamilies3 = J0.o_2(
        B1.c_2.f(
            arrayOf<J0.j_2>(
                K0.b_2(
                    "JetBrains Mono",
                    fontLoadingOptions,
                    J0.v_2.k,
                    0,
                    true
                ),
                K0.b_2(
                    "JetBrains Mono",
                    fontLoadingOptions,
                    J0.v_2.l,
                    0,
                    true
                ),
                K0.b_2(
                    "JetBrains Mono",
                    fontLoadingOptions,
                    J0.v_2.n,
                    0,
                    true
                )
            )
        )
    )
    /**
     * The styles are positional, so their order fixes which slot each one fills. The first six use
     * fontFamilies at q(36), q(28), q(24), q(20), q(16) and q(14). Of these, the first three also
     * pass p(-0.5), p(-0.3) and p(-0.2) and end with 16777049, while the next three pass 0L and
     * end with 16777177. Styles seven to nine use fontFamilies2 at q(16), q(14) and q(12), with
     * q(24), q(20) and q(16) in the seventh argument (ratios 1.5, about 1.43 and about 1.33), and
     * end with 16646105. The last three styles use q(14), q(12) and q(10).
     */
    val typography = I.U3_2(
        E0.H_2(
            0L,
            A.z0_2.q(36),
            J0.v_2.n,
            fontFamilies,
            A.z0_2.p(-0.5),
            0,
            0L,
            16777049
        ),
        E0.H_2(
            0L,
            A.z0_2.q(28),
            J0.v_2.n,
            fontFamilies,
            A.z0_2.p(-0.3),
            0,
            0L,
            16777049
        ),
        E0.H_2(
            0L,
            A.z0_2.q(24),
            J0.v_2.m,
            fontFamilies,
            A.z0_2.p(-0.2),
            0,
            0L,
            16777049
        ),
        E0.H_2(
            0L,
            A.z0_2.q(20),
            J0.v_2.m,
            fontFamilies,
            0L,
            0,
            0L,
            16777177
        ),
        E0.H_2(
            0L,
            A.z0_2.q(16),
            J0.v_2.l,
            fontFamilies,
            0L,
            0,
            0L,
            16777177
        ),
        E0.H_2(
            0L,
            A.z0_2.q(14),
            J0.v_2.l,
            fontFamilies,
            0L,
            0,
            0L,
            16777177
        ),
        E0.H_2(
            0L,
            A.z0_2.q(16),
            J0.v_2.k,
            fontFamilies2,
            0L,
            0,
            A.z0_2.q(24),
            16646105
        ),
        E0.H_2(
            0L,
            A.z0_2.q(14),
            J0.v_2.k,
            fontFamilies2,
            0L,
            0,
            A.z0_2.q(20),
            16646105
        ),
        E0.H_2(
            0L,
            A.z0_2.q(12),
            J0.v_2.k,
            fontFamilies2,
            0L,
            0,
            A.z0_2.q(16),
            16646105
        ),
        E0.H_2(
            0L,
            A.z0_2.q(14),
            J0.v_2.m,
            fontFamilies2,
            0L,
            0,
            0L,
            16777177
        ),
        E0.H_2(
            0L,
            A.z0_2.q(12),
            J0.v_2.l,
            fontFamilies2,
            0L,
            0,
            0L,
            16777177
        ),
        E0.H_2(
            0L,
            A.z0_2.q(10),
            J0.v_2.l,
            fontFamilies2,
            0L,
            0,
            0L,
            16777177
        ),
        38
    )

    // Styles built but never kept.
    init {
        // Runs after typography is built. The style is created and discarded, so its values reach
        // nothing else in this object.
        E0.H_2(
            0L,
            A.z0_2.q(22),
            J0.v_2.n,
            fontFamilies3,
            0L,
            0,
            0L,
            16777177
        )
        // Same discarded pattern, at q(15) with J0.v_2.l.
        E0.H_2(0L, A.z0_2.q(15), J0.v_2.l, fontFamilies3, 0L, 0, 0L, 16777177)
        // Same again, at q(11) with J0.v_2.k; this is the final step of the object's
        // initialization.
        E0.H_2(0L, A.z0_2.q(11), J0.v_2.k, fontFamilies3, 0L, 0, 0L, 16777177)
    }
}
