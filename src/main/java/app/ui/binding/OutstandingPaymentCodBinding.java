/*
 * Binds fragment_outstanding_payment_cod, a FrameLayout holding a RecyclerView for payments and an
 * empty-state group with an image, a title and a subtitle. inflate creates the tree, and bind
 * resolves the five required views in declaration order. bind throws a NullPointerException for
 * the first absent id. The holder only stores references and changes no visibility, so switching
 * between the list and the empty state is up to the caller.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OutstandingPaymentCodBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgEmptyStateUnpaid;

  /**
   * The empty-state container is exposed alongside the image and both texts, so each of them can
   * be changed directly without further lookups.
   */
  @NonNull
  public final LinearLayout llEmptyStateUnpaid;

  /**
   * Exposed as a plain RecyclerView; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final TextView txtEmptyStateUnpaidSubtitle;

  @NonNull
  public final TextView txtEmptyStateUnpaidTitle;

  public OutstandingPaymentCodBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgEmptyStateUnpaid, @NonNull LinearLayout llEmptyStateUnpaid,
      @NonNull RecyclerView rvPayments, @NonNull TextView txtEmptyStateUnpaidSubtitle,
      @NonNull TextView txtEmptyStateUnpaidTitle) {
    this.rootView = rootView;
    this.imgEmptyStateUnpaid = imgEmptyStateUnpaid;
    this.llEmptyStateUnpaid = llEmptyStateUnpaid;
    this.rvPayments = rvPayments;
    this.txtEmptyStateUnpaidSubtitle = txtEmptyStateUnpaidSubtitle;
    this.txtEmptyStateUnpaidTitle = txtEmptyStateUnpaidTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutstandingPaymentCodBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. addView follows when attachToParent
    // is true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_outstanding_payment_cod, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutstandingPaymentCodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides the message. Example: if only txtEmptyStateUnpaidTitle is absent,
      // the first four lookups pass, id ends as R.id.txtEmptyStateUnpaidTitle, and the message
      // names it.
      ImageView imgEmptyStateUnpaid = (ImageView) ViewBindings.findChildViewById(rootView, id = R.id.imgEmptyStateUnpaid);
      if (imgEmptyStateUnpaid == null) {
        break missingId;
      }

      LinearLayout llEmptyStateUnpaid = (LinearLayout) ViewBindings.findChildViewById(rootView, id = R.id.llEmptyStateUnpaid);
      if (llEmptyStateUnpaid == null) {
        break missingId;
      }

      RecyclerView rvPayments = (RecyclerView) ViewBindings.findChildViewById(rootView, id = R.id.rvPayments);
      if (rvPayments == null) {
        break missingId;
      }

      TextView txtEmptyStateUnpaidSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtEmptyStateUnpaidSubtitle);
      if (txtEmptyStateUnpaidSubtitle == null) {
        break missingId;
      }

      TextView txtEmptyStateUnpaidTitle = (TextView) ViewBindings.findChildViewById(rootView, id = R.id.txtEmptyStateUnpaidTitle);
      if (txtEmptyStateUnpaidTitle == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all five children have been found. A wrong root type
      // therefore surfaces only when nothing else is absent.
      return new OutstandingPaymentCodBinding((FrameLayout) rootView, imgEmptyStateUnpaid,
          llEmptyStateUnpaid, rvPayments, txtEmptyStateUnpaidSubtitle, txtEmptyStateUnpaidTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
