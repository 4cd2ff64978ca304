/*
 * Gives typed access to tariff_product_type_improvement_dialog: a ConstraintLayout root holding a
 * close image, a RecyclerView, a title and a plain View. contentLayout is not a child; it is the
 * root itself under a second name. bind looks up the four children in order and throws a
 * NullPointerException naming the first missing id. inflate creates the layout, can attach it, and
 * then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class TariffProductTypeImprovementDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSwipe;

  public TariffProductTypeImprovementDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvContent, @NonNull TextView txtTitle, @NonNull View vSwipe) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.rvContent = rvContent;
    this.txtTitle = txtTitle;
    this.vSwipe = vSwipe;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffProductTypeImprovementDialogBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails here,
    // ahead of the missing-id checks. The child lookups search below the root, so the root itself
    // has to be taken directly rather than found by id.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    int id;
    // Four lookups run in field order. The first null breaks out with id naming that view; if both
    // rvContent and vSwipe were absent, only rvContent would be reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSwipe;
      View vSwipe = ViewBindings.findChildViewById(rootView, id);
      if (vSwipe == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as contentLayout, so the two
      // fields always refer to one object.
      return new TariffProductTypeImprovementDialogBinding((ConstraintLayout) rootView,
          contentLayout, ivClose, rvContent, txtTitle, vSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static TariffProductTypeImprovementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, with attachToRoot false, so the dialog's own root
    // comes back and goes to bind.
    View root = inflater.inflate(R.layout.tariff_product_type_improvement_dialog, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
