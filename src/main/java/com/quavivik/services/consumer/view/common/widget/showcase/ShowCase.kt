/*
 * Holds ArrowPosition, the four sides an arrow can take.
 */
package com.quavivik.services.consumer.view.common.widget.showcase

class ShowCase {
    enum class ArrowPosition {
        TOP,
        BOTTOM,
        LEFT,
        RIGHT
    }
}
