/*
 * Gives Listener a do-nothing implementation. Each void override has an empty body, and isHandled
 * reports false for any event. onRequest and onFileOrUrl return null, so callers of those two must
 * cope with a null result.
 */
package app.listener;

import app.listener.item.ListenerItem;

public class EmptyListener implements Listener {

    @Override
    public boolean isHandled(Event event) {
        return false;
    }

    @Override
    public void onStatus(Status status) {

    }

    @Override
    public ListenerBuilder onRequest(Request request) {
        return null;
    }

    @Override
    public void onResult(Result result) {

    }

    @Override
    public ListenerItem onFileOrUrl(FileOrUrlSerializer serializer) {
        return null;
    }

    @Override
    public void onCallback(Callback callback) {

    }

    @Override
    public void onPayload(Payload payload) {

    }

    @Override
    public void onAction(Action action) {

    }

}
