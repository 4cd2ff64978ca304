/*
 * Holds direct references to the views of the balance withdrawal form: five auto-complete inputs,
 * each with a separate TextInputLayout field, plus a send button, a scroll container, a terms list
 * with its header and layout, a title and a divider. inflate builds the layout and passes its root
 * to bind, or bind is called on an existing root. bind looks up seventeen child views by ID, casts
 * each one, and passes them to the constructor, which stores them in public final fields. Any
 * missing ID ends binding with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a [R.layout.withdraw_balance_fragment] view hierarchy.
 * Instances of this class may be used to access views in that hierarchy without repeated calls to findViewById.
 *
 * @see #bind(View).
 * @see #inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class WithdrawBalanceFragmentBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts rootView to ConstraintLayout, so the layout must have that
   * root type.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Each input and its TextInputLayout are bound from separate IDs, for example actvAccountNumber
   * and tflAccountNumber. The binding does not relate the two, so code that changes one must find
   * its partner by name.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView accountNumberInput;

  @NonNull
  public final TextInputLayout accountNumberLayout;

  @NonNull
  public final ScrollView balanceScroll;

  @NonNull
  public final LionAppCompatAutoCompleteTextView bankNameInput;

  @NonNull
  public final TextInputLayout bankNameLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LionAppCompatAutoCompleteTextView emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final LionAppCompatAutoCompleteTextView nominalInput;

  @NonNull
  public final TextInputLayout nominalLayout;

  @NonNull
  public final LionAppCompatAutoCompleteTextView receiverNameInput;

  @NonNull
  public final TextInputLayout receiverNameLayout;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView termHeaderText;

  @NonNull
  public final LinearLayout termsLayout;

  /**
   * Bound from R.id.rvTermConditionWithdraw. The binding attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView termsList;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order starts with emailInput and then the other inputs, which differs from the
   * field order. bind passes arguments in this order. Because the five inputs share a type, and so
   * do the five layouts, a swap still compiles but binds the wrong views.
   */
  public WithdrawBalanceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LionAppCompatAutoCompleteTextView emailInput,
      @NonNull LionAppCompatAutoCompleteTextView accountNumberInput,
      @NonNull LionAppCompatAutoCompleteTextView bankNameInput,
      @NonNull LionAppCompatAutoCompleteTextView receiverNameInput,
      @NonNull LionAppCompatAutoCompleteTextView nominalInput, @NonNull Button sendButton,
      @NonNull LinearLayout termsLayout, @NonNull RecyclerView termsList,
      @NonNull ScrollView balanceScroll, @NonNull TextInputLayout accountNumberLayout,
      @NonNull TextInputLayout bankNameLayout, @NonNull TextInputLayout emailLayout,
      @NonNull TextInputLayout receiverNameLayout, @NonNull TextInputLayout nominalLayout,
      @NonNull TextView termHeaderText, @NonNull TextView titleText, @NonNull View divider) {
    this.root = rootView;
    this.accountNumberInput = accountNumberInput;
    this.accountNumberLayout = accountNumberLayout;
    this.balanceScroll = balanceScroll;
    this.bankNameInput = bankNameInput;
    this.bankNameLayout = bankNameLayout;
    this.divider = divider;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.nominalInput = nominalInput;
    this.nominalLayout = nominalLayout;
    this.receiverNameInput = receiverNameInput;
    this.receiverNameLayout = receiverNameLayout;
    this.sendButton = sendButton;
    this.termHeaderText = termHeaderText;
    this.termsLayout = termsLayout;
    this.termsList = termsList;
    this.titleText = titleText;
  }

  /**
   * Covariant return of the ViewBinding root, typed as ConstraintLayout so callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Creates a new instance of this class.
   * Inflates the given [R.layout.withdraw_balance_fragment] view hierarchy.
   *
   * @param inflater the inflater object.
   * @param parent the view to attach the given view hierarchy to, if attachToParent is set to true.
   * @param attachToParent whether to attach the view hierarchy to the given `parent`.
   * @return a WithdrawBalanceFragmentBinding instance.
   */
  @NonNull
  public static WithdrawBalanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout root even when parent is
    // given, while parent still supplies the root's layout parameters. parent must be non-null
    // when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.withdraw_balance_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout missing any required ID fails inside bind, so the caller never receives a partly
    // bound instance.
    return bind(root);
  }

  /**
   * Creates a new instance of this class.
   * Binds the given view hierarchy.
   *
   * @param rootView the view to bind.
   * @return a WithdrawBalanceFragmentBinding instance.
   */
  @NonNull
  public static WithdrawBalanceFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    // Every break leaves the block with id set to the lookup that failed. The return inside runs
    // only after all seventeen lookups succeed.
    missingId: {
      // Lookups follow ID name order, not field order. Example: if actEmail is present but
      // actvAccountNumber is missing, id is R.id.actvAccountNumber at the break, and the message
      // names that entry.
      id = R.id.actEmail;
      // A view found under this ID but of another class throws ClassCastException from this cast,
      // not the missing-view error.
      LionAppCompatAutoCompleteTextView emailInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.actvAccountNumber;
      LionAppCompatAutoCompleteTextView accountNumberInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberInput == null) {
        break missingId;
      }

      id = R.id.actvBankName;
      LionAppCompatAutoCompleteTextView bankNameInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (bankNameInput == null) {
        break missingId;
      }

      id = R.id.actvNameReceiver;
      LionAppCompatAutoCompleteTextView receiverNameInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameInput == null) {
        break missingId;
      }

      id = R.id.actvNominal;
      LionAppCompatAutoCompleteTextView nominalInput = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalInput == null) {
        break missingId;
      }

      id = R.id.btnSend;
      Button sendButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.llTermWithdraw;
      LinearLayout termsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (termsLayout == null) {
        break missingId;
      }

      id = R.id.rvTermConditionWithdraw;
      RecyclerView termsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      id = R.id.svBalance;
      ScrollView balanceScroll = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (balanceScroll == null) {
        break missingId;
      }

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

      id = R.id.tflNameReceiver;
      TextInputLayout receiverNameLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (receiverNameLayout == null) {
        break missingId;
      }

      id = R.id.tflNominal;
      TextInputLayout nominalLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (nominalLayout == null) {
        break missingId;
      }

      id = R.id.txtTermHeader;
      TextView termHeaderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termHeaderText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.vLine;
      // The divider is taken as a plain View with no cast, so this step can fail only if the view
      // is absent.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root's type is checked only here, after every child is found. A root that is not a
      // ConstraintLayout throws ClassCastException.
      return new WithdrawBalanceFragmentBinding((ConstraintLayout) rootView, emailInput,
          accountNumberInput, bankNameInput, receiverNameInput, nominalInput, sendButton,
          termsLayout, termsList, balanceScroll, accountNumberLayout, bankNameLayout, emailLayout,
          receiverNameLayout, nominalLayout, termHeaderText, titleText, divider);
    }
    // getResourceName expands the integer ID into its package, type and entry name, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull return contract: no binding object exists unless every view
    // was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
