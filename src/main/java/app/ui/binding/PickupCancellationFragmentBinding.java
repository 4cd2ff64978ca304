/*
 * Binds the pickup_cancellation_fragment layout to typed fields. These cover a submit button, a
 * description input with its TextInputLayout, a scroll view, a content LinearLayout, a loading
 * page, a reasons RecyclerView, text views, a separator and an included error page. inflate
 * creates the layout and hands it to bind, which looks children up one by one in a fixed order and
 * throws naming the first id it cannot find. The included error page is exposed as its own
 * ErrorPageBinding, built from the view found under pageErrorView, rather than as a View.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class PickupCancellationFragmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSubmitCancellation;

  /**
   * Same object as rootView; bind takes it from the root with a cast rather than a lookup.
   */
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Holds the binding made from the included error page view, not the view itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvCancellationReasons;

  @NonNull
  public final TextInputLayout tflDescription;

  @NonNull
  public final TextView txtPickupCancellationMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View vSeparator;

  public PickupCancellationFragmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSubmitCancellation, @NonNull CoordinatorLayout contentLayout,
      @NonNull TextInputEditText edtDescription, @NonNull NestedScrollView nsvContent,
      @NonNull LinearLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvCancellationReasons,
      @NonNull TextInputLayout tflDescription, @NonNull TextView txtPickupCancellationMessage,
      @NonNull TextView txtTitle, @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnSubmitCancellation = btnSubmitCancellation;
    this.contentLayout = contentLayout;
    this.edtDescription = edtDescription;
    this.nsvContent = nsvContent;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvCancellationReasons = rvCancellationReasons;
    this.tflDescription = tflDescription;
    this.txtPickupCancellationMessage = txtPickupCancellationMessage;
    this.txtTitle = txtTitle;
    this.vSeparator = vSeparator;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupCancellationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachToRoot false keeps the inflated
    // root as the return value. With attachToParent true, the parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.pickup_cancellation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupCancellationFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnSubmitCancellation;
      Button btnSubmitCancellation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCancellation == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than looked up, so it is set between the first and
      // second lookups without changing id. A root that is not a CoordinatorLayout throws
      // ClassCastException here, after the submit button has already been found.
      CoordinatorLayout contentLayout = (CoordinatorLayout) rootView;

      id = R.id.edtDescription;
      TextInputEditText edtDescription = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.nsvContent;
      NestedScrollView nsvContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // The included error page is fetched as a plain View first, so a missing include is reported
      // under pageErrorView like any other child.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ErrorPageBinding.bind always receives a
      // found view. The raw View is not kept in a field.
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvCancellationReasons;
      RecyclerView rvCancellationReasons = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCancellationReasons == null) {
        break missingId;
      }

      id = R.id.tflDescription;
      TextInputLayout tflDescription = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflDescription == null) {
        break missingId;
      }

      id = R.id.txtPickupCancellationMessage;
      TextView txtPickupCancellationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPickupCancellationMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // vSeparator is kept as a plain View, so a view of any type with this id is accepted without
      // a cast.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // pageErrorViewBinding, not the raw pageErrorView, is passed as the constructor's seventh
      // argument, and rootView is passed again as contentLayout.
      return new PickupCancellationFragmentBinding((CoordinatorLayout) rootView, btnSubmitCancellation,
          contentLayout, edtDescription, nsvContent, pageContentView, pageErrorViewBinding,
          pageLoadingView, rvCancellationReasons, tflDescription, txtPickupCancellationMessage,
          txtTitle, vSeparator);
    }
    // id holds the child whose lookup failed. For example, a missing tflDescription, after all
    // earlier lookups succeed, yields its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
