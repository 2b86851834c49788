/*
 * Base for drawable content, where draw() syncs alpha and colorFilter, reacts to layout direction
 * changes and then calls onDraw. A subclass that returns true from setAlpha or applyColorFilter
 * takes over that effect. Otherwise draw() falls back to a paint created lazily through e0.k_2.a()
 * and sets usePaint, which makes onDraw run between canvas.c(bounds, paint) and canvas.n(). Around
 * the drawing, drawScope.a0().a.c receives the gap between the scope size and the requested size,
 * then the negated gap. The cached alpha, colorFilter and layoutDirection are compared on each
 * call, so hooks run only on change.
 */
package painter

import A.g0_2
import E2.n_2
import R0.k_2
import graphics.j_2
import graphics.z_2
import graphics2.f_2

abstract class Painter {
    var usePaint = false

    protected open fun setAlpha(alpha: Float) = false

    protected open fun applyColorFilter(colorFilter: z_2?) = false

    protected open fun onLayoutDirectionChanged(layoutDirection: k_2) {}

    abstract fun getIntrinsicSize(): Long

    abstract fun onDraw(
        drawScope: f_2
    )

    private var paint: j_2? = null

    private var colorFilter: z_2? = null

    private var alpha: Float = 1f

    var layoutDirection = k_2.Ltr

    init {
        val drawLambda: (f_2) -> Unit = { drawScope -> onDraw(drawScope) }
    }

    fun draw(
        drawScope: f_2,
        size: Long,
        alpha: Float,
        colorFilter: z_2?
    ) {
        // Starting from 1f, a first draw at 0.5f with the base setAlpha creates the paint, passes
        // it 0.5 and turns usePaint on; a later draw at 1f passes it 1 and turns usePaint off.
        if (this.alpha != alpha) {
            if (!setAlpha(alpha)) {
                if (alpha == 1.0f) {
                    paint?.g(alpha)
                    usePaint = false
                } else {
                    var paint = this.paint
                    if (paint == null) {
                        paint = e0.k_2.a()
                        this.paint = paint
                    }
                    paint.g(alpha)
                    usePaint = true
                }
            }
            this.alpha = alpha
        }

        if (this.colorFilter != colorFilter) {
            if (!applyColorFilter(colorFilter)) {
                if (colorFilter == null) {
                    paint?.j(null)
                    usePaint = false
                } else {
                    var paint = this.paint
                    if (paint == null) {
                        paint = e0.k_2.a()
                        this.paint = paint
                    }
                    paint.j(colorFilter)
                    usePaint = true
                }
            }
            this.colorFilter = colorFilter
        }

        val layoutDirection = drawScope.layoutDirection
        if (this.layoutDirection != layoutDirection) {
            onLayoutDirectionChanged(layoutDirection)
            this.layoutDirection = layoutDirection
        }

        // Difference between the scope size and the requested size
        val dx = d0.f_2.d(drawScope.i()) - d0.f_2.d(size)
        // A scope 200 wide with a size 150 wide gives dx 50.
        val dy = d0.f_2.b(drawScope.i()) - d0.f_2.b(size)
        drawScope.a0().a.c(0f, 0f, dx, dy)

        // Each path below passes the negated dx and dy once, so the earlier call is undone even
        // when alpha is 0, the size is empty or onDraw throws.
        if (alpha > 0.0f) {
            try {
                if (d0.f_2.d(size) > 0.0f && d0.f_2.b(size) > 0.0f) {
                    if (usePaint) {
                        val bounds = g0_2.b(0L, n_2.d(d0.f_2.d(size), d0.f_2.b(size)))
                        val canvas = drawScope.a0().a()
                        var paint = this.paint
                        if (paint == null) {
                            paint = e0.k_2.a()
                            this.paint = paint
                        }
                        try {
                            canvas.c(bounds, paint)
                            onDraw(drawScope)
                        } finally {
                            canvas.n()
                        }
                    } else {
                        onDraw(drawScope)
                    }
                }
            } finally {
                drawScope.a0().a.c(-0f, -0f, -dx, -dy)
            }
        } else {
            drawScope.a0().a.c(-0f, -0f, -dx, -dy)
        }
    }
}
