/*
 * Binds the claim-selection screen, built from R.layout.fragment_select_claim, to the root plus
 * twenty-one typed child fields. Fifteen children form three parallel groups, damage, lost and
 * MBG, each with an apply button, a ConstraintLayout, an image, a title and a description. The
 * other six are image2, claimTypeImage, headerCard, headerDesc, separator and termsText. inflate
 * hands the root to bind, which checks every ID in declaration order. It either returns a binding
 * with all fields set or throws naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class SelectClaimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button applyDamageButton;

  @NonNull
  public final Button applyLostButton;

  @NonNull
  public final Button applyMbgButton;

  /**
   * Container for the damage group. bind still looks up that group's button, image and texts
   * directly under the root, not inside this layout.
   */
  @NonNull
  public final ConstraintLayout damageClaimLayout;

  @NonNull
  public final ConstraintLayout lostClaimLayout;

  @NonNull
  public final ConstraintLayout mbgClaimLayout;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView claimTypeImage;

  @NonNull
  public final ImageView damageImage;

  @NonNull
  public final ImageView lostImage;

  @NonNull
  public final ImageView mbgImage;

  /**
   * Must be a MaterialCardView. Any other type under mcvHeader fails the assignment in bind with
   * ClassCastException.
   */
  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final TextView damageTitle;

  @NonNull
  public final TextView damageDesc;

  @NonNull
  public final TextView lostTitle;

  @NonNull
  public final TextView lostDesc;

  @NonNull
  public final TextView mbgTitle;

  @NonNull
  public final TextView mbgDesc;

  @NonNull
  public final TextView headerDesc;

  /**
   * Exposed as a plain View, so callers who need widget-specific methods must cast it themselves.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView termsText;

  /**
   * Stores each argument as given, with no checks. Only bind guarantees that none is null, so a
   * direct caller must supply all twenty-two views itself.
   */
  public SelectClaimBinding(@NonNull ConstraintLayout rootView, @NonNull Button applyDamageButton,
      @NonNull Button applyLostButton, @NonNull Button applyMbgButton,
      @NonNull ConstraintLayout damageClaimLayout, @NonNull ConstraintLayout lostClaimLayout,
      @NonNull ConstraintLayout mbgClaimLayout, @NonNull ImageView image2,
      @NonNull ImageView claimTypeImage, @NonNull ImageView damageImage,
      @NonNull ImageView lostImage, @NonNull ImageView mbgImage,
      @NonNull MaterialCardView headerCard, @NonNull TextView damageTitle,
      @NonNull TextView damageDesc, @NonNull TextView lostTitle, @NonNull TextView lostDesc,
      @NonNull TextView mbgTitle, @NonNull TextView mbgDesc, @NonNull TextView headerDesc,
      @NonNull View separator, @NonNull TextView termsText) {
    this.rootView = rootView;
    this.applyDamageButton = applyDamageButton;
    this.applyLostButton = applyLostButton;
    this.applyMbgButton = applyMbgButton;
    this.damageClaimLayout = damageClaimLayout;
    this.lostClaimLayout = lostClaimLayout;
    this.mbgClaimLayout = mbgClaimLayout;
    this.image2 = image2;
    this.claimTypeImage = claimTypeImage;
    this.damageImage = damageImage;
    this.lostImage = lostImage;
    this.mbgImage = mbgImage;
    this.headerCard = headerCard;
    this.damageTitle = damageTitle;
    this.damageDesc = damageDesc;
    this.lostTitle = lostTitle;
    this.lostDesc = lostDesc;
    this.mbgTitle = mbgTitle;
    this.mbgDesc = mbgDesc;
    this.headerDesc = headerDesc;
    this.separator = separator;
    this.termsText = termsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws. With false, the view
    // is inflated against parent's layout params but left detached.
    View root = inflater.inflate(R.layout.fragment_select_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectClaimBinding bind(@NonNull View rootView) {
    int id;
    // All twenty-one lookups share one labeled block, and each null result breaks straight to the
    // throw with id holding that lookup's ID. If btnApplyMBG and txtTerms were both absent, the
    // message would name btnApplyMBG and the remaining eighteen lookups would be skipped.
    missingId: {
      id = R.id.btnApplyDamage;
      Button applyDamageButton = ViewBindings.findChildViewById(rootView, id);
      if (applyDamageButton == null) {
        break missingId;
      }

      id = R.id.btnApplyLost;
      Button applyLostButton = ViewBindings.findChildViewById(rootView, id);
      if (applyLostButton == null) {
        break missingId;
      }

      id = R.id.btnApplyMBG;
      Button applyMbgButton = ViewBindings.findChildViewById(rootView, id);
      if (applyMbgButton == null) {
        break missingId;
      }

      id = R.id.clClaimDamage;
      ConstraintLayout damageClaimLayout = ViewBindings.findChildViewById(rootView, id);
      if (damageClaimLayout == null) {
        break missingId;
      }

      id = R.id.clClaimLost;
      ConstraintLayout lostClaimLayout = ViewBindings.findChildViewById(rootView, id);
      if (lostClaimLayout == null) {
        break missingId;
      }

      id = R.id.clClaimMBG;
      ConstraintLayout mbgClaimLayout = ViewBindings.findChildViewById(rootView, id);
      if (mbgClaimLayout == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.imgClaimType;
      ImageView claimTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (claimTypeImage == null) {
        break missingId;
      }

      id = R.id.imgDamage;
      ImageView damageImage = ViewBindings.findChildViewById(rootView, id);
      if (damageImage == null) {
        break missingId;
      }

      id = R.id.imgLost;
      ImageView lostImage = ViewBindings.findChildViewById(rootView, id);
      if (lostImage == null) {
        break missingId;
      }

      id = R.id.imgMBG;
      ImageView mbgImage = ViewBindings.findChildViewById(rootView, id);
      if (mbgImage == null) {
        break missingId;
      }

      id = R.id.mcvHeader;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.txtClaimTypeDamage;
      TextView damageTitle = ViewBindings.findChildViewById(rootView, id);
      if (damageTitle == null) {
        break missingId;
      }

      id = R.id.txtClaimTypeDamageDesc;
      TextView damageDesc = ViewBindings.findChildViewById(rootView, id);
      if (damageDesc == null) {
        break missingId;
      }

      id = R.id.txtClaimTypeLost;
      TextView lostTitle = ViewBindings.findChildViewById(rootView, id);
      if (lostTitle == null) {
        break missingId;
      }

      id = R.id.txtClaimTypeLostDesc;
      TextView lostDesc = ViewBindings.findChildViewById(rootView, id);
      if (lostDesc == null) {
        break missingId;
      }

      id = R.id.txtClaimTypeMBG;
      TextView mbgTitle = ViewBindings.findChildViewById(rootView, id);
      if (mbgTitle == null) {
        break missingId;
      }

      id = R.id.txtClaimTypeMBGDesc;
      TextView mbgDesc = ViewBindings.findChildViewById(rootView, id);
      if (mbgDesc == null) {
        break missingId;
      }

      id = R.id.txtHeaderDesc;
      TextView headerDesc = ViewBindings.findChildViewById(rootView, id);
      if (headerDesc == null) {
        break missingId;
      }

      // Assigned to View, so any widget type under txtSeparator passes. The typed lookups above
      // instead throw ClassCastException on a type mismatch.
      id = R.id.txtSeparator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. Many neighbours share
      // a type, such as the three Buttons or the eight TextViews, so a swap would compile and bind
      // the wrong view to a field.
      return new SelectClaimBinding((ConstraintLayout) rootView, applyDamageButton, applyLostButton,
          applyMbgButton, damageClaimLayout, lostClaimLayout, mbgClaimLayout, image2,
          claimTypeImage, damageImage, lostImage, mbgImage, headerCard, damageTitle, damageDesc,
          lostTitle, lostDesc, mbgTitle, mbgDesc, headerDesc, separator, termsText);
    }
    // getResourceName converts the int ID back to a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
