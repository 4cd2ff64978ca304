// Stand-in for the Fotoapparat camera library (not served here; a camera is a device): only the members this app's code names, under the parameter names it gives them. It opens no camera.
package io.fotoapparat.configuration

import io.fotoapparat.selector.FpsRangeSelector
import io.fotoapparat.selector.ResolutionSelector

/**
 * The selectors that pick a camera's settings from those it offers.
 */
data class CameraConfiguration(
    val formats: ResolutionSelector,
    val frameRate: FpsRangeSelector,
    val previewSize: ResolutionSelector
)
