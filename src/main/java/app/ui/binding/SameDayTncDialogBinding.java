/*
 * Binds the same_day_tnc_dialog layout, which has a ConstraintLayout root, to its next button,
 * agreement checkbox, close and illustration images, terms container and list, texts and
 * separator. inflate creates the layout and delegates to bind. bind resolves each id in order and
 * throws on the first one missing, naming it. Unlike every other field, the container is not
 * searched for: it is the root itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SameDayTncDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton nextButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  /**
   * Refers to the same object as rootView; bind sets both fields from the one root it receives.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView illustrationImage;

  @NonNull
  public final ConstraintLayout termsLayout;

  @NonNull
  public final RecyclerView termsRecyclerView;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separatorView;

  public SameDayTncDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton nextButton,
      @NonNull CheckBox agreementCheckBox, @NonNull ConstraintLayout containerLayout,
      @NonNull ImageView closeImage, @NonNull ImageView illustrationImage,
      @NonNull ConstraintLayout termsLayout, @NonNull RecyclerView termsRecyclerView,
      @NonNull TextView agreementText, @NonNull TextView titleText, @NonNull View separatorView) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.agreementCheckBox = agreementCheckBox;
    this.containerLayout = containerLayout;
    this.closeImage = closeImage;
    this.illustrationImage = illustrationImage;
    this.termsLayout = termsLayout;
    this.termsRecyclerView = termsRecyclerView;
    this.agreementText = agreementText;
    this.titleText = titleText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameDayTncDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout parameters and attaches afterwards when asked; a true
    // attachToParent with a null parent throws from addView.
    View root = inflater.inflate(R.layout.same_day_tnc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameDayTncDialogBinding bind(@NonNull View rootView) {
    // As in the other bind methods, id tracks the lookup in progress so the shared throw below can
    // name the missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      LPButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      // No id is looked up here, so id keeps the cbAgreement value. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException at this point, ahead of the
      // remaining lookups and instead of the missing-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.imgClose;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.imgIllustration;
      ImageView illustrationImage = ViewBindings.findChildViewById(rootView, id);
      if (illustrationImage == null) {
        break missingId;
      }

      id = R.id.llTerms;
      ConstraintLayout termsLayout = ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      // Only the RecyclerView is located here; no adapter or items are set on it in this class.
      id = R.id.rvSameDayTNC;
      RecyclerView termsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termsRecyclerView == null) {
        break missingId;
      }

      id = R.id.txtAgreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      // txtTitle is also the id HistoryBadgeBinding looks up, but each bind searches only under
      // its own root, so the two uses do not collide.
      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // rootView is cast again here and is also passed as containerLayout, so the root and
      // container fields hold the same object.
      return new SameDayTncDialogBinding((ConstraintLayout) rootView, nextButton,
          agreementCheckBox, containerLayout, closeImage, illustrationImage, termsLayout,
          termsRecyclerView, agreementText, titleText, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
