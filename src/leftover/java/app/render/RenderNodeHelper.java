/*
 * Removes any render effect from a RenderNode by passing null.
 */
package app.render;

import android.graphics.RenderNode;

public final class RenderNodeHelper {

    public static void clearRenderEffect(RenderNode renderNode) {
        renderNode.setRenderEffect(null);
    }
}
