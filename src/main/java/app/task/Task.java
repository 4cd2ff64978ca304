package app.task;

/**
 * A piece of work that yields a T. The image targets in app.ui.image extend it with their value
 * types; no caller uses a member of it, so it declares none.
 */
public interface Task<T> {

}
