/*
 * Holds a typed reference to every id-bearing view of the receiver_and_package_summary_item
 * layout, so callers can reach them without repeated lookups. Callers get an instance from
 * inflate, which builds the layout and then calls bind, or they call bind directly on a view tree
 * that already exists. bind checks each required child in a fixed order and stops at the first
 * absent one, throwing a NullPointerException that names its id. When every child is present, bind
 * hands them all to the constructor, which only stores them. The root LinearLayout is kept twice,
 * as rootView and as llRootContent, so both fields point at one object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavivik.services.consumer.R;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the one view
 * tree it was built from; binding another tree gives a new instance.
 */
public final class ReceiverPackageSummaryItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * A ConstraintLayout Barrier is a non-drawing helper whose position follows the outermost of the
   * views it references; bind still requires it to be present as a child.
   */
  @NonNull
  public final Barrier barrierInfo;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPickupInAgent;

  @NonNull
  public final CardView cvProductInfo;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivProductType;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llCodMessage;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llDropShipper;

  @NonNull
  public final LinearLayout llMiddleSeparator;

  @NonNull
  public final LinearLayout llProductInfo;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * as rootView.
   */
  @NonNull
  public final LinearLayout llRootContent;

  @NonNull
  public final LinearLayout llSplitWeightInfo;

  /**
   * The outermost view of the layout, returned by getRoot; bind casts the given view to
   * LinearLayout, so any other root class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtCodMessage;

  @NonNull
  public final TextView txtDropShipper;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final TextView txtHeader;

  @NonNull
  public final TextView txtInsuranceBadge;

  @NonNull
  public final TextView txtPackagePrice;

  @NonNull
  public final TextView txtPickupInAgentBadge;

  @NonNull
  public final TextView txtProductInfo;

  @NonNull
  public final TextView txtReceiverAddress;

  @NonNull
  public final TextView txtReceiverId;

  @NonNull
  public final TextView txtReceiverName;

  /**
   * The three plain View fields are bound without a cast, so any view class found under their ids
   * fits them.
   */
  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSeparator;

  @NonNull
  public final View vSpace;

  /**
   * Only stores the references it is given and checks nothing, so direct callers must supply
   * matching views themselves. The parameters are not in field order: llRootContent comes third,
   * right after barrierInfo, matching the call in bind. A new view must be added at the same
   * position in both places.
   */
  public ReceiverPackageSummaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrierInfo, @NonNull LinearLayout llRootContent,
      @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clPickupInAgent, @NonNull CardView cvProductInfo,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPhone, @NonNull ImageView ivProductInfo, @NonNull ImageView ivProductType,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llCodMessage,
      @NonNull LinearLayout llContact, @NonNull LinearLayout llDropShipper,
      @NonNull LinearLayout llMiddleSeparator, @NonNull LinearLayout llProductInfo,
      @NonNull LinearLayout llSplitWeightInfo,
      @NonNull TextView txtAddress, @NonNull TextView txtAgentName, @NonNull TextView txtCodMessage,
      @NonNull TextView txtDropShipper, @NonNull TextView txtErrorMessage, @NonNull TextView txtHeader,
      @NonNull TextView txtInsuranceBadge, @NonNull TextView txtPackagePrice,
      @NonNull TextView txtPickupInAgentBadge, @NonNull TextView txtProductInfo,
      @NonNull TextView txtReceiverAddress, @NonNull TextView txtReceiverId,
      @NonNull TextView txtReceiverName, @NonNull View vDivider, @NonNull View vSeparator,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.barrierInfo = barrierInfo;
    this.clContent = clContent;
    this.clPickupInAgent = clPickupInAgent;
    this.cvProductInfo = cvProductInfo;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivLocation = ivLocation;
    this.ivPhone = ivPhone;
    this.ivProductInfo = ivProductInfo;
    this.ivProductType = ivProductType;
    this.llAction = llAction;
    this.llCodMessage = llCodMessage;
    this.llContact = llContact;
    this.llDropShipper = llDropShipper;
    this.llMiddleSeparator = llMiddleSeparator;
    this.llProductInfo = llProductInfo;
    this.llRootContent = llRootContent;
    this.llSplitWeightInfo = llSplitWeightInfo;
    this.txtAddress = txtAddress;
    this.txtAgentName = txtAgentName;
    this.txtCodMessage = txtCodMessage;
    this.txtDropShipper = txtDropShipper;
    this.txtErrorMessage = txtErrorMessage;
    this.txtHeader = txtHeader;
    this.txtInsuranceBadge = txtInsuranceBadge;
    this.txtPackagePrice = txtPackagePrice;
    this.txtPickupInAgentBadge = txtPickupInAgentBadge;
    this.txtProductInfo = txtProductInfo;
    this.txtReceiverAddress = txtReceiverAddress;
    this.txtReceiverId = txtReceiverId;
    this.txtReceiverName = txtReceiverName;
    this.vDivider = vDivider;
    this.vSeparator = vSeparator;
    this.vSpace = vSpace;
  }

  /**
   * Part of the ViewBinding contract: this is the view callers add to the screen or hand to a
   * container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, because attaching calls addView on it directly.
   */
  @NonNull
  public static ReceiverPackageSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build matching layout parameters, without
    // attaching. With true, inflate would return the parent instead of the item, and the cast of
    // that parent in bind would target the wrong view. Attachment is therefore done by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.receiver_and_package_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes bind throw, so inflate never returns a half-filled binding.
    // If attachToParent was true, the view is already in parent when that happens.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, whether freshly inflated or already on screen.
   * Each lookup searches beneath rootView for the given id and yields null when no such view
   * exists.
   */
  @NonNull
  public static ReceiverPackageSummaryItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets every null check jump to the shared error path after it. Because id
    // is set just before each lookup, after a break it still names the view that was missing.
    missingId: {
      id = R.id.barrierInfo;
      Barrier barrierInfo = (Barrier) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (barrierInfo == null) {
        break missingId;
      }

      // The root itself fills llRootContent, so no lookup or null check is needed. This cast runs
      // after the barrierInfo check, so a missing barrierInfo is reported before a wrongly typed
      // root.
      LinearLayout llRootContent = (LinearLayout) rootView;

      id = R.id.clContent;
      // Each cast assumes the view under that id has the declared class. A different class gives a
      // ClassCastException rather than the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clPickupInAgent;
      ConstraintLayout clPickupInAgent = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clPickupInAgent == null) {
        break missingId;
      }

      id = R.id.cvProductInfo;
      CardView cvProductInfo = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (cvProductInfo == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ivProductInfo;
      ImageView ivProductInfo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.ivProductType;
      ImageView ivProductType = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivProductType == null) {
        break missingId;
      }

      id = R.id.llAction;
      LinearLayout llAction = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llCodMessage;
      LinearLayout llCodMessage = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llCodMessage == null) {
        break missingId;
      }

      id = R.id.llContact;
      LinearLayout llContact = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.llDropShipper;
      LinearLayout llDropShipper = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llDropShipper == null) {
        break missingId;
      }

      id = R.id.llMiddleSeparator;
      LinearLayout llMiddleSeparator = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llMiddleSeparator == null) {
        break missingId;
      }

      id = R.id.llProductInfo;
      LinearLayout llProductInfo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.llSplitWeightInfo;
      LinearLayout llSplitWeightInfo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSplitWeightInfo == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAgentName;
      TextView txtAgentName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txtCodMessage;
      TextView txtCodMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtCodMessage == null) {
        break missingId;
      }

      id = R.id.txtDropShipper;
      TextView txtDropShipper = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtDropShipper == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      id = R.id.txtInsuranceBadge;
      TextView txtInsuranceBadge = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtInsuranceBadge == null) {
        break missingId;
      }

      id = R.id.txtPackagePrice;
      TextView txtPackagePrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPackagePrice == null) {
        break missingId;
      }

      id = R.id.txtPickupInAgentBadge;
      TextView txtPickupInAgentBadge = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtPickupInAgentBadge == null) {
        break missingId;
      }

      id = R.id.txtProductInfo;
      TextView txtProductInfo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtProductInfo == null) {
        break missingId;
      }

      id = R.id.txtReceiverAddress;
      TextView txtReceiverAddress = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverAddress == null) {
        break missingId;
      }

      id = R.id.txtReceiverId;
      TextView txtReceiverId = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverId == null) {
        break missingId;
      }

      id = R.id.txtReceiverName;
      TextView txtReceiverName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (txtReceiverName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      // View results need no cast, so these last three checks only test presence.
      View vDivider = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only when all 33 lookups returned non-null. The root appears twice in effect: cast
      // again here as rootView, and earlier as llRootContent.
      return new ReceiverPackageSummaryItemBinding((LinearLayout) rootView, barrierInfo,
          llRootContent, clContent,
          clPickupInAgent, cvProductInfo, ivDelete, ivEdit, ivLocation, ivPhone, ivProductInfo,
          ivProductType, llAction, llCodMessage, llContact, llDropShipper, llMiddleSeparator,
          llProductInfo, llSplitWeightInfo, txtAddress, txtAgentName, txtCodMessage,
          txtDropShipper, txtErrorMessage, txtHeader, txtInsuranceBadge, txtPackagePrice,
          txtPickupInAgentBadge, txtProductInfo, txtReceiverAddress, txtReceiverId, txtReceiverName,
          vDivider, vSeparator, vSpace);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message is readable. For example, if only txtHeader is absent,
    // every earlier check passes, the last assignment sets id to R.id.txtHeader, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, which keeps the @NonNull return promise;
    // callers never receive a null binding to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
