/*
 * Holds typed references to the views with ids that the damaged-item claim form layout needs, so
 * callers read fields instead of repeating lookups. inflate builds
 * R.layout.fragment_form_claim_damaged and passes the new root to bind. bind finds each required
 * child by id, wraps the included photo block in its own PhotoDetailBinding, and only then calls
 * the constructor. If any lookup returns null, bind throws instead of returning a partial binding,
 * so every field of a built instance is set. The root view must be a ConstraintLayout, because
 * bind casts it to that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ClaimDamagedFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final ConstraintLayout clGuide;

  /**
   * Filled from the view with id R.id.mcvFooter. The field name differs from the id, so search the
   * layout for mcvFooter when changing this view.
   */
  @NonNull
  public final MaterialCardView footerCard;

  @NonNull
  public final HorizontalScrollView hsvGuideImages;

  @NonNull
  public final ImageView imgAnnounce;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final LinearLayout llInvoiceItemPhoto;

  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final ProgressBar pbFormClaimProgress;

  /**
   * Unlike the other fields, this is a nested binding rather than a view. bind finds the included
   * layout's root by R.id.includeInvoiceItemPhoto and wraps it with PhotoDetailBinding.bind, so
   * the photo block's inner views are reached through this object.
   */
  @NonNull
  public final PhotoDetailBinding includeInvoiceItemPhoto;

  @NonNull
  public final RecyclerView rvPackageImages;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView txtFormLostTitle;

  @NonNull
  public final TextView txtGuideDescription;

  @NonNull
  public final TextView txtGuideLabel;

  @NonNull
  public final TextView txtInvoiceItemPhotoLabel;

  @NonNull
  public final TextView txtInvoiceItemPhotoMaxLabel;

  @NonNull
  public final TextView txtPackageImages;

  @NonNull
  public final TextView txtProgressLabel;

  @NonNull
  public final TextView txtRequiredInvoiceItemPhotoLabel;

  @NonNull
  public final View vSeparatorGuide;

  /**
   * Parameter order differs from field declaration order. For example, footerCard is the ninth
   * argument but the fourth field, and includeInvoiceItemPhoto comes before llInvoiceItemPhoto.
   * bind passes its arguments in this parameter order, so both must change together. The
   * constructor does no null checks; the annotations only record that bind never passes null.
   */
  public ClaimDamagedFormBinding(@NonNull ConstraintLayout root, @NonNull Button applyButton,
      @NonNull ConstraintLayout clGuide, @NonNull HorizontalScrollView hsvGuideImages,
      @NonNull ImageView imgAnnounce, @NonNull ImageView imgChevron,
      @NonNull PhotoDetailBinding includeInvoiceItemPhoto, @NonNull LinearLayout llInvoiceItemPhoto,
      @NonNull MaterialCardView footerCard, @NonNull ConstraintLayout pageContentView,
      @NonNull ProgressBar pbFormClaimProgress, @NonNull RecyclerView rvPackageImages,
      @NonNull ScrollView svContent, @NonNull TextView txtFormLostTitle,
      @NonNull TextView txtGuideDescription, @NonNull TextView txtGuideLabel,
      @NonNull TextView txtInvoiceItemPhotoLabel, @NonNull TextView txtInvoiceItemPhotoMaxLabel,
      @NonNull TextView txtPackageImages, @NonNull TextView txtProgressLabel,
      @NonNull TextView txtRequiredInvoiceItemPhotoLabel, @NonNull View vSeparatorGuide) {
    this.root = root;
    this.applyButton = applyButton;
    this.clGuide = clGuide;
    this.footerCard = footerCard;
    this.hsvGuideImages = hsvGuideImages;
    this.imgAnnounce = imgAnnounce;
    this.imgChevron = imgChevron;
    this.llInvoiceItemPhoto = llInvoiceItemPhoto;
    this.pageContentView = pageContentView;
    this.pbFormClaimProgress = pbFormClaimProgress;
    this.includeInvoiceItemPhoto = includeInvoiceItemPhoto;
    this.rvPackageImages = rvPackageImages;
    this.svContent = svContent;
    this.txtFormLostTitle = txtFormLostTitle;
    this.txtGuideDescription = txtGuideDescription;
    this.txtGuideLabel = txtGuideLabel;
    this.txtInvoiceItemPhotoLabel = txtInvoiceItemPhotoLabel;
    this.txtInvoiceItemPhotoMaxLabel = txtInvoiceItemPhotoMaxLabel;
    this.txtPackageImages = txtPackageImages;
    this.txtProgressLabel = txtProgressLabel;
    this.txtRequiredInvoiceItemPhotoLabel = txtRequiredInvoiceItemPhotoLabel;
    this.vSeparatorGuide = vSeparatorGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, which is the view inflate created or
    // the view handed to bind.
    return root;
  }

  @NonNull
  public static ClaimDamagedFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters,
    // while the attach step happens in the next lines instead. parent may be null only when
    // attachToParent is false, since otherwise addView is called on it.
    View root = inflater.inflate(R.layout.fragment_form_claim_damaged, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ClaimDamagedFormBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the single exit for failed lookups: each null result breaks out to the
    // throw below, with id still holding the id that failed. Checks run in the written order, so
    // when several views are missing only the first one in this sequence is reported.
    missingId: {
      id = R.id.btnApply;
      // The declared type of each local fixes the class expected for that id. A view of another
      // class under btnApply fails here with a ClassCastException rather than with the
      // missing-view error.
      Button applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.hsvGuideImages;
      HorizontalScrollView hsvGuideImages = ViewBindings.findChildViewById(rootView, id);
      if (hsvGuideImages == null) {
        break missingId;
      }

      id = R.id.imgAnnounce;
      ImageView imgAnnounce = ViewBindings.findChildViewById(rootView, id);
      if (imgAnnounce == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.includeInvoiceItemPhoto;
      View includeInvoiceItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (includeInvoiceItemPhoto == null) {
        break missingId;
      }
      // The included root is bound right away and the raw View is not kept; only the nested
      // binding reaches the constructor.
      PhotoDetailBinding binding_includeInvoiceItemPhoto = PhotoDetailBinding.bind(includeInvoiceItemPhoto);

      id = R.id.llInvoiceItemPhoto;
      LinearLayout llInvoiceItemPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llInvoiceItemPhoto == null) {
        break missingId;
      }

      // The layout id is mcvFooter, but the value lands in the field footerCard.
      id = R.id.mcvFooter;
      MaterialCardView footerCard = ViewBindings.findChildViewById(rootView, id);
      if (footerCard == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pbFormClaimProgress;
      ProgressBar pbFormClaimProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbFormClaimProgress == null) {
        break missingId;
      }

      id = R.id.rvPackageImages;
      RecyclerView rvPackageImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackageImages == null) {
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

      id = R.id.txtGuideDescription;
      TextView txtGuideDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideDescription == null) {
        break missingId;
      }

      id = R.id.txtGuideLabel;
      TextView txtGuideLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtGuideLabel == null) {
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

      id = R.id.txtPackageImages;
      TextView txtPackageImages = ViewBindings.findChildViewById(rootView, id);
      if (txtPackageImages == null) {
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

      id = R.id.vSeparatorGuide;
      View vSeparatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorGuide == null) {
        break missingId;
      }

      // This cast requires the layout's root element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every child was found.
      return new ClaimDamagedFormBinding((ConstraintLayout) rootView, applyButton, clGuide,
          hsvGuideImages, imgAnnounce, imgChevron, binding_includeInvoiceItemPhoto,
          llInvoiceItemPhoto, footerCard, pageContentView, pbFormClaimProgress, rvPackageImages,
          svContent, txtFormLostTitle, txtGuideDescription, txtGuideLabel,
          txtInvoiceItemPhotoLabel, txtInvoiceItemPhotoMaxLabel, txtPackageImages,
          txtProgressLabel, txtRequiredInvoiceItemPhotoLabel, vSeparatorGuide);
    }
    // This line is reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName turns that int into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
