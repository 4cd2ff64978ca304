/*
 * Wraps the view tree of the drop_package_success_fragment layout, whose root is a ScrollView, in
 * one object with a typed reference to each required child view. inflate builds the tree and hands
 * its root to bind. bind looks up every child by ID in a fixed order and wraps the included
 * lPosPartnerDefault view in a NearbyPostBinding. It calls the constructor only after every lookup
 * has succeeded, so a binding object exists only for a complete tree; a missing child ends bind
 * with a NullPointerException naming the ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quavivik.services.consumer.R;

/**
 * Field names do not follow the layout IDs (okButton comes from btnOke, posPartnerBinding from
 * lPosPartnerDefault), so match fields to the layout through the lookups in bind. Every field is
 * final and set once by the constructor.
 */
public final class BraviNiaSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts whatever view it receives to
   * ScrollView, so a root of any other type fails there.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button okButton;

  @NonNull
  public final MaterialButton screenShootButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final ConstraintLayout barcodeContainer;

  @NonNull
  public final ConstraintLayout mitraHeader;

  @NonNull
  public final ImageView barcodeImage;

  @NonNull
  public final ImageView codBadgeImage;

  @NonNull
  public final ImageView rightArrowImage;

  /**
   * Not a view but a nested binding built over the view with ID lPosPartnerDefault, so that
   * section's children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final NearbyPostBinding posPartnerBinding;

  @NonNull
  public final LinearLayout agentLocationLayout;

  @NonNull
  public final LinearLayout buttonSectionLayout;

  @NonNull
  public final LinearLayout chatAgentLayout;

  @NonNull
  public final LinearLayout infoDropLayout;

  @NonNull
  public final LinearLayout mitraSectionLayout;

  /**
   * Only the RecyclerView itself is bound; this class attaches no adapter, so the list shows no
   * items until a caller sets one.
   */
  @NonNull
  public final RecyclerView quataVoList;

  @NonNull
  public final TextView agentLocationText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView infoDropText;

  @NonNull
  public final TextView seeAllMitraPosText;

  @NonNull
  public final TextView shipmentCounterText;

  @NonNull
  public final TextView shipmentIdText;

  @NonNull
  public final TextView shipmentIdLabelText;

  @NonNull
  public final TextView successDropMessageText;

  @NonNull
  public final TextView successDropTitleText;

  /**
   * This field and the two after it are filled from the IDs vBgBarcode, vSeparator and vSpace and
   * are typed as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View barcodeBackgroundView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View spaceView;

  public BraviNiaSuccessBinding(@NonNull ScrollView rootView, @NonNull Button okButton,
      @NonNull MaterialButton screenShootButton, @NonNull MaterialButton shareButton,
      @NonNull ConstraintLayout barcodeContainer, @NonNull ConstraintLayout mitraHeader,
      @NonNull ImageView barcodeImage, @NonNull ImageView codBadgeImage,
      @NonNull ImageView rightArrowImage, @NonNull NearbyPostBinding posPartnerBinding,
      @NonNull LinearLayout agentLocationLayout, @NonNull LinearLayout buttonSectionLayout,
      @NonNull LinearLayout chatAgentLayout, @NonNull LinearLayout infoDropLayout,
      @NonNull LinearLayout mitraSectionLayout, @NonNull RecyclerView quataVoList,
      @NonNull TextView agentLocationText, @NonNull TextView cancelText,
      @NonNull TextView infoDropText, @NonNull TextView seeAllMitraPosText,
      @NonNull TextView shipmentCounterText, @NonNull TextView shipmentIdText,
      @NonNull TextView shipmentIdLabelText, @NonNull TextView successDropMessageText,
      @NonNull TextView successDropTitleText, @NonNull View barcodeBackgroundView,
      @NonNull View separatorView, @NonNull View spaceView) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.screenShootButton = screenShootButton;
    this.shareButton = shareButton;
    this.barcodeContainer = barcodeContainer;
    this.mitraHeader = mitraHeader;
    this.barcodeImage = barcodeImage;
    this.codBadgeImage = codBadgeImage;
    this.rightArrowImage = rightArrowImage;
    this.posPartnerBinding = posPartnerBinding;
    this.agentLocationLayout = agentLocationLayout;
    this.buttonSectionLayout = buttonSectionLayout;
    this.chatAgentLayout = chatAgentLayout;
    this.infoDropLayout = infoDropLayout;
    this.mitraSectionLayout = mitraSectionLayout;
    this.quataVoList = quataVoList;
    this.agentLocationText = agentLocationText;
    this.cancelText = cancelText;
    this.infoDropText = infoDropText;
    this.seeAllMitraPosText = seeAllMitraPosText;
    this.shipmentCounterText = shipmentCounterText;
    this.shipmentIdText = shipmentIdText;
    this.shipmentIdLabelText = shipmentIdLabelText;
    this.successDropMessageText = successDropMessageText;
    this.successDropTitleText = successDropTitleText;
    this.barcodeBackgroundView = barcodeBackgroundView;
    this.separatorView = separatorView;
    this.spaceView = spaceView;
  }

  /**
   * Returns the same ScrollView that bind received, typed as ScrollView rather than View so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates and binds in one step; when attachToParent is true, parent must be non-null because
   * the root is added to it with addView.
   */
  @NonNull
  public static BraviNiaSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself while still letting a
    // non-null parent supply the root's layout parameters; attaching happens below only when
    // asked.
    View root = inflater.inflate(R.layout.drop_package_success_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Resolves the children of an already-inflated tree; rootView must be the root of this layout
   * and a ScrollView, since the lookups search beneath it and the last step casts it.
   */
  @NonNull
  public static BraviNiaSuccessBinding bind(@NonNull View rootView) {
    // Each lookup sets id first; a missing view breaks out and is reported by name.
    int id;
    // Lookups run in constructor-parameter order and stop at the first failure: if btnShare and
    // vSpace are both absent, the block exits at btnShare and vSpace is never checked or reported.
    missingId: {
      id = R.id.btnOke;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.btnScreenShoot;
      MaterialButton screenShootButton = ViewBindings.findChildViewById(rootView, id);
      if (screenShootButton == null) {
        break missingId;
      }

      id = R.id.btnShare;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.clBarcodeContainer;
      ConstraintLayout barcodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodeContainer == null) {
        break missingId;
      }

      id = R.id.clMitraHeader;
      ConstraintLayout mitraHeader = ViewBindings.findChildViewById(rootView, id);
      if (mitraHeader == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView barcodeImage = ViewBindings.findChildViewById(rootView, id);
      if (barcodeImage == null) {
        break missingId;
      }

      id = R.id.imgCodBadge;
      ImageView codBadgeImage = ViewBindings.findChildViewById(rootView, id);
      if (codBadgeImage == null) {
        break missingId;
      }

      id = R.id.imgRightArrow;
      ImageView rightArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImage == null) {
        break missingId;
      }

      // The include is found by its own ID first, and only a found view goes to
      // NearbyPostBinding.bind; any exception that call throws for the included layout propagates
      // out of this method.
      id = R.id.lPosPartnerDefault;
      View lPosPartnerDefault = ViewBindings.findChildViewById(rootView, id);
      if (lPosPartnerDefault == null) {
        break missingId;
      }
      NearbyPostBinding posPartnerBinding = NearbyPostBinding.bind(lPosPartnerDefault);

      id = R.id.llAgentLocation;
      LinearLayout agentLocationLayout = ViewBindings.findChildViewById(rootView, id);
      if (agentLocationLayout == null) {
        break missingId;
      }

      id = R.id.llButtonSection;
      LinearLayout buttonSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonSectionLayout == null) {
        break missingId;
      }

      id = R.id.llChatAgent;
      LinearLayout chatAgentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatAgentLayout == null) {
        break missingId;
      }

      id = R.id.llInfoDropImmediately;
      LinearLayout infoDropLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoDropLayout == null) {
        break missingId;
      }

      id = R.id.llMitraSection;
      LinearLayout mitraSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (mitraSectionLayout == null) {
        break missingId;
      }

      id = R.id.rvQuataVoList;
      RecyclerView quataVoList = ViewBindings.findChildViewById(rootView, id);
      if (quataVoList == null) {
        break missingId;
      }

      id = R.id.txtAgentLocation;
      TextView agentLocationText = ViewBindings.findChildViewById(rootView, id);
      if (agentLocationText == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.txtInfoDropImmediately;
      TextView infoDropText = ViewBindings.findChildViewById(rootView, id);
      if (infoDropText == null) {
        break missingId;
      }

      id = R.id.txtSeeAllMitraPos;
      TextView seeAllMitraPosText = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMitraPosText == null) {
        break missingId;
      }

      id = R.id.txtShipmentCounter;
      TextView shipmentCounterText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentCounterText == null) {
        break missingId;
      }

      id = R.id.txtShipmentId;
      TextView shipmentIdText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdText == null) {
        break missingId;
      }

      id = R.id.txtShipmentIdLabel;
      TextView shipmentIdLabelText = ViewBindings.findChildViewById(rootView, id);
      if (shipmentIdLabelText == null) {
        break missingId;
      }

      id = R.id.txtSuccessDropMessage;
      TextView successDropMessageText = ViewBindings.findChildViewById(rootView, id);
      if (successDropMessageText == null) {
        break missingId;
      }

      id = R.id.txtSuccessDropTitle;
      TextView successDropTitleText = ViewBindings.findChildViewById(rootView, id);
      if (successDropTitleText == null) {
        break missingId;
      }

      id = R.id.vBgBarcode;
      View vBgBarcode = ViewBindings.findChildViewById(rootView, id);
      if (vBgBarcode == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.vSpace;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a ScrollView, an error the missing-view path below does not report.
      return new BraviNiaSuccessBinding((ScrollView) rootView, okButton, screenShootButton,
          shareButton, barcodeContainer, mitraHeader, barcodeImage, codBadgeImage, rightArrowImage,
          posPartnerBinding, agentLocationLayout, buttonSectionLayout, chatAgentLayout,
          infoDropLayout, mitraSectionLayout, quataVoList, agentLocationText, cancelText,
          infoDropText, seeAllMitraPosText, shipmentCounterText, shipmentIdText, shipmentIdLabelText,
          successDropMessageText, successDropTitleText, vBgBarcode, vSeparator, vSpace);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so a missing
    // txtCancel is reported by a name ending in id/txtCancel rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind, so a partially filled binding is never returned to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
