/*
 * Shakes the dots by animating the offset to +12 px and then -12 px four times, 25 ms per leg,
 * before settling at 0. That is nine legs, about 225 ms in all. When not enabled, it returns at
 * once without moving the offset.
 */
package app.employee.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

internal suspend fun PinDotsAnimation(enabled: Boolean, offsetAnimatable: Animatable<Float, *>) {
    if (!enabled) return
    val shakePx = 12f
    val durationMs = 25
    repeat(4) {
        offsetAnimatable.animateTo(shakePx, animationSpec = tween(durationMs))
        offsetAnimatable.animateTo(-shakePx, animationSpec = tween(durationMs))
    }
    offsetAnimatable.animateTo(0f, animationSpec = tween(durationMs))
}
