/*
 * Callback that receives an exception; its nested no-op implementation ignores every exception it
 * is given.
 */
package app.callback;

public interface ErrorCallback {
    void onError(Exception e);

    class NoOpErrorCallback implements ErrorCallback {
        @Override
        public void onError(Exception e) {
        }
    }
}
