/*
 * Binds a tabbed pager screen made of a TabLayout, a divider view and a ViewPager under a
 * ConstraintLayout root. inflate creates the tree detached, attaches it when asked and passes it
 * to bind, which finds the three children by id and either returns the binding or throws naming
 * the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class TermsConditionClaimPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The tab strip and the pager are exposed as separate fields; this binding does not link them to
   * each other.
   */
  @NonNull
  public final TabLayout tlTermsConditionClaim;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpTermsConditionClaim;

  public TermsConditionClaimPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlTermsConditionClaim, @NonNull View vDivider,
      @NonNull ViewPager vpTermsConditionClaim) {
    this.rootView = rootView;
    this.tlTermsConditionClaim = tlTermsConditionClaim;
    this.vDivider = vDivider;
    this.vpTermsConditionClaim = vpTermsConditionClaim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsConditionClaimPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; passing it still lets the inflater derive
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_terms_condition_claim_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsConditionClaimPagerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break reports the right view, e.g. tabs found but divider
    // absent reports vDivider; the root is cast only after all three lookups succeed.
    missingId: {
      id = R.id.tlTermsConditionClaim;
      TabLayout tlTermsConditionClaim = ViewBindings.findChildViewById(rootView, id);
      if (tlTermsConditionClaim == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpTermsConditionClaim;
      ViewPager vpTermsConditionClaim = ViewBindings.findChildViewById(rootView, id);
      if (vpTermsConditionClaim == null) {
        break missingId;
      }

      return new TermsConditionClaimPagerBinding((ConstraintLayout) rootView,
          tlTermsConditionClaim, vDivider, vpTermsConditionClaim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
