/*
 * Wraps an existing invoice section whose root must be a LinearLayout; only bind is offered, so
 * the view tree has to exist already. bind finds an included payment-info view and wraps it in its
 * own binding. It also finds a title container and an invoice id label, throwing on the first id
 * that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class ClaimDetailInvoiceSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field name differs from the layout id it comes from, which is iPaidPaymentDetailSection.
   */
  @NonNull
  public final PaymentInfoBinding paidPaymentDetailSection;

  @NonNull
  public final ConstraintLayout llTitle;

  @NonNull
  public final TextView txtInvoiceIdTitle;

  public ClaimDetailInvoiceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull PaymentInfoBinding paidPaymentDetailSection, @NonNull ConstraintLayout llTitle,
      @NonNull TextView txtInvoiceIdTitle) {
    this.rootView = rootView;
    this.paidPaymentDetailSection = paidPaymentDetailSection;
    this.llTitle = llTitle;
    this.txtInvoiceIdTitle = txtInvoiceIdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The cast to LinearLayout runs only after all lookups pass, so a root of another type fails at
   * the end with a ClassCastException.
   */
  @NonNull
  public static ClaimDetailInvoiceSectionBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iPaidPaymentDetailSection;
      View iPaidPaymentDetailSection = ViewBindings.findChildViewById(rootView, id);
      if (iPaidPaymentDetailSection == null) {
        break missingId;
      }
      // The nested binding is built before the title lookups, so anything it raises comes before
      // those views are checked.
      PaymentInfoBinding binding_iPaidPaymentDetailSection = PaymentInfoBinding.bind(iPaidPaymentDetailSection);

      id = R.id.llTitle;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.txtInvoiceIdTitle;
      TextView txtInvoiceIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceIdTitle == null) {
        break missingId;
      }

      return new ClaimDetailInvoiceSectionBinding((LinearLayout) rootView, binding_iPaidPaymentDetailSection,
          llTitle, txtInvoiceIdTitle);
    }
    // Reached only through a break; the id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
