/*
 * Holds typed references to every view of the pickup_found_courier_fragment layout: buttons,
 * section containers, images, texts, and two nested bindings for the error and loading pages.
 * Callers either go through inflate, which inflates the layout and then calls bind, or pass an
 * already-inflated root straight to bind. bind resolves each required id in a fixed order and
 * stops at the first one missing, throwing an exception that names it. Only when all ids are found
 * does bind build the instance through the constructor. Every field is final and assigned once, so
 * an instance is a fixed set of references into one view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupFoundCourierFragmentBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton backButton;

  @NonNull
  public final FrameLayout callButton;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final MaterialCardView pickUpCard;

  /**
   * Not a view but the binding of the error page, built by PageErrorBinding.bind from the view
   * found under pageErrorView; the page's root view is reached through this binding.
   */
  @NonNull
  public final PageErrorBinding errorView;

  @NonNull
  public final ConstraintLayout favoriteSection;

  @NonNull
  public final TextView favoriteInfoText;

  @NonNull
  public final FrameLayout messageButton;

  /**
   * Like errorView, this holds the binding of the loading page rather than the view itself.
   */
  @NonNull
  public final LoadingPageBinding loadingView;

  @NonNull
  public final ConstraintLayout generalSection;

  @NonNull
  public final ImageView closeSnackbarImage;

  @NonNull
  public final ImageView photoDriverImage;

  @NonNull
  public final ImageView driverImage;

  @NonNull
  public final ImageView rightArrowImage;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final LionButton cancelLionButton;

  @NonNull
  public final TextView barcodeMessageText;

  @NonNull
  public final LinearLayout barcodeSection;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout courierEstimationSection;

  @NonNull
  public final TextView courierEstimationText;

  @NonNull
  public final LinearLayout renriToFavoriteSection;

  @NonNull
  public final LinearLayout renriToGeneralSection;

  @NonNull
  public final LinearLayout favoriteInfoSection;

  @NonNull
  public final LinearLayout pickupBoosterSection;

  @NonNull
  public final LinearLayout pickupInfoSection;

  @NonNull
  public final TextView shipmentIdText;

  @NonNull
  public final TextView driverNameText;

  @NonNull
  public final TextView driverRatingText;

  @NonNull
  public final TextView driverRatingFavoriteText;

  @NonNull
  public final TextView estimationText;

  @NonNull
  public final LinearLayout sameDaySection;

  @NonNull
  public final TextView nameDriverText;

  @NonNull
  public final TextView pickupBoosterInfoText;

  @NonNull
  public final TextView policeNumberDriverText;

  @NonNull
  public final TextView sameDayInfoText;

  @NonNull
  public final TextView seeDetailText;

  /**
   * Declared last among the fields but assigned first in the constructor; it is the same object
   * that was passed to bind, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Parameter order differs from the field declaration order and groups views by type, and bind
   * passes its locals positionally. An added or reordered view must therefore change in both
   * places in the same order; swapping two views of the same type, such as two TextViews, still
   * compiles but wires the wrong views to the fields.
   */
  public PickupFoundCourierFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton backButton, @NonNull FrameLayout callButton,
      @NonNull FrameLayout cancelButton, @NonNull FrameLayout messageButton,
      @NonNull ConstraintLayout favoriteSection, @NonNull ConstraintLayout generalSection,
      @NonNull ImageView closeSnackbarImage, @NonNull ImageView photoDriverImage,
      @NonNull ImageView driverImage, @NonNull ImageView rightArrowImage,
      @NonNull ImageView warningImage, @NonNull LionButton cancelLionButton,
      @NonNull LinearLayout barcodeSection, @NonNull LinearLayout courierEstimationSection,
      @NonNull LinearLayout renriToFavoriteSection,
      @NonNull LinearLayout renriToGeneralSection, @NonNull LinearLayout favoriteInfoSection,
      @NonNull LinearLayout pickupBoosterSection, @NonNull LinearLayout pickupInfoSection,
      @NonNull LinearLayout sameDaySection, @NonNull ConstraintLayout contentView,
      @NonNull PageErrorBinding errorView, @NonNull LoadingPageBinding loadingView,
      @NonNull MaterialCardView pickUpCard, @NonNull View separatorView,
      @NonNull TextView favoriteInfoText, @NonNull TextView barcodeMessageText,
      @NonNull TextView courierEstimationText, @NonNull TextView driverNameText,
      @NonNull TextView driverRatingText, @NonNull TextView driverRatingFavoriteText,
      @NonNull TextView estimationText, @NonNull TextView nameDriverText,
      @NonNull TextView pickupBoosterInfoText, @NonNull TextView policeNumberDriverText,
      @NonNull TextView sameDayInfoText, @NonNull TextView seeDetailText,
      @NonNull TextView shipmentIdText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.messageButton = messageButton;
    this.favoriteSection = favoriteSection;
    this.generalSection = generalSection;
    this.closeSnackbarImage = closeSnackbarImage;
    this.photoDriverImage = photoDriverImage;
    this.driverImage = driverImage;
    this.rightArrowImage = rightArrowImage;
    this.warningImage = warningImage;
    this.cancelLionButton = cancelLionButton;
    this.barcodeSection = barcodeSection;
    this.courierEstimationSection = courierEstimationSection;
    this.renriToFavoriteSection = renriToFavoriteSection;
    this.renriToGeneralSection = renriToGeneralSection;
    this.favoriteInfoSection = favoriteInfoSection;
    this.pickupBoosterSection = pickupBoosterSection;
    this.pickupInfoSection = pickupInfoSection;
    this.sameDaySection = sameDaySection;
    this.contentView = contentView;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.pickUpCard = pickUpCard;
    this.separatorView = separatorView;
    this.favoriteInfoText = favoriteInfoText;
    this.barcodeMessageText = barcodeMessageText;
    this.courierEstimationText = courierEstimationText;
    this.driverNameText = driverNameText;
    this.driverRatingText = driverRatingText;
    this.driverRatingFavoriteText = driverRatingFavoriteText;
    this.estimationText = estimationText;
    this.nameDriverText = nameDriverText;
    this.pickupBoosterInfoText = pickupBoosterInfoText;
    this.policeNumberDriverText = policeNumberDriverText;
    this.sameDayInfoText = sameDayInfoText;
    this.seeDetailText = seeDetailText;
    this.shipmentIdText = shipmentIdText;
  }

  /**
   * Returns the FrameLayout root, which is the view to attach or hand back as content; the
   * children are reached through the typed fields instead.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupFoundCourierFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so it can supply layout parameters, but never attaches here; the
    // addView below is the only attach step, and attaching here as well would try to add the same
    // root twice.
    View root = inflater.inflate(R.layout.pickup_found_courier_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; a null parent combined with true ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so inflate fails with the same
    // missing-view exception a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static PickupFoundCourierFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; each break leaves it at the failed id, which the code after
    // the block turns into a resource name for the message.
    int id;
    // The labeled block is a single exit for every failed lookup. Each null result breaks out to
    // the shared throw, while success returns from inside the block, so the throw is never reached
    // once all views are found.
    missingId: {
      // Checks run in this fixed order and stop at the first missing id. For example, with btnBack
      // present but btnCall absent, the message names btnCall and no later id is looked up.
      id = R.id.btnBack;
      // findChildViewById casts to the declared local type. If a view of another class sits under
      // btnBack, the failure is a ClassCastException, not the missing-view exception.
      FloatingActionButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnCall;
      FrameLayout callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      FrameLayout cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnMessage;
      FrameLayout messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.clFavoriteSection;
      ConstraintLayout favoriteSection = ViewBindings.findChildViewById(rootView, id);
      if (favoriteSection == null) {
        break missingId;
      }

      id = R.id.clGeneralSection;
      ConstraintLayout generalSection = ViewBindings.findChildViewById(rootView, id);
      if (generalSection == null) {
        break missingId;
      }

      id = R.id.imgCloseSnackbar;
      ImageView closeSnackbarImage = ViewBindings.findChildViewById(rootView, id);
      if (closeSnackbarImage == null) {
        break missingId;
      }

      id = R.id.imgPhotoDriver;
      ImageView photoDriverImage = ViewBindings.findChildViewById(rootView, id);
      if (photoDriverImage == null) {
        break missingId;
      }

      id = R.id.ivDriver;
      ImageView driverImage = ViewBindings.findChildViewById(rootView, id);
      if (driverImage == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView warningImage = ViewBindings.findChildViewById(rootView, id);
      if (warningImage == null) {
        break missingId;
      }

      // lbCancel is a LionButton looked up separately from the btnCancel FrameLayout above, so the
      // layout must contain both.
      id = R.id.lbCancel;
      LionButton cancelLionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelLionButton == null) {
        break missingId;
      }

      id = R.id.llBarcodeSection;
      LinearLayout barcodeSection = ViewBindings.findChildViewById(rootView, id);
      if (barcodeSection == null) {
        break missingId;
      }

      id = R.id.llCourierEstimation;
      LinearLayout courierEstimationSection = ViewBindings.findChildViewById(rootView, id);
      if (courierEstimationSection == null) {
        break missingId;
      }

      id = R.id.llRenriToFavorite;
      LinearLayout renriToFavoriteSection = ViewBindings.findChildViewById(rootView, id);
      if (renriToFavoriteSection == null) {
        break missingId;
      }

      id = R.id.llRenriToGeneral;
      LinearLayout renriToGeneralSection = ViewBindings.findChildViewById(rootView, id);
      if (renriToGeneralSection == null) {
        break missingId;
      }

      id = R.id.llFavoriteInfo;
      LinearLayout favoriteInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (favoriteInfoSection == null) {
        break missingId;
      }

      id = R.id.llPickupBooster;
      LinearLayout pickupBoosterSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupBoosterSection == null) {
        break missingId;
      }

      id = R.id.llPickupInfo;
      LinearLayout pickupInfoSection = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfoSection == null) {
        break missingId;
      }

      id = R.id.llSameDayInfo;
      LinearLayout sameDaySection = ViewBindings.findChildViewById(rootView, id);
      if (sameDaySection == null) {
        break missingId;
      }

      // pageContentView, pageErrorView and pageLoadingView are all required, so the layout must
      // contain all three containers for bind to succeed.
      id = R.id.pageContentView;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View because only the nested binding built from it is stored; the
      // view itself gets no field.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // Any exception thrown by PageErrorBinding.bind propagates from here, before the lookups
      // below are made.
      PageErrorBinding binding_errorView = PageErrorBinding.bind(errorView);

      id = R.id.pageLoadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // Same pattern as the error page: the view found is wrapped by LoadingPageBinding.bind, and
      // only the wrapper is kept in loadingView.
      LoadingPageBinding binding_loadingView = LoadingPageBinding.bind(loadingView);

      id = R.id.pickUp;
      MaterialCardView pickUpCard = ViewBindings.findChildViewById(rootView, id);
      if (pickUpCard == null) {
        break missingId;
      }

      // Declared as a plain View, so a view of any class under the separator id satisfies this
      // lookup.
      id = R.id.separator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.tvFavoriteInfo;
      TextView favoriteInfoText = ViewBindings.findChildViewById(rootView, id);
      if (favoriteInfoText == null) {
        break missingId;
      }

      id = R.id.txtBarcodeMessage;
      TextView barcodeMessageText = ViewBindings.findChildViewById(rootView, id);
      if (barcodeMessageText == null) {
        break missingId;
      }

      id = R.id.txtCourierEstimation;
      TextView courierEstimationText = ViewBindings.findChildViewById(rootView, id);
      if (courierEstimationText == null) {
        break missingId;
      }

      id = R.id.txtDriverName;
      TextView driverNameText = ViewBindings.findChildViewById(rootView, id);
      if (driverNameText == null) {
        break missingId;
      }

      id = R.id.txtDriverRating;
      TextView driverRatingText = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingText == null) {
        break missingId;
      }

      id = R.id.txtDriverRatingFavorite;
      TextView driverRatingFavoriteText = ViewBindings.findChildViewById(rootView, id);
      if (driverRatingFavoriteText == null) {
        break missingId;
      }

      id = R.id.txtEstimation;
      TextView estimationText = ViewBindings.findChildViewById(rootView, id);
      if (estimationText == null) {
        break missingId;
      }

      id = R.id.txtNameDriver;
      TextView nameDriverText = ViewBindings.findChildViewById(rootView, id);
      if (nameDriverText == null) {
        break missingId;
      }

      id = R.id.txtPickupBoosterInfo;
      TextView pickupBoosterInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pickupBoosterInfoText == null) {
        break missingId;
      }

      id = R.id.txtPoliceNumberDriver;
      TextView policeNumberDriverText = ViewBindings.findChildViewById(rootView, id);
      if (policeNumberDriverText == null) {
        break missingId;
      }

      id = R.id.txtSameDayInfo;
      TextView sameDayInfoText = ViewBindings.findChildViewById(rootView, id);
      if (sameDayInfoText == null) {
        break missingId;
      }

      id = R.id.txtSeeDetail;
      TextView seeDetailText = ViewBindings.findChildViewById(rootView, id);
      if (seeDetailText == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView shipmentIdText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdText == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only after every lookup succeeds, so a root of
      // another type passes all checks and then fails here with ClassCastException. The arguments
      // are positional and must follow the constructor's parameter order.
      return new PickupFoundCourierFragmentBinding((FrameLayout) rootView, backButton, callButton,
          cancelButton, messageButton, favoriteSection, generalSection, closeSnackbarImage,
          photoDriverImage, driverImage, rightArrowImage, warningImage, cancelLionButton,
          barcodeSection, courierEstimationSection, renriToFavoriteSection,
          renriToGeneralSection, favoriteInfoSection, pickupBoosterSection, pickupInfoSection,
          sameDaySection, contentView, binding_errorView, binding_loadingView, pickUpCard,
          separatorView, favoriteInfoText, barcodeMessageText, courierEstimationText,
          driverNameText, driverRatingText, driverRatingFavoriteText, estimationText, nameDriverText,
          pickupBoosterInfoText, policeNumberDriverText, sameDayInfoText, seeDetailText,
          shipmentIdText);
    }
    // getResourceName turns the failed numeric id into its full resource name, so the message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no instance is ever built with a null field, so callers can use every
    // field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
