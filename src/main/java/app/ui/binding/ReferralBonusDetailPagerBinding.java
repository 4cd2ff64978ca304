/*
 * Binds the referral_bonus_detail_pager_fragment layout: a ConstraintLayout root holding a
 * TabLayout, a plain View and a SwipeLockableViewPager. inflate creates the views and calls bind,
 * which fetches the three children by id and throws a NullPointerException naming the first one it
 * cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.SwipeLockableViewPager;

public final class ReferralBonusDetailPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View dividerView;

  /**
   * Declared as SwipeLockableViewPager, so the view with id vpReferralBonusDetail must be of that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeLockableViewPager pager;

  public ReferralBonusDetailPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull View dividerView,
      @NonNull SwipeLockableViewPager pager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.dividerView = dividerView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBonusDetailPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so it only supplies layout params; the root is added to
    // parent next only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.referral_bonus_detail_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBonusDetailPagerBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tlBonusDetail;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.vpReferralBonusDetail;
      SwipeLockableViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new ReferralBonusDetailPagerBinding((ConstraintLayout) rootView, tabLayout,
          dividerView, pager);
    }
    // Example: with tlBonusDetail present but vDivider absent, id holds R.id.vDivider here and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
