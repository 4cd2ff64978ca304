/*
 * Holds direct references to the views of the drop_package_favorite_success_dialog_fragment
 * layout, so callers reach each view without repeated lookups. A caller either gives an inflater
 * to inflate, which builds the hierarchy and hands it to bind, or gives an existing view straight
 * to bind. bind looks up each required child by id in a fixed order, and the first one not found
 * stops the search and raises a NullPointerException naming that id. After construction the object
 * only exposes its final fields and getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.quavivik.services.consumer.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BraviNiaFavoriteSuccessDialogBinding implements ViewBinding {
  /**
   * Top of the hierarchy, returned by getRoot; bind fills it by casting the view it was given, so
   * it is the same object as coordinatorRoot.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final Button btnOke;

  @NonNull
  public final ConstraintLayout clAgentSection;

  /**
   * Not looked up by id: bind casts the root view itself, so this field and rootView refer to one
   * view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorRoot;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final ImageView ivChatAgent;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivNearbyPost;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivSwipe;

  @NonNull
  public final ImageView ivTakeScreenshot;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFavoriteInfo;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvFavoriteInfo;

  @NonNull
  public final TextView tvShipmentId;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View because bind takes the lookup result without a cast, so any view type
   * under this id is accepted.
   */
  @NonNull
  public final View vSeparator;

  public BraviNiaFavoriteSuccessDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnOke, @NonNull ConstraintLayout clAgentSection,
      @NonNull CoordinatorLayout coordinatorRoot, @NonNull ImageView ivBarcode,
      @NonNull ImageView ivChatAgent, @NonNull ImageView ivLocation,
      @NonNull ImageView ivNearbyPost, @NonNull ImageView ivShare, @NonNull ImageView ivSwipe,
      @NonNull ImageView ivTakeScreenshot, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFavoriteInfo,
      @NonNull TextView tvAgentName, @NonNull TextView tvCancel, @NonNull TextView tvDistance,
      @NonNull TextView tvFavoriteInfo, @NonNull TextView tvShipmentId, @NonNull TextView tvTitle,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.btnOke = btnOke;
    this.clAgentSection = clAgentSection;
    this.coordinatorRoot = coordinatorRoot;
    this.ivBarcode = ivBarcode;
    this.ivChatAgent = ivChatAgent;
    this.ivLocation = ivLocation;
    this.ivNearbyPost = ivNearbyPost;
    this.ivShare = ivShare;
    this.ivSwipe = ivSwipe;
    this.ivTakeScreenshot = ivTakeScreenshot;
    this.ivWarning = ivWarning;
    this.llContent = llContent;
    this.llFavoriteInfo = llFavoriteInfo;
    this.tvAgentName = tvAgentName;
    this.tvCancel = tvCancel;
    this.tvDistance = tvDistance;
    this.tvFavoriteInfo = tvFavoriteInfo;
    this.tvShipmentId = tvShipmentId;
    this.tvTitle = tvTitle;
    this.vSeparator = vSeparator;
  }

  /**
   * Returns the narrower CoordinatorLayout type the ViewBinding contract allows, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BraviNiaFavoriteSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; parent is still passed so the inflater can build
    // layout params for the new root from it.
    View root = inflater.inflate(R.layout.drop_package_favorite_success_dialog_fragment, parent,
        false);
    // Attaching by hand means parent must be non-null whenever attachToParent is true, or addView
    // fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout that lacks a required id fails here
    // as well.
    return bind(root);
  }

  @NonNull
  public static BraviNiaFavoriteSuccessDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump to the error code below with id still holding
    // the id that failed; the only other way out of the block is the return at its end.
    missingId: {
      // Lookups run in field order, and this order decides which id is reported: if both btnOke
      // and ivShare were absent, this check fails first and the message names btnOke.
      id = R.id.btnOke;
      Button btnOke = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnOke == null) {
        break missingId;
      }

      id = R.id.clAgentSection;
      ConstraintLayout clAgentSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAgentSection == null) {
        break missingId;
      }

      // The root cast sits after the first two lookups, so a root of another type with those
      // children present throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout coordinatorRoot = (CoordinatorLayout) rootView;

      id = R.id.ivBarcode;
      ImageView ivBarcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.ivChatAgent;
      ImageView ivChatAgent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChatAgent == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivNearbyPost;
      ImageView ivNearbyPost = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNearbyPost == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivSwipe;
      ImageView ivSwipe = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwipe == null) {
        break missingId;
      }

      id = R.id.ivTakeScreenshot;
      ImageView ivTakeScreenshot = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTakeScreenshot == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llFavoriteInfo;
      LinearLayout llFavoriteInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.tvAgentName;
      TextView tvAgentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvFavoriteInfo;
      TextView tvFavoriteInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.tvShipmentId;
      TextView tvShipmentId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShipmentId == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root is cast again for the rootView
      // argument, giving the same object as coordinatorRoot.
      return new BraviNiaFavoriteSuccessDialogBinding((CoordinatorLayout) rootView, btnOke,
          clAgentSection, coordinatorRoot, ivBarcode, ivChatAgent, ivLocation, ivNearbyPost, ivShare,
          ivSwipe, ivTakeScreenshot, ivWarning, llContent, llFavoriteInfo, tvAgentName, tvCancel,
          tvDistance, tvFavoriteInfo, tvShipmentId, tvTitle, vSeparator);
    }
    // Turns the numeric id into its resource name, of the form package:type/entry, so the message
    // is readable; the local may share the label's name because Java keeps labels and variables
    // apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message ends with that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
