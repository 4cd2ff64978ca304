/*
 * Binds the dangerous goods layout, whose root is a NestedScrollView, into final typed fields.
 * inflate builds the layout and hands its root to bind. bind looks up the tab layout, description,
 * title and view pager in that order and throws on the first one missing. As with rootLayout in
 * similar bindings, rootScroll is not looked up: it is the root view itself.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AutoHeightViewPager;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DangerousGoodsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same NestedScrollView as rootView, since bind passes one cast root into both constructor
   * slots.
   */
  @NonNull
  public final NestedScrollView rootScroll;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoHeightViewPager viewPager;

  public DangerousGoodsBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView rootScroll, @NonNull TabLayout tabLayout,
      @NonNull TextView description, @NonNull TextView title,
      @NonNull AutoHeightViewPager viewPager) {
    this.rootView = rootView;
    this.rootScroll = rootScroll;
    this.tabLayout = tabLayout;
    this.description = description;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DangerousGoodsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters; the root is added to it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dangerous_goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangerousGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // The cast comes first, so a root of the wrong type throws ClassCastException before any
      // child lookup.
      NestedScrollView rootScroll = (NestedScrollView) rootView;

      // For example, when this lookup returns null, id still holds R.id.tlDangerousGoods when the
      // block is left, and that name appears in the message.
      id = R.id.tlDangerousGoods;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vpDangerousGoods;
      AutoHeightViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootScroll is passed twice, so getRoot and rootScroll return the same view.
      return new DangerousGoodsBinding(rootScroll, rootScroll, tabLayout,
          description, title, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
