/*
 * Draws the srcOffset and srcSize region of an h_2 image by handing it to f_2.d1, together with a
 * size rounded from the draw scope. Offsets and sizes are packed Longs, with x or width in the
 * high 32 bits and y or height in the low 32. Alpha and colorFilter are stored here and reported
 * as handled, so the Painter base class does not create its paint for them.
 */
package painter

import A3.l_2
import E0.G_2
import graphics.J_2
import graphics.h_2
import graphics.z_2
import graphics2.f_2

class BitmapPainter(
    image: h_2,
    val srcOffset: Long,
    val srcSize: Long
) : Painter() {

    val image: J_2 = image

    var filterQuality: Int = 1
    private var alpha: Float = 1.0f
    private var colorFilter: z_2? = null

    private val dstSize: Long

    /**
     * Each packed half must be non-negative and srcSize must fit the image, so srcSize (100 shl
     * 32) or 50 needs image.a.width of at least 100 and height of at least 50.
     */
    init {
        require(
            (srcOffset shr 32).toInt() >= 0 &&
                    (srcOffset and 0xffffffffL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() >= 0 &&
                    (srcSize and 0xffffffffL).toInt() >= 0 &&
                    (srcSize shr 32).toInt() <= image.a.width &&
                    (srcSize and 0xffffffffL).toInt() <= image.a.height
        )
        dstSize = srcSize
    }

    override fun setAlpha(alpha: Float) = true.also {
        this.alpha = alpha
    }

    override fun applyColorFilter(colorFilter: z_2?) = true.also {
        this.colorFilter = colorFilter
    }

    override fun getIntrinsicSize(): Long = l_2.k(dstSize)

    override fun onDraw(drawScope: f_2) {
        f_2.d1(
            drawScope,
            image,
            srcOffset,
            srcSize,
            0L,
            l_2.a(
                Math.round(d0.f_2.d(drawScope.i())),
                Math.round(d0.f_2.b(drawScope.i()))
            ),
            alpha,
            null,
            colorFilter,
            0,
            filterQuality,
            328
        )
    }

    /**
     * Alpha and colorFilter are left out, so painters differing only in those compare equal;
     * hashCode uses the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BitmapPainter) return false

        if (image != other.image) return false
        if (!R0.h_2.b(srcOffset, other.srcOffset)) return false
        if (!R0.j_2.b(srcSize, other.srcSize)) return false
        if (!G_2.s(filterQuality, other.filterQuality)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + srcOffset.hashCode()
        result = 31 * result + srcSize.hashCode()
        result = 31 * result + filterQuality.hashCode()
        return result
    }

    override fun toString(): String {
        return "BitmapPainter(image=$image, srcOffset=${R0.h_2.e(srcOffset)}, " +
                "srcSize=${R0.j_2.e(srcSize)}, filterQuality=" +
            when {
                G_2.s(filterQuality, 0) -> "None"
                G_2.s(filterQuality, 1) -> "Low"
                G_2.s(filterQuality, 2) -> "Medium"
                G_2.s(filterQuality, 3) -> "High"
                else -> "Unknown"
            } +
            ")"
    }
}
