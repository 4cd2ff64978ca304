/*
 * Gives typed, final access to the views of the payment_method_layout layout. inflate builds the
 * layout without letting the inflater attach it, adds it to the parent itself if asked, and passes
 * the root to bind; bind can also be called on an existing root. bind resolves its required
 * children in a fixed order and throws naming the first absent one. Otherwise it builds the
 * instance around the root cast to ConstraintLayout, which getRoot returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeping a view in sync means editing its field, its constructor parameter and assignment, its
 * lookup in bind, and its place in bind's constructor call together.
 */
public final class PaymentMethodLayoutBinding implements ViewBinding {
  /**
   * Holds the exact root given to bind, and getRoot returns this same reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Non-null for any instance made by bind, since bind constructs only after all lookups pass; the
   * annotation alone enforces nothing at run time.
   */
  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout clCommonPaymentMethod;

  @NonNull
  public final ConstraintLayout clPaymentPendingVA;

  @NonNull
  public final ImageView imgPaymentMethodIcon;

  @NonNull
  public final ImageView ivPaymentLogo;

  @NonNull
  public final LinearLayout llVirtualAccountCode;

  @NonNull
  public final TextView txtActionPaymentMethod;

  @NonNull
  public final TextView txtCopy;

  @NonNull
  public final TextView txtHowToPay;

  @NonNull
  public final TextView txtHowToPayVA;

  @NonNull
  public final TextView txtPaymentMethodIcon;

  @NonNull
  public final TextView txtPaymentMethodLabel;

  @NonNull
  public final TextView txtPaymentMethodName;

  @NonNull
  public final TextView txtPaymentOtherVa;

  @NonNull
  public final TextView txtVAAccount;

  /**
   * Like vSeparatorEWallet below, this is typed as plain View, so a view of any class with this id
   * satisfies bind. The other fields fail with ClassCastException at lookup when the found view
   * has a different class.
   */
  @NonNull
  public final View vLinePaymentMethod;

  @NonNull
  public final View vSeparatorEWallet;

  /**
   * Checks nothing itself. Its nine consecutive TextView parameters, from txtActionPaymentMethod
   * to txtVAAccount, and its two ImageView ones can be swapped without a compile error, so bind's
   * argument order must match.
   */
  public PaymentMethodLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout clCommonPaymentMethod,
      @NonNull ConstraintLayout clPaymentPendingVA, @NonNull ImageView imgPaymentMethodIcon,
      @NonNull ImageView ivPaymentLogo, @NonNull LinearLayout llVirtualAccountCode,
      @NonNull TextView txtActionPaymentMethod, @NonNull TextView txtCopy,
      @NonNull TextView txtHowToPay, @NonNull TextView txtHowToPayVA,
      @NonNull TextView txtPaymentMethodIcon, @NonNull TextView txtPaymentMethodLabel,
      @NonNull TextView txtPaymentMethodName, @NonNull TextView txtPaymentOtherVa,
      @NonNull TextView txtVAAccount, @NonNull View vLinePaymentMethod,
      @NonNull View vSeparatorEWallet) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.clCommonPaymentMethod = clCommonPaymentMethod;
    this.clPaymentPendingVA = clPaymentPendingVA;
    this.imgPaymentMethodIcon = imgPaymentMethodIcon;
    this.ivPaymentLogo = ivPaymentLogo;
    this.llVirtualAccountCode = llVirtualAccountCode;
    this.txtActionPaymentMethod = txtActionPaymentMethod;
    this.txtCopy = txtCopy;
    this.txtHowToPay = txtHowToPay;
    this.txtHowToPayVA = txtHowToPayVA;
    this.txtPaymentMethodIcon = txtPaymentMethodIcon;
    this.txtPaymentMethodLabel = txtPaymentMethodLabel;
    this.txtPaymentMethodName = txtPaymentMethodName;
    this.txtPaymentOtherVa = txtPaymentOtherVa;
    this.txtVAAccount = txtVAAccount;
    this.vLinePaymentMethod = vLinePaymentMethod;
    this.vSeparatorEWallet = vSeparatorEWallet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static PaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own top view, which is the root
    // bind expects. It still uses a non-null parent to build that view's layout params.
    View root = inflater.inflate(R.layout.payment_method_layout, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so a failed bind leaves it attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for an absent child, and ClassCastException for a child or root of
   * the wrong class.
   */
  @NonNull
  public static PaymentMethodLayoutBinding bind(@NonNull View rootView) {
    // Looks up every child view in order; the first one missing is reported by its resource name.
    int id;
    // Leaving by break skips the return, so the code after the block runs only after a failed
    // lookup, with id naming that lookup.
    missingId: {
      // When btnPay exists but clCommonPaymentMethod and txtCopy do not, id is
      // R.id.clCommonPaymentMethod at the break and txtCopy is never looked up.
      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clCommonPaymentMethod;
      ConstraintLayout clCommonPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (clCommonPaymentMethod == null) {
        break missingId;
      }

      id = R.id.clPaymentPendingVA;
      ConstraintLayout clPaymentPendingVA = ViewBindings.findChildViewById(rootView, id);
      if (clPaymentPendingVA == null) {
        break missingId;
      }

      id = R.id.imgPaymentMethodIcon;
      ImageView imgPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.ivPaymentLogo;
      ImageView ivPaymentLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentLogo == null) {
        break missingId;
      }

      id = R.id.llVirtualAccountCode;
      LinearLayout llVirtualAccountCode = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualAccountCode == null) {
        break missingId;
      }

      id = R.id.txtActionPaymentMethod;
      TextView txtActionPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtActionPaymentMethod == null) {
        break missingId;
      }

      id = R.id.txtCopy;
      TextView txtCopy = ViewBindings.findChildViewById(rootView, id);
      if (txtCopy == null) {
        break missingId;
      }

      id = R.id.txtHowToPay;
      TextView txtHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToPay == null) {
        break missingId;
      }

      id = R.id.txtHowToPayVA;
      TextView txtHowToPayVA = ViewBindings.findChildViewById(rootView, id);
      if (txtHowToPayVA == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodIcon;
      TextView txtPaymentMethodIcon = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodIcon == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodLabel;
      TextView txtPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethodName;
      TextView txtPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.txtPaymentOtherVa;
      TextView txtPaymentOtherVa = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentOtherVa == null) {
        break missingId;
      }

      id = R.id.txtVAAccount;
      TextView txtVAAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtVAAccount == null) {
        break missingId;
      }

      id = R.id.vLinePaymentMethod;
      View vLinePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (vLinePaymentMethod == null) {
        break missingId;
      }

      id = R.id.vSeparatorEWallet;
      View vSeparatorEWallet = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorEWallet == null) {
        break missingId;
      }

      // The root is cast only here, after all seventeen children have been found.
      return new PaymentMethodLayoutBinding((ConstraintLayout) rootView, btnPay,
          clCommonPaymentMethod, clPaymentPendingVA, imgPaymentMethodIcon, ivPaymentLogo,
          llVirtualAccountCode, txtActionPaymentMethod, txtCopy, txtHowToPay, txtHowToPayVA,
          txtPaymentMethodIcon, txtPaymentMethodLabel, txtPaymentMethodName, txtPaymentOtherVa,
          txtVAAccount, vLinePaymentMethod, vSeparatorEWallet);
    }
    // The name comes back in package:type/entry form, so a missing copy label yields a message
    // ending in :id/txtCopy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
