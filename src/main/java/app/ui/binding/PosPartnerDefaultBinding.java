/*
 * Binds the default partner card's root and its three children. The field names differ from the
 * ids they come from: description is read from txtPosPartnerDescription, image from imgPosPartner
 * and title from txtPosPartnerTitle.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * The home page's default POS-partner card (R.layout.pos_partner_default), shown when no nearby
 * POS list is available.
 */
public final class PosPartnerDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Public and unchecked; bind is the path that guarantees every view is non-null.
   */
  public PosPartnerDefaultBinding(@NonNull LinearLayout rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so callers pass the parent and the attach flag
   * themselves; parent supplies layout params while attachToRoot stays false.
   */
  @NonNull
  public static PosPartnerDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pos_partner_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosPartnerDefaultBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the resource id, for example
    // txtPosPartnerTitle, rather than the field name title.
    int id;
    missingId: {
      id = R.id.txtPosPartnerDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.imgPosPartner;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.txtPosPartnerTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children exist; the card root must be a LinearLayout for this
      // cast to succeed.
      return new PosPartnerDefaultBinding((LinearLayout) rootView, description, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
