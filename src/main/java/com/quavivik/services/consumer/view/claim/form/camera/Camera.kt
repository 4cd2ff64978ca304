/*
 * Bundles a lens-choosing function with a Fotoapparat camera configuration that defaults to the
 * highest resolution, a frame rate range containing 90 fps and a preferred preview size.
 * DefaultCamera picks the back lens with that default, and configuration is a var so callers can
 * replace it.
 */
package com.quavivik.services.consumer.view.claim.form.camera

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.selector.back
import io.fotoapparat.selector.containsFps
import io.fotoapparat.selector.highestResolution

abstract class Camera(
        val lensPosition: (Iterable<LensPosition>) -> LensPosition?,
        var configuration: CameraConfiguration = CameraConfiguration(
                formats = highestResolution(),
                frameRate = containsFps(90),
                // Prefers the first size that fits within 1024x768, else the first one offered
                previewSize = {
                    maxByOrNull { size -> if (size.width <= 1024 && size.height <= 768) 1 else 0 }
                }
        )
) {

    object DefaultCamera : Camera(
            lensPosition = back()
    )

    companion object CameraCompanion
}
