/*
 * Holds typed references to the views of the drop_package_cancellation_fragment layout, so callers
 * can reach each view without their own lookups. A caller either calls inflate, which builds the
 * layout and hands it to bind, or calls bind on a view tree it already has. bind looks up every
 * required child in a fixed order and passes them to the constructor, or throws naming the first
 * child that is absent. The root must be a ConstraintLayout, and two included layouts are wrapped
 * in their own bindings. Every field is set once in the constructor and never reassigned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class BraviNiaCancellationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitCancellation;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final TextInputEditText edtDescription;

  /**
   * Holds the binding of an included layout rather than the included view itself, so the toolbar's
   * inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding incToolbar;

  @NonNull
  public final LinearLayout pageContentView;

  /**
   * Like incToolbar, the error page is kept as its own binding, built by bind from the view found
   * under pageErrorView.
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

  /**
   * Stores the views exactly as given. bind passes the same root object twice, once as rootView
   * and once as clMain.
   */
  public BraviNiaCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitCancellation, @NonNull ConstraintLayout clMain,
      @NonNull TextInputEditText edtDescription, @NonNull ToolbarBinding incToolbar,
      @NonNull LinearLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull AppLoadingPage pageLoadingView, @NonNull RecyclerView rvCancellationReasons,
      @NonNull TextInputLayout tflDescription, @NonNull TextView txtPickupCancellationMessage,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmitCancellation = btnSubmitCancellation;
    this.clMain = clMain;
    this.edtDescription = edtDescription;
    this.incToolbar = incToolbar;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvCancellationReasons = rvCancellationReasons;
    this.tflDescription = tflDescription;
    this.txtPickupCancellationMessage = txtPickupCancellationMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraviNiaCancellationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so parent only supplies layout parameters and
    // the view is added at most once. When attachToParent is true, parent must not be null, or
    // addView throws.
    View root = inflater.inflate(R.layout.drop_package_cancellation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BraviNiaCancellationBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each lookup writes its id to id before searching, and any null result breaks out of this
    // labelled block. The code after the block therefore reports the first missing view in lookup
    // order. For example, if btnSubmitCancellation is found but edtDescription is not, id still
    // holds R.id.edtDescription at the break.
    missingId: {
      id = R.id.btnSubmitCancellation;
      Button btnSubmitCancellation = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCancellation == null) {
        break missingId;
      }

      // clMain is not looked up because it is the root itself, so clMain and rootView end up as
      // the same object. This cast throws ClassCastException if the root is any other view type.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.edtDescription;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.incToolbar;
      View incToolbar = ViewBindings.findChildViewById(rootView, id);
      if (incToolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_incToolbar = ToolbarBinding.bind(incToolbar);

      id = R.id.pageContentView;
      LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvCancellationReasons;
      RecyclerView rvCancellationReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvCancellationReasons == null) {
        break missingId;
      }

      id = R.id.tflDescription;
      TextInputLayout tflDescription = ViewBindings.findChildViewById(rootView, id);
      if (tflDescription == null) {
        break missingId;
      }

      id = R.id.txtPickupCancellationMessage;
      TextView txtPickupCancellationMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtPickupCancellationMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups found their view.
      return new BraviNiaCancellationBinding((ConstraintLayout) rootView, btnSubmitCancellation,
          clMain, edtDescription, binding_incToolbar, pageContentView, binding_pageErrorView,
          pageLoadingView, rvCancellationReasons, tflDescription, txtPickupCancellationMessage,
          txtTitle);
    }
    // getResourceName turns the numeric id back into its package:id/entry name, so a missing title
    // would produce "Missing required view with ID: package:id/txtTitle", with the app's package
    // name in place of package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
