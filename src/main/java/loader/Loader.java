/*
 * Declares a single operation that turns a URL string into an ImageViewTarget.
 */
package loader;

import app.ui.image.ImageViewTarget;

public interface Loader {
    ImageViewTarget load(String url);

}
