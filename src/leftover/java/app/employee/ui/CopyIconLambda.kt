/*
 * Produces the vector for a copy icon from one path on one builder, keeping the result in the
 * shared field d_2.a, which any other code reading or clearing that field also sees.
 */
package app.employee.ui

import G.d_2
import graphics.Z_2
import graphics.y_2
import k0.c_2
import k0.d_2 as PathBuilder
import k0.k_2

object CopyIconLambda {
    // Builds the "Filled.ContentCopy" vector once and caches it in the shared field.
    operator fun invoke(): c_2 {
        // Null in the shared field means no vector exists yet, so the path below is built only on
        // that branch.
        var icon = d_2.a
        if (icon == null) {
            val builder = c_2.a_2("Filled.ContentCopy", false)
            val defaultFill = k_2.a
            val fill = Z_2(y_2.b)
            val path = PathBuilder()
            // The commands fall into three runs, each ended by path.a() before the next run begins
            // with path.h at a new point.
            path.h(16.0F, 1.0F)
            path.f(4.0F, 1.0F)
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
            path.k(14.0F)
            path.e(2.0F)
            path.f(4.0F, 3.0F)
            path.e(12.0F)
            path.f(16.0F, 1.0F)
            path.a()
            path.h(19.0F, 5.0F)
            path.f(8.0F, 5.0F)
            path.c(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F)
            path.k(14.0F)
            path.c(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
            path.e(11.0F)
            path.c(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
            path.f(21.0F, 7.0F)
            path.c(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F)
            path.a()
            path.h(19.0F, 21.0F)
            path.f(8.0F, 21.0F)
            path.f(8.0F, 7.0F)
            path.e(11.0F)
            path.k(14.0F)
            path.a()
            // Only this one path, with the single fill made from y_2.b, is added before
            // builder.b() produces the icon.
            c_2.a_2.a(builder, path.a, fill)
            icon = builder.b()
            // Stored before returning, so later calls skip the branch and return this same object.
            d_2.a = icon
        }
        return icon
    }
}
