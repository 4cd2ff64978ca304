/*
 * Holds typed references to the twelve required children of the fragment_form_bank_withdraw layout
 * under a ConstraintLayout root: three autocomplete inputs and three TextInputLayouts, a next
 * button, a save-bank checkbox, a content container, an included error page, a loading page and an
 * info text. inflate builds the tree and passes it to bind, which resolves the ids in a fixed
 * order. bind builds the nested ErrorPageBinding as soon as its included view is found. The
 * binding is created only after every lookup succeeds; the first missing id ends bind with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormObtaZoBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The three inputs and the three TextInputLayouts are separate fields found under separate ids,
   * actv and tfl, so both sets must exist in the layout.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView accountNumberInput;

  @NonNull
  public final LionAppCompatAutoCompleteTextView bankNameInput;

  @NonNull
  public final LionAppCompatAutoCompleteTextView emailInput;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final CheckBox saveBankCheckBox;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Unlike the other children, this field holds a nested binding over the included error page
   * rather than a View.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextInputLayout accountNumberLayout;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextView withdrawInfoText;

  public FormObtaZoBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull LionAppCompatAutoCompleteTextView accountNumberInput,
      @NonNull LionAppCompatAutoCompleteTextView bankNameInput,
      @NonNull LionAppCompatAutoCompleteTextView emailInput, @NonNull Button nextButton,
      @NonNull CheckBox saveBankCheckBox, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull TextInputLayout accountNumberLayout, @NonNull TextInputLayout bankNameLayout,
      @NonNull TextInputLayout emailLayout, @NonNull TextView withdrawInfoText) {
    this.rootView = rootView;
    this.accountNumberInput = accountNumberInput;
    this.bankNameInput = bankNameInput;
    this.emailInput = emailInput;
    this.nextButton = nextButton;
    this.saveBankCheckBox = saveBankCheckBox;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.accountNumberLayout = accountNumberLayout;
    this.bankNameLayout = bankNameLayout;
    this.emailLayout = emailLayout;
    this.withdrawInfoText = withdrawInfoText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormObtaZoBalanceBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens in the addView call below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_bank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormObtaZoBalanceBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.actvAccountNumber;
      // The cast fails with ClassCastException if actvAccountNumber is some other widget, and the
      // same holds for each typed cast below.
      LionAppCompatAutoCompleteTextView accountNumberInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.actvBankName;
      LionAppCompatAutoCompleteTextView bankNameInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.actvEmail;
      LionAppCompatAutoCompleteTextView emailInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.btnNext;
      Button nextButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.cbSaveBank;
      CheckBox saveBankCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (saveBankCheckBox == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested bind runs before pageLoadingView and the later ids are checked, so an exception
      // from the error page's own binding surfaces before any missing id further down the list.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      // The tfl ids are checked only after all actv inputs, the button, the checkbox and the page
      // views; for example, a layout lacking both actvEmail and tflEmail reports actvEmail.
      id = R.id.tflAccountNumber;
      TextInputLayout accountNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberLayout == null) {
        break missingId;
      }

      id = R.id.tflBankName;
      TextInputLayout bankNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (bankNameLayout == null) {
        break missingId;
      }

      id = R.id.tflEmail;
      TextInputLayout emailLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.txtWithdrawInfo;
      TextView withdrawInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (withdrawInfoText == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the nested binding, not the raw
      // included view, is what gets stored.
      return new FormObtaZoBalanceBinding((ConstraintLayout) rootView, accountNumberInput,
          bankNameInput, emailInput, nextButton, saveBankCheckBox, pageContentView,
          binding_pageErrorView, pageLoadingView, accountNumberLayout, bankNameLayout, emailLayout,
          withdrawInfoText);
    }
    // id holds whichever of the twelve ids was being checked when the break happened.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
