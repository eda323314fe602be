/*
 * Reacts to visibility changes for the tracked views. When both of the state's tracked rectangles
 * match the visible rectangle's size, it launches one coroutine per listener entry in the
 * inherited scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class VisibilityTrackingCoroutine(
    scope: CoroutineScope,
    listeners: Map<String, TrackedView>,
    config: dramerex.yj3,
) : SharedSqlStatement(scope, listeners, config), VisibilityListener {
    override suspend fun onVisibilityChanged(state: dramerex.k84) {
        val visibleRect = state.d
        val innerRect = state.i
        val outerRect = state.g
        val width = visibleRect.width()
        val height = state.d.height()
        // Both tracked rects must be present and match the visible rect's size
        val outerMatches = state.h && outerRect.height() == height && outerRect.width() == width
        // For a 100×50 visible rect, both rects must be exactly 100×50 and both boolean checks on
        // the state must be true. Any mismatch launches nothing.
        val innerMatches = state.j && innerRect.height() == height && innerRect.width() == width
        if (outerMatches && innerMatches) {
            for ((key, value) in listeners) {
                CoroutineBuilders.launch(scope, null, dramerex.b3(key, value, null, 8), 3)
            }
        }
    }
}
