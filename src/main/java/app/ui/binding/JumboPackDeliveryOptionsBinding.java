/*
 * Wraps a layout whose LinearLayout root is the only view held. Both inflate overloads end in
 * bind, which performs no id lookups. It therefore never throws the missing-view exception, only a
 * NullPointerException for a null root or a ClassCastException for a root that is not a
 * LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quavivik.services.consumer.R;

/**
 * Binds the jumbo pack delivery options section of the package step
 * (jumbo_pack_delivery_options). No caller reads a child view, so only the root is held.
 */
public final class JumboPackDeliveryOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public JumboPackDeliveryOptionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumboPackDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes give no LayoutParams. The caller sets them
    // when attaching getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumboPackDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams here. The addView below attaches the root, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.jumbo_pack_delivery_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumboPackDeliveryOptionsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and produce a binding with a null root. This check throws at the
    // entry point instead, with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout; any other type throws ClassCastException here.
    return new JumboPackDeliveryOptionsBinding((LinearLayout) rootView);
  }
}
