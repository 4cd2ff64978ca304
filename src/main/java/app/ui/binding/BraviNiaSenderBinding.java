/*
 * Wraps one inflated screen layout in an object whose final fields point straight at its named
 * child views, so screen code reads them without repeated ID lookups. Control enters through
 * inflate, which inflates R.layout.drop_package_sender_fragment and may attach it to a parent, or
 * through bind when a view tree already exists; both paths end in bind. bind looks up every
 * required child ID in a fixed order and hands four included sub-layouts to their own binding
 * classes. It then passes the results to the constructor, or throws naming the first ID it could
 * not find. Every field is final, so after construction the object mirrors the tree exactly as it
 * was at bind time.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.commonandroid.selectioncontrol.LPToggle;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;
import com.quavivik.services.consumer.view.pickup.improvement.LPOptionButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithContactButton;
import com.quavivik.services.consumer.view.pickup.improvement.LPTextFieldWithPhoneCodeButton;
import com.quavivik.services.consumer.view.pickup.improvement.LpTextFieldWithMapsButton;

/**
 * Holds references only and creates no views of its own; while an instance is reachable, every
 * view it points to stays reachable through these fields.
 */
public final class BraviNiaSenderBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns; bind fills it by casting the view it
   * receives to ConstraintLayout, so a root of any other type fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as the library's LPButton class; the lookup in bind returns a generic type, so a view of
   * another class under this ID fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final LPButton btnNext;

  /**
   * A plain platform Button, unlike btnNext, so any Button subclass under this ID satisfies the
   * lookup.
   */
  @NonNull
  public final Button btnNextDraft;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clEmptyFavorite;

  /**
   * Holds the object returned by EmptyFavoriteBinding.bind for the view found under
   * R.id.clEmptyFavorite, not a view itself.
   */
  @NonNull
  public final EmptyFavoriteBinding emptyFavorite;

  @NonNull
  public final ConstraintLayout clFavoriteQuantity;

  @NonNull
  public final ConstraintLayout clFavoriteSection;

  /**
   * Built by WalkThroughHeaderBinding.bind from the view under R.id.dummyPackageDetail; only this
   * wrapper is kept, not the raw view.
   */
  @NonNull
  public final WalkThroughHeaderBinding dummyPackageDetail;

  /**
   * Built by WalkThrough4Binding.bind from the view under R.id.dummyReceiverDetail, following the
   * same pattern as dummyPackageDetail.
   */
  @NonNull
  public final WalkThrough4Binding dummyReceiverDetail;

  /**
   * This edit text and its TextInputLayout tflFavoriteQuantity are looked up separately, as are
   * edtOrigin and tflOrigin; bind checks each ID on its own, not that one view sits inside the
   * other.
   */
  @NonNull
  public final TextInputEditText edtFavoriteQuantity;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtOrigin;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFavoriteAgent;

  @NonNull
  public final ImageView ivSenderDetailHeader;

  @NonNull
  public final ImageView ivSeparator;

  @NonNull
  public final LinearLayout llBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDraftSection;

  @NonNull
  public final LinearLayout llFavoriteInfo;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llOtherSender;

  @NonNull
  public final LinearLayout llSaveSenderSection;

  @NonNull
  public final LinearLayout llSenderSuggestion;

  @NonNull
  public final LPToggle ltgSaveSenderData;

  /**
   * One of three option buttons, each found under its own ID; they are separate fields rather than
   * a collection, so code that handles all three must name each one.
   */
  @NonNull
  public final LPOptionButton optSender1;

  @NonNull
  public final LPOptionButton optSender2;

  @NonNull
  public final LPOptionButton optSender3;

  /**
   * Wrapper returned by PageErrorBinding.bind over the view under R.id.pageErrorView, not the view
   * itself.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final ScrollView scContentSenderDetail;

  @NonNull
  public final SwitchCompat switchUseFavoriteAgent;

  /**
   * These three compound fields are project view classes; bind only checks that a view with each
   * ID exists and has the declared type, not what that view contains.
   */
  @NonNull
  public final LPTextFieldWithContactButton tfbSenderName;

  @NonNull
  public final TextInputLayout tflFavoriteQuantity;

  @NonNull
  public final TextInputLayout tflOrigin;

  @NonNull
  public final LpTextFieldWithMapsButton tfmAddress;

  @NonNull
  public final LPTextFieldWithPhoneCodeButton tfpSenderPhone;

  /**
   * An androidx Toolbar, so a platform android.widget.Toolbar under this ID would fail the cast in
   * bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChangeFavoriteAgent;

  @NonNull
  public final TextView tvCodFavoriteInfo;

  @NonNull
  public final TextView tvDraftTitle;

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
  public final TextView tvOtherReceiver;

  @NonNull
  public final TextView tvSenderOrReceiverName;

  @NonNull
  public final TextView tvSenderOrReceiverRoute;

  @NonNull
  public final TextView txtContentTitle;

  @NonNull
  public final TextView txtHeaderSubtitle;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * These five fields are typed as plain View, so their lookups can fail only on absence, never on
   * type.
   */
  @NonNull
  public final View vCenterHorizontalSeparator;

  @NonNull
  public final View vFavoriteQuantitySeparator;

  @NonNull
  public final View vFavoriteSeparator;

  @NonNull
  public final View vWalkThrough1;

  @NonNull
  public final View vWalkThroughArrow1;

  /**
   * The public constructor lets callers assemble an instance without bind; its parameter order is
   * the field order and must stay in step with the argument list in bind.
   */
  public BraviNiaSenderBinding(@NonNull ConstraintLayout rootView, @NonNull LPButton btnNext,
      @NonNull Button btnNextDraft, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clEmptyFavorite, @NonNull EmptyFavoriteBinding emptyFavorite,
      @NonNull ConstraintLayout clFavoriteQuantity, @NonNull ConstraintLayout clFavoriteSection,
      @NonNull WalkThroughHeaderBinding dummyPackageDetail,
      @NonNull WalkThrough4Binding dummyReceiverDetail,
      @NonNull TextInputEditText edtFavoriteQuantity,
      @NonNull LionAppCompatAutoCompleteTextView edtOrigin, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivFavoriteAgent,
      @NonNull ImageView ivSenderDetailHeader, @NonNull ImageView ivSeparator,
      @NonNull LinearLayout llBackButton, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDraftSection, @NonNull LinearLayout llFavoriteInfo,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llOtherSender,
      @NonNull LinearLayout llSaveSenderSection, @NonNull LinearLayout llSenderSuggestion,
      @NonNull LPToggle ltgSaveSenderData, @NonNull LPOptionButton optSender1,
      @NonNull LPOptionButton optSender2, @NonNull LPOptionButton optSender3,
      @NonNull PageErrorBinding pageErrorView, @NonNull ScrollView scContentSenderDetail,
      @NonNull SwitchCompat switchUseFavoriteAgent,
      @NonNull LPTextFieldWithContactButton tfbSenderName,
      @NonNull TextInputLayout tflFavoriteQuantity, @NonNull TextInputLayout tflOrigin,
      @NonNull LpTextFieldWithMapsButton tfmAddress,
      @NonNull LPTextFieldWithPhoneCodeButton tfpSenderPhone, @NonNull Toolbar toolbar,
      @NonNull TextView tvChangeFavoriteAgent, @NonNull TextView tvCodFavoriteInfo,
      @NonNull TextView tvDraftTitle, @NonNull TextView tvFavoriteAgent,
      @NonNull TextView tvFavoriteAgentName, @NonNull TextView tvFavoriteInfo,
      @NonNull TextView tvFavoriteQuantityLabel, @NonNull TextView tvGuestPhoneValidInfo,
      @NonNull TextView tvOtherReceiver, @NonNull TextView tvSenderOrReceiverName,
      @NonNull TextView tvSenderOrReceiverRoute, @NonNull TextView txtContentTitle,
      @NonNull TextView txtHeaderSubtitle, @NonNull TextView txtHeaderTitle,
      @NonNull View vCenterHorizontalSeparator, @NonNull View vFavoriteQuantitySeparator,
      @NonNull View vFavoriteSeparator, @NonNull View vWalkThrough1,
      @NonNull View vWalkThroughArrow1) {
    // Each parameter goes into the field of the same name with no checks; @NonNull is only a
    // static hint, so a null passed by a direct caller is stored as is.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnNextDraft = btnNextDraft;
    this.clContent = clContent;
    this.clEmptyFavorite = clEmptyFavorite;
    this.emptyFavorite = emptyFavorite;
    this.clFavoriteQuantity = clFavoriteQuantity;
    this.clFavoriteSection = clFavoriteSection;
    this.dummyPackageDetail = dummyPackageDetail;
    this.dummyReceiverDetail = dummyReceiverDetail;
    this.edtFavoriteQuantity = edtFavoriteQuantity;
    this.edtOrigin = edtOrigin;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivFavoriteAgent = ivFavoriteAgent;
    this.ivSenderDetailHeader = ivSenderDetailHeader;
    this.ivSeparator = ivSeparator;
    this.llBackButton = llBackButton;
    this.llContent = llContent;
    this.llDraftSection = llDraftSection;
    this.llFavoriteInfo = llFavoriteInfo;
    this.llFooter = llFooter;
    this.llOtherSender = llOtherSender;
    this.llSaveSenderSection = llSaveSenderSection;
    this.llSenderSuggestion = llSenderSuggestion;
    this.ltgSaveSenderData = ltgSaveSenderData;
    this.optSender1 = optSender1;
    this.optSender2 = optSender2;
    this.optSender3 = optSender3;
    this.pageErrorView = pageErrorView;
    this.scContentSenderDetail = scContentSenderDetail;
    this.switchUseFavoriteAgent = switchUseFavoriteAgent;
    this.tfbSenderName = tfbSenderName;
    this.tflFavoriteQuantity = tflFavoriteQuantity;
    this.tflOrigin = tflOrigin;
    this.tfmAddress = tfmAddress;
    this.tfpSenderPhone = tfpSenderPhone;
    this.toolbar = toolbar;
    this.tvChangeFavoriteAgent = tvChangeFavoriteAgent;
    this.tvCodFavoriteInfo = tvCodFavoriteInfo;
    this.tvDraftTitle = tvDraftTitle;
    this.tvFavoriteAgent = tvFavoriteAgent;
    this.tvFavoriteAgentName = tvFavoriteAgentName;
    this.tvFavoriteInfo = tvFavoriteInfo;
    this.tvFavoriteQuantityLabel = tvFavoriteQuantityLabel;
    this.tvGuestPhoneValidInfo = tvGuestPhoneValidInfo;
    this.tvOtherReceiver = tvOtherReceiver;
    this.tvSenderOrReceiverName = tvSenderOrReceiverName;
    this.tvSenderOrReceiverRoute = tvSenderOrReceiverRoute;
    this.txtContentTitle = txtContentTitle;
    this.txtHeaderSubtitle = txtHeaderSubtitle;
    this.txtHeaderTitle = txtHeaderTitle;
    this.vCenterHorizontalSeparator = vCenterHorizontalSeparator;
    this.vFavoriteQuantitySeparator = vFavoriteQuantitySeparator;
    this.vFavoriteSeparator = vFavoriteSeparator;
    this.vWalkThrough1 = vWalkThrough1;
    this.vWalkThroughArrow1 = vWalkThroughArrow1;
  }

  /**
   * Satisfies the ViewBinding contract by returning the same view stored in rootView, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience entry that inflates the layout and binds it in one call; it returns the binding,
   * not the view, so callers reach the tree through getRoot.
   */
  @NonNull
  public static BraviNiaSenderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it, so the view is added at most once, by the branch below.
    View root = inflater.inflate(R.layout.drop_package_sender_fragment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; with
    // false, parent may be null and the root then gets no parent-derived layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing-view exception from bind surfaces through
    // inflate after the root may already be a child of parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere, as long as it has every required
   * child ID and a ConstraintLayout at the top.
   */
  @NonNull
  public static BraviNiaSenderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends in the throw below.
    int id;
    // The labeled block sends every failed lookup to the single error path after it; id always
    // holds the ID of the lookup just tried, which is how the message can name the absent view.
    missingId: {
      // Lookups run in this fixed order, so when several IDs are missing only the first is
      // reported; for example, if both btnNext and toolbar are absent, the message names btnNext.
      id = R.id.btnNext;
      // findChildViewById searches the descendants of rootView, not rootView itself, and the
      // variable's declared type decides the cast applied to the result.
      LPButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNextDraft;
      Button btnNextDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnNextDraft == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      ConstraintLayout clEmptyFavorite = (ConstraintLayout) rootView;
      id = R.id.clEmptyFavorite;
      // Included layouts are fetched as plain View because the nested binding class, not this
      // method, gives the found view its typed form.
      View clEmptyFavorite2 = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyFavorite2 == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before the remaining
      // lookups run.
      EmptyFavoriteBinding emptyFavorite = EmptyFavoriteBinding.bind(clEmptyFavorite2);

      id = R.id.clFavoriteQuantity;
      ConstraintLayout clFavoriteQuantity = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteQuantity == null) {
        break missingId;
      }

      id = R.id.clFavoriteSection;
      ConstraintLayout clFavoriteSection = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteSection == null) {
        break missingId;
      }

      id = R.id.dummyPackageDetail;
      View dummyPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (dummyPackageDetail == null) {
        break missingId;
      }
      // Two locals are needed here: dummyPackageDetail keeps the found View, while
      // dummyPackageDetail2 keeps the wrapper built from it, which is what the constructor
      // receives.
      WalkThroughHeaderBinding dummyPackageDetail2 = WalkThroughHeaderBinding.bind(dummyPackageDetail);

      id = R.id.dummyReceiverDetail;
      View dummyReceiverDetail = ViewBindings.findChildViewById(rootView, id);
      if (dummyReceiverDetail == null) {
        break missingId;
      }
      WalkThrough4Binding dummyReceiverDetail2 = WalkThrough4Binding.bind(dummyReceiverDetail);

      id = R.id.edtFavoriteQuantity;
      TextInputEditText edtFavoriteQuantity = ViewBindings.findChildViewById(rootView, id);
      if (edtFavoriteQuantity == null) {
        break missingId;
      }

      id = R.id.edtOrigin;
      LionAppCompatAutoCompleteTextView edtOrigin = ViewBindings.findChildViewById(rootView, id);
      if (edtOrigin == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFavoriteAgent;
      ImageView ivFavoriteAgent = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteAgent == null) {
        break missingId;
      }

      id = R.id.ivSenderDetailHeader;
      ImageView ivSenderDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSenderDetailHeader == null) {
        break missingId;
      }

      id = R.id.ivSeparator;
      ImageView ivSeparator = ViewBindings.findChildViewById(rootView, id);
      if (ivSeparator == null) {
        break missingId;
      }

      id = R.id.llBackButton;
      LinearLayout llBackButton = ViewBindings.findChildViewById(rootView, id);
      if (llBackButton == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDraftSection;
      LinearLayout llDraftSection = ViewBindings.findChildViewById(rootView, id);
      if (llDraftSection == null) {
        break missingId;
      }

      id = R.id.llFavoriteInfo;
      LinearLayout llFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llOtherSender;
      LinearLayout llOtherSender = ViewBindings.findChildViewById(rootView, id);
      if (llOtherSender == null) {
        break missingId;
      }

      id = R.id.llSaveSenderSection;
      LinearLayout llSaveSenderSection = ViewBindings.findChildViewById(rootView, id);
      if (llSaveSenderSection == null) {
        break missingId;
      }

      id = R.id.llSenderSuggestion;
      LinearLayout llSenderSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (llSenderSuggestion == null) {
        break missingId;
      }

      id = R.id.ltgSaveSenderData;
      LPToggle ltgSaveSenderData = ViewBindings.findChildViewById(rootView, id);
      if (ltgSaveSenderData == null) {
        break missingId;
      }

      id = R.id.optSender1;
      LPOptionButton optSender1 = ViewBindings.findChildViewById(rootView, id);
      if (optSender1 == null) {
        break missingId;
      }

      id = R.id.optSender2;
      LPOptionButton optSender2 = ViewBindings.findChildViewById(rootView, id);
      if (optSender2 == null) {
        break missingId;
      }

      id = R.id.optSender3;
      LPOptionButton optSender3 = ViewBindings.findChildViewById(rootView, id);
      if (optSender3 == null) {
        break missingId;
      }

      // Same pattern as the other included layouts: the constructor call uses pageErrorView2, the
      // wrapper, in place of this View local.
      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      PageErrorBinding pageErrorView2 = PageErrorBinding.bind(pageErrorView);

      id = R.id.scContentSenderDetail;
      ScrollView scContentSenderDetail = ViewBindings.findChildViewById(rootView, id);
      if (scContentSenderDetail == null) {
        break missingId;
      }

      id = R.id.switchUseFavoriteAgent;
      SwitchCompat switchUseFavoriteAgent = ViewBindings.findChildViewById(rootView, id);
      if (switchUseFavoriteAgent == null) {
        break missingId;
      }

      // Only presence and class are checked for these custom fields; their inner views are not
      // looked up here.
      id = R.id.tfbSenderName;
      LPTextFieldWithContactButton tfbSenderName = ViewBindings.findChildViewById(rootView, id);
      if (tfbSenderName == null) {
        break missingId;
      }

      id = R.id.tflFavoriteQuantity;
      TextInputLayout tflFavoriteQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tflFavoriteQuantity == null) {
        break missingId;
      }

      id = R.id.tflOrigin;
      TextInputLayout tflOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tflOrigin == null) {
        break missingId;
      }

      id = R.id.tfmAddress;
      LpTextFieldWithMapsButton tfmAddress = ViewBindings.findChildViewById(rootView, id);
      if (tfmAddress == null) {
        break missingId;
      }

      id = R.id.tfpSenderPhone;
      LPTextFieldWithPhoneCodeButton tfpSenderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tfpSenderPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvChangeFavoriteAgent;
      TextView tvChangeFavoriteAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeFavoriteAgent == null) {
        break missingId;
      }

      id = R.id.tvCodFavoriteInfo;
      TextView tvCodFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.tvDraftTitle;
      TextView tvDraftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftTitle == null) {
        break missingId;
      }

      id = R.id.tvFavoriteAgent;
      TextView tvFavoriteAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAgent == null) {
        break missingId;
      }

      id = R.id.tvFavoriteAgentName;
      TextView tvFavoriteAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteAgentName == null) {
        break missingId;
      }

      id = R.id.tvFavoriteInfo;
      TextView tvFavoriteInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteInfo == null) {
        break missingId;
      }

      id = R.id.tvFavoriteQuantityLabel;
      TextView tvFavoriteQuantityLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteQuantityLabel == null) {
        break missingId;
      }

      id = R.id.tvGuestPhoneValidInfo;
      TextView tvGuestPhoneValidInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestPhoneValidInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherReceiver;
      TextView tvOtherReceiver = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherReceiver == null) {
        break missingId;
      }

      id = R.id.tvSenderOrReceiverName;
      TextView tvSenderOrReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderOrReceiverName == null) {
        break missingId;
      }

      id = R.id.tvSenderOrReceiverRoute;
      TextView tvSenderOrReceiverRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvSenderOrReceiverRoute == null) {
        break missingId;
      }

      id = R.id.txtContentTitle;
      TextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderSubtitle;
      TextView txtHeaderSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderSubtitle == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Plain View lookups accept whatever class sits under the ID, so only a missing view can end
      // the block from here on.
      id = R.id.vCenterHorizontalSeparator;
      View vCenterHorizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vCenterHorizontalSeparator == null) {
        break missingId;
      }

      id = R.id.vFavoriteQuantitySeparator;
      View vFavoriteQuantitySeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFavoriteQuantitySeparator == null) {
        break missingId;
      }

      id = R.id.vFavoriteSeparator;
      View vFavoriteSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vFavoriteSeparator == null) {
        break missingId;
      }

      id = R.id.vWalkThrough1;
      View vWalkThrough1 = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThrough1 == null) {
        break missingId;
      }

      // This is the final check, so reaching the return below means every lookup and every nested
      // bind succeeded.
      id = R.id.vWalkThroughArrow1;
      View vWalkThroughArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (vWalkThroughArrow1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a ConstraintLayout.
      // Arguments must follow the constructor's parameter order exactly, and because many
      // neighbours share the TextView or LinearLayout type, a swapped pair would still compile.
      return new BraviNiaSenderBinding((ConstraintLayout) rootView, btnNext, btnNextDraft,
          clContent, clEmptyFavorite, emptyFavorite, clFavoriteQuantity, clFavoriteSection,
          dummyPackageDetail2, dummyReceiverDetail2, edtFavoriteQuantity, edtOrigin, ivBack, ivClose,
          ivFavoriteAgent, ivSenderDetailHeader, ivSeparator, llBackButton, llContent,
          llDraftSection, llFavoriteInfo, llFooter, llOtherSender, llSaveSenderSection,
          llSenderSuggestion, ltgSaveSenderData, optSender1, optSender2, optSender3, pageErrorView2,
          scContentSenderDetail, switchUseFavoriteAgent, tfbSenderName, tflFavoriteQuantity,
          tflOrigin, tfmAddress, tfpSenderPhone, toolbar, tvChangeFavoriteAgent, tvCodFavoriteInfo,
          tvDraftTitle, tvFavoriteAgent, tvFavoriteAgentName, tvFavoriteInfo, tvFavoriteQuantityLabel,
          tvGuestPhoneValidInfo, tvOtherReceiver, tvSenderOrReceiverName, tvSenderOrReceiverRoute,
          txtContentTitle, txtHeaderSubtitle, txtHeaderTitle, vCenterHorizontalSeparator,
          vFavoriteQuantitySeparator, vFavoriteSeparator, vWalkThrough1, vWalkThroughArrow1);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry form for the message, and throws Resources.NotFoundException instead if
    // the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals a layout that lacks a required child; callers see it from
    // bind directly and from inflate through its final call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
