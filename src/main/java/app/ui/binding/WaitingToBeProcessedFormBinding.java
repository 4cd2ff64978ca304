/*
 * Holds references to the views of the waiting-to-be-processed form screen: a list, a choose-all
 * checkbox, a process button, a label, a load-more container and a content container. It also
 * keeps nested bindings for the error page and the loading shimmer. inflate builds the layout and
 * hands its root to bind, and bind can also wrap an existing tree. bind searches nine child ids in
 * a fixed order and wraps the two included views in their own bindings as it goes. It returns the
 * object only when all nine are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

public final class WaitingToBeProcessedFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout alpLoadMore;

  @NonNull
  public final Button btnProcessForm;

  @NonNull
  public final CheckBox cbChooseAll;

  @NonNull
  public final LinearLayout llChooseForm;

  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * Holds the nested binding built from the included error view rather than the view.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Holds the nested binding built from the included loading view rather than the view.
   */
  @NonNull
  public final ShimmerBinding pageLoadingView;

  @NonNull
  public final RecyclerView rvWaitingToBeProcessedFormList;

  @NonNull
  public final TextView txtMaksSelectLabel;

  /**
   * Stores its arguments without checks; bind is the path that ensures every one is non-null.
   */
  public WaitingToBeProcessedFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alpLoadMore, @NonNull Button btnProcessForm,
      @NonNull CheckBox cbChooseAll, @NonNull LinearLayout llChooseForm,
      @NonNull ConstraintLayout pageContentView, @NonNull ErrorPageBinding pageErrorView,
      @NonNull ShimmerBinding pageLoadingView, @NonNull RecyclerView rvWaitingToBeProcessedFormList,
      @NonNull TextView txtMaksSelectLabel) {
    this.rootView = rootView;
    this.alpLoadMore = alpLoadMore;
    this.btnProcessForm = btnProcessForm;
    this.cbChooseAll = cbChooseAll;
    this.llChooseForm = llChooseForm;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.rvWaitingToBeProcessedFormList = rvWaitingToBeProcessedFormList;
    this.txtMaksSelectLabel = txtMaksSelectLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaitingToBeProcessedFormBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the parent supply layout
    // parameters, while attaching follows the flag below.
    View root = inflater.inflate(R.layout.waiting_to_be_processed_form_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitingToBeProcessedFormBinding bind(@NonNull View rootView) {
    // Each missing child view leaves the block with its id for the error message.
    int id;
    // Since id is set before each search, a break reports the first absent view in this order. For
    // example, if only the list is absent, the seven lookups before it pass, including both
    // included views, and id holds R.id.rvWaitingToBeProcessedFormList.
    missingId: {
      id = R.id.alpLoadMore;
      ConstraintLayout alpLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (alpLoadMore == null) {
        break missingId;
      }

      id = R.id.btnProcessForm;
      Button btnProcessForm = ViewBindings.findChildViewById(rootView, id);
      if (btnProcessForm == null) {
        break missingId;
      }

      id = R.id.cbChooseAll;
      CheckBox cbChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (cbChooseAll == null) {
        break missingId;
      }

      id = R.id.llChooseForm;
      LinearLayout llChooseForm = ViewBindings.findChildViewById(rootView, id);
      if (llChooseForm == null) {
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
      // Built right after its root is found and before the loading view is searched, so anything
      // it raises comes first.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      View pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }
      // Built before the list and label lookups, so anything it raises comes before those views
      // are checked.
      ShimmerBinding binding_pageLoadingView = ShimmerBinding.bind(pageLoadingView);

      id = R.id.rvWaitingToBeProcessedFormList;
      RecyclerView rvWaitingToBeProcessedFormList = ViewBindings.findChildViewById(rootView, id);
      if (rvWaitingToBeProcessedFormList == null) {
        break missingId;
      }

      id = R.id.txtMaksSelectLabel;
      TextView txtMaksSelectLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaksSelectLabel == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException.
      return new WaitingToBeProcessedFormBinding((ConstraintLayout) rootView, alpLoadMore,
          btnProcessForm, cbChooseAll, llChooseForm, pageContentView, binding_pageErrorView,
          binding_pageLoadingView, rvWaitingToBeProcessedFormList, txtMaksSelectLabel);
    }
    // Reached only through a break; the numeric id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
