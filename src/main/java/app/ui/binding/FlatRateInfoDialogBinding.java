/*
 * Binds the flat-rate info dialog layout to typed fields. inflate builds
 * R.layout.flat_rate_info_dialog and passes its root to bind. bind looks up the five required
 * children in order and throws for the first absent one. The root itself is cast to
 * ConstraintLayout rather than searched for.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Binding class for the flat_rate_info_dialog layout.
 */
public final class FlatRateInfoDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout productTypeInfo;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * Typed only as View, so callers get no widget-specific methods on the vSwipe child.
   */
  @NonNull
  public final View swipeView;

  public FlatRateInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout productTypeInfo,
      @NonNull TextView messageText, @NonNull TextView titleText, @NonNull View swipeView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.productTypeInfo = productTypeInfo;
    this.messageText = messageText;
    this.titleText = titleText;
    this.swipeView = swipeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlatRateInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because it is used directly in addView.
    // The false flag passed here stops inflate from attaching, so the view is attached at most
    // once.
    View root = inflater.inflate(R.layout.flat_rate_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlatRateInfoDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id left at that child's ID. For example, if ivClose is present
    // but llProductTypeInfo is not, id is R.id.llProductTypeInfo when the block exits, and the
    // three later lookups never run.
    missingId: {
      id = R.id.ivClose;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.llProductTypeInfo;
      LinearLayout productTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (productTypeInfo == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      return new FlatRateInfoDialogBinding((ConstraintLayout) rootView, closeButton, productTypeInfo,
          messageText, titleText, swipeView);
    }
    // getResourceName turns the int ID back into its package:type/name form, so the message ends
    // in a readable name such as id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
