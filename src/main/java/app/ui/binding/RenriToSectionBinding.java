/*
 * Gives typed access to the views of the courier rating section layout. inflate creates the
 * layout's view tree and hands its root to bind. bind looks up each required child by resource id
 * in a fixed order, stops at the first one that is absent and throws an exception naming it. When
 * every child is found, bind builds an instance that holds references to the views; the views
 * themselves stay in the hierarchy they came from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionRatingView;

public final class RenriToSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clRatingCourierSection;

  @NonNull
  public final ImageView ivCourier;

  /**
   * Holds the same object as rootView. bind casts the root view to LinearLayout once for this
   * field and once more for rootView, so both references point at the layout's top element.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LionRatingView lrvCourier;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvCourierVehicleNumber;

  @NonNull
  public final TextView tvRatingTitle;

  @NonNull
  public final View vMarginSeparator;

  public RenriToSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clRatingCourierSection, @NonNull ImageView ivCourier,
      @NonNull LinearLayout root, @NonNull LionRatingView lrvCourier,
      @NonNull TextView tvCourierName, @NonNull TextView tvCourierVehicleNumber,
      @NonNull TextView tvRatingTitle, @NonNull View vMarginSeparator) {
    this.rootView = rootView;
    this.clRatingCourierSection = clRatingCourierSection;
    this.ivCourier = ivCourier;
    this.root = root;
    this.lrvCourier = lrvCourier;
    this.tvCourierName = tvCourierName;
    this.tvCourierVehicleNumber = tvCourierVehicleNumber;
    this.tvRatingTitle = tvRatingTitle;
    this.vMarginSeparator = vMarginSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenriToSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
    // done afterwards by addView when the caller asks for it, and bind then runs on that same root
    // either way.
    View root = inflater.inflate(R.layout.shipment_detail_courier_rating_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenriToSectionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the view with the current id is missing.
    missingId: {
      id = R.id.clRatingCourierSection;
      ConstraintLayout clRatingCourierSection = ViewBindings.findChildViewById(rootView, id);
      if (clRatingCourierSection == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      ImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      // This cast runs after the first two lookups. So a root that is not a LinearLayout raises
      // ClassCastException here only when clRatingCourierSection and ivCourier were both found; if
      // either is absent, the missing-view exception comes first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.lrvCourier;
      LionRatingView lrvCourier = ViewBindings.findChildViewById(rootView, id);
      if (lrvCourier == null) {
        break missingId;
      }

      id = R.id.tvCourierName;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tvCourierVehicleNumber;
      TextView tvCourierVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierVehicleNumber == null) {
        break missingId;
      }

      id = R.id.tvRatingTitle;
      TextView tvRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingTitle == null) {
        break missingId;
      }

      id = R.id.vMarginSeparator;
      View vMarginSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vMarginSeparator == null) {
        break missingId;
      }

      return new RenriToSectionBinding((LinearLayout) rootView, clRatingCourierSection,
          ivCourier, root, lrvCourier, tvCourierName, tvCourierVehicleNumber, tvRatingTitle,
          vMarginSeparator);
    }
    // id still holds the lookup that failed. For example, if tvCourierName is absent, the checks
    // before it passed, id equals R.id.tvCourierName, and the message ends with its resource name
    // in the form package:id/tvCourierName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
