/*
 * Static single-call wrappers that mark a render node as having overlapping rendering, set its
 * bounds, or set stable insets on a window-insets builder.
 */
package graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodePositionHelper {

    public static void enableOverlappingRendering(RenderNode renderNode) {
        renderNode.setHasOverlappingRendering(true);
    }

    /**
     * Bounds go in left, top, right, bottom order, so (0, 0, 100, 50) gives a 100 by 50 node; the
     * boolean result is discarded.
     */
    public static void applyPosition(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

}
