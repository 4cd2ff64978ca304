/*
 * Narrows Task to ImageView, adding no members of its own.
 */
package app.ui.image;

import android.widget.ImageView;

import app.task.Task;

public interface ImageViewTarget extends Task<ImageView> {

}
