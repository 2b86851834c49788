/*
 * Holds a stroke's width, miter limit, cap and join as a value type. Equality and hashing cover
 * all four fields plus a path effect that is always null. toString prints cap and join by name.
 */
package graphics2

/**
 * Stroke draw style. [cap] is 0 = butt, 1 = round, 2 = square;
 * [join] is 0 = miter, 1 = round, 2 = bevel.
 */
class StrokeStyle(
    val width: Float,
    val miter: Float = 4.0f,
    val cap: Int = 0,
    val join: Int = 0
) : StrokeBase() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StrokeStyle) {
            return false
        }
        // Width and miter are compared first; cap and join are checked only when both match.
        if (width == other.width && miter == other.miter) {
            if (cap != other.cap) {
                return false
            }
            if (join != other.join) {
                return false
            }
            // The path effect is always null on both sides.
            return true
        }
        return false
    }

    /**
     * Each step adds one field's hash and multiplies by 31, in the order width, miter, cap, join.
     */
    override fun hashCode(): Int {
        val widthHash = width.hashCode() * 31
        val miterHash = (widthHash + miter.hashCode()) * 31
        val capHash = (miterHash + cap.hashCode()) * 31
        // The null path effect contributes 0.
        return (capHash + join.hashCode()) * 31 + 0
    }

    override fun toString(): String {
        // Codes outside 0 to 2 print as "Unknown" instead of failing, for example cap = 5 gives
        // cap=Unknown.
        val capName = when (cap) {
            0 -> "Butt"
            1 -> "Round"
            2 -> "Square"
            else -> "Unknown"
        }
        val joinName = when (join) {
            0 -> "Miter"
            1 -> "Round"
            2 -> "Bevel"
            else -> "Unknown"
        }
        return "Stroke(width=$width, miter=$miter, cap=$capName, join=$joinName, pathEffect=null)"
    }
}
