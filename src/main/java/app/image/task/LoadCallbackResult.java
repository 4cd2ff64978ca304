package app.image.task;

/**
 * The result that an image load reports to its callback for a target of type T. ResultTarget
 * wraps its Task in it; no caller uses a member of it, so it declares none.
 */
public interface LoadCallbackResult<T> {

}
