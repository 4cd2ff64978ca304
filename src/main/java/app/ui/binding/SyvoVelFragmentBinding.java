/*
 * Gives typed, final references to the views of the layout that inflate loads, including a nested
 * binding for the included error page. inflate passes the inflated root to bind, which looks up
 * the four required children by ID in a fixed order. It builds the object only if all four are
 * found and otherwise throws with the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class SyvoVelFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, unlike alpSyvoVel, which is an AppLoadingPage.
   */
  @NonNull
  public final LinearLayout alpLoadMore;

  @NonNull
  public final AppLoadingPage alpSyvoVel;

  /**
   * Holds the binding created from the included error-page view rather than the View itself.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RecyclerView rvSyvoVelList;

  public SyvoVelFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout alpLoadMore, @NonNull AppLoadingPage alpSyvoVel,
      @NonNull ErrorPageBinding pageErrorView, @NonNull RecyclerView rvSyvoVelList) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.alpSyvoVel = alpSyvoVel;
    this.pageErrorView = pageErrorView;
    this.rvSyvoVelList = rvSyvoVelList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyvoVelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.voucher_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyvoVelFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. Example:
    // with alpLoadMore present and alpSyvoVel absent, it exits holding R.id.alpSyvoVel.
    missingId: {
      id = R.id.alpLoadMore;
      LinearLayout alpLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.alpSyvoVel;
      AppLoadingPage alpSyvoVel = ViewBindings.findChildViewById(rootView, id);
      if (alpSyvoVel == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      ErrorPageBinding pageErrorViewBinding = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvSyvoVelList;
      RecyclerView rvSyvoVelList = ViewBindings.findChildViewById(rootView, id);
      if (rvSyvoVelList == null) {
        break missingId;
      }

      return new SyvoVelFragmentBinding((ConstraintLayout) rootView, alpLoadMore,
          alpSyvoVel, pageErrorViewBinding, rvSyvoVelList);
    }
    // Reached only by a break; the message carries the full resource name of the ID left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
