// Stand-in for the Fotoapparat camera library (not served here; a camera is a device): only the members this app's code names. It opens no camera.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition
import io.fotoapparat.parameter.Resolution

typealias LensPositionSelector = Iterable<LensPosition>.() -> LensPosition?

typealias ResolutionSelector = Iterable<Resolution>.() -> Resolution?

typealias FpsRangeSelector = Iterable<IntRange>.() -> IntRange?

/** Picks the back camera, or null when none is offered. */
fun back(): LensPositionSelector = { firstOrNull { it == LensPosition.Back } }

/** Picks the size with the most pixels. */
fun highestResolution(): ResolutionSelector = { maxByOrNull { it.width * it.height } }

/** Picks the first frame-rate range that holds the given rate. */
fun containsFps(fps: Int): FpsRangeSelector = { firstOrNull { fps in it } }
