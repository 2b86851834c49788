/*
 * Static single-call wrappers that turn off a render node's compositing layer, set its spot shadow
 * color, or set system gesture insets on a window-insets builder.
 */
package graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeCompositingHelper {

    public static void disableCompositingLayer(RenderNode renderNode) {
        renderNode.setUseCompositingLayer(false, null);
    }

    public static void applySpotShadowColor(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }

    /**
     * Changes the builder in place and discards its return value, so callers keep using their own
     * builder reference.
     */
    public static void applySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
