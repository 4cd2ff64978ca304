package app.adapter;

import java.lang.reflect.Type;

import com.koushikdutta.async.ByteBufferList;
import com.koushikdutta.async.DataEmitter;

import com.koushikdutta.async.callback.CompletedCallback;
import com.koushikdutta.async.callback.DataCallback;

import com.koushikdutta.async.future.Future;
import com.koushikdutta.async.future.SimpleFuture;

public class ResponseCallAdapter implements app.adapter.CallAdapter<ByteBufferList> {

  @Override
  public Type getType() {
    return ByteBufferList.class;
  }

  @Override
  public Future<ByteBufferList> adapt(final DataEmitter call) {
    // One buffer per adapt call; every chunk and the final completion share it.
    final ByteBufferList result = new ByteBufferList();
    SimpleFuture<ByteBufferList> callSource = new SimpleFuture<ByteBufferList>() {
      // Cancelling the returned source closes the call.
      @Override public void cancelCleanup() {
        call.close();
      }
    };

    // Collects every incoming chunk into the shared result buffer.
    call.setDataCallback(new DataCallback() {
      @Override public void onDataAvailable(DataEmitter call, ByteBufferList response) {
        response.get(result);
      }
    });
    // Completes with the collected data, or with the error that ended the call.
    call.setEndCallback(new CompletedCallback() {
      @Override public void onCompleted(Exception e) {
        if (e != null) {
          callSource.setComplete(e);
        } else {
          // If completing with the value throws, that exception completes the future instead of
          // escaping the callback.
          try {
            callSource.setComplete(result);
          } catch (Exception ee) {
            callSource.setComplete(ee);
          }
        }
      }
    });

    return callSource;
  }

  @Override
  public String getTag() {
    return null;
  }
}
