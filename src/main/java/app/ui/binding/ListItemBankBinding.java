package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for a bank item view hierarchy.
 * Instances of this class may be used to access views in that hierarchy without repeated calls to findViewById.
 *
 * @see #bind(View).
 */
public final class ListItemBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final BankInfoBinding bankInfo;

  @NonNull
  public final ImageView trashImage;

  @NonNull
  public final View separator;

  /**
   * No inflate is offered, so instances come only from bind on a hierarchy inflated elsewhere.
   */
  public ListItemBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull BankInfoBinding bankInfo, @NonNull ImageView trashImage, @NonNull View separator) {
    this.root = rootView;
    this.bankInfo = bankInfo;
    this.trashImage = trashImage;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Creates a new instance of this class.
   * Binds the given view hierarchy.
   *
   * @param rootView the view to bind.
   * @return a ListItemBankBinding instance.
   */
  @NonNull
  public static ListItemBankBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.iBankInfo;
      View bankInfo = ViewBindings.findChildViewById(rootView, id);
      if (bankInfo == null) {
        break missingId;
      }
      // The included layout is bound as soon as iBankInfo is found, before imgTrash and vSeparator
      // are checked. Any exception from BankInfoBinding.bind therefore surfaces ahead of a
      // missing-ID report for those two.
      BankInfoBinding bindingBankInfo = BankInfoBinding.bind(bankInfo);

      id = R.id.imgTrash;
      ImageView trashImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (trashImage == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // Looked up as a plain View, so the separator's widget type is not constrained.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new ListItemBankBinding((ConstraintLayout) rootView, bindingBankInfo, trashImage,
          separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
