/*
 * Binds the city-chooser dialog layout into typed fields. inflate builds the tree detached,
 * attaches it to the parent on request and passes it to bind, which collects the required children
 * by id and fails on the first one absent. The search field, list, content frame and a nested
 * error-page binding are exposed together with the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class ChooseCityDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a lookup, so it
   * never triggers the missing-id path.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final FrameLayout pageContentView;

  /**
   * Holds a binding for the pageErrorView subtree rather than the raw view; bind creates it with
   * ErrorPageBinding.bind once that view is found.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final TextView tvTitle;

  public ChooseCityDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull LionAppCompatAutoCompleteTextView edtSearch,
      @NonNull ImageView ivClose, @NonNull ImageView ivSwipe,
      @NonNull FrameLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull RecyclerView rvCityList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.edtSearch = edtSearch;
    this.ivClose = ivClose;
    this.ivSwipe = ivSwipe;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.rvCityList = rvCityList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCityDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ConstraintLayout, since bind casts it; with attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.choose_city_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCityDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of this block leaves it on the first missing
    // view, which the code after the block turns into a resource name for the exception message.
    missingId: {
      // This cast runs before any lookup, so a root of another type throws ClassCastException even
      // when all children are present.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.edtSearch;
      LionAppCompatAutoCompleteTextView edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivSwipe;
      ImageView ivSwipe = ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      FrameLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The included error page is bound only after its view is confirmed non-null; any exception
      // from that call is not caught here and propagates before the remaining lookups run.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.rvCityList;
      RecyclerView rvCityList = ViewBindings.findChildViewById(rootView, id);
      if (rvCityList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ChooseCityDialogBinding((ConstraintLayout) rootView, container, edtSearch,
          ivClose, ivSwipe, pageContentView, binding_pageErrorView, rvCityList, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
