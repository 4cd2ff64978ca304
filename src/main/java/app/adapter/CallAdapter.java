package app.adapter;

import java.lang.reflect.Type;

import wc.p_2;

import yc.d_2;

public interface CallAdapter<T> {
  Type getType();

  d_2<T> adapt(p_2 call);

  /**
   * ResponseCallAdapter returns null here, so callers must handle a missing tag.
   */
  String getTag();
}
