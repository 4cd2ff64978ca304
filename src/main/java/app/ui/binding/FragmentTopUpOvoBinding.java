/*
 * Binds the views of the fragment_top_up_ovo layout to typed fields along the same path as the
 * membership binding. inflate builds the tree and passes its root to bind. bind resolves each
 * required child by id in a fixed order, wraps pageErrorView in an ErrorPageBinding, and hands the
 * results to the constructor, which only stores them. Here the root is a ConstraintLayout, so
 * bind's final cast requires the layout's root to be of that type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

public final class FragmentTopUpOvoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgOvoHeader;

  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvMenus;

  @NonNull
  public final TextView txtDescription;

  /**
   * Assigns fields without checking them; bind is the method in this class that guarantees every
   * argument was found.
   */
  public FragmentTopUpOvoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgOvoHeader, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvMenus, @NonNull TextView txtDescription) {
    this.root = rootView;
    this.imgOvoHeader = imgOvoHeader;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvMenus = rvMenus;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTopUpOvoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout's own root rather than parent. Calling
    // inflate with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_top_up_ovo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopUpOvoBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with the id of the first required view that is missing.
    missingId: {
      // If imgOvoHeader and txtDescription were both absent, the block would be left at
      // imgOvoHeader, the first check, and the error would name only that id.
      id = R.id.imgOvoHeader;
      ImageView imgOvoHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgOvoHeader == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Built before pageLoadingView, rvMenus and txtDescription are checked, so this nested bind
      // runs even when one of them is missing.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvMenus;
      RecyclerView rvMenus = ViewBindings.findChildViewById(rootView, id);
      if (rvMenus == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even though every lookup succeeded.
      return new FragmentTopUpOvoBinding((ConstraintLayout) rootView, imgOvoHeader, pageContentView,
          binding_pageErrorView, pageLoadingView, rvMenus, txtDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
