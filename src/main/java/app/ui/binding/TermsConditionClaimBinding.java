/*
 * Holds typed references to the views of the fragment_terms_condition_claim layout under a
 * ConstraintLayout root: a button, a card, two TextViews and two included layouts, each wrapped in
 * a nested binding. inflate builds the layout and hands the root to bind. bind finds each child by
 * id, passes each include root to that include's own bind, and constructs the binding once every
 * lookup has succeeded.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class TermsConditionClaimBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUnderstand;

  /**
   * This field and iTermsContent are nested bindings rather than views. Their inner views are
   * reached through them, and their roots through their getRoot.
   */
  @NonNull
  public final AdditionalInfoBinding iAdditionalInfo;

  @NonNull
  public final TermsContentBinding iTermsContent;

  @NonNull
  public final MaterialCardView mcvButton;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  public TermsConditionClaimBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUnderstand,
      @NonNull AdditionalInfoBinding iAdditionalInfo, @NonNull TermsContentBinding iTermsContent,
      @NonNull MaterialCardView mcvButton, @NonNull TextView txtSubTitle,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnUnderstand = btnUnderstand;
    this.iAdditionalInfo = iAdditionalInfo;
    this.iTermsContent = iTermsContent;
    this.mcvButton = mcvButton;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root rather than the parent; parent
    // is still used for layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_terms_condition_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionClaimBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each step sets id before searching, so after a break, id holds the first view that was not
    // found, in field order.
    missingId: {
      id = R.id.btnUnderstand;
      Button btnUnderstand = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.iAdditionalInfo;
      // Only the include's root is checked against this layout. Its inner views are resolved by
      // AdditionalInfoBinding.bind, and anything that call throws leaves this method before
      // mcvButton is looked up.
      View iAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (iAdditionalInfo == null) {
        break missingId;
      }
      AdditionalInfoBinding binding_iAdditionalInfo = AdditionalInfoBinding.bind(iAdditionalInfo);

      id = R.id.iTermsContent;
      View iTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (iTermsContent == null) {
        break missingId;
      }
      // This runs in the same way as the include above, but it is confined to the iTermsContent
      // root, so views with matching ids in the other include cannot be picked up.
      TermsContentBinding binding_iTermsContent = TermsContentBinding.bind(iTermsContent);

      id = R.id.mcvButton;
      MaterialCardView mcvButton = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvButton == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all six lookups have succeeded.
      return new TermsConditionClaimBinding((ConstraintLayout) rootView, btnUnderstand,
          binding_iAdditionalInfo, binding_iTermsContent, mcvButton, txtSubTitle, txtTitle);
    }
    // Example: with every view present except txtSubTitle, id is R.id.txtSubTitle, and the message
    // ends with its full package:id/txtSubTitle name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
