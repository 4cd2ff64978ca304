/*
 * Contract for turning a DataEmitter into a Future whose result type getType reports.
 */
package app.adapter;

import java.lang.reflect.Type;

import com.koushikdutta.async.DataEmitter;

import com.koushikdutta.async.future.Future;

public interface CallAdapter<T> {
  Type getType();

  Future<T> adapt(DataEmitter call);

  String getTag();
}
