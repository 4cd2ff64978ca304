/*
 * Gives typed access to a promo section's list and title, with a ConstraintLayout as root. inflate
 * builds the layout and passes it to bind. bind finds rvPromo and then txtTitle by ID and throws,
 * naming whichever one is missing first. getRoot returns the root that bind cast from the given
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for ixnoto_promo_section. Both the RecyclerView and the title are required.
 */
public final class IxnotoPromoSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvPromo;

  @NonNull
  public final TextView txtTitle;

  public IxnotoPromoSectionBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView rvPromo, @NonNull TextView txtTitle) {
    this.root = root;
    this.rvPromo = rvPromo;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IxnotoPromoSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so parent only supplies layout params; it is added
    // afterwards when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.ixnoto_promo_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnotoPromoSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvPromo;
      RecyclerView rvPromo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPromo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new IxnotoPromoSectionBinding((ConstraintLayout) rootView, rvPromo, txtTitle);
    }
    // Only reached through a break, so id holds the ID that was not found; if both views are
    // missing, the message names rvPromo because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
