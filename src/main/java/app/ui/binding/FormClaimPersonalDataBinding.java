/*
 * Holds typed references to the views of the fragment_form_claim_personal_data layout under a
 * ConstraintLayout root. The layout contains text fields, two phone fields of a custom class,
 * labels, a progress bar, and four included layouts, each wrapped in its own nested binding.
 * inflate builds the layout and passes its root to bind. bind searches the root for each id in a
 * fixed order, hands the root of each include to that include's binding, and only calls the
 * constructor after every lookup has succeeded. On the first failed lookup it throws a
 * NullPointerException naming that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FormClaimPersonalDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final ImageView imgAnnounce;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgGuidePhoto;

  /**
   * This field and the next hold two separate instances of the same binding type. Each instance is
   * bound from its own include root, so the two includes can reuse the same inner ids without
   * clashing.
   */
  @NonNull
  public final PackageImageBinding2 incSTNKBack;

  @NonNull
  public final PackageImageBinding2 incSTNKFront;

  /**
   * This field and includeSavingBookPhoto share PhotoDetailBinding in the same way. Each one sees
   * only the views beneath its own include root.
   */
  @NonNull
  public final PhotoDetailBinding includeKtpPhoto;

  @NonNull
  public final PhotoDetailBinding includeSavingBookPhoto;

  /**
   * The three ll*Photo containers are ordinary children of the root. They are resolved separately
   * from the include fields above, even when they sit next to them in the layout.
   */
  @NonNull
  public final LinearLayout llKtpPhoto;

  @NonNull
  public final LinearLayout llSTNKPhoto;

  @NonNull
  public final LinearLayout llSavingBookPhoto;

  @NonNull
  public final MaterialCardView mcvFooter;

  /**
   * pageContentView and pageErrorView are both found under the root. The error page is exposed
   * only through its nested binding, so callers reach its root view through that binding's
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final ProgressBar pbFormClaimProgress;

  /**
   * Unlike in the forgot-password binding, svContent here is a separate child found by id, not the
   * root itself.
   */
  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextInputLayout tflEmail;

  /**
   * Both phone fields use this app-specific view class. bind casts to it, so the layout must
   * declare this exact class, or a subclass of it, under both ids.
   */
  @NonNull
  public final LPTextFieldWithPhoneCodeButton tfpPhoneNumber;

  @NonNull
  public final LPTextFieldWithPhoneCodeButton tfpWhatsAppPhoneNumber;

  @NonNull
  public final TextView txtFormPersonalDataTitle;

  @NonNull
  public final TextView txtGuideDescription;

  @NonNull
  public final TextView txtGuideLabel;

  @NonNull
  public final TextView txtKtpPhotoLabel;

  @NonNull
  public final TextView txtKtpPhotoMaxLabel;

  @NonNull
  public final TextView txtOptionalPhoneNumber;

  @NonNull
  public final TextView txtProgressLabel;

  @NonNull
  public final TextView txtRequiredEmail;

  @NonNull
  public final TextView txtRequiredKtpPhotoLabel;

  @NonNull
  public final TextView txtRequiredSavingBookPhotoLabel;

  @NonNull
  public final TextView txtRequiredWhatsAppPhoneNumber;

  @NonNull
  public final TextView txtSTNKPhotoLabel;

  @NonNull
  public final TextView txtSavingBookPhotoLabel;

  @NonNull
  public final TextView txtSavingBookPhotoMaxLabel;

  /**
   * Declared as a plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View vSeparatorGuide;

  /**
   * The parameters follow field order, and bind passes its arguments by position in that order.
   * Fourteen of them are TextViews, and several share other types, so swapping two arguments of
   * the same type would still compile but would bind the wrong view to a field.
   */
  public FormClaimPersonalDataBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ConstraintLayout clGuide, @NonNull TextInputEditText edtEmail,
      @NonNull ImageView imgAnnounce, @NonNull ImageView imgChevron, @NonNull ImageView imgGuidePhoto,
      @NonNull PackageImageBinding2 incSTNKBack, @NonNull PackageImageBinding2 incSTNKFront,
      @NonNull PhotoDetailBinding includeKtpPhoto,
      @NonNull PhotoDetailBinding includeSavingBookPhoto, @NonNull LinearLayout llKtpPhoto,
      @NonNull LinearLayout llSTNKPhoto, @NonNull LinearLayout llSavingBookPhoto,
      @NonNull MaterialCardView mcvFooter, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull ProgressBar pbFormClaimProgress,
      @NonNull ScrollView svContent, @NonNull TextInputLayout tflEmail,
      @NonNull LPTextFieldWithPhoneCodeButton tfpPhoneNumber,
      @NonNull LPTextFieldWithPhoneCodeButton tfpWhatsAppPhoneNumber,
      @NonNull TextView txtFormPersonalDataTitle, @NonNull TextView txtGuideDescription,
      @NonNull TextView txtGuideLabel, @NonNull TextView txtKtpPhotoLabel,
      @NonNull TextView txtKtpPhotoMaxLabel, @NonNull TextView txtOptionalPhoneNumber,
      @NonNull TextView txtProgressLabel, @NonNull TextView txtRequiredEmail,
      @NonNull TextView txtRequiredKtpPhotoLabel,
      @NonNull TextView txtRequiredSavingBookPhotoLabel,
      @NonNull TextView txtRequiredWhatsAppPhoneNumber, @NonNull TextView txtSTNKPhotoLabel,
      @NonNull TextView txtSavingBookPhotoLabel, @NonNull TextView txtSavingBookPhotoMaxLabel,
      @NonNull View vSeparatorGuide) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.clGuide = clGuide;
    this.edtEmail = edtEmail;
    this.imgAnnounce = imgAnnounce;
    this.imgChevron = imgChevron;
    this.imgGuidePhoto = imgGuidePhoto;
    this.incSTNKBack = incSTNKBack;
    this.incSTNKFront = incSTNKFront;
    this.includeKtpPhoto = includeKtpPhoto;
    this.includeSavingBookPhoto = includeSavingBookPhoto;
    this.llKtpPhoto = llKtpPhoto;
    this.llSTNKPhoto = llSTNKPhoto;
    this.llSavingBookPhoto = llSavingBookPhoto;
    this.mcvFooter = mcvFooter;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pbFormClaimProgress = pbFormClaimProgress;
    this.svContent = svContent;
    this.tflEmail = tflEmail;
    this.tfpPhoneNumber = tfpPhoneNumber;
    this.tfpWhatsAppPhoneNumber = tfpWhatsAppPhoneNumber;
    this.txtFormPersonalDataTitle = txtFormPersonalDataTitle;
    this.txtGuideDescription = txtGuideDescription;
    this.txtGuideLabel = txtGuideLabel;
    this.txtKtpPhotoLabel = txtKtpPhotoLabel;
    this.txtKtpPhotoMaxLabel = txtKtpPhotoMaxLabel;
    this.txtOptionalPhoneNumber = txtOptionalPhoneNumber;
    this.txtProgressLabel = txtProgressLabel;
    this.txtRequiredEmail = txtRequiredEmail;
    this.txtRequiredKtpPhotoLabel = txtRequiredKtpPhotoLabel;
    this.txtRequiredSavingBookPhotoLabel = txtRequiredSavingBookPhotoLabel;
    this.txtRequiredWhatsAppPhoneNumber = txtRequiredWhatsAppPhoneNumber;
    this.txtSTNKPhotoLabel = txtSTNKPhotoLabel;
    this.txtSavingBookPhotoLabel = txtSavingBookPhotoLabel;
    this.txtSavingBookPhotoMaxLabel = txtSavingBookPhotoMaxLabel;
    this.vSeparatorGuide = vSeparatorGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, which is the same view that inflate adds to the parent
    // when attachToParent is true.
    return rootView;
  }

  @NonNull
  public static FormClaimPersonalDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the call returns the layout root rather than the parent, while
    // parent still supplies layout params. With attachToParent true, parent must not be null, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_form_claim_personal_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormClaimPersonalDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Every step assigns id before its search, so a break leaves id pointing at the first absent
    // view. Lookups run in field order, which is sorted by id name.
    missingId: {
      id = R.id.btnApply;
      // A view of another class under this id makes the cast throw ClassCastException, which
      // escapes without the id-named message.
      Button btnApply = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.clGuide;
      ConstraintLayout clGuide = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.imgAnnounce;
      ImageView imgAnnounce = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAnnounce == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgGuidePhoto;
      ImageView imgGuidePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGuidePhoto == null) {
        break missingId;
      }

      id = R.id.incSTNKBack;
      // An include is found as a plain View and then passed to the nested binding's bind, which
      // resolves the include's inner views. This method checks only that the include root exists;
      // the inner views are the nested binding's concern.
      View incSTNKBack = ViewBindings.findChildViewById(rootView, id);
      if (incSTNKBack == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found. Any exception it throws therefore
      // leaves this method before any later lookup, such as llKtpPhoto, is tried.
      PackageImageBinding2 binding_incSTNKBack = PackageImageBinding2.bind(incSTNKBack);

      id = R.id.incSTNKFront;
      View incSTNKFront = ViewBindings.findChildViewById(rootView, id);
      if (incSTNKFront == null) {
        break missingId;
      }
      // This is a second, independent PackageImageBinding2. Its inner lookups are confined to the
      // incSTNKFront root, so they cannot pick up views from incSTNKBack.
      PackageImageBinding2 binding_incSTNKFront = PackageImageBinding2.bind(incSTNKFront);

      id = R.id.includeKtpPhoto;
      View includeKtpPhoto = ViewBindings.findChildViewById(rootView, id);
      if (includeKtpPhoto == null) {
        break missingId;
      }
      // This bind and the saving-book one below follow the same pattern with PhotoDetailBinding:
      // find the include root first, and bind it only after the null check passes.
      PhotoDetailBinding binding_includeKtpPhoto = PhotoDetailBinding.bind(includeKtpPhoto);

      id = R.id.includeSavingBookPhoto;
      View includeSavingBookPhoto = ViewBindings.findChildViewById(rootView, id);
      if (includeSavingBookPhoto == null) {
        break missingId;
      }
      PhotoDetailBinding binding_includeSavingBookPhoto = PhotoDetailBinding.bind(includeSavingBookPhoto);

      id = R.id.llKtpPhoto;
      LinearLayout llKtpPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llKtpPhoto == null) {
        break missingId;
      }

      id = R.id.llSTNKPhoto;
      LinearLayout llSTNKPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSTNKPhoto == null) {
        break missingId;
      }

      id = R.id.llSavingBookPhoto;
      LinearLayout llSavingBookPhoto = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSavingBookPhoto == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // The error page root is fetched without a cast because ErrorPageBinding.bind takes a plain
      // View and works out its own child types.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pbFormClaimProgress;
      ProgressBar pbFormClaimProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbFormClaimProgress == null) {
        break missingId;
      }

      id = R.id.svContent;
      // findChildViewById searches the root's children and their descendants, so this ScrollView
      // has to sit below the root rather than be the root.
      ScrollView svContent = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tflEmail;
      TextInputLayout tflEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflEmail == null) {
        break missingId;
      }

      id = R.id.tfpPhoneNumber;
      // The cast to the custom field class ties this binding to that class. Renaming or moving the
      // class requires the layout and this cast to change together.
      LPTextFieldWithPhoneCodeButton tfpPhoneNumber = (LPTextFieldWithPhoneCodeButton) ViewBindings.findChildViewById(rootView, id);
      if (tfpPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tfpWhatsAppPhoneNumber;
      LPTextFieldWithPhoneCodeButton tfpWhatsAppPhoneNumber = (LPTextFieldWithPhoneCodeButton) ViewBindings.findChildViewById(rootView, id);
      if (tfpWhatsAppPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtFormPersonalDataTitle;
      TextView txtFormPersonalDataTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFormPersonalDataTitle == null) {
        break missingId;
      }

      id = R.id.txtGuideDescription;
      TextView txtGuideDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGuideDescription == null) {
        break missingId;
      }

      id = R.id.txtGuideLabel;
      TextView txtGuideLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGuideLabel == null) {
        break missingId;
      }

      id = R.id.txtKtpPhotoLabel;
      TextView txtKtpPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKtpPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtKtpPhotoMaxLabel;
      TextView txtKtpPhotoMaxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtKtpPhotoMaxLabel == null) {
        break missingId;
      }

      id = R.id.txtOptionalPhoneNumber;
      TextView txtOptionalPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOptionalPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtProgressLabel;
      TextView txtProgressLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtProgressLabel == null) {
        break missingId;
      }

      id = R.id.txtRequiredEmail;
      TextView txtRequiredEmail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredEmail == null) {
        break missingId;
      }

      id = R.id.txtRequiredKtpPhotoLabel;
      TextView txtRequiredKtpPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredKtpPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtRequiredSavingBookPhotoLabel;
      TextView txtRequiredSavingBookPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredSavingBookPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtRequiredWhatsAppPhoneNumber;
      TextView txtRequiredWhatsAppPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRequiredWhatsAppPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtSTNKPhotoLabel;
      TextView txtSTNKPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSTNKPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtSavingBookPhotoLabel;
      TextView txtSavingBookPhotoLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSavingBookPhotoLabel == null) {
        break missingId;
      }

      id = R.id.txtSavingBookPhotoMaxLabel;
      TextView txtSavingBookPhotoMaxLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSavingBookPhotoMaxLabel == null) {
        break missingId;
      }

      id = R.id.vSeparatorGuide;
      // No cast is needed because the field type is View, so only a missing id can fail here.
      View vSeparatorGuide = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorGuide == null) {
        break missingId;
      }

      // The root is cast only at this point, after every lookup. A root that is not a
      // ConstraintLayout therefore passes all the checks and then throws ClassCastException here.
      // The binding_* objects take the places of the include fields in constructor order.
      return new FormClaimPersonalDataBinding((ConstraintLayout) rootView, btnApply, clGuide,
          edtEmail, imgAnnounce, imgChevron, imgGuidePhoto, binding_incSTNKBack,
          binding_incSTNKFront, binding_includeKtpPhoto, binding_includeSavingBookPhoto,
          llKtpPhoto, llSTNKPhoto, llSavingBookPhoto, mcvFooter, pageContentView,
          binding_pageErrorView, pbFormClaimProgress, svContent, tflEmail, tfpPhoneNumber,
          tfpWhatsAppPhoneNumber, txtFormPersonalDataTitle, txtGuideDescription, txtGuideLabel,
          txtKtpPhotoLabel, txtKtpPhotoMaxLabel, txtOptionalPhoneNumber, txtProgressLabel,
          txtRequiredEmail, txtRequiredKtpPhotoLabel, txtRequiredSavingBookPhotoLabel,
          txtRequiredWhatsAppPhoneNumber, txtSTNKPhotoLabel, txtSavingBookPhotoLabel,
          txtSavingBookPhotoMaxLabel, vSeparatorGuide);
    }
    // Example: with btnApply and clGuide present but edtEmail absent, the block exits at the third
    // check with id set to R.id.edtEmail, and the message reports its full package:id/edtEmail
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
