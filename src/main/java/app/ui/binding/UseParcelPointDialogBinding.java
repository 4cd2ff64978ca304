/*
 * Gives typed access to a bottom dialog layout whose ConstraintLayout root holds two option cards,
 * a close icon, a title and a swipe handle view. Callers can either use inflate, which creates the
 * layout and then delegates to bind, or pass an existing view to bind directly. bind resolves the
 * five children in order and throws a NullPointerException naming the first missing one. The root
 * is stored as both layout and rootView.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class UseParcelPointDialogBinding implements ViewBinding {

  /**
   * Always the same object as rootView when built through bind, since bind passes the root cast
   * once into both positions.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialCardView cvExchangeVoucher;

  @NonNull
  public final MaterialCardView cvSendPackage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vSwipe;

  @NonNull
  public final ConstraintLayout rootView;

  public UseParcelPointDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout,
      @NonNull MaterialCardView cvExchangeVoucher, @NonNull MaterialCardView cvSendPackage,
      @NonNull ImageView ivClose, @NonNull TextView tvTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.layout = layout;
    this.cvExchangeVoucher = cvExchangeVoucher;
    this.cvSendPackage = cvSendPackage;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
    this.vSwipe = vSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below needs
   * a non-null parent.
   */
  @NonNull
  public static UseParcelPointDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so inflate returns the
    // layout's own root, which bind needs. A non-null parent still lets LayoutInflater give that
    // root matching layout params.
    View root = inflater.inflate(R.layout.bottom_use_parcel_poin_dialog, parent, false);
    // Attaching by hand after inflation keeps the same effect as inflating into the parent while
    // still giving bind the dialog's root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseParcelPointDialogBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a wrong root type fails with ClassCastException before
    // missing children are considered.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.cvExchangeVoucher;
      MaterialCardView cvExchangeVoucher = ViewBindings.findChildViewById(rootView, id);
      if (cvExchangeVoucher == null) {
        break missingId;
      }

      id = R.id.cvSendPackage;
      MaterialCardView cvSendPackage = ViewBindings.findChildViewById(rootView, id);
      if (cvSendPackage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The single cast root fills both the rootView and layout parameters, which is why those two
      // fields always match.
      return new UseParcelPointDialogBinding(layout, layout, cvExchangeVoucher,
          cvSendPackage, ivClose, tvTitle, vSwipe);
    }
    // Reached only through a break, with id set to the ID whose lookup returned null, so the
    // message reports the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
