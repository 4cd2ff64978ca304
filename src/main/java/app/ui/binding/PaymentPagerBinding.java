/*
 * Inflates or binds a ConstraintLayout that holds a TabLayout, a title TextView, a divider View
 * and a ViewPager, and exposes them as final fields. inflate creates the view tree, attaches it if
 * asked, then delegates to bind. bind looks up the four children and casts the root last.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quavivik.services.consumer.R;

public final class PaymentPagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlPayments;

  @NonNull
  public final TextView txtPageTitle;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vpPayments;

  public PaymentPagerBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tlPayments,
      @NonNull TextView txtPageTitle, @NonNull View vDivider, @NonNull ViewPager vpPayments) {
    this.rootView = rootView;
    this.tlPayments = tlPayments;
    this.txtPageTitle = txtPageTitle;
    this.vDivider = vDivider;
    this.vpPayments = vpPayments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPagerBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from parent
    // without attaching the view, and the addView below keeps those params. parent may be null
    // only when attachToParent is false; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.payment_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPagerBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks here to the throw, with id naming that view. The order is tlPayments,
    // txtPageTitle, vDivider, vpPayments, so the earliest absent one is reported.
    missingId: {
      id = R.id.tlPayments;
      TabLayout tlPayments = ViewBindings.findChildViewById(rootView, id);
      if (tlPayments == null) {
        break missingId;
      }

      id = R.id.txtPageTitle;
      TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPageTitle == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vpPayments;
      ViewPager vpPayments = ViewBindings.findChildViewById(rootView, id);
      if (vpPayments == null) {
        break missingId;
      }

      // The root cast happens only after all four children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new PaymentPagerBinding((ConstraintLayout) rootView, tlPayments, txtPageTitle, vDivider,
          vpPayments);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
