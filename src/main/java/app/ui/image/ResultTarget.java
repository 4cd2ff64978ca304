/*
 * A Task of T that also exposes, through getWrapped, a Task over LoadCallbackResult<T>.
 */
package app.ui.image;

import app.image.task.LoadCallbackResult;

import app.task.Task;

public interface ResultTarget<T> extends Task<T> {

    Task<LoadCallbackResult<T>> getWrapped();

}
