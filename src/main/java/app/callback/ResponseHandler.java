/*
 * Handles a Call2 request by writing to a ResponseSink; the nested no-op handler writes nothing
 * and only releases the sink.
 */
package app.callback;

import transport.Call2;
import transport.ResponseSink;

public interface ResponseHandler {
    void handle(Call2 request, ResponseSink response);

    class NoOpResponseHandler implements ResponseHandler {
        @Override
        public void handle(Call2 request, ResponseSink response) {
            response.release();
        }
    }
}
