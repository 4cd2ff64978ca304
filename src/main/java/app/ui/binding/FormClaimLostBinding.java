/*
 * Ties the claim form layout to typed fields: a submit button, two photo sections and their
 * labels, a progress bar and its label, a footer card, a scroll area and an error page. inflate
 * builds the tree from fragment_form_claim_lost and passes it to bind. bind fetches twenty
 * required children by id in one fixed sequence and then calls the constructor. Three included
 * sections are not kept as raw views: bind hands each include root to the matching nested
 * binding's bind and stores the result. Lookup stops at the first absent id and throws a
 * NullPointerException that carries that id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

/**
 * All fields are final and set only in the constructor, so an instance always refers to the tree
 * it was built from. Binding a new tree needs a new instance from bind or inflate.
 */
public final class FormClaimLostBinding implements ViewBinding {
  @NonNull
  public final Button applyButton;

  /**
   * Holds the nested binding for the include with id incGuideForm, not the raw view; the field
   * name differs from that id.
   */
  @NonNull
  public final GuideSectionBinding guideForm;

  @NonNull
  public final PhotoDetailBinding includeInvoiceItemPhoto;

  @NonNull
  public final PhotoDetailBinding includeLostPhoto;

  @NonNull
  public final LinearLayout llInvoiceItemPhoto;

  @NonNull
  public final LinearLayout llLostPhoto;

  @NonNull
  public final MaterialCardView mcvFooter;

  /**
   * The root of the bound tree, returned by getRoot. bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final ProgressBar pbFormClaimProgress;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView txtFormLostTitle;

  @NonNull
  public final TextView txtInvoiceItemPhotoLabel;

  @NonNull
  public final TextView txtInvoiceItemPhotoMaxLabel;

  @NonNull
  public final TextView txtLostLabel;

  @NonNull
  public final TextView txtLostPhotoLabel;

  @NonNull
  public final TextView txtLostPhotoMaxLabel;

  @NonNull
  public final TextView txtProgressLabel;

  @NonNull
  public final TextView txtRequiredInvoiceItemPhotoLabel;

  @NonNull
  public final TextView txtRequiredLostPhotoLabel;

  /**
   * bind calls this constructor in this parameter order. Swapping two same-typed parameters, such
   * as the many TextViews, would still compile but would put labels in the wrong fields.
   */
  public FormClaimLostBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyButton,
      @NonNull GuideSectionBinding guideForm, @NonNull PhotoDetailBinding includeInvoiceItemPhoto,
      @NonNull PhotoDetailBinding includeLostPhoto, @NonNull LinearLayout llInvoiceItemPhoto,
      @NonNull LinearLayout llLostPhoto, @NonNull MaterialCardView mcvFooter,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull ProgressBar pbFormClaimProgress, @NonNull ScrollView svContent,
      @NonNull TextView txtFormLostTitle, @NonNull TextView txtInvoiceItemPhotoLabel,
      @NonNull TextView txtInvoiceItemPhotoMaxLabel, @NonNull TextView txtLostLabel,
      @NonNull TextView txtLostPhotoLabel, @NonNull TextView txtLostPhotoMaxLabel,
      @NonNull TextView txtProgressLabel, @NonNull TextView txtRequiredInvoiceItemPhotoLabel,
      @NonNull TextView txtRequiredLostPhotoLabel) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.guideForm = guideForm;
    this.includeInvoiceItemPhoto = includeInvoiceItemPhoto;
    this.includeLostPhoto = includeLostPhoto;
    this.llInvoiceItemPhoto = llInvoiceItemPhoto;
    this.llLostPhoto = llLostPhoto;
    this.mcvFooter = mcvFooter;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pbFormClaimProgress = pbFormClaimProgress;
    this.svContent = svContent;
    this.txtFormLostTitle = txtFormLostTitle;
    this.txtInvoiceItemPhotoLabel = txtInvoiceItemPhotoLabel;
    this.txtInvoiceItemPhotoMaxLabel = txtInvoiceItemPhotoMaxLabel;
    this.txtLostLabel = txtLostLabel;
    this.txtLostPhotoLabel = txtLostPhotoLabel;
    this.txtLostPhotoMaxLabel = txtLostPhotoMaxLabel;
    this.txtProgressLabel = txtProgressLabel;
    this.txtRequiredInvoiceItemPhotoLabel = txtRequiredInvoiceItemPhotoLabel;
    this.txtRequiredLostPhotoLabel = txtRequiredLostPhotoLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormClaimLostBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added by hand afterwards. When attachToParent is true,
    // parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_form_claim_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FormClaimLostBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id for the error message.
    int id;
    // id is overwritten before every search, so at any break it names the view that failed. The
    // return at the end is reached only when all twenty lookups succeed.
    missingId: {
      // The button is searched for under id btnApply but stored in the field applyButton.
      id = R.id.btnApply;
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.incGuideForm;
      View incGuideForm = ViewBindings.findChildViewById(rootView, id);
      if (incGuideForm == null) {
        break missingId;
      }
      // The nested bind runs as soon as its include root is found, so if it throws, none of the
      // later lookups here run.
      GuideSectionBinding guideForm = GuideSectionBinding.bind(incGuideForm);

      id = R.id.includeInvoiceItemPhoto;
      View includeInvoiceItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (includeInvoiceItemPhoto == null) {
        break missingId;
      }
      // Both photo sections use PhotoDetailBinding but come from separate include ids, which gives
      // two independent bindings. Swapping the ids would swap which section each field drives.
      PhotoDetailBinding binding_includeInvoiceItemPhoto = PhotoDetailBinding.bind(includeInvoiceItemPhoto);

      id = R.id.includeLostPhoto;
      View includeLostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (includeLostPhoto == null) {
        break missingId;
      }
      PhotoDetailBinding binding_includeLostPhoto = PhotoDetailBinding.bind(includeLostPhoto);

      id = R.id.llInvoiceItemPhoto;
      LinearLayout llInvoiceItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceItemPhoto == null) {
        break missingId;
      }

      id = R.id.llLostPhoto;
      LinearLayout llLostPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llLostPhoto == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Like the other includes, the error page is kept only through its nested binding, never as
      // a bare View.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pbFormClaimProgress;
      ProgressBar pbFormClaimProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbFormClaimProgress == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.txtFormLostTitle;
      TextView txtFormLostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFormLostTitle == null) {
        break missingId;
      }

      id = R.id.txtInvoiceItemPhotoLabel;
      TextView txtInvoiceItemPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceItemPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtInvoiceItemPhotoMaxLabel;
      TextView txtInvoiceItemPhotoMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceItemPhotoMaxLabel == null) {
        break missingId;
      }

      id = R.id.txtLostLabel;
      TextView txtLostLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLostLabel == null) {
        break missingId;
      }

      id = R.id.txtLostPhotoLabel;
      TextView txtLostPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLostPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtLostPhotoMaxLabel;
      TextView txtLostPhotoMaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLostPhotoMaxLabel == null) {
        break missingId;
      }

      id = R.id.txtProgressLabel;
      TextView txtProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressLabel == null) {
        break missingId;
      }

      id = R.id.txtRequiredInvoiceItemPhotoLabel;
      TextView txtRequiredInvoiceItemPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredInvoiceItemPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtRequiredLostPhotoLabel;
      TextView txtRequiredLostPhotoLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredLostPhotoLabel == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with the three nested bindings in
      // place of their include views. The root cast throws ClassCastException for any root that is
      // not a ConstraintLayout.
      return new FormClaimLostBinding((ConstraintLayout) rootView, applyButton,
          guideForm, binding_includeInvoiceItemPhoto,
          binding_includeLostPhoto, llInvoiceItemPhoto, llLostPhoto, mcvFooter, pageContentView,
          binding_pageErrorView, pbFormClaimProgress, svContent, txtFormLostTitle,
          txtInvoiceItemPhotoLabel, txtInvoiceItemPhotoMaxLabel, txtLostLabel, txtLostPhotoLabel,
          txtLostPhotoMaxLabel, txtProgressLabel, txtRequiredInvoiceItemPhotoLabel,
          txtRequiredLostPhotoLabel);
    }
    // Reached only through a break. getResourceName turns the saved int into text of the form
    // package:id/entry, so a missing progress label is reported with an ID ending in
    // id/txtProgressLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
