/*
 * Turns one inflated layout into an object with a field for each required view: a content panel,
 * an error panel, a loading page, a button and a text view. Either inflate overload builds the
 * view tree and hands its root to bind. bind searches beneath that root for each ID and calls the
 * private constructor only once all of them are found. Otherwise it throws, naming the first ID it
 * could not find. The fields are final and point at views inside that one tree, so an instance
 * stays tied to the inflation it came from.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_failed_finding_courier_pickup. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentFailedFindingCourierPickupBinding implements ViewBinding {
  /**
   * Top of the tree, reached through getRoot. bind casts the root it is given to LinearLayout, so
   * a layout whose top element is another class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final Button btnBackToMain;

  @NonNull
  public final TextView tbCancelPickup;

  private FragmentFailedFindingCourierPickupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageContentView, @NonNull LinearLayout pageErrorView, @NonNull AppLoadingPage pageLoadingView, @NonNull Button btnBackToMain, @NonNull TextView tbCancelPickup) {
    this.rootView = rootView;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.btnBackToMain = btnBackToMain;
    this.tbCancelPickup = tbCancelPickup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFailedFindingCourierPickupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes have no container to build params
    // from, and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFailedFindingCourierPickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root, and
    // attaching waits for the next step. Passing attachToParent as true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_failed_finding_courier_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFailedFindingCourierPickupBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.btnBackToMain;
      Button btnBackToMain = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnBackToMain == null) {
        break missingId;
      }

      id = R.id.tbCancelPickup;
      TextView tbCancelPickup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tbCancelPickup == null) {
        break missingId;
      }

      return new FragmentFailedFindingCourierPickupBinding((LinearLayout) rootView, pageContentView, pageErrorView, pageLoadingView, btnBackToMain, tbCancelPickup);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // btnBackToMain is absent, the first three lookups pass, id is R.id.btnBackToMain,
    // tbCancelPickup is never searched, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
