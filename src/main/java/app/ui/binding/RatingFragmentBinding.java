/*
 * Binds the views of the rating_fragment layout to typed fields, so callers read fields instead of
 * searching the view tree. The usual path is inflate, which builds the tree and passes its root to
 * bind; bind can also be called on a root that was inflated elsewhere. bind looks up each child by
 * resource id in a fixed order and throws on the first one it cannot find. Otherwise it passes all
 * results to the constructor in a single call. Every field is final and set once, so an instance
 * stays tied to the one tree it was built from, and a new tree needs a new instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionRatingView;

/**
 * Implements ViewBinding, so shared code can reach the root through getRoot without knowing this
 * layout's type.
 */
public final class RatingFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ConstraintLayout clCourierDetail;

  @NonNull
  public final ConstraintLayout clRatingReason;

  @NonNull
  public final ConstraintLayout clShipmentDetail;

  @NonNull
  public final TextInputEditText edtRatingMessage;

  @NonNull
  public final ImageView imgProductType;

  @NonNull
  public final ImageView ivCourier;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPickupTime;

  /**
   * Several loading fields are typed as plain View. Only View methods are available on them
   * without a cast, and bind accepts a view of any class under these ids.
   */
  @NonNull
  public final View loadingAnotherReason;

  @NonNull
  public final View loadingButton;

  @NonNull
  public final View loadingHeader;

  @NonNull
  public final LinearLayout loadingRating;

  @NonNull
  public final LinearLayout loadingReason1;

  @NonNull
  public final LinearLayout loadingReason2;

  @NonNull
  public final View loadingSeparator;

  @NonNull
  public final View loadingSeparator2;

  @NonNull
  public final View loadingSubtitle;

  @NonNull
  public final View loadingTitle;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds the nested binding that bind builds from the view with this id, not the view itself.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final ShimmerFrameLayout pageLoadingView;

  @NonNull
  public final LionRatingView ratingView;

  @NonNull
  public final RecyclerView rvRatingReason;

  @NonNull
  public final ScrollView svRatingReason;

  @NonNull
  public final TextInputLayout tlRatingMessage;

  @NonNull
  public final TextView tvCourierName;

  @NonNull
  public final TextView tvPickupAddress;

  @NonNull
  public final TextView tvPickupTime;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRatingTitle;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtShipmentDate;

  @NonNull
  public final TextView txtShipmentId;

  @NonNull
  public final TextView txtShipmentType;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparator2;

  /**
   * Stores its arguments as given, with no checks. The NonNull marks are hints to tools and are
   * not enforced at run time, so a caller other than bind must supply every view itself. Many
   * adjacent parameters share a type, so a swapped pair would still compile; keep this order in
   * step with the call at the end of bind.
   */
  public RatingFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSend,
      @NonNull ConstraintLayout clCourierDetail, @NonNull ConstraintLayout clRatingReason,
      @NonNull ConstraintLayout clShipmentDetail, @NonNull TextInputEditText edtRatingMessage,
      @NonNull ImageView imgProductType, @NonNull ImageView ivCourier,
      @NonNull ImageView ivLocation, @NonNull ImageView ivPickupTime,
      @NonNull View loadingAnotherReason, @NonNull View loadingButton,
      @NonNull View loadingHeader, @NonNull LinearLayout loadingRating,
      @NonNull LinearLayout loadingReason1, @NonNull LinearLayout loadingReason2,
      @NonNull View loadingSeparator, @NonNull View loadingSeparator2,
      @NonNull View loadingSubtitle, @NonNull View loadingTitle,
      @NonNull ConstraintLayout pageContentView, @NonNull PageErrorBinding pageErrorView,
      @NonNull ShimmerFrameLayout pageLoadingView, @NonNull LionRatingView ratingView,
      @NonNull RecyclerView rvRatingReason, @NonNull ScrollView svRatingReason,
      @NonNull TextInputLayout tlRatingMessage, @NonNull TextView tvCourierName,
      @NonNull TextView tvPickupAddress, @NonNull TextView tvPickupTime,
      @NonNull TextView txtRating, @NonNull TextView txtRatingTitle, @NonNull TextView txtReason,
      @NonNull TextView txtShipmentDate, @NonNull TextView txtShipmentId,
      @NonNull TextView txtShipmentType, @NonNull View vSeparator, @NonNull View vSeparator2) {
    // The parameter is named rootView but the field is rootLayout, and getRoot returns this field.
    this.rootLayout = rootView;
    this.btnSend = btnSend;
    this.clCourierDetail = clCourierDetail;
    this.clRatingReason = clRatingReason;
    this.clShipmentDetail = clShipmentDetail;
    this.edtRatingMessage = edtRatingMessage;
    this.imgProductType = imgProductType;
    this.ivCourier = ivCourier;
    this.ivLocation = ivLocation;
    this.ivPickupTime = ivPickupTime;
    this.loadingAnotherReason = loadingAnotherReason;
    this.loadingButton = loadingButton;
    this.loadingHeader = loadingHeader;
    this.loadingRating = loadingRating;
    this.loadingReason1 = loadingReason1;
    this.loadingReason2 = loadingReason2;
    this.loadingSeparator = loadingSeparator;
    this.loadingSeparator2 = loadingSeparator2;
    this.loadingSubtitle = loadingSubtitle;
    this.loadingTitle = loadingTitle;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.ratingView = ratingView;
    this.rvRatingReason = rvRatingReason;
    this.svRatingReason = svRatingReason;
    this.tlRatingMessage = tlRatingMessage;
    this.tvCourierName = tvCourierName;
    this.tvPickupAddress = tvPickupAddress;
    this.tvPickupTime = tvPickupTime;
    this.txtRating = txtRating;
    this.txtRatingTitle = txtRatingTitle;
    this.txtReason = txtReason;
    this.txtShipmentDate = txtShipmentDate;
    this.txtShipmentId = txtShipmentId;
    this.txtShipmentType = txtShipmentType;
    this.vSeparator = vSeparator;
    this.vSeparator2 = vSeparator2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static RatingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rating_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If bind throws, the root has already been added to parent and
    // stays there.
    return bind(root);
  }

  @NonNull
  public static RatingFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // One break from any failed lookup skips the return and lands on the throw. id still holds the
    // value set just before that lookup. Example: if btnSend is found but clCourierDetail is not,
    // id equals R.id.clCourierDetail when the break runs, and that is the id the message names.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById is generic, so its result is cast to Button at this assignment. A view
      // with this id but a different class throws ClassCastException here instead of taking the
      // break.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.clCourierDetail;
      ConstraintLayout clCourierDetail = ViewBindings.findChildViewById(rootView, id);
      if (clCourierDetail == null) {
        break missingId;
      }

      id = R.id.clRatingReason;
      ConstraintLayout clRatingReason = ViewBindings.findChildViewById(rootView, id);
      if (clRatingReason == null) {
        break missingId;
      }

      id = R.id.clShipmentDetail;
      ConstraintLayout clShipmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (clShipmentDetail == null) {
        break missingId;
      }

      id = R.id.edtRatingMessage;
      TextInputEditText edtRatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtRatingMessage == null) {
        break missingId;
      }

      id = R.id.imgProductType;
      ImageView imgProductType = ViewBindings.findChildViewById(rootView, id);
      if (imgProductType == null) {
        break missingId;
      }

      id = R.id.ivCourier;
      ImageView ivCourier = ViewBindings.findChildViewById(rootView, id);
      if (ivCourier == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPickupTime;
      ImageView ivPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupTime == null) {
        break missingId;
      }

      id = R.id.loadingAnotherReason;
      View loadingAnotherReason = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnotherReason == null) {
        break missingId;
      }

      id = R.id.loadingButton;
      View loadingButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingButton == null) {
        break missingId;
      }

      id = R.id.loadingHeader;
      View loadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeader == null) {
        break missingId;
      }

      id = R.id.loadingRating;
      LinearLayout loadingRating = ViewBindings.findChildViewById(rootView, id);
      if (loadingRating == null) {
        break missingId;
      }

      id = R.id.loadingReason1;
      LinearLayout loadingReason1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingReason1 == null) {
        break missingId;
      }

      id = R.id.loadingReason2;
      LinearLayout loadingReason2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingReason2 == null) {
        break missingId;
      }

      id = R.id.loadingSeparator;
      View loadingSeparator = ViewBindings.findChildViewById(rootView, id);
      if (loadingSeparator == null) {
        break missingId;
      }

      id = R.id.loadingSeparator2;
      View loadingSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingSeparator2 == null) {
        break missingId;
      }

      id = R.id.loadingSubtitle;
      View loadingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingSubtitle == null) {
        break missingId;
      }

      id = R.id.loadingTitle;
      View loadingTitle = ViewBindings.findChildViewById(rootView, id);
      if (loadingTitle == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Runs only after the null check, so PageErrorBinding.bind always receives a found view. Any
      // exception it throws leaves this method directly and does not go through the missing-id
      // message.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      ShimmerFrameLayout pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.ratingView;
      LionRatingView ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.rvRatingReason;
      RecyclerView rvRatingReason = ViewBindings.findChildViewById(rootView, id);
      if (rvRatingReason == null) {
        break missingId;
      }

      id = R.id.svRatingReason;
      ScrollView svRatingReason = ViewBindings.findChildViewById(rootView, id);
      if (svRatingReason == null) {
        break missingId;
      }

      id = R.id.tlRatingMessage;
      TextInputLayout tlRatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (tlRatingMessage == null) {
        break missingId;
      }

      id = R.id.tvCourierName;
      TextView tvCourierName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourierName == null) {
        break missingId;
      }

      id = R.id.tvPickupAddress;
      TextView tvPickupAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupAddress == null) {
        break missingId;
      }

      id = R.id.tvPickupTime;
      TextView tvPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRatingTitle;
      TextView txtRatingTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingTitle == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = ViewBindings.findChildViewById(rootView, id);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtShipmentDate;
      TextView txtShipmentDate = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentDate == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView txtShipmentId = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentId == null) {
        break missingId;
      }

      id = R.id.txtShipmentType;
      TextView txtShipmentType = ViewBindings.findChildViewById(rootView, id);
      if (txtShipmentType == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Last lookup. Ids after a failed lookup are never checked, so supplying one missing view
      // can reveal another missing id on the next run.
      id = R.id.vSeparator2;
      View vSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator2 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast here, so a root of another class
      // fails with ClassCastException only after every child was found. The argument order mirrors
      // the constructor's parameter list.
      return new RatingFragmentBinding((ConstraintLayout) rootView, btnSend, clCourierDetail,
          clRatingReason, clShipmentDetail, edtRatingMessage, imgProductType, ivCourier, ivLocation,
          ivPickupTime, loadingAnotherReason, loadingButton, loadingHeader, loadingRating,
          loadingReason1, loadingReason2, loadingSeparator, loadingSeparator2, loadingSubtitle,
          loadingTitle, pageContentView, binding_pageErrorView, pageLoadingView, ratingView,
          rvRatingReason, svRatingReason, tlRatingMessage, tvCourierName, tvPickupAddress,
          tvPickupTime, txtRating, txtRatingTitle, txtReason, txtShipmentDate, txtShipmentId,
          txtShipmentType, vSeparator, vSeparator2);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message names
    // the layout id rather than a number. The local reuses the label's name, which Java permits
    // because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never returns a partial binding: a caller gets
    // either every field set or no instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
