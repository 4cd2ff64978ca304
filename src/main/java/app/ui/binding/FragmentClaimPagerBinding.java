/*
 * Binds a layout's tab strip and pager to final fields: inflate builds the tree, then bind finds
 * tlClaims and then vpClaims, and throws naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentClaimPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlClaims;

  @NonNull
  public final ViewPager vpClaims;

  public FragmentClaimPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlClaims,
      @NonNull ViewPager vpClaims) {
    this.rootView = rootView;
    this.tlClaims = tlClaims;
    this.vpClaims = vpClaims;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, which bind needs; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_claim_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tlClaims is absent, vpClaims is never looked up and the message names tlClaims.
    missingId: {
      id = R.id.tlClaims;
      TabLayout tlClaims = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tlClaims == null) {
        break missingId;
      }

      id = R.id.vpClaims;
      ViewPager vpClaims = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpClaims == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a ConstraintLayout fails
      // here with ClassCastException after both children were found.
      return new FragmentClaimPagerBinding((ConstraintLayout) rootView, tlClaims, vpClaims);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
