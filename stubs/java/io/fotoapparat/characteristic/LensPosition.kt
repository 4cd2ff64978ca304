// Stand-in for the Fotoapparat camera library (not served here; a camera is a device): only the members this app's code names. It opens no camera.
package io.fotoapparat.characteristic

/**
 * Which way a camera faces.
 */
sealed class LensPosition {
    object Front : LensPosition()
    object Back : LensPosition()
    object External : LensPosition()
}
