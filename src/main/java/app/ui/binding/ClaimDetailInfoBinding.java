/*
 * Gives typed access to the claim_detail_info_section layout, a LinearLayout root with seventeen
 * required children: two ImageViews, fourteen TextViews and a plain View. The TextViews come as
 * value-and-Label pairs for claim number, claim type, date, KtpPicture, package picture, saving
 * book photo and total claim. bind finds each child by id in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id. inflate creates the layout, can attach it, and always ends in bind.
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

public final class ClaimDetailInfoBinding implements ViewBinding {
  /**
   * This root is a LinearLayout, unlike the ConstraintLayout roots used by the other bindings in
   * this package, and getRoot returns it with that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMbg;

  @NonNull
  public final ImageView imgTotalClaimTooltip;

  /**
   * From here to txtTotalClaimLabel the fields come in value-then-Label pairs, seven pairs in all.
   * The constructor and bind follow the same order.
   */
  @NonNull
  public final TextView txtClaimNumber;

  @NonNull
  public final TextView txtClaimNumberLabel;

  @NonNull
  public final TextView txtClaimType;

  @NonNull
  public final TextView txtClaimTypeLabel;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateLabel;

  @NonNull
  public final TextView txtKtpPicture;

  @NonNull
  public final TextView txtKtpPictureLabel;

  @NonNull
  public final TextView txtPackagePicture;

  @NonNull
  public final TextView txtPackagePictureLabel;

  @NonNull
  public final TextView txtSavingBookPhoto;

  @NonNull
  public final TextView txtSavingBookPhotoLabel;

  @NonNull
  public final TextView txtTotalClaim;

  @NonNull
  public final TextView txtTotalClaimLabel;

  @NonNull
  public final View vSeparator;

  /**
   * The constructor stores each argument as given and does no null checks of its own; bind passes
   * only views it has already found.
   */
  public ClaimDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMbg,
      @NonNull ImageView imgTotalClaimTooltip, @NonNull TextView txtClaimNumber,
      @NonNull TextView txtClaimNumberLabel, @NonNull TextView txtClaimType,
      @NonNull TextView txtClaimTypeLabel, @NonNull TextView txtDate,
      @NonNull TextView txtDateLabel, @NonNull TextView txtKtpPicture,
      @NonNull TextView txtKtpPictureLabel, @NonNull TextView txtPackagePicture,
      @NonNull TextView txtPackagePictureLabel, @NonNull TextView txtSavingBookPhoto,
      @NonNull TextView txtSavingBookPhotoLabel, @NonNull TextView txtTotalClaim,
      @NonNull TextView txtTotalClaimLabel, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.imgMbg = imgMbg;
    this.imgTotalClaimTooltip = imgTotalClaimTooltip;
    this.txtClaimNumber = txtClaimNumber;
    this.txtClaimNumberLabel = txtClaimNumberLabel;
    this.txtClaimType = txtClaimType;
    this.txtClaimTypeLabel = txtClaimTypeLabel;
    this.txtDate = txtDate;
    this.txtDateLabel = txtDateLabel;
    this.txtKtpPicture = txtKtpPicture;
    this.txtKtpPictureLabel = txtKtpPictureLabel;
    this.txtPackagePicture = txtPackagePicture;
    this.txtPackagePictureLabel = txtPackagePictureLabel;
    this.txtSavingBookPhoto = txtSavingBookPhoto;
    this.txtSavingBookPhotoLabel = txtSavingBookPhotoLabel;
    this.txtTotalClaim = txtTotalClaim;
    this.txtTotalClaimLabel = txtTotalClaimLabel;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClaimDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // The block holds seventeen lookups. The first null breaks out, with id set to that lookup's
    // id. If txtDate and txtTotalClaim were both absent, only txtDate would be reported, because
    // it is searched first.
    missingId: {
      // A layout where imgMbg is absent fails at this first step, before any TextView is looked
      // up.
      id = R.id.imgMbg;
      ImageView imgMbg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgMbg == null) {
        break missingId;
      }

      id = R.id.imgTotalClaimTooltip;
      ImageView imgTotalClaimTooltip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTotalClaimTooltip == null) {
        break missingId;
      }

      id = R.id.txtClaimNumber;
      TextView txtClaimNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClaimNumber == null) {
        break missingId;
      }

      id = R.id.txtClaimNumberLabel;
      TextView txtClaimNumberLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClaimNumberLabel == null) {
        break missingId;
      }

      id = R.id.txtClaimType;
      TextView txtClaimType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClaimType == null) {
        break missingId;
      }

      id = R.id.txtClaimTypeLabel;
      TextView txtClaimTypeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtClaimTypeLabel == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateLabel;
      TextView txtDateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateLabel == null) {
        break missingId;
      }

      id = R.id.txtKtpPicture;
      TextView txtKtpPicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKtpPicture == null) {
        break missingId;
      }

      id = R.id.txtKtpPictureLabel;
      TextView txtKtpPictureLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKtpPictureLabel == null) {
        break missingId;
      }

      id = R.id.txtPackagePicture;
      TextView txtPackagePicture = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackagePicture == null) {
        break missingId;
      }

      id = R.id.txtPackagePictureLabel;
      TextView txtPackagePictureLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPackagePictureLabel == null) {
        break missingId;
      }

      id = R.id.txtSavingBookPhoto;
      TextView txtSavingBookPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSavingBookPhoto == null) {
        break missingId;
      }

      id = R.id.txtSavingBookPhotoLabel;
      TextView txtSavingBookPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSavingBookPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtTotalClaim;
      TextView txtTotalClaim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalClaim == null) {
        break missingId;
      }

      id = R.id.txtTotalClaimLabel;
      TextView txtTotalClaimLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTotalClaimLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // vSeparator is kept as a plain View, so its lookup needs no cast.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all seventeen children were found. A root of
      // another type fails here and not in the lookups.
      return new ClaimDetailInfoBinding((LinearLayout) rootView, imgMbg, imgTotalClaimTooltip,
          txtClaimNumber, txtClaimNumberLabel, txtClaimType, txtClaimTypeLabel, txtDate,
          txtDateLabel, txtKtpPicture, txtKtpPictureLabel, txtPackagePicture,
          txtPackagePictureLabel, txtSavingBookPhoto, txtSavingBookPhotoLabel, txtTotalClaim,
          txtTotalClaimLabel, vSeparator);
    }
    // getResourceName turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ClaimDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attachToRoot is false, so inflate returns
    // the section's own root. That is the view bind expects.
    View root = inflater.inflate(R.layout.claim_detail_info_section, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
