/*
 * Wraps one inflated notification_counter view tree and keeps typed references to its image and
 * text children, so callers update the badge without repeated lookups. Both inflate overloads lead
 * to bind, which is the only place the references are checked. An instance exists only after both
 * children have been found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binding for notification_counter, the unread-notification badge of the home toolbar: its background and its count.
 */
public final class NotificationCounterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCounterBackground;

  @NonNull
  public final TextView counterText;

  /**
   * Private, so every instance comes from bind and holds references that were already found.
   */
  private NotificationCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCounterBackground,
      @NonNull TextView counterText) {
    this.rootView = rootView;
    this.ivCounterBackground = ivCounterBackground;
    this.counterText = counterText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationCounterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build layout params. attachToRoot stays false so
    // that inflate returns the layout's own root, which bind needs. The addView below attaches the
    // tree at most once.
    View root = inflater.inflate(R.layout.notification_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationCounterBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared throw below, with id still
    // holding the identifier that was not found.
    missingId: {
      id = R.id.ivCounterBackground;
      ImageView ivCounterBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterBackground == null) {
        break missingId;
      }

      id = R.id.counterText;
      TextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new NotificationCounterBinding((ConstraintLayout) rootView, ivCounterBackground, counterText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
