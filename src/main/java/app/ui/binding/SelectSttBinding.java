/*
 * Gives typed access to select_stt_damaged_or_lost_fragment: a ConstraintLayout root holding
 * buttons, a search field, a list, an empty-list section, a footer card, a loading page and an
 * error page. inflate creates the tree, and bind resolves fourteen required ids in a fixed order.
 * The error page is found as a plain view and wrapped with ErrorPageBinding.bind, so its own views
 * are reached through errorPage. Any missing id aborts with a NullPointerException naming that id,
 * so each looked-up field of a returned binding is non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelectSttBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnInputStt;

  @NonNull
  public final Button btnInputSttBottom;

  @NonNull
  public final ConstraintLayout clStateEmptyList;

  /**
   * A nested binding for the view with id pageErrorView, not a plain View; the field name differs
   * from that id, so search the layout for pageErrorView when changing it.
   */
  @NonNull
  public final ErrorPageBinding errorPage;

  @NonNull
  public final EditText edtSttSearch;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final MaterialCardView mcvFooter;

  @NonNull
  public final ConstraintLayout pageContentView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final RecyclerView rvSelectSttList;

  @NonNull
  public final TextView txtFooterMessage;

  @NonNull
  public final TextView txtInputHintLabel;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  /**
   * Parameter order differs from field order: errorPage comes after pageContentView here, so
   * callers of this constructor must follow the parameter list, not the field list.
   */
  public SelectSttBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInputStt,
      @NonNull Button btnInputSttBottom, @NonNull ConstraintLayout clStateEmptyList,
      @NonNull EditText edtSttSearch, @NonNull ImageView imgIcon,
      @NonNull MaterialCardView mcvFooter, @NonNull ConstraintLayout pageContentView,
      @NonNull ErrorPageBinding errorPage, @NonNull AppLoadingPage pageLoadingView,
      @NonNull RecyclerView rvSelectSttList, @NonNull TextView txtFooterMessage,
      @NonNull TextView txtInputHintLabel, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnInputStt = btnInputStt;
    this.btnInputSttBottom = btnInputSttBottom;
    this.clStateEmptyList = clStateEmptyList;
    this.errorPage = errorPage;
    this.edtSttSearch = edtSttSearch;
    this.imgIcon = imgIcon;
    this.mcvFooter = mcvFooter;
    this.pageContentView = pageContentView;
    this.pageLoadingView = pageLoadingView;
    this.rvSelectSttList = rvSelectSttList;
    this.txtFooterMessage = txtFooterMessage;
    this.txtInputHintLabel = txtInputHintLabel;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calling this with attachToParent true and a null parent reaches addView on null; otherwise
   * parent, if given, only supplies layout parameters.
   */
  @NonNull
  public static SelectSttBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_stt_damaged_or_lost_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSttBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in a fixed order, so when several views are absent only the earliest is
    // reported; for example, with both mcvFooter and txtTitle missing, the message names
    // mcvFooter, because it is checked sixth and txtTitle last.
    missingId: {
      id = R.id.btnInputStt;
      Button btnInputStt = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInputStt == null) {
        break missingId;
      }

      id = R.id.btnInputSttBottom;
      Button btnInputSttBottom = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnInputSttBottom == null) {
        break missingId;
      }

      id = R.id.clStateEmptyList;
      ConstraintLayout clStateEmptyList = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStateEmptyList == null) {
        break missingId;
      }

      id = R.id.edtSttSearch;
      EditText edtSttSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSttSearch == null) {
        break missingId;
      }

      id = R.id.imgIcon;
      ImageView imgIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.mcvFooter;
      MaterialCardView mcvFooter = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (mcvFooter == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      ConstraintLayout pageContentView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      // The id is pageErrorView while the local is errorPage; a failure here reports
      // pageErrorView.
      id = R.id.pageErrorView;
      View errorPage = ViewBindings.findChildViewById(rootView, id);
      if (errorPage == null) {
        break missingId;
      }
      // The nested binding is built only after the error-page view is confirmed, and anything
      // ErrorPageBinding.bind throws propagates out of this method before the later lookups run.
      ErrorPageBinding binding_errorPage = ErrorPageBinding.bind(errorPage);

      id = R.id.pageLoadingView;
      // Cast to AppLoadingPage; a different view type under this id fails with ClassCastException.
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.rvSelectSttList;
      RecyclerView rvSelectSttList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSelectSttList == null) {
        break missingId;
      }

      id = R.id.txtFooterMessage;
      TextView txtFooterMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFooterMessage == null) {
        break missingId;
      }

      id = R.id.txtInputHintLabel;
      TextView txtInputHintLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInputHintLabel == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // binding_errorPage goes in the ninth parameter position, after pageContentView, matching
      // the constructor rather than the order of lookups.
      return new SelectSttBinding((ConstraintLayout) rootView, btnInputStt, btnInputSttBottom,
          clStateEmptyList, edtSttSearch, imgIcon, mcvFooter, pageContentView, binding_errorPage,
          pageLoadingView, rvSelectSttList, txtFooterMessage, txtInputHintLabel, txtMessage,
          txtTitle);
    }
    // getResourceName resolves whichever of the fourteen ids failed, including pageErrorView, into
    // its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
