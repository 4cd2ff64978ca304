/*
 * Binds the change_personal_data_fragment layout to thirty-one typed fields: the root plus thirty
 * children. Callers use these fields to read and fill the form views without their own lookups.
 * inflate builds the tree and hands its root to bind. bind searches for each child by id in a
 * fixed order, wraps the pageErrorView include in an ErrorPageBinding, and passes everything to
 * the constructor. The first absent id stops the work with an exception carrying that id's
 * resource name. The fields are final, so one instance stays tied to the single tree it was built
 * from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChangePersonalDataFragmentBinding implements ViewBinding {
  /**
   * Top of the tree and the value getRoot returns. bind casts the passed view to this type only
   * after all thirty lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LPButton btnSave;

  @NonNull
  public final ConstraintLayout clContact;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final TextInputEditText edtDateBirth;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtEmail;

  @NonNull
  public final TextInputEditText edtFullName;

  @NonNull
  public final TextInputEditText edtOriginAddress;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final ImageView ivVerificationStatus;

  @NonNull
  public final LinearLayout llChangePersonalData;

  @NonNull
  public final LinearLayout llVerificationStatus;

  @NonNull
  public final ScrollView pageContentView;

  /**
   * Holds the nested binding built from the view found under the pageErrorView id, not that view
   * itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextInputLayout tflCreatePassword;

  @NonNull
  public final TextInputLayout tflDateBirth;

  @NonNull
  public final TextInputLayout tflEmail;

  @NonNull
  public final TextInputLayout tflFullName;

  @NonNull
  public final TextInputLayout tlOriginAddress;

  @NonNull
  public final TextView tvInitialName;

  @NonNull
  public final TextView tvVerificationStatus;

  @NonNull
  public final TextView txtChangePassword;

  @NonNull
  public final TextView txtChangePhoneNumber;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPhoneNumberTag;

  @NonNull
  public final TextView txtResentEmailVerification;

  @NonNull
  public final View vSeparator;

  /**
   * Only copies each argument into the matching field, with no lookups or checks. bind is the path
   * that confirms every view exists before calling it.
   */
  public ChangePersonalDataFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LPButton btnSave, @NonNull ConstraintLayout clContact,
      @NonNull ConstraintLayout clPassword, @NonNull TextInputEditText edtDateBirth,
      @NonNull LionAppCompatAutoCompleteTextView edtEmail, @NonNull TextInputEditText edtFullName,
      @NonNull TextInputEditText edtOriginAddress, @NonNull TextInputEditText edtPassword,
      @NonNull ImageView ivVerificationStatus, @NonNull LinearLayout llChangePersonalData,
      @NonNull LinearLayout llVerificationStatus, @NonNull ScrollView pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull RadioButton rbMan,
      @NonNull RadioButton rbWoman, @NonNull RadioGroup rgGender,
      @NonNull TextInputLayout tflCreatePassword, @NonNull TextInputLayout tflDateBirth,
      @NonNull TextInputLayout tflEmail, @NonNull TextInputLayout tflFullName,
      @NonNull TextInputLayout tlOriginAddress, @NonNull TextView tvInitialName,
      @NonNull TextView tvVerificationStatus, @NonNull TextView txtChangePassword,
      @NonNull TextView txtChangePhoneNumber, @NonNull TextView txtGender,
      @NonNull TextView txtPhoneNumber, @NonNull TextView txtPhoneNumberTag,
      @NonNull TextView txtResentEmailVerification, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContact = clContact;
    this.clPassword = clPassword;
    this.edtDateBirth = edtDateBirth;
    this.edtEmail = edtEmail;
    this.edtFullName = edtFullName;
    this.edtOriginAddress = edtOriginAddress;
    this.edtPassword = edtPassword;
    this.ivVerificationStatus = ivVerificationStatus;
    this.llChangePersonalData = llChangePersonalData;
    this.llVerificationStatus = llVerificationStatus;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgGender = rgGender;
    this.tflCreatePassword = tflCreatePassword;
    this.tflDateBirth = tflDateBirth;
    this.tflEmail = tflEmail;
    this.tflFullName = tflFullName;
    this.tlOriginAddress = tlOriginAddress;
    this.tvInitialName = tvInitialName;
    this.tvVerificationStatus = tvVerificationStatus;
    this.txtChangePassword = txtChangePassword;
    this.txtChangePhoneNumber = txtChangePhoneNumber;
    this.txtGender = txtGender;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPhoneNumberTag = txtPhoneNumberTag;
    this.txtResentEmailVerification = txtResentEmailVerification;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it. With
   * false it may be null.
   */
  @NonNull
  public static ChangePersonalDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.change_personal_data_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePersonalDataFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out to the shared throw below, and success returns
    // from inside. The code after the block therefore runs only on failure.
    missingId: {
      LPButton btnSave;
      // id is set before each search so that, after a break, it names the view that was not found.
      id = R.id.btnSave;
      btnSave = (LPButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clContact;
      ConstraintLayout clContact = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContact == null) {
        break missingId;
      }

      id = R.id.clPassword;
      ConstraintLayout clPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.edtDateBirth;
      TextInputEditText edtDateBirth = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDateBirth == null) {
        break missingId;
      }

      // Unlike the other edt fields, this one is cast to LionAppCompatAutoCompleteTextView. A view
      // of any other type under this id makes the cast throw ClassCastException.
      id = R.id.edtEmail;
      LionAppCompatAutoCompleteTextView edtEmail =
          (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFullName;
      TextInputEditText edtFullName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edtOriginAddress;
      TextInputEditText edtOriginAddress = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtOriginAddress == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TextInputEditText edtPassword = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.ivVerificationStatus;
      ImageView ivVerificationStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVerificationStatus == null) {
        break missingId;
      }

      id = R.id.llChangePersonalData;
      LinearLayout llChangePersonalData = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llChangePersonalData == null) {
        break missingId;
      }

      id = R.id.llVerificationStatus;
      LinearLayout llVerificationStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerificationStatus == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      // Each cast assumes the view under that id has the named type. A mismatch throws
      // ClassCastException at the cast, not the missing-view exception.
      ScrollView pageContentView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Only presence is checked here. The plain view then goes to ErrorPageBinding.bind, and only
      // the returned binding is kept.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      // rbMan, rbWoman and rgGender are each searched from rootView on their own. bind never
      // checks that the buttons sit inside the group.
      id = R.id.rbMan;
      RadioButton rbMan = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rbWoman;
      RadioButton rbWoman = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      // The five text-input layouts are searched one after another, after the radio views and
      // before the text views. This order decides which id is reported when several are absent.
      id = R.id.tflCreatePassword;
      TextInputLayout tflCreatePassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflCreatePassword == null) {
        break missingId;
      }

      id = R.id.tflDateBirth;
      TextInputLayout tflDateBirth = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflDateBirth == null) {
        break missingId;
      }

      id = R.id.tflEmail;
      TextInputLayout tflEmail = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflEmail == null) {
        break missingId;
      }

      id = R.id.tflFullName;
      TextInputLayout tflFullName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflFullName == null) {
        break missingId;
      }

      id = R.id.tlOriginAddress;
      TextInputLayout tlOriginAddress = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlOriginAddress == null) {
        break missingId;
      }

      // From here to txtResentEmailVerification, every lookup is cast to TextView.
      id = R.id.tvInitialName;
      TextView tvInitialName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInitialName == null) {
        break missingId;
      }

      id = R.id.tvVerificationStatus;
      TextView tvVerificationStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationStatus == null) {
        break missingId;
      }

      id = R.id.txtChangePassword;
      TextView txtChangePassword = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangePassword == null) {
        break missingId;
      }

      id = R.id.txtChangePhoneNumber;
      TextView txtChangePhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumberTag;
      TextView txtPhoneNumberTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumberTag == null) {
        break missingId;
      }

      id = R.id.txtResentEmailVerification;
      TextView txtResentEmailVerification = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtResentEmailVerification == null) {
        break missingId;
      }

      // Searched last, so this id is reported only when all twenty-nine earlier lookups have
      // succeeded.
      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // The arguments follow the field order. The root is cast only now, after all thirty children
      // have been found.
      return new ChangePersonalDataFragmentBinding((ConstraintLayout) rootView, btnSave, clContact,
          clPassword, edtDateBirth, edtEmail, edtFullName, edtOriginAddress, edtPassword, ivVerificationStatus, llChangePersonalData,
          llVerificationStatus, pageContentView, binding_pageErrorView, rbMan, rbWoman, rgGender, tflCreatePassword,
          tflDateBirth, tflEmail, tflFullName, tlOriginAddress, tvInitialName, tvVerificationStatus, txtChangePassword, txtChangePhoneNumber,
          txtGender, txtPhoneNumber, txtPhoneNumberTag, txtResentEmailVerification, vSeparator);
    }
    // Reached only by a break. For example, if every view exists except txtGender, id is
    // R.id.txtGender and the message carries that id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
