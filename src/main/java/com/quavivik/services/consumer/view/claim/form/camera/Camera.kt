package com.quavivik.services.consumer.view.claim.form.camera

import c10.c_2
import e10.a_2
import u10.e_2
import u10.f_2

/**
 * lensPosition picks one entry from those offered, or returns null when none fits.
 */
abstract class Camera(
        val lensPosition: (Iterable<c_2>) -> c_2?,
        var configuration: a_2 = a_2(
                formats = u10.c_2.a(),
                frameRate = e_2.a(90),
                // Prefers the first size that fits within 1024x768, else the first one offered
                previewSize = {
                    maxByOrNull { size -> if (size.c <= 1024 && size.n <= 768) 1 else 0 }
                }
        )
) {

    // Supplies only lensPosition and keeps the default configuration.
    object DefaultCamera : Camera(
            lensPosition = f_2.a()
    )

    companion object CameraCompanion
}
