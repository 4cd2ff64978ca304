package app.adapter;

import java.lang.reflect.Type;

import wc.n_2;
import wc.p_2;

import app.callback.a_2;
import app.callback.c_2;

import yc.d_2;
import yc.r_2;

public class ResponseCallAdapter implements app.adapter.CallAdapter<n_2> {

  @Override
  public Type getType() {
    return n_2.class;
  }

  @Override
  public d_2<n_2> adapt(final p_2 call) {
    // One buffer per adapt call; every chunk and the final completion share it.
    final n_2 result = new n_2();
    r_2<n_2> callSource = new r_2<n_2>() {
      // Calling c() on the returned source closes the call.
      @Override public void c() {
        call.close();
      }
    };

    // Collects every incoming chunk into the shared result buffer.
    call.n(new c_2() {
      @Override public void r(p_2 call, n_2 response) {
        response.f(result);
      }
    });
    // Completes with the collected data, or with the error that ended the call.
    call.o(new a_2() {
      @Override public void a(Exception e) {
        if (e != null) {
          callSource.Q(e);
        } else {
          // If T throws while completing, that exception goes to Q instead of escaping the
          // callback.
          try {
            callSource.T(result);
          } catch (Exception ee) {
            callSource.Q(ee);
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
