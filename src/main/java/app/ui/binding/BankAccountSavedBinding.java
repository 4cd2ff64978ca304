/*
 * Holds typed references to the views of the fragment_bank_account_saved layout. inflate builds
 * the tree from that layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each required child by id in a fixed order and either builds the holder or throws,
 * naming the first id it could not find. The page error area is kept as its own PageErrorBinding
 * rather than as a bare view. Every field is final and set once by the constructor, so a holder
 * keeps pointing at the tree it was bound to.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.services.consumer.R;

public final class BankAccountSavedBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTransferNewBankAccount;

  @NonNull
  public final ConstraintLayout clWithdrawLimitInfo;

  @NonNull
  public final ImageView imgBank;

  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgLimitInfo;

  @NonNull
  public final LinearLayout llBank;

  @NonNull
  public final LinearLayout llBankTextInfo;

  @NonNull
  public final LinearLayout llEmptyState;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ConstraintLayout llPageContent;

  /**
   * A nested holder for the error area, built by PageErrorBinding.bind from the view found under
   * the pageErrorView id, not the view itself.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvBankAccounts;

  @NonNull
  public final ShimmerFrameLayout sflLoadingContent;

  @NonNull
  public final ShimmerFrameLayout sflLoadingHeader;

  @NonNull
  public final TextView txtDescriptionInfo;

  @NonNull
  public final TextView txtHeaderInfo;

  @NonNull
  public final TextView txtWithdrawLimitLabel;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSeparatorLoading;

  @NonNull
  public final View vSeparatorWithdraw;

  /**
   * Stores each argument as given; the annotations do not check anything at run time, so only bind
   * guarantees that every reference is a found view.
   */
  public BankAccountSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTransferNewBankAccount,
      @NonNull ConstraintLayout clWithdrawLimitInfo, @NonNull ImageView imgBank,
      @NonNull ImageView imgChevron, @NonNull ImageView imgLimitInfo,
      @NonNull LinearLayout llBank, @NonNull LinearLayout llBankTextInfo,
      @NonNull LinearLayout llEmptyState, @NonNull LinearLayout llLoading,
      @NonNull ConstraintLayout llPageContent, @NonNull PageErrorBinding pageErrorView,
      @NonNull RecyclerView rvBankAccounts, @NonNull ShimmerFrameLayout sflLoadingContent,
      @NonNull ShimmerFrameLayout sflLoadingHeader, @NonNull TextView txtDescriptionInfo,
      @NonNull TextView txtHeaderInfo, @NonNull TextView txtWithdrawLimitLabel,
      @NonNull View vSeparator, @NonNull View vSeparatorLoading, @NonNull View vSeparatorWithdraw) {
    this.rootView = rootView;
    this.clTransferNewBankAccount = clTransferNewBankAccount;
    this.clWithdrawLimitInfo = clWithdrawLimitInfo;
    this.imgBank = imgBank;
    this.imgChevron = imgChevron;
    this.imgLimitInfo = imgLimitInfo;
    this.llBank = llBank;
    this.llBankTextInfo = llBankTextInfo;
    this.llEmptyState = llEmptyState;
    this.llLoading = llLoading;
    this.llPageContent = llPageContent;
    this.pageErrorView = pageErrorView;
    this.rvBankAccounts = rvBankAccounts;
    this.sflLoadingContent = sflLoadingContent;
    this.sflLoadingHeader = sflLoadingHeader;
    this.txtDescriptionInfo = txtDescriptionInfo;
    this.txtHeaderInfo = txtHeaderInfo;
    this.txtWithdrawLimitLabel = txtWithdrawLimitLabel;
    this.vSeparator = vSeparator;
    this.vSeparatorLoading = vSeparatorLoading;
    this.vSeparatorWithdraw = vSeparatorWithdraw;
  }

  /**
   * Returns the same root passed at construction, which is also the view inflate adds to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates fragment_bank_account_saved and binds it; attachToParent true needs a non-null
   * parent, otherwise parent.addView throws NullPointerException.
   */
  @NonNull
  public static BankAccountSavedBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, while a non-null parent still
    // supplies its layout parameters; attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_bank_account_saved, parent, false);
    // The root is bound whether or not it was attached, so the returned holder is the same in both
    // cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the twenty required children in the order of the fields; each must be present, and
   * bind returns a holder only when all of them are found.
   */
  @NonNull
  public static BankAccountSavedBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the lines after it, and a full set returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.clTransferNewBankAccount;
      ConstraintLayout clTransferNewBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (clTransferNewBankAccount == null) {
        break missingId;
      }

      id = R.id.clWithdrawLimitInfo;
      ConstraintLayout clWithdrawLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (clWithdrawLimitInfo == null) {
        break missingId;
      }

      id = R.id.imgBank;
      ImageView imgBank = ViewBindings.findChildViewById(rootView, id);
      if (imgBank == null) {
        break missingId;
      }

      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgLimitInfo;
      ImageView imgLimitInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitInfo == null) {
        break missingId;
      }

      id = R.id.llBank;
      LinearLayout llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llBankTextInfo;
      LinearLayout llBankTextInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBankTextInfo == null) {
        break missingId;
      }

      id = R.id.llEmptyState;
      LinearLayout llEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyState == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llPageContent;
      ConstraintLayout llPageContent = ViewBindings.findChildViewById(rootView, id);
      if (llPageContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The nested bind runs only after the error area's root is found, so a missing pageErrorView
      // is reported before PageErrorBinding is reached.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvBankAccounts;
      RecyclerView rvBankAccounts = ViewBindings.findChildViewById(rootView, id);
      if (rvBankAccounts == null) {
        break missingId;
      }

      id = R.id.sflLoadingContent;
      ShimmerFrameLayout sflLoadingContent = ViewBindings.findChildViewById(rootView, id);
      if (sflLoadingContent == null) {
        break missingId;
      }

      id = R.id.sflLoadingHeader;
      ShimmerFrameLayout sflLoadingHeader = ViewBindings.findChildViewById(rootView, id);
      if (sflLoadingHeader == null) {
        break missingId;
      }

      id = R.id.txtDescriptionInfo;
      TextView txtDescriptionInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionInfo == null) {
        break missingId;
      }

      id = R.id.txtHeaderInfo;
      TextView txtHeaderInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderInfo == null) {
        break missingId;
      }

      id = R.id.txtWithdrawLimitLabel;
      TextView txtWithdrawLimitLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtWithdrawLimitLabel == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparatorLoading;
      View vSeparatorLoading = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorLoading == null) {
        break missingId;
      }

      id = R.id.vSeparatorWithdraw;
      View vSeparatorWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorWithdraw == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; the cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout, even after every child was found.
      return new BankAccountSavedBinding((ConstraintLayout) rootView, clTransferNewBankAccount,
          clWithdrawLimitInfo, imgBank, imgChevron, imgLimitInfo, llBank, llBankTextInfo,
          llEmptyState, llLoading, llPageContent, binding_pageErrorView, rvBankAccounts,
          sflLoadingContent, sflLoadingHeader, txtDescriptionInfo, txtHeaderInfo,
          txtWithdrawLimitLabel, vSeparator, vSeparatorLoading, vSeparatorWithdraw);
    }
    // id still holds the lookup that failed. For example, if clTransferNewBankAccount and
    // clWithdrawLimitInfo are found but imgBank is not, id is R.id.imgBank and getResourceName
    // gives a name in the form package:id/imgBank.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message, because the block stops at the first
    // null; the prefix is joined directly to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
