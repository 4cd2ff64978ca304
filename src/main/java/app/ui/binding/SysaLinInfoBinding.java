/*
 * Gives typed access to the views of the favorite_pos_info_fragment layout, including a nested
 * binding for its error-page include. inflate builds the layout and passes its root to bind, or
 * bind can be called directly on an existing view. bind resolves nine child views in a fixed order
 * and throws as soon as one is missing, naming that view's resource ID. Every field is therefore
 * non-null in any instance that bind returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;

public final class SysaLinInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bgFirst;

  @NonNull
  public final LPButton btnStartSubscription;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView llFooter;

  /**
   * A child binding for the included error layout rather than a plain View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvBenefits;

  @NonNull
  public final RecyclerView rvHowToSubscribe;

  @NonNull
  public final TextView txtFirstTitle;

  @NonNull
  public final TextView txtSecondTitle;

  public SysaLinInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgFirst,
      @NonNull LPButton btnStartSubscription, @NonNull ConstraintLayout clContent,
      @NonNull CardView llFooter, @NonNull PageErrorBinding pageErrorView,
      @NonNull RecyclerView rvBenefits, @NonNull RecyclerView rvHowToSubscribe,
      @NonNull TextView txtFirstTitle, @NonNull TextView txtSecondTitle) {
    this.root = rootView;
    this.bgFirst = bgFirst;
    this.btnStartSubscription = btnStartSubscription;
    this.clContent = clContent;
    this.llFooter = llFooter;
    this.pageErrorView = pageErrorView;
    this.rvBenefits = rvBenefits;
    this.rvHowToSubscribe = rvHowToSubscribe;
    this.txtFirstTitle = txtFirstTitle;
    this.txtSecondTitle = txtSecondTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SysaLinInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the inflated root itself instead of the parent,
    // so bind receives the layout's top view; the parent still provides the layout parameters.
    View root = inflater.inflate(R.layout.favorite_pos_info_fragment, parent, false);
    // With attachToParent true, parent must be non-null since the view is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysaLinInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a lookup fails and breaks out, id still names
    // that view for the error message below. With nothing missing, the block returns from inside
    // and the throw is never reached.
    missingId: {
      id = R.id.bgFirst;
      ImageView bgFirst = ViewBindings.findChildViewById(rootView, id);
      if (bgFirst == null) {
        break missingId;
      }

      id = R.id.btnStartSubscription;
      LPButton btnStartSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnStartSubscription == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llFooter;
      CardView llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Only the root of the include is found here, as an untyped View. Its own children are
      // resolved in the next step.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // This call runs before rvBenefits and the later views are checked, so any exception it
      // raises comes before this method reports one of those IDs as missing.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvBenefits;
      RecyclerView rvBenefits = ViewBindings.findChildViewById(rootView, id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rvHowToSubscribe;
      RecyclerView rvHowToSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (rvHowToSubscribe == null) {
        break missingId;
      }

      id = R.id.txtFirstTitle;
      TextView txtFirstTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFirstTitle == null) {
        break missingId;
      }

      id = R.id.txtSecondTitle;
      TextView txtSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here. binding_pageErrorView is passed in place of the raw included
      // view.
      return new SysaLinInfoBinding((ConstraintLayout) rootView, bgFirst, btnStartSubscription,
          clContent, llFooter, binding_pageErrorView, rvBenefits, rvHowToSubscribe, txtFirstTitle,
          txtSecondTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the missing view, for example one with entry txtSecondTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
