/*
 * Wraps a walk-through view whose root is a ConstraintLayout and finds its three required
 * children: an included receiver detail, bound through PickupReceiverDetailBinding, and two plain
 * views. bind resolves them in order and throws a NullPointerException naming the first id it
 * cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * There is no inflate here, so callers bind an already inflated view. rootView and
 * contentLayout hold the same object.
 */
public final class WalkThrough4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PickupReceiverDetailBinding dummyReceiver;

  @NonNull
  public final View walkThrough4View;

  @NonNull
  public final View walkThrough4ArrowView;

  public WalkThrough4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull PickupReceiverDetailBinding dummyReceiver, @NonNull View walkThrough4View,
      @NonNull View walkThrough4ArrowView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dummyReceiver = dummyReceiver;
    this.walkThrough4View = walkThrough4View;
    this.walkThrough4ArrowView = walkThrough4ArrowView;
  }

  @NonNull
  public static WalkThrough4Binding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.dummyReceiver;
      View dummyReceiver = ViewBindings.findChildViewById(rootView, id);
      if (dummyReceiver == null) {
        break missingId;
      }
      // The nested binding is built before vWalkThrough4 is searched, so errors from
      // PickupReceiverDetailBinding.bind come ahead of any later missing id.
      PickupReceiverDetailBinding binding_dummyReceiver = PickupReceiverDetailBinding.bind(dummyReceiver);

      id = R.id.vWalkThrough4;
      View walkThrough4View = ViewBindings.findChildViewById(rootView, id);
      if (walkThrough4View == null) {
        break missingId;
      }

      // Both walk-through views are held as plain View, so their widget types are not checked; for
      // example, with vWalkThrough4 present but vWalkThrough4Arrow absent, the message names
      // vWalkThrough4Arrow.
      id = R.id.vWalkThrough4Arrow;
      View walkThrough4ArrowView = ViewBindings.findChildViewById(rootView, id);
      if (walkThrough4ArrowView == null) {
        break missingId;
      }

      return new WalkThrough4Binding((ConstraintLayout) rootView, contentLayout,
          binding_dummyReceiver, walkThrough4View, walkThrough4ArrowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
