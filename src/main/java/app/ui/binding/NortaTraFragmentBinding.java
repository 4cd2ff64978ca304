/*
 * Binds the input_referral_fragment layout: a ConstraintLayout root with two Buttons, a nested
 * ConstraintLayout, a LionAppCompatAutoCompleteTextView input, three MaterialCardViews, a
 * RecyclerView, images, text views and two plain Views. inflate creates the tree and passes it to
 * bind, which looks up fifteen children by id in alphabetical field order and builds the binding
 * only when all are present. No child is wrapped in a nested binding, so each field is a direct
 * view reference.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class NortaTraFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnSkip;

  @NonNull
  public final Button btnUseReferralCode;

  /**
   * A ConstraintLayout found below the root, distinct from root even though both share the type.
   */
  @NonNull
  public final ConstraintLayout clReferralProfit;

  /**
   * Typed as LionAppCompatAutoCompleteTextView, so any view under edtReferral that is not this
   * class or a subclass fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView edtReferral;

  @NonNull
  public final ImageView imgIllus;

  @NonNull
  public final ImageView imgIllusHeader;

  /**
   * The three MaterialCardView fields share a type, so the compiler cannot catch them being
   * swapped in the constructor or in bind's argument list.
   */
  @NonNull
  public final MaterialCardView mcvFooter;

  @NonNull
  public final MaterialCardView mcvNortaTra;

  @NonNull
  public final MaterialCardView mcvReferralProfitHeader;

  @NonNull
  public final RecyclerView rvReferralBenefits;

  @NonNull
  public final TextView txtHeaderTitle;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSeparator;

  /**
   * Stores each argument unchecked; bind is the path here that verifies the views exist and have
   * these types.
   */
  public NortaTraFragmentBinding(@NonNull ConstraintLayout root, @NonNull Button btnSkip,
      @NonNull Button btnUseReferralCode, @NonNull ConstraintLayout clReferralProfit,
      @NonNull LionAppCompatAutoCompleteTextView edtReferral, @NonNull ImageView imgIllus,
      @NonNull ImageView imgIllusHeader, @NonNull MaterialCardView mcvFooter,
      @NonNull MaterialCardView mcvNortaTra, @NonNull MaterialCardView mcvReferralProfitHeader,
      @NonNull RecyclerView rvReferralBenefits, @NonNull TextView txtHeaderTitle,
      @NonNull TextView txtPageTitle, @NonNull TextView txtSubtitle, @NonNull View vLine,
      @NonNull View vSeparator) {
    this.root = root;
    this.btnSkip = btnSkip;
    this.btnUseReferralCode = btnUseReferralCode;
    this.clReferralProfit = clReferralProfit;
    this.edtReferral = edtReferral;
    this.imgIllus = imgIllus;
    this.imgIllusHeader = imgIllusHeader;
    this.mcvFooter = mcvFooter;
    this.mcvNortaTra = mcvNortaTra;
    this.mcvReferralProfitHeader = mcvReferralProfitHeader;
    this.rvReferralBenefits = rvReferralBenefits;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtPageTitle = txtPageTitle;
    this.txtSubtitle = txtSubtitle;
    this.vLine = vLine;
    this.vSeparator = vSeparator;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers get the layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NortaTraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and it must be non-null if attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.input_referral_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NortaTraFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // Example: if edtReferral is missing, btnSkip, btnUseReferralCode and clReferralProfit were
    // found, id holds R.id.edtReferral at the break, and the lookups from imgIllus onward are
    // skipped.
    missingId: {
      id = R.id.btnSkip;
      Button btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btnUseReferralCode;
      Button btnUseReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (btnUseReferralCode == null) {
        break missingId;
      }

      id = R.id.clReferralProfit;
      ConstraintLayout clReferralProfit = ViewBindings.findChildViewById(rootView, id);
      if (clReferralProfit == null) {
        break missingId;
      }

      id = R.id.edtReferral;
      LionAppCompatAutoCompleteTextView edtReferral = ViewBindings.findChildViewById(rootView, id);
      if (edtReferral == null) {
        break missingId;
      }

      id = R.id.imgIllus;
      ImageView imgIllus = ViewBindings.findChildViewById(rootView, id);
      if (imgIllus == null) {
        break missingId;
      }

      id = R.id.imgIllusHeader;
      ImageView imgIllusHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgIllusHeader == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.mcvNortaTra;
      MaterialCardView mcvNortaTra = ViewBindings.findChildViewById(rootView, id);
      if (mcvNortaTra == null) {
        break missingId;
      }

      id = R.id.mcvReferralProfitHeader;
      MaterialCardView mcvReferralProfitHeader = ViewBindings.findChildViewById(rootView, id);
      if (mcvReferralProfitHeader == null) {
        break missingId;
      }

      id = R.id.rvReferralBenefits;
      RecyclerView rvReferralBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralBenefits == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null; the ConstraintLayout cast still
      // throws ClassCastException if rootView has another type.
      return new NortaTraFragmentBinding((ConstraintLayout) rootView, btnSkip,
          btnUseReferralCode, clReferralProfit, edtReferral, imgIllus, imgIllusHeader, mcvFooter,
          mcvNortaTra, mcvReferralProfitHeader, rvReferralBenefits, txtHeaderTitle,
          txtPageTitle, txtSubtitle, vLine, vSeparator);
    }
    // Resolves the id captured at the break; NullPointerException is unchecked, so callers of bind
    // and inflate are not forced to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
