/*
 * Gives a help question screen direct handles to its category filter, content area, error page,
 * two RecyclerViews and divider. inflate builds help_question_fragment and passes its root to
 * bind. bind looks up each child by id in turn, wraps the included error layout in its own
 * binding, and constructs the holder only once all six children are found. A missing view ends the
 * lookup with a NullPointerException that carries that view's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.help.question.CategoryFilterView;

public final class HelpQuestionFragmentBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CategoryFilterView categoryFilterView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Holds the nested binding built from the view with id pageErrorView, not the raw view.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvFaqItemList;

  @NonNull
  public final RecyclerView rvFaqList;

  @NonNull
  public final View vDivider;

  public HelpQuestionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull CategoryFilterView categoryFilterView, @NonNull ConstraintLayout clContent,
      @NonNull PageErrorBinding pageErrorView, @NonNull RecyclerView rvFaqItemList,
      @NonNull RecyclerView rvFaqList, @NonNull View vDivider) {
    this.rootView = rootView;
    this.categoryFilterView = categoryFilterView;
    this.clContent = clContent;
    this.pageErrorView = pageErrorView;
    this.rvFaqItemList = rvFaqItemList;
    this.rvFaqList = rvFaqList;
    this.vDivider = vDivider;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpQuestionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value while parent still supplies layout params;
    // if attachToParent is true, the root is added manually and parent must not be null.
    View root = inflater.inflate(R.layout.help_question_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpQuestionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.categoryFilterView;
      CategoryFilterView categoryFilterView = (CategoryFilterView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (categoryFilterView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Looked up as a plain View, so only its presence is checked here before it is handed to
      // PageErrorBinding.bind.
      View pageErrorView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding pageError = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvFaqItemList;
      RecyclerView rvFaqItemList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvFaqItemList == null) {
        break missingId;
      }

      id = R.id.rvFaqList;
      RecyclerView rvFaqList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (rvFaqList == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // The divider stays a plain View, so any view class with this id is accepted and no cast can
      // fail.
      View vDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The two RecyclerViews must follow the constructor's order, rvFaqItemList and then
      // rvFaqList; swapping them would still compile but would bind the wrong lists.
      return new HelpQuestionFragmentBinding((ConstraintLayout) rootView, categoryFilterView,
          clContent, pageError, rvFaqItemList, rvFaqList, vDivider);
    }
    // For example, a layout without rvFaqList produces a message ending in id/rvFaqList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
