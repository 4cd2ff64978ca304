/*
 * Collects the thirteen child views of a ConstraintLayout root into final fields, among them an
 * LPButton, a LionAppCompatAutoCompleteTextView, two RecyclerViews, a ScrollView and several text
 * and image views. inflate creates the tree from R.layout.sender_list_fragment, optionally adds it
 * to parent, and calls bind. bind checks the children in field order and throws a
 * NullPointerException naming the first id that has no matching view. Callers then reach each view
 * through these fields and getRoot instead of calling findViewById themselves.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

public final class SenderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * LPButton and LionAppCompatAutoCompleteTextView are custom widget classes. The views found
   * under their ids in bind must be of these types or their subclasses, or the assignment there
   * fails with ClassCastException.
   */
  @NonNull
  public final LPButton btnAddSender;

  @NonNull
  public final ConstraintLayout clEmptyView;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearchName;

  @NonNull
  public final ImageView ivIllustration;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llUnavailablePickupInfo;

  /**
   * rvSenderData and rvUnavailableSenderData share a type, so bind and the constructor call must
   * keep them in matching positions. Swapping them would still compile but would bind each field
   * to the other list.
   */
  @NonNull
  public final RecyclerView rvSenderData;

  @NonNull
  public final RecyclerView rvUnavailableSenderData;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final TextView tvFavoriteInfo;

  @NonNull
  public final TextView tvSenderCounter;

  @NonNull
  public final TextView txtEmptyViewMessage;

  @NonNull
  public final TextView txtEmptyViewTitle;

  /**
   * Argument order matches field order, and bind passes its locals in this same order, so any
   * change to the parameter list must be mirrored in that call.
   */
  public SenderListBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnAddSender,
      @NonNull ConstraintLayout clEmptyView,
      @NonNull LionAppCompatAutoCompleteTextView edtSearchName, @NonNull ImageView ivIllustration,
      @NonNull ImageView ivWarning, @NonNull LinearLayout llUnavailablePickupInfo,
      @NonNull RecyclerView rvSenderData, @NonNull RecyclerView rvUnavailableSenderData,
      @NonNull ScrollView svContent, @NonNull TextView tvFavoriteInfo,
      @NonNull TextView tvSenderCounter, @NonNull TextView txtEmptyViewMessage,
      @NonNull TextView txtEmptyViewTitle) {
    this.rootView = rootView;
    this.btnAddSender = btnAddSender;
    this.clEmptyView = clEmptyView;
    this.edtSearchName = edtSearchName;
    this.ivIllustration = ivIllustration;
    this.ivWarning = ivWarning;
    this.llUnavailablePickupInfo = llUnavailablePickupInfo;
    this.rvSenderData = rvSenderData;
    this.rvUnavailableSenderData = rvUnavailableSenderData;
    this.svContent = svContent;
    this.tvFavoriteInfo = tvFavoriteInfo;
    this.tvSenderCounter = tvSenderCounter;
    this.txtEmptyViewMessage = txtEmptyViewMessage;
    this.txtEmptyViewTitle = txtEmptyViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SenderListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // The labelled block ends either in the return or in a break. id tracks whichever lookup is in
    // progress.
    missingId: {
      id = R.id.btnAddSender;
      LPButton btnAddSender = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSender == null) {
        break missingId;
      }

      id = R.id.clEmptyView;
      ConstraintLayout clEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyView == null) {
        break missingId;
      }

      id = R.id.edtSearchName;
      LionAppCompatAutoCompleteTextView edtSearchName = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.ivIllustration;
      ImageView ivIllustration = ViewBindings.findChildViewById(rootView, id);
      if (ivIllustration == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llUnavailablePickupInfo;
      LinearLayout llUnavailablePickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (llUnavailablePickupInfo == null) {
        break missingId;
      }

      id = R.id.rvSenderData;
      RecyclerView rvSenderData = ViewBindings.findChildViewById(rootView, id);
      if (rvSenderData == null) {
        break missingId;
      }

      id = R.id.rvUnavailableSenderData;
      RecyclerView rvUnavailableSenderData = ViewBindings.findChildViewById(rootView, id);
      if (rvUnavailableSenderData == null) {
        break missingId;
      }

      id = R.id.svContent;
      ScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvFavoriteInfo;
      TextView tvFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.tvSenderCounter;
      TextView tvSenderCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderCounter == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewMessage;
      TextView txtEmptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewMessage == null) {
        break missingId;
      }

      id = R.id.txtEmptyViewTitle;
      TextView txtEmptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyViewTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast means bind accepts only a
      // ConstraintLayout as root.
      return new SenderListBinding((ConstraintLayout) rootView, btnAddSender, clEmptyView,
          edtSearchName, ivIllustration, ivWarning, llUnavailablePickupInfo, rvSenderData,
          rvUnavailableSenderData, svContent, tvFavoriteInfo, tvSenderCounter, txtEmptyViewMessage,
          txtEmptyViewTitle);
    }
    // When several views are missing, only the first in lookup order is named. For example, a
    // missing btnAddSender is reported ahead of any other missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SenderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, while the
    // attaching itself is done by hand below.
    View root = inflater.inflate(R.layout.sender_list_fragment, parent, false);
    // attachToParent true with a null parent fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a failed lookup throws with the view already in
    // parent.
    return bind(root);
  }
}
