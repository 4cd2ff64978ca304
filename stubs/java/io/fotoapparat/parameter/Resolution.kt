// Stand-in for the Fotoapparat camera library (not served here; a camera is a device): only the members this app's code names. It opens no camera.
package io.fotoapparat.parameter

/**
 * A picture or preview size in pixels.
 */
data class Resolution(val width: Int, val height: Int)
