/*
 * Holds final, typed references to the views of one inflated layout: buttons, text fields, option
 * buttons, a toggle, a scroll view, a toolbar and an included error page. Callers either use
 * inflate, which inflates the layout, optionally attaches it to a parent and then binds it, or
 * call bind directly on a tree they already have. bind looks up 39 ids in a fixed order below the
 * root and wraps the included page in its own nested binding. It builds the instance only when
 * every lookup succeeds, and otherwise throws, naming the first id that was not found.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.commonandroid.selectioncontrol.LPToggle;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithContactButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton;
import com.quavivik.services.consumer.view.pickup.improvement.LpTextFieldWithMapsButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PickupReceiverDetailBinding implements ViewBinding {
  /**
   * Same object as rootContainer, because bind passes the cast root view for both; getRoot returns
   * this one.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LPButton nextButton;

  @NonNull
  public final Button setMyDataButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout linkFormLayout;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it duplicates rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextInputEditText addressOptionalInput;

  @NonNull
  public final LionAppCompatAutoCompleteTextView destinationInput;

  @NonNull
  public final ImageView formLinkImage;

  @NonNull
  public final ImageView linkImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView receiverDetailHeaderImage;

  @NonNull
  public final LinearLayout addressLabelLayout;

  @NonNull
  public final LinearLayout backButtonLayout;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final LinearLayout embargoErrorLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout otherReceiverLayout;

  @NonNull
  public final LinearLayout receiverSuggestionLayout;

  @NonNull
  public final LinearLayout saveReceiverLayout;

  @NonNull
  public final LPToggle saveReceiverToggle;

  @NonNull
  public final LPOptionButton homeOption;

  @NonNull
  public final LPOptionButton officeOption;

  @NonNull
  public final LPOptionButton receiverOption1;

  @NonNull
  public final LPOptionButton receiverOption2;

  @NonNull
  public final LPOptionButton receiverOption3;

  /**
   * A nested binding rather than a view; the included page's own children are reached through it,
   * not through fields of this class.
   */
  @NonNull
  public final ErrorPageBinding pageErrorBinding;

  @NonNull
  public final ScrollView receiverDetailScroll;

  @NonNull
  public final LPTextFieldWithContactButton receiverNameField;

  @NonNull
  public final TextInputLayout addressOptionalLayout;

  @NonNull
  public final TextInputLayout destinationLayout;

  @NonNull
  public final LpTextFieldWithMapsButton addressMapsField;

  @NonNull
  public final LPTextFieldWithPhoneCodeButton phoneCodeField;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView receiverSuggestionLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView title;

  /**
   * Typed as plain View because bind reads it without a cast, so a view of any class at that id is
   * accepted.
   */
  @NonNull
  public final View centerSeparator;

  /**
   * Only stores the references and checks nothing; the non-null promise holds for instances made
   * by bind, which rejects each missing view before calling here.
   */
  public PickupReceiverDetailBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LPButton nextButton, @NonNull Button setMyDataButton,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout linkFormLayout,
      @NonNull ConstraintLayout rootContainer, @NonNull TextInputEditText addressOptionalInput,
      @NonNull LionAppCompatAutoCompleteTextView destinationInput,
      @NonNull ImageView formLinkImage, @NonNull ImageView linkImage, @NonNull ImageView backImage,
      @NonNull ImageView receiverDetailHeaderImage, @NonNull LinearLayout addressLabelLayout,
      @NonNull LinearLayout backButtonLayout, @NonNull LinearLayout contentLinearLayout,
      @NonNull LinearLayout embargoErrorLayout, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout otherReceiverLayout, @NonNull LinearLayout receiverSuggestionLayout,
      @NonNull LinearLayout saveReceiverLayout, @NonNull LPToggle saveReceiverToggle,
      @NonNull LPOptionButton homeOption, @NonNull LPOptionButton officeOption,
      @NonNull LPOptionButton receiverOption1, @NonNull LPOptionButton receiverOption2,
      @NonNull LPOptionButton receiverOption3, @NonNull ErrorPageBinding pageErrorBinding,
      @NonNull ScrollView receiverDetailScroll,
      @NonNull LPTextFieldWithContactButton receiverNameField,
      @NonNull TextInputLayout addressOptionalLayout, @NonNull TextInputLayout destinationLayout,
      @NonNull LpTextFieldWithMapsButton addressMapsField,
      @NonNull LPTextFieldWithPhoneCodeButton phoneCodeField, @NonNull Toolbar toolbar,
      @NonNull TextView receiverSuggestionLabel, @NonNull TextView addressLabel,
      @NonNull TextView contentTitle, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle, @NonNull TextView title, @NonNull View centerSeparator) {
    this.rootLayout = rootLayout;
    this.nextButton = nextButton;
    this.setMyDataButton = setMyDataButton;
    this.contentLayout = contentLayout;
    this.linkFormLayout = linkFormLayout;
    this.rootContainer = rootContainer;
    this.addressOptionalInput = addressOptionalInput;
    this.destinationInput = destinationInput;
    this.formLinkImage = formLinkImage;
    this.linkImage = linkImage;
    this.backImage = backImage;
    this.receiverDetailHeaderImage = receiverDetailHeaderImage;
    this.addressLabelLayout = addressLabelLayout;
    this.backButtonLayout = backButtonLayout;
    this.contentLinearLayout = contentLinearLayout;
    this.embargoErrorLayout = embargoErrorLayout;
    this.footerLayout = footerLayout;
    this.otherReceiverLayout = otherReceiverLayout;
    this.receiverSuggestionLayout = receiverSuggestionLayout;
    this.saveReceiverLayout = saveReceiverLayout;
    this.saveReceiverToggle = saveReceiverToggle;
    this.homeOption = homeOption;
    this.officeOption = officeOption;
    this.receiverOption1 = receiverOption1;
    this.receiverOption2 = receiverOption2;
    this.receiverOption3 = receiverOption3;
    this.pageErrorBinding = pageErrorBinding;
    this.receiverDetailScroll = receiverDetailScroll;
    this.receiverNameField = receiverNameField;
    this.addressOptionalLayout = addressOptionalLayout;
    this.destinationLayout = destinationLayout;
    this.addressMapsField = addressMapsField;
    this.phoneCodeField = phoneCodeField;
    this.toolbar = toolbar;
    this.receiverSuggestionLabel = receiverSuggestionLabel;
    this.addressLabel = addressLabel;
    this.contentTitle = contentTitle;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.title = title;
    this.centerSeparator = centerSeparator;
  }

  /**
   * Returns the root view passed to bind, the single view a caller adds to a window or parent to
   * show the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls
   * parent.addView on it.
   */
  @NonNull
  public static PickupReceiverDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's control while still letting a non-null
    // parent supply layout parameters for the new root. The layout's root must be a
    // ConstraintLayout, or the cast in bind throws ClassCastException.
    View root = inflater.inflate(R.layout.pickup_receiver_detail_fragment, parent, false);
    // Attaching after inflation means root is always the inflated view. Inflating with
    // attachToRoot true would have returned the parent instead, and bind would then run on the
    // wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh tree goes through the same checks as a caller-supplied one, so a layout lacking
    // any required id fails here with the same NullPointerException.
    return bind(root);
  }

  /**
   * rootView must be the layout's root ConstraintLayout. Every child id is searched among its
   * descendants only, not across the whole window.
   */
  @NonNull
  public static PickupReceiverDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value is still readable after a
    // break leaves the block.
    int id;
    // Example: if btnNext and btnSetMyData are found but clContent is not, the third check breaks
    // out with id equal to R.id.clContent. Every later lookup is then skipped, and the code after
    // the block reports clContent.
    missingId: {
      // The order of these lookups only decides which id is reported when several are missing; a
      // tree that has all of them binds the same way regardless.
      id = R.id.btnNext;
      LPButton nextButton = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.btnSetMyData;
      Button setMyDataButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (setMyDataButton == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.clLinkForm;
      ConstraintLayout linkFormLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (linkFormLayout == null) {
        break missingId;
      }

      // The container is the root itself, cast once here and later passed twice to the
      // constructor. A root of another class throws ClassCastException at this point, after the
      // first four lookups have already succeeded.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.edtAddressOptional;
      TextInputEditText addressOptionalInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (addressOptionalInput == null) {
        break missingId;
      }

      id = R.id.edtDestination;
      // Each cast assumes the view at that id has the stated class. A view of another class causes
      // a ClassCastException instead of the missing-view NullPointerException thrown below.
      LionAppCompatAutoCompleteTextView destinationInput =
          (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (destinationInput == null) {
        break missingId;
      }

      id = R.id.imgFormLink;
      ImageView formLinkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (formLinkImage == null) {
        break missingId;
      }

      id = R.id.imgLink;
      ImageView linkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (linkImage == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.ivReceiverDetailHeader;
      ImageView receiverDetailHeaderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (receiverDetailHeaderImage == null) {
        break missingId;
      }

      id = R.id.llAddressLabel;
      LinearLayout addressLabelLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressLabelLayout == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout backButtonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (backButtonLayout == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout contentLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.llEmbargoErrorMessage;
      LinearLayout embargoErrorLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (embargoErrorLayout == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.llOtherReceiver;
      LinearLayout otherReceiverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (otherReceiverLayout == null) {
        break missingId;
      }

      id = R.id.llReceiverSuggestion;
      LinearLayout receiverSuggestionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverSuggestionLayout == null) {
        break missingId;
      }

      id = R.id.llSaveReceiverSection;
      LinearLayout saveReceiverLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveReceiverLayout == null) {
        break missingId;
      }

      id = R.id.ltgSaveReceiverData;
      LPToggle saveReceiverToggle = (LPToggle) ViewBindings.findChildViewById(rootView, id);
      if (saveReceiverToggle == null) {
        break missingId;
      }

      id = R.id.optHome;
      LPOptionButton homeOption = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (homeOption == null) {
        break missingId;
      }

      id = R.id.optOffice;
      LPOptionButton officeOption = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (officeOption == null) {
        break missingId;
      }

      id = R.id.optReceiver1;
      LPOptionButton receiverOption1 = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (receiverOption1 == null) {
        break missingId;
      }

      id = R.id.optReceiver2;
      LPOptionButton receiverOption2 = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (receiverOption2 == null) {
        break missingId;
      }

      id = R.id.optReceiver3;
      LPOptionButton receiverOption3 = (LPOptionButton) ViewBindings.findChildViewById(rootView, id);
      if (receiverOption3 == null) {
        break missingId;
      }

      // The included error page is found as a plain View so that its inner children can be
      // resolved by ErrorPageBinding.bind instead of here.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Anything ErrorPageBinding.bind throws is not caught and leaves this method directly,
      // skipping the lookups that follow and this method's own missing-id message.
      ErrorPageBinding pageErrorBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.scContentReceiverDetail;
      ScrollView receiverDetailScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (receiverDetailScroll == null) {
        break missingId;
      }

      id = R.id.tfbReceiverName;
      LPTextFieldWithContactButton receiverNameField =
          (LPTextFieldWithContactButton) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameField == null) {
        break missingId;
      }

      id = R.id.tflAddressOptional;
      TextInputLayout addressOptionalLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (addressOptionalLayout == null) {
        break missingId;
      }

      id = R.id.tflDestination;
      TextInputLayout destinationLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (destinationLayout == null) {
        break missingId;
      }

      id = R.id.tfmAddress;
      LpTextFieldWithMapsButton addressMapsField = (LpTextFieldWithMapsButton) ViewBindings.findChildViewById(rootView, id);
      if (addressMapsField == null) {
        break missingId;
      }

      id = R.id.tfpPhoneCode;
      LPTextFieldWithPhoneCodeButton phoneCodeField =
          (LPTextFieldWithPhoneCodeButton) ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvReceiverSuggestionLabel;
      TextView receiverSuggestionLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverSuggestionLabel == null) {
        break missingId;
      }

      id = R.id.txtAddressLabel;
      TextView addressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.txtContentTitle;
      TextView contentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderSubtitle;
      TextView headerSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView headerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vCenterHorizontalSeparator;
      // No cast, so only presence is checked for this id. This is the last lookup and is reached
      // only when every earlier id was found.
      View centerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (centerSeparator == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbouring
      // parameters share a type, so swapping two LinearLayouts, ImageViews or TextViews would
      // still compile but bind the wrong views to the fields.
      return new PickupReceiverDetailBinding(rootContainer, nextButton,
          setMyDataButton, contentLayout, linkFormLayout, rootContainer, addressOptionalInput,
          destinationInput, formLinkImage, linkImage, backImage, receiverDetailHeaderImage,
          addressLabelLayout, backButtonLayout, contentLinearLayout, embargoErrorLayout,
          footerLayout, otherReceiverLayout, receiverSuggestionLayout, saveReceiverLayout,
          saveReceiverToggle, homeOption, officeOption, receiverOption1, receiverOption2,
          receiverOption3, pageErrorBinding, receiverDetailScroll, receiverNameField,
          addressOptionalLayout, destinationLayout, addressMapsField, phoneCodeField, toolbar,
          receiverSuggestionLabel, addressLabel, contentTitle, headerSubtitle, headerTitle, title,
          centerSeparator);
    }
    // Reached only through a break, with id holding the first id that was not found;
    // getResourceName turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException. Callers wanting to recover from a
    // layout without a required id must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
