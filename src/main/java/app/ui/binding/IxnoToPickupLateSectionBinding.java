/*
 * Holds typed references to the views of the air_way_bill_pickup_late_section_view layout: a
 * MaterialCardView root containing a ConstraintLayout, a LinearLayout and three TextViews. inflate
 * builds the layout and passes the root to bind, and bind either finds all five children by id or
 * throws naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IxnoToPickupLateSectionBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llInfoSection;

  @NonNull
  public final TextView txtCta;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  public IxnoToPickupLateSectionBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llInfoSection,
      @NonNull TextView txtCta, @NonNull TextView txtSubtitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llInfoSection = llInfoSection;
    this.txtCta = txtCta;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IxnoToPickupLateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the layout root, not the parent, is returned. If attachToParent
    // is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.air_way_bill_pickup_late_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxnoToPickupLateSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // id is updated before each search, so when a break occurs it holds the id of the view that
    // was not found.
    missingId: {
      id = R.id.clContainer;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.llInfoSection;
      LinearLayout llInfoSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfoSection == null) {
        break missingId;
      }

      id = R.id.txtCta;
      // If a view of another class holds this id, the cast throws ClassCastException rather than
      // reaching the id-named error.
      TextView txtCta = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCta == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only after all five lookups succeed. A root of
      // another class fails here even when every child exists.
      return new IxnoToPickupLateSectionBinding((MaterialCardView) rootView, clContainer,
          llInfoSection, txtCta, txtSubtitle, txtTitle);
    }
    // Example: with clContainer and llInfoSection present but txtCta absent, id is R.id.txtCta,
    // and the message ends with its full package:id/txtCta name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
