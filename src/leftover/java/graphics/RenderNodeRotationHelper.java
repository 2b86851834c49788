/*
 * Static single-call wrappers that turn on a render node's compositing layer, set its Z rotation,
 * or set system window insets on a window-insets builder.
 */
package graphics;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class RenderNodeRotationHelper {

    public static void enableCompositingLayer(RenderNode renderNode) {
        // A null paint means no layer paint is supplied.
        renderNode.setUseCompositingLayer(true, null);
    }

    public static void applyRotationZ(RenderNode renderNode, float rotation) {
        renderNode.setRotationZ(rotation);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
