/*
 * Holds typed references to the views of the pickup_sender_detail_fragment layout, so callers
 * reach them as fields instead of repeated id lookups. inflate builds the view tree from that
 * layout, optionally adds it to a parent, and passes it to bind. bind looks up each required child
 * by id in a fixed order, wraps the clEmptyFavorite view in its own EmptyFavoriteBinding, and
 * passes everything to the constructor. An instance made by bind therefore has every field filled;
 * otherwise bind throws an exception naming the first id it could not find. All fields are final,
 * so an instance reflects only the tree it was bound to and must be rebuilt if that tree is
 * replaced.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can get the root through getRoot; with no setters, every
 * reference is fixed at construction.
 */
public final class PickupSenderDetailBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind gets it by casting the view it was given, so the layout's
   * root element must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Button btnConfirmation;

  /**
   * A nested binding rather than a raw view: bind finds the child with id clEmptyFavorite and
   * hands it to EmptyFavoriteBinding.bind, so this field name differs from the layout id it comes
   * from.
   */
  @NonNull
  public final EmptyFavoriteBinding emptyFavorite;

  @NonNull
  public final ConstraintLayout clFavoriteQuantity;

  @NonNull
  public final ConstraintLayout clFavoriteSection;

  @NonNull
  public final ConstraintLayout clLocationDetail;

  @NonNull
  public final CoordinatorLayout clToastViewAnchor;

  /**
   * The cast in bind requires the view with id edtAddressNote to be this widget class or a
   * subclass; a plain AutoCompleteTextView there would throw ClassCastException during binding.
   */
  @NonNull
  public final LionAppCompatAutoCompleteTextView edtAddressNote;

  @NonNull
  public final TextInputEditText edtFavoriteQuantity;

  @NonNull
  public final TextInputEditText edtSenderName;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEditAddress;

  @NonNull
  public final ImageView ivFavoriteAgent;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivPickContact;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final LinearLayout llActiveCourier;

  /**
   * Typed ConstraintLayout, unlike llActiveCourier and llFavoriteInfo, which are LinearLayout; the
   * cast in bind requires the view with id llDetailSender to be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llDetailSender;

  @NonNull
  public final LinearLayout llFavoriteInfo;

  @NonNull
  public final SwitchCompat switchSaveSender;

  @NonNull
  public final SwitchCompat switchUseFavoriteAgent;

  @NonNull
  public final TextInputLayout tflFavoriteQuantity;

  @NonNull
  public final TextInputLayout tflSenderName;

  /**
   * The cast in bind requires the view with id tfpSenderPhone to be exactly this class or a
   * subclass, otherwise binding fails with ClassCastException.
   */
  @NonNull
  public final LPTextFieldWithPhoneCodeButton tfpSenderPhone;

  @NonNull
  public final TextView tvActiveCourier;

  @NonNull
  public final TextView tvCodFavoriteInfo;

  @NonNull
  public final TextView tvFavoriteAgent;

  @NonNull
  public final TextView tvFavoriteAgentName;

  @NonNull
  public final TextView tvFavoriteInfo;

  @NonNull
  public final TextView tvFavoriteQuantityLabel;

  @NonNull
  public final TextView tvGuestPhoneValidInfo;

  @NonNull
  public final TextView tvLocationDetailDescription;

  @NonNull
  public final TextView tvLocationDetailTitle;

  @NonNull
  public final TextView tvSaveSenderDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtChangePosFav;

  /**
   * The four separators are kept as plain View, so bind does no cast for them and any view class
   * carrying these ids is accepted; only their presence is checked.
   */
  @NonNull
  public final View vFavoriteQuantitySeparator;

  @NonNull
  public final View vFavoriteSeparator;

  @NonNull
  public final View vPickupFavoriteSeparator;

  @NonNull
  public final View vSeparator;

  /**
   * Only stores references: it does no lookup and no null check, so the non-null guarantee holds
   * only when it is called through bind, which checks every view first. Argument order must match
   * the field list because most parameters share a type; swapping two TextView arguments still
   * compiles but wires the wrong views.
   */
  public PickupSenderDetailBinding(@NonNull ConstraintLayout root, @NonNull Button btnConfirmation,
      @NonNull EmptyFavoriteBinding emptyFavorite, @NonNull ConstraintLayout clFavoriteQuantity,
      @NonNull ConstraintLayout clFavoriteSection, @NonNull ConstraintLayout clLocationDetail,
      @NonNull CoordinatorLayout clToastViewAnchor,
      @NonNull LionAppCompatAutoCompleteTextView edtAddressNote,
      @NonNull TextInputEditText edtFavoriteQuantity, @NonNull TextInputEditText edtSenderName,
      @NonNull ImageView ivClear, @NonNull ImageView ivEditAddress,
      @NonNull ImageView ivFavoriteAgent, @NonNull ImageView ivLocation,
      @NonNull ImageView ivPickContact, @NonNull ImageView ivWarning,
      @NonNull LinearLayout llActiveCourier, @NonNull ConstraintLayout llDetailSender,
      @NonNull LinearLayout llFavoriteInfo, @NonNull SwitchCompat switchSaveSender,
      @NonNull SwitchCompat switchUseFavoriteAgent, @NonNull TextInputLayout tflFavoriteQuantity,
      @NonNull TextInputLayout tflSenderName, @NonNull LPTextFieldWithPhoneCodeButton tfpSenderPhone,
      @NonNull TextView tvActiveCourier, @NonNull TextView tvCodFavoriteInfo,
      @NonNull TextView tvFavoriteAgent, @NonNull TextView tvFavoriteAgentName,
      @NonNull TextView tvFavoriteInfo, @NonNull TextView tvFavoriteQuantityLabel,
      @NonNull TextView tvGuestPhoneValidInfo, @NonNull TextView tvLocationDetailDescription,
      @NonNull TextView tvLocationDetailTitle, @NonNull TextView tvSaveSenderDetail,
      @NonNull TextView tvTitle, @NonNull TextView txtChangePosFav,
      @NonNull View vFavoriteQuantitySeparator, @NonNull View vFavoriteSeparator,
      @NonNull View vPickupFavoriteSeparator, @NonNull View vSeparator) {
    this.root = root;
    this.btnConfirmation = btnConfirmation;
    this.emptyFavorite = emptyFavorite;
    this.clFavoriteQuantity = clFavoriteQuantity;
    this.clFavoriteSection = clFavoriteSection;
    this.clLocationDetail = clLocationDetail;
    this.clToastViewAnchor = clToastViewAnchor;
    this.edtAddressNote = edtAddressNote;
    this.edtFavoriteQuantity = edtFavoriteQuantity;
    this.edtSenderName = edtSenderName;
    this.ivClear = ivClear;
    this.ivEditAddress = ivEditAddress;
    this.ivFavoriteAgent = ivFavoriteAgent;
    this.ivLocation = ivLocation;
    this.ivPickContact = ivPickContact;
    this.ivWarning = ivWarning;
    this.llActiveCourier = llActiveCourier;
    this.llDetailSender = llDetailSender;
    this.llFavoriteInfo = llFavoriteInfo;
    this.switchSaveSender = switchSaveSender;
    this.switchUseFavoriteAgent = switchUseFavoriteAgent;
    this.tflFavoriteQuantity = tflFavoriteQuantity;
    this.tflSenderName = tflSenderName;
    this.tfpSenderPhone = tfpSenderPhone;
    this.tvActiveCourier = tvActiveCourier;
    this.tvCodFavoriteInfo = tvCodFavoriteInfo;
    this.tvFavoriteAgent = tvFavoriteAgent;
    this.tvFavoriteAgentName = tvFavoriteAgentName;
    this.tvFavoriteInfo = tvFavoriteInfo;
    this.tvFavoriteQuantityLabel = tvFavoriteQuantityLabel;
    this.tvGuestPhoneValidInfo = tvGuestPhoneValidInfo;
    this.tvLocationDetailDescription = tvLocationDetailDescription;
    this.tvLocationDetailTitle = tvLocationDetailTitle;
    this.tvSaveSenderDetail = tvSaveSenderDetail;
    this.tvTitle = tvTitle;
    this.txtChangePosFav = txtChangePosFav;
    this.vFavoriteQuantitySeparator = vFavoriteQuantitySeparator;
    this.vFavoriteSeparator = vFavoriteSeparator;
    this.vPickupFavoriteSeparator = vPickupFavoriteSeparator;
    this.vSeparator = vSeparator;
  }

  /**
   * Returns the root given at construction, typed as ConstraintLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflates with attachToRoot false and adds the view itself afterwards, so bind receives the
   * layout's own root rather than the parent. Passing parent still lets the inflater build layout
   * parameters from it. When attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException.
   */
  @NonNull
  public static PickupSenderDetailBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return parent instead of the layout root, and the
    // ConstraintLayout cast and child lookups in bind would act on the wrong view.
    View root = inflater.inflate(R.layout.pickup_sender_detail_fragment, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent; with attachToParent false nothing is added,
      // and the caller must attach the root itself.
      parent.addView(root);
    }
    // A missing child surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on an already inflated tree. Each lookup is checked right after it is made, and the
   * first null leaves the labeled block, so later ids are never looked up. For example, if ivClear
   * is absent, btnConfirmation through edtSenderName have already been found, but the error names
   * ivClear and nothing after it is checked. A view with the right id but the wrong class fails at
   * its cast with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static PickupSenderDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets any failed lookup break to the shared error path below and skip the
    // constructor call; only a pass with every view found reaches the return.
    missingId: {
      id = R.id.btnConfirmation;
      // findChildViewById searches the views under rootView and returns null when none has the
      // requested id.
      Button btnConfirmation = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmation == null) {
        break missingId;
      }

      id = R.id.clEmptyFavorite;
      // Found as a plain View and checked for null before EmptyFavoriteBinding.bind receives it,
      // so that call is never given a missing view.
      View clEmptyFavorite = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyFavorite == null) {
        break missingId;
      }
      // Anything thrown by this nested bind leaves this method directly, not through the error
      // path at the end, so the id variable plays no part in that failure.
      EmptyFavoriteBinding emptyFavorite = EmptyFavoriteBinding.bind(clEmptyFavorite);

      id = R.id.clFavoriteQuantity;
      ConstraintLayout clFavoriteQuantity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteQuantity == null) {
        break missingId;
      }

      id = R.id.clFavoriteSection;
      ConstraintLayout clFavoriteSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteSection == null) {
        break missingId;
      }

      id = R.id.clLocationDetail;
      ConstraintLayout clLocationDetail = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLocationDetail == null) {
        break missingId;
      }

      id = R.id.clToastViewAnchor;
      CoordinatorLayout clToastViewAnchor = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToastViewAnchor == null) {
        break missingId;
      }

      id = R.id.edtAddressNote;
      LionAppCompatAutoCompleteTextView edtAddressNote = (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtAddressNote == null) {
        break missingId;
      }

      id = R.id.edtFavoriteQuantity;
      TextInputEditText edtFavoriteQuantity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFavoriteQuantity == null) {
        break missingId;
      }

      id = R.id.edtSenderName;
      TextInputEditText edtSenderName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSenderName == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivEditAddress;
      ImageView ivEditAddress = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEditAddress == null) {
        break missingId;
      }

      id = R.id.ivFavoriteAgent;
      ImageView ivFavoriteAgent = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteAgent == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivPickContact;
      ImageView ivPickContact = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPickContact == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.llActiveCourier;
      LinearLayout llActiveCourier = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llActiveCourier == null) {
        break missingId;
      }

      id = R.id.llDetailSender;
      // The lookup uses the same id as the field name, but the cast here is to ConstraintLayout,
      // so the layout must declare that class for this id.
      ConstraintLayout llDetailSender = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDetailSender == null) {
        break missingId;
      }

      id = R.id.llFavoriteInfo;
      LinearLayout llFavoriteInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.switchSaveSender;
      SwitchCompat switchSaveSender = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchSaveSender == null) {
        break missingId;
      }

      id = R.id.switchUseFavoriteAgent;
      SwitchCompat switchUseFavoriteAgent = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (switchUseFavoriteAgent == null) {
        break missingId;
      }

      id = R.id.tflFavoriteQuantity;
      TextInputLayout tflFavoriteQuantity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflFavoriteQuantity == null) {
        break missingId;
      }

      id = R.id.tflSenderName;
      TextInputLayout tflSenderName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tflSenderName == null) {
        break missingId;
      }

      id = R.id.tfpSenderPhone;
      LPTextFieldWithPhoneCodeButton tfpSenderPhone = (LPTextFieldWithPhoneCodeButton) ViewBindings.findChildViewById(rootView, id);
      if (tfpSenderPhone == null) {
        break missingId;
      }

      id = R.id.tvActiveCourier;
      TextView tvActiveCourier = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActiveCourier == null) {
        break missingId;
      }

      id = R.id.tvCodFavoriteInfo;
      TextView tvCodFavoriteInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCodFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.tvFavoriteAgent;
      TextView tvFavoriteAgent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAgent == null) {
        break missingId;
      }

      id = R.id.tvFavoriteAgentName;
      TextView tvFavoriteAgentName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAgentName == null) {
        break missingId;
      }

      id = R.id.tvFavoriteInfo;
      TextView tvFavoriteInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.tvFavoriteQuantityLabel;
      TextView tvFavoriteQuantityLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvGuestPhoneValidInfo;
      TextView tvGuestPhoneValidInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPhoneValidInfo == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailDescription;
      TextView tvLocationDetailDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailDescription == null) {
        break missingId;
      }

      id = R.id.tvLocationDetailTitle;
      TextView tvLocationDetailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvSaveSenderDetail;
      TextView tvSaveSenderDetail = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSenderDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtChangePosFav;
      TextView txtChangePosFav = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtChangePosFav == null) {
        break missingId;
      }

      id = R.id.vFavoriteQuantitySeparator;
      // No cast is applied, so only a null result can stop binding at this step.
      View vFavoriteQuantitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFavoriteQuantitySeparator == null) {
        break missingId;
      }

      id = R.id.vFavoriteSeparator;
      View vFavoriteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFavoriteSeparator == null) {
        break missingId;
      }

      id = R.id.vPickupFavoriteSeparator;
      View vPickupFavoriteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vPickupFavoriteSeparator == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      // This is the last required lookup; getting past its null check means every id in the layout
      // was found.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a root of another class fails
      // with ClassCastException only when all children exist. Arguments follow the constructor's
      // order, with emptyFavorite passed as the nested binding, not the raw clEmptyFavorite view.
      return new PickupSenderDetailBinding((ConstraintLayout) rootView, btnConfirmation,
          emptyFavorite, clFavoriteQuantity, clFavoriteSection, clLocationDetail,
          clToastViewAnchor, edtAddressNote, edtFavoriteQuantity, edtSenderName, ivClear,
          ivEditAddress, ivFavoriteAgent, ivLocation, ivPickContact, ivWarning, llActiveCourier,
          llDetailSender, llFavoriteInfo, switchSaveSender, switchUseFavoriteAgent,
          tflFavoriteQuantity, tflSenderName, tfpSenderPhone, tvActiveCourier, tvCodFavoriteInfo,
          tvFavoriteAgent, tvFavoriteAgentName, tvFavoriteInfo, tvFavoriteQuantityLabel,
          tvGuestPhoneValidInfo, tvLocationDetailDescription, tvLocationDetailTitle,
          tvSaveSenderDetail, tvTitle, txtChangePosFav, vFavoriteQuantitySeparator,
          vFavoriteSeparator, vPickupFavoriteSeparator, vSeparator);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName
    // returns the full package:type/entry form, so a missing ivWarning gives a message ending in
    // id/ivWarning. It throws Resources.NotFoundException if rootView's resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries a single resource name, so only the first missing view is reported even
    // when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
