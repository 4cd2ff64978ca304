/*
 * Binds a section layout to typed references: a title, three rows that each have an icon, a title
 * and an amount, two line images, a shimmer header and container, a card and an included
 * empty-state layout. inflate creates the view tree and passes its root to bind. bind checks each
 * required id in turn and builds the object, or it throws naming the first missing id. The
 * included layout is wrapped in its own binding, so callers reach its children through
 * incEmptyState.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

public final class ReportTransactionSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgFirstRow;

  @NonNull
  public final ImageView imgFirstRowLine;

  @NonNull
  public final ImageView imgSecondRow;

  @NonNull
  public final ImageView imgSecondRowLine;

  @NonNull
  public final ImageView imgThirdRow;

  /**
   * Holds the nested binding created from the included view, not the included view itself.
   */
  @NonNull
  public final EmptyStateBinding2 incEmptyState;

  @NonNull
  public final LinearLayout llShimmer;

  @NonNull
  public final MaterialCardView mcvMainSection;

  @NonNull
  public final ShimmerFrameLayout sflHeader;

  @NonNull
  public final TextView txtFirstRowAmount;

  @NonNull
  public final TextView txtFirstRowTitle;

  @NonNull
  public final TextView txtSecondRowAmount;

  @NonNull
  public final TextView txtSecondRowTitle;

  @NonNull
  public final TextView txtThirdRowAmount;

  @NonNull
  public final TextView txtThirdRowTitle;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns every reference without checks. Callers that build it directly skip the lookups that
   * bind performs.
   */
  public ReportTransactionSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFirstRow, @NonNull ImageView imgFirstRowLine,
      @NonNull ImageView imgSecondRow, @NonNull ImageView imgSecondRowLine,
      @NonNull ImageView imgThirdRow, @NonNull EmptyStateBinding2 incEmptyState,
      @NonNull LinearLayout llShimmer, @NonNull MaterialCardView mcvMainSection,
      @NonNull ShimmerFrameLayout sflHeader, @NonNull TextView txtFirstRowAmount,
      @NonNull TextView txtFirstRowTitle, @NonNull TextView txtSecondRowAmount,
      @NonNull TextView txtSecondRowTitle, @NonNull TextView txtThirdRowAmount,
      @NonNull TextView txtThirdRowTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgFirstRow = imgFirstRow;
    this.imgFirstRowLine = imgFirstRowLine;
    this.imgSecondRow = imgSecondRow;
    this.imgSecondRowLine = imgSecondRowLine;
    this.imgThirdRow = imgThirdRow;
    this.incEmptyState = incEmptyState;
    this.llShimmer = llShimmer;
    this.mcvMainSection = mcvMainSection;
    this.sflHeader = sflHeader;
    this.txtFirstRowAmount = txtFirstRowAmount;
    this.txtFirstRowTitle = txtFirstRowTitle;
    this.txtSecondRowAmount = txtSecondRowAmount;
    this.txtSecondRowTitle = txtSecondRowTitle;
    this.txtThirdRowAmount = txtThirdRowAmount;
    this.txtThirdRowTitle = txtThirdRowTitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ReportTransactionSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater derive the root's layout params from
    // parent without adding it. Attaching is done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.report_transaction_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportTransactionSectionBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves id on the view that failed.
    int id;
    // Leaves the block with the id of the first missing view.
    missingId: {
      id = R.id.imgFirstRow;
      ImageView imgFirstRow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFirstRow == null) {
        break missingId;
      }

      id = R.id.imgFirstRowLine;
      ImageView imgFirstRowLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgFirstRowLine == null) {
        break missingId;
      }

      id = R.id.imgSecondRow;
      ImageView imgSecondRow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSecondRow == null) {
        break missingId;
      }

      id = R.id.imgSecondRowLine;
      ImageView imgSecondRowLine = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSecondRowLine == null) {
        break missingId;
      }

      id = R.id.imgThirdRow;
      ImageView imgThirdRow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgThirdRow == null) {
        break missingId;
      }

      id = R.id.incEmptyState;
      // Looked up as a plain View because it is the root of an included layout. If the include is
      // missing, the code breaks out before the nested bind runs.
      View incEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (incEmptyState == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, so anything it throws surfaces before
      // llShimmer and the later views are checked.
      EmptyStateBinding2 binding_incEmptyState = EmptyStateBinding2.bind(incEmptyState);

      id = R.id.llShimmer;
      LinearLayout llShimmer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmer == null) {
        break missingId;
      }

      id = R.id.mcvMainSection;
      MaterialCardView mcvMainSection = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvMainSection == null) {
        break missingId;
      }

      id = R.id.sflHeader;
      // A view with this id that is not a ShimmerFrameLayout fails the cast and throws
      // ClassCastException instead of reaching the null check.
      ShimmerFrameLayout sflHeader = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflHeader == null) {
        break missingId;
      }

      id = R.id.txtFirstRowAmount;
      TextView txtFirstRowAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFirstRowAmount == null) {
        break missingId;
      }

      id = R.id.txtFirstRowTitle;
      TextView txtFirstRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFirstRowTitle == null) {
        break missingId;
      }

      id = R.id.txtSecondRowAmount;
      TextView txtSecondRowAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecondRowAmount == null) {
        break missingId;
      }

      id = R.id.txtSecondRowTitle;
      TextView txtSecondRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecondRowTitle == null) {
        break missingId;
      }

      id = R.id.txtThirdRowAmount;
      TextView txtThirdRowAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThirdRowAmount == null) {
        break missingId;
      }

      id = R.id.txtThirdRowTitle;
      TextView txtThirdRowTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtThirdRowTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root is cast to LinearLayout only
      // here, so a root of another type throws ClassCastException at this point rather than
      // earlier.
      return new ReportTransactionSectionBinding((LinearLayout) rootView, imgFirstRow,
          imgFirstRowLine, imgSecondRow, imgSecondRowLine, imgThirdRow, binding_incEmptyState,
          llShimmer, mcvMainSection, sflHeader, txtFirstRowAmount, txtFirstRowTitle,
          txtSecondRowAmount, txtSecondRowTitle, txtThirdRowAmount, txtThirdRowTitle, txtTitle);
    }
    // getResourceName gives the package:type/entry name of the failing id. For example, if
    // txtSecondRowTitle is missing, every earlier lookup succeeds, the break leaves id at
    // R.id.txtSecondRowTitle, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same LinearLayout that bind cast from its input.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
