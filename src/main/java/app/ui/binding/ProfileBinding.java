/*
 * Holds typed references to every view in the profile_fragment layout that has an id, so callers
 * never look views up themselves. A caller can use inflate, which inflates the layout and passes
 * the new root to bind, or call bind directly on a view tree it already has. bind finds each
 * required child by its R.id constant, stops at the first one that is absent, and passes the rest
 * in a fixed order to the constructor, which only stores them. Three children are wrapped in their
 * own binding classes instead of being kept as plain views. The fields are final, so an instance
 * stays tied to the one tree it was built from.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.commonandroid.progressbar.LPProgressBar;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.RedBadge;
import com.quavivik.services.consumer.view.common.widget.SubscriptionBannerView;
import com.quavivik.services.consumer.view.common.widget.lion.LionTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the profile fragment layout.
 */
public final class ProfileBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. bind passes the same cast object for
   * this field and for root, so the two fields always hold one instance.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * First id that bind checks. If the layout has no view with this id, the exception names
   * btnReloadBalance before any other id is looked at.
   */
  @NonNull
  public final Button btnReloadBalance;

  /**
   * Looked up second. A layout missing both buttons is reported as missing btnReloadBalance,
   * because the lookups stop at the first gap.
   */
  @NonNull
  public final Button btnReloadPoint;

  /**
   * The ConstraintLayout fields from here to clDaldaZa are looked up in bind in this same order.
   * Their types must match the layout's views, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clAccountInfo;

  @NonNull
  public final ConstraintLayout clAddressManagement;

  /**
   * Referred to only by the name clBoS as it stands. The code requires only that this id resolves
   * to a ConstraintLayout under the root.
   */
  @NonNull
  public final ConstraintLayout clBoS;

  @NonNull
  public final ConstraintLayout clCod;

  @NonNull
  public final ConstraintLayout clDropShipper;

  /**
   * Must be a ConstraintLayout. A layout edit that wraps this row in another container type makes
   * bind throw at its lookup.
   */
  @NonNull
  public final ConstraintLayout clEWallet;

  @NonNull
  public final ConstraintLayout clFavoriteLocation;

  @NonNull
  public final ConstraintLayout clFeedback;

  /**
   * clFlatRateTNC and clInterpackTNC share a type, so only the order of arguments in bind's
   * constructor call keeps them apart.
   */
  @NonNull
  public final ConstraintLayout clFlatRateTNC;

  @NonNull
  public final ConstraintLayout clHelp;

  @NonNull
  public final ConstraintLayout clHelpCenter;

  @NonNull
  public final ConstraintLayout clInterpackTNC;

  @NonNull
  public final ConstraintLayout clLegal;

  @NonNull
  public final ConstraintLayout clListPackage;

  @NonNull
  public final ConstraintLayout clLoyaltyPoin;

  /**
   * A nested binding, not a view. Its child views are reached through ReportFragmentBinding's own
   * fields. bind builds it by handing the view found under R.id.clMonthlyReport to
   * ReportFragmentBinding.bind.
   */
  @NonNull
  public final ReportFragmentBinding clMonthlyReport;

  @NonNull
  public final ConstraintLayout clPackageReceiver;

  /**
   * The same object as rootView. bind does not find it under an id; it casts rootView, so the
   * layout needs no child with the id root for this field to be filled.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Container for the progress widgets bound further down: pbPersonalDataProgress,
   * tvPersonalDataProgress and tvPersonalDataProgressLabel. Each of them is checked separately in
   * bind.
   */
  @NonNull
  public final ConstraintLayout clPersonalDataProgress;

  @NonNull
  public final ConstraintLayout clPin;

  @NonNull
  public final ConstraintLayout clPointSection;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  /**
   * Holds its own children, such as tvSaldoAmount and tvSaldoLabel. Those are bound as separate
   * fields, found by searching under rootView and not under this layout.
   */
  @NonNull
  public final ConstraintLayout clSaldoSection;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clSpecialContent;

  @NonNull
  public final ConstraintLayout clTermsAndConditions;

  /**
   * Referred to only by the name clDaldaZa as it stands. It is the last ConstraintLayout that bind
   * looks up by id.
   */
  @NonNull
  public final ConstraintLayout clDaldaZa;

  /**
   * The ImageView fields from imgChevron to ivWallet are plain image references. bind checks each
   * for null in declaration order, so the first absent one decides the exception message.
   */
  @NonNull
  public final ImageView imgChevron;

  @NonNull
  public final ImageView imgDropShipperChevron;

  @NonNull
  public final ImageView imgReferralImage;

  @NonNull
  public final ImageView imgToPersonalData;

  @NonNull
  public final ImageView ivAddressManagement;

  /**
   * ivBoS and ivBoSRightArrow are both ImageView. Swapping them in the constructor call would
   * compile and silently cross the two references.
   */
  @NonNull
  public final ImageView ivBoS;

  @NonNull
  public final ImageView ivBoSRightArrow;

  @NonNull
  public final ImageView ivChangePersonalData;

  @NonNull
  public final ImageView ivCod;

  @NonNull
  public final ImageView ivCompleteProfile;

  @NonNull
  public final ImageView ivDropShipper;

  @NonNull
  public final ImageView ivEWallet;

  @NonNull
  public final ImageView ivFavoriteLocation;

  @NonNull
  public final ImageView ivFeedback;

  @NonNull
  public final ImageView ivFlatRateTNC;

  /**
   * Found by id like its neighbours. Nothing in this class treats it differently from the other
   * images.
   */
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ImageView ivHelpCenter;

  @NonNull
  public final ImageView ivInterpackTNC;

  @NonNull
  public final ImageView ivListPackage;

  @NonNull
  public final ImageView ivLoyaltyPoin;

  @NonNull
  public final ImageView ivMembershipBadge;

  @NonNull
  public final ImageView ivPackageReceiver;

  @NonNull
  public final ImageView ivParcelPoint;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivPrivacyPolicy;

  @NonNull
  public final ImageView ivTermsAndConditions;

  /**
   * Bound from R.id.ivDaldaZa. It pairs by name with clDaldaZa, tvDaldaZaTitle,
   * tvDaldaZaDescription and redIndicatorDaldaZa, and each of those is checked on its own.
   */
  @NonNull
  public final ImageView ivDaldaZa;

  @NonNull
  public final ImageView ivWallet;

  /**
   * A second nested binding. bind finds the container under R.id.layoutProfileGamification as an
   * untyped View and passes it to ProfileGamificationBinding.bind to build this object.
   */
  @NonNull
  public final ProfileGamificationBinding layoutProfileGamification;

  /**
   * The LinearLayout fields from llBalanceRegion to llSpecialContentRegion are bound one by one. A
   * view of another class under any of these ids fails the typed assignment in bind.
   */
  @NonNull
  public final LinearLayout llBalanceRegion;

  @NonNull
  public final LinearLayout llBalanceSection;

  @NonNull
  public final LinearLayout llFavoriteLocationRegion;

  @NonNull
  public final LinearLayout llIvParcelPoint;

  @NonNull
  public final LinearLayout llIvWallet;

  @NonNull
  public final LinearLayout llMembershipLevel;

  @NonNull
  public final LinearLayout llReferral;

  @NonNull
  public final LinearLayout llReferralRegion;

  /**
   * llShimmerBalance and llShimmerPoint are separate from the shimmer frames sflBalance and
   * sflPoint. The code binds all four independently, whatever nesting the layout gives them.
   */
  @NonNull
  public final LinearLayout llShimmerBalance;

  @NonNull
  public final LinearLayout llShimmerPoint;

  @NonNull
  public final LinearLayout llSpecialContentRegion;

  /**
   * Typed as androidx NestedScrollView, so the layout view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NestedScrollView pageContentView;

  /**
   * Third nested binding. It is built by ErrorPageBinding.bind from the view under
   * R.id.pageErrorView. Like the other two, it stores the binding object and not the container
   * view.
   */
  @NonNull
  public final ErrorPageBinding pageErrorView;

  /**
   * Typed as the custom LPProgressBar class. A plain platform ProgressBar in the layout would fail
   * the assignment in bind.
   */
  @NonNull
  public final LPProgressBar pbPersonalDataProgress;

  /**
   * Typed as RedBadge. It is the only field of that class, and the layout must declare that exact
   * class or a subclass.
   */
  @NonNull
  public final RedBadge redIndicatorDaldaZa;

  /**
   * sflBalance and sflPoint are ShimmerFrameLayout instances from the shimmer library imported
   * above. Any start or stop calls on them are made by the caller, because this class only holds
   * the references.
   */
  @NonNull
  public final ShimmerFrameLayout sflBalance;

  @NonNull
  public final ShimmerFrameLayout sflPoint;

  /**
   * This is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar. Callers
   * get the appcompat API, and the layout must use the appcompat class.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields mostly come in Title and Description pairs per row. Because every pair
   * shares one type, correct wiring depends entirely on the argument order in bind matching the
   * constructor's parameter order.
   */
  @NonNull
  public final TextView tvAddressManagementDescription;

  @NonNull
  public final TextView tvAddressManagementTitle;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvBoSDescription;

  @NonNull
  public final TextView tvBoSTitle;

  @NonNull
  public final TextView tvCodDescription;

  @NonNull
  public final TextView tvCodTitle;

  @NonNull
  public final TextView tvDataCompletionLabel;

  @NonNull
  public final TextView tvFavoriteLocationDescription;

  @NonNull
  public final TextView tvFavoriteLocationTitle;

  @NonNull
  public final TextView tvFeedbackDescription;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvFlatRateTNCDescription;

  @NonNull
  public final TextView tvFlatRateTNCTitle;

  @NonNull
  public final TextView tvHelpCenterDescription;

  @NonNull
  public final TextView tvHelpCenterTitle;

  @NonNull
  public final TextView tvInterpackTNCDescription;

  @NonNull
  public final TextView tvInterpackTNCTitle;

  @NonNull
  public final TextView tvListPackageDescription;

  @NonNull
  public final TextView tvListPackageTitle;

  @NonNull
  public final TextView tvLoyaltyPoinDescription;

  @NonNull
  public final TextView tvLoyaltyPoinTitle;

  @NonNull
  public final TextView tvPackageReceiverDescription;

  @NonNull
  public final TextView tvPackageReceiverTitle;

  /**
   * tvParcelPointAmount and tvParcelPointLabel are separate lookups. A layout that drops only the
   * label still fails bind, reporting tvParcelPointLabel.
   */
  @NonNull
  public final TextView tvParcelPointAmount;

  @NonNull
  public final TextView tvParcelPointLabel;

  @NonNull
  public final TextView tvPersonalDataProgress;

  @NonNull
  public final TextView tvPersonalDataProgressLabel;

  @NonNull
  public final TextView tvPinDescription;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvPrivacyPolicyDescription;

  @NonNull
  public final TextView tvPrivacyPolicyTitle;

  @NonNull
  public final TextView tvSaldoAmount;

  @NonNull
  public final TextView tvSaldoLabel;

  @NonNull
  public final TextView tvTermsAndConditionsDescription;

  @NonNull
  public final TextView tvTermsAndConditionsTitle;

  @NonNull
  public final TextView tvDaldaZaDescription;

  @NonNull
  public final TextView tvDaldaZaTitle;

  /**
   * The txt-prefixed fields are looked up after every tv-prefixed one. When a tv id and a txt id
   * are both missing, the tv id is the one reported.
   */
  @NonNull
  public final TextView txtDropShipperDescription;

  @NonNull
  public final TextView txtDropShipperIndicator;

  @NonNull
  public final TextView txtDropShipperTitle;

  @NonNull
  public final TextView txtEWalletBadgeIndicator;

  @NonNull
  public final TextView txtEWalletDescription;

  @NonNull
  public final TextView txtEWalletTitle;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFlatRateTNCBadgeIndicator;

  /**
   * Declared as LionTextView, unlike the plain TextView around it. txtLegal, txtLogout, txtSetting
   * and txtSpecialForYou share this type, and the layout must use that class under these ids.
   */
  @NonNull
  public final LionTextView txtHelp;

  @NonNull
  public final TextView txtHelpBadgeIndicator;

  @NonNull
  public final TextView txtInterpackTNCBadgeIndicator;

  @NonNull
  public final LionTextView txtLegal;

  @NonNull
  public final LionTextView txtLogout;

  @NonNull
  public final TextView txtMembershipLevel;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtPinBadgeIndicator;

  @NonNull
  public final TextView txtReferralTitle;

  @NonNull
  public final LionTextView txtSetting;

  @NonNull
  public final LionTextView txtSpecialForYou;

  @NonNull
  public final TextView txtUserName;

  /**
   * Last field and last lookup in bind. Reaching it means every earlier lookup succeeded.
   */
  @NonNull
  public final SubscriptionBannerView viewSubscriptionBanner;

  public ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReloadBalance,
      @NonNull Button btnReloadPoint, @NonNull ConstraintLayout clAccountInfo,
      @NonNull ConstraintLayout clAddressManagement, @NonNull ConstraintLayout clBoS,
      @NonNull ConstraintLayout clCod, @NonNull ConstraintLayout clDropShipper,
      @NonNull ConstraintLayout clEWallet, @NonNull ConstraintLayout clFavoriteLocation,
      @NonNull ConstraintLayout clFeedback, @NonNull ConstraintLayout clFlatRateTNC,
      @NonNull ConstraintLayout clHelp, @NonNull ConstraintLayout clHelpCenter,
      @NonNull ConstraintLayout clInterpackTNC, @NonNull ConstraintLayout clLegal,
      @NonNull ConstraintLayout clListPackage, @NonNull ConstraintLayout clLoyaltyPoin,
      @NonNull ReportFragmentBinding clMonthlyReport,
      @NonNull ConstraintLayout clPackageReceiver, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clPersonalDataProgress, @NonNull ConstraintLayout clPin,
      @NonNull ConstraintLayout clPointSection, @NonNull ConstraintLayout clPrivacyPolicy,
      @NonNull ConstraintLayout clSaldoSection, @NonNull ConstraintLayout clSetting,
      @NonNull ConstraintLayout clSpecialContent, @NonNull ConstraintLayout clTermsAndConditions,
      @NonNull ConstraintLayout clDaldaZa, @NonNull ImageView imgChevron,
      @NonNull ImageView imgDropShipperChevron, @NonNull ImageView imgReferralImage,
      @NonNull ImageView imgToPersonalData, @NonNull ImageView ivAddressManagement,
      @NonNull ImageView ivBoS, @NonNull ImageView ivBoSRightArrow,
      @NonNull ImageView ivChangePersonalData, @NonNull ImageView ivCod,
      @NonNull ImageView ivCompleteProfile, @NonNull ImageView ivDropShipper,
      @NonNull ImageView ivEWallet, @NonNull ImageView ivFavoriteLocation,
      @NonNull ImageView ivFeedback, @NonNull ImageView ivFlatRateTNC,
      @NonNull ImageView ivHeader, @NonNull ImageView ivHelpCenter,
      @NonNull ImageView ivInterpackTNC, @NonNull ImageView ivListPackage,
      @NonNull ImageView ivLoyaltyPoin, @NonNull ImageView ivMembershipBadge,
      @NonNull ImageView ivPackageReceiver, @NonNull ImageView ivParcelPoint,
      @NonNull ImageView ivPin, @NonNull ImageView ivPrivacyPolicy,
      @NonNull ImageView ivTermsAndConditions, @NonNull ImageView ivDaldaZa,
      @NonNull ImageView ivWallet,
      @NonNull ProfileGamificationBinding layoutProfileGamification,
      @NonNull LinearLayout llBalanceRegion, @NonNull LinearLayout llBalanceSection,
      @NonNull LinearLayout llFavoriteLocationRegion, @NonNull LinearLayout llIvParcelPoint,
      @NonNull LinearLayout llIvWallet, @NonNull LinearLayout llMembershipLevel,
      @NonNull LinearLayout llReferral, @NonNull LinearLayout llReferralRegion,
      @NonNull LinearLayout llShimmerBalance, @NonNull LinearLayout llShimmerPoint,
      @NonNull LinearLayout llSpecialContentRegion, @NonNull NestedScrollView pageContentView,
      @NonNull ErrorPageBinding pageErrorView,
      @NonNull LPProgressBar pbPersonalDataProgress,
      @NonNull RedBadge redIndicatorDaldaZa,
      @NonNull ShimmerFrameLayout sflBalance, @NonNull ShimmerFrameLayout sflPoint,
      @NonNull Toolbar toolbar, @NonNull TextView tvAddressManagementDescription,
      @NonNull TextView tvAddressManagementTitle, @NonNull TextView tvAppVersion,
      @NonNull TextView tvBoSDescription, @NonNull TextView tvBoSTitle,
      @NonNull TextView tvCodDescription, @NonNull TextView tvCodTitle,
      @NonNull TextView tvDataCompletionLabel, @NonNull TextView tvFavoriteLocationDescription,
      @NonNull TextView tvFavoriteLocationTitle, @NonNull TextView tvFeedbackDescription,
      @NonNull TextView tvFeedbackTitle, @NonNull TextView tvFlatRateTNCDescription,
      @NonNull TextView tvFlatRateTNCTitle, @NonNull TextView tvHelpCenterDescription,
      @NonNull TextView tvHelpCenterTitle, @NonNull TextView tvInterpackTNCDescription,
      @NonNull TextView tvInterpackTNCTitle, @NonNull TextView tvListPackageDescription,
      @NonNull TextView tvListPackageTitle, @NonNull TextView tvLoyaltyPoinDescription,
      @NonNull TextView tvLoyaltyPoinTitle, @NonNull TextView tvPackageReceiverDescription,
      @NonNull TextView tvPackageReceiverTitle, @NonNull TextView tvParcelPointAmount,
      @NonNull TextView tvParcelPointLabel, @NonNull TextView tvPersonalDataProgress,
      @NonNull TextView tvPersonalDataProgressLabel, @NonNull TextView tvPinDescription,
      @NonNull TextView tvPinTitle, @NonNull TextView tvPrivacyPolicyDescription,
      @NonNull TextView tvPrivacyPolicyTitle, @NonNull TextView tvSaldoAmount,
      @NonNull TextView tvSaldoLabel, @NonNull TextView tvTermsAndConditionsDescription,
      @NonNull TextView tvTermsAndConditionsTitle, @NonNull TextView tvDaldaZaDescription,
      @NonNull TextView tvDaldaZaTitle, @NonNull TextView txtDropShipperDescription,
      @NonNull TextView txtDropShipperIndicator, @NonNull TextView txtDropShipperTitle,
      @NonNull TextView txtEWalletBadgeIndicator, @NonNull TextView txtEWalletDescription,
      @NonNull TextView txtEWalletTitle, @NonNull TextView txtEmail,
      @NonNull TextView txtFlatRateTNCBadgeIndicator, @NonNull LionTextView txtHelp,
      @NonNull TextView txtHelpBadgeIndicator, @NonNull TextView txtInterpackTNCBadgeIndicator,
      @NonNull LionTextView txtLegal, @NonNull LionTextView txtLogout,
      @NonNull TextView txtMembershipLevel, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtPinBadgeIndicator, @NonNull TextView txtReferralTitle,
      @NonNull LionTextView txtSetting, @NonNull LionTextView txtSpecialForYou,
      @NonNull TextView txtUserName, @NonNull SubscriptionBannerView viewSubscriptionBanner) {
    // Each assignment keeps the exact reference passed in, with no copy or wrapper. Changing a
    // view through a field changes the live view in the tree.
    this.rootView = rootView;
    this.btnReloadBalance = btnReloadBalance;
    this.btnReloadPoint = btnReloadPoint;
    this.clAccountInfo = clAccountInfo;
    this.clAddressManagement = clAddressManagement;
    this.clBoS = clBoS;
    this.clCod = clCod;
    this.clDropShipper = clDropShipper;
    this.clEWallet = clEWallet;
    this.clFavoriteLocation = clFavoriteLocation;
    this.clFeedback = clFeedback;
    this.clFlatRateTNC = clFlatRateTNC;
    this.clHelp = clHelp;
    this.clHelpCenter = clHelpCenter;
    this.clInterpackTNC = clInterpackTNC;
    this.clLegal = clLegal;
    this.clListPackage = clListPackage;
    this.clLoyaltyPoin = clLoyaltyPoin;
    // Receives the ReportFragmentBinding built in bind, so the field's type is a binding and not
    // ConstraintLayout, despite its cl prefix.
    this.clMonthlyReport = clMonthlyReport;
    this.clPackageReceiver = clPackageReceiver;
    // bind passes the same cast rootView here and as the first argument, so root == rootView holds
    // for instances created by bind.
    this.root = root;
    this.clPersonalDataProgress = clPersonalDataProgress;
    this.clPin = clPin;
    this.clPointSection = clPointSection;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clSaldoSection = clSaldoSection;
    this.clSetting = clSetting;
    this.clSpecialContent = clSpecialContent;
    this.clTermsAndConditions = clTermsAndConditions;
    this.clDaldaZa = clDaldaZa;
    this.imgChevron = imgChevron;
    this.imgDropShipperChevron = imgDropShipperChevron;
    this.imgReferralImage = imgReferralImage;
    this.imgToPersonalData = imgToPersonalData;
    this.ivAddressManagement = ivAddressManagement;
    this.ivBoS = ivBoS;
    this.ivBoSRightArrow = ivBoSRightArrow;
    this.ivChangePersonalData = ivChangePersonalData;
    this.ivCod = ivCod;
    this.ivCompleteProfile = ivCompleteProfile;
    this.ivDropShipper = ivDropShipper;
    this.ivEWallet = ivEWallet;
    this.ivFavoriteLocation = ivFavoriteLocation;
    this.ivFeedback = ivFeedback;
    this.ivFlatRateTNC = ivFlatRateTNC;
    this.ivHeader = ivHeader;
    this.ivHelpCenter = ivHelpCenter;
    this.ivInterpackTNC = ivInterpackTNC;
    this.ivListPackage = ivListPackage;
    this.ivLoyaltyPoin = ivLoyaltyPoin;
    this.ivMembershipBadge = ivMembershipBadge;
    this.ivPackageReceiver = ivPackageReceiver;
    this.ivParcelPoint = ivParcelPoint;
    this.ivPin = ivPin;
    this.ivPrivacyPolicy = ivPrivacyPolicy;
    this.ivTermsAndConditions = ivTermsAndConditions;
    this.ivDaldaZa = ivDaldaZa;
    this.ivWallet = ivWallet;
    // Holds the ProfileGamificationBinding object, whose getRoot gives the underlying container
    // view when a caller needs the view itself.
    this.layoutProfileGamification = layoutProfileGamification;
    this.llBalanceRegion = llBalanceRegion;
    this.llBalanceSection = llBalanceSection;
    this.llFavoriteLocationRegion = llFavoriteLocationRegion;
    this.llIvParcelPoint = llIvParcelPoint;
    this.llIvWallet = llIvWallet;
    this.llMembershipLevel = llMembershipLevel;
    this.llReferral = llReferral;
    this.llReferralRegion = llReferralRegion;
    this.llShimmerBalance = llShimmerBalance;
    this.llShimmerPoint = llShimmerPoint;
    this.llSpecialContentRegion = llSpecialContentRegion;
    this.pageContentView = pageContentView;
    // Holds the ErrorPageBinding object. Callers reach the error page's own widgets through its
    // fields.
    this.pageErrorView = pageErrorView;
    this.pbPersonalDataProgress = pbPersonalDataProgress;
    this.redIndicatorDaldaZa = redIndicatorDaldaZa;
    this.sflBalance = sflBalance;
    this.sflPoint = sflPoint;
    this.toolbar = toolbar;
    this.tvAddressManagementDescription = tvAddressManagementDescription;
    this.tvAddressManagementTitle = tvAddressManagementTitle;
    this.tvAppVersion = tvAppVersion;
    this.tvBoSDescription = tvBoSDescription;
    this.tvBoSTitle = tvBoSTitle;
    this.tvCodDescription = tvCodDescription;
    this.tvCodTitle = tvCodTitle;
    this.tvDataCompletionLabel = tvDataCompletionLabel;
    this.tvFavoriteLocationDescription = tvFavoriteLocationDescription;
    this.tvFavoriteLocationTitle = tvFavoriteLocationTitle;
    this.tvFeedbackDescription = tvFeedbackDescription;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFlatRateTNCDescription = tvFlatRateTNCDescription;
    this.tvFlatRateTNCTitle = tvFlatRateTNCTitle;
    this.tvHelpCenterDescription = tvHelpCenterDescription;
    this.tvHelpCenterTitle = tvHelpCenterTitle;
    this.tvInterpackTNCDescription = tvInterpackTNCDescription;
    this.tvInterpackTNCTitle = tvInterpackTNCTitle;
    this.tvListPackageDescription = tvListPackageDescription;
    this.tvListPackageTitle = tvListPackageTitle;
    this.tvLoyaltyPoinDescription = tvLoyaltyPoinDescription;
    this.tvLoyaltyPoinTitle = tvLoyaltyPoinTitle;
    this.tvPackageReceiverDescription = tvPackageReceiverDescription;
    this.tvPackageReceiverTitle = tvPackageReceiverTitle;
    this.tvParcelPointAmount = tvParcelPointAmount;
    this.tvParcelPointLabel = tvParcelPointLabel;
    this.tvPersonalDataProgress = tvPersonalDataProgress;
    this.tvPersonalDataProgressLabel = tvPersonalDataProgressLabel;
    this.tvPinDescription = tvPinDescription;
    this.tvPinTitle = tvPinTitle;
    this.tvPrivacyPolicyDescription = tvPrivacyPolicyDescription;
    this.tvPrivacyPolicyTitle = tvPrivacyPolicyTitle;
    this.tvSaldoAmount = tvSaldoAmount;
    this.tvSaldoLabel = tvSaldoLabel;
    this.tvTermsAndConditionsDescription = tvTermsAndConditionsDescription;
    this.tvTermsAndConditionsTitle = tvTermsAndConditionsTitle;
    this.tvDaldaZaDescription = tvDaldaZaDescription;
    this.tvDaldaZaTitle = tvDaldaZaTitle;
    this.txtDropShipperDescription = txtDropShipperDescription;
    this.txtDropShipperIndicator = txtDropShipperIndicator;
    this.txtDropShipperTitle = txtDropShipperTitle;
    this.txtEWalletBadgeIndicator = txtEWalletBadgeIndicator;
    this.txtEWalletDescription = txtEWalletDescription;
    this.txtEWalletTitle = txtEWalletTitle;
    this.txtEmail = txtEmail;
    this.txtFlatRateTNCBadgeIndicator = txtFlatRateTNCBadgeIndicator;
    this.txtHelp = txtHelp;
    this.txtHelpBadgeIndicator = txtHelpBadgeIndicator;
    this.txtInterpackTNCBadgeIndicator = txtInterpackTNCBadgeIndicator;
    this.txtLegal = txtLegal;
    this.txtLogout = txtLogout;
    this.txtMembershipLevel = txtMembershipLevel;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtPinBadgeIndicator = txtPinBadgeIndicator;
    this.txtReferralTitle = txtReferralTitle;
    this.txtSetting = txtSetting;
    this.txtSpecialForYou = txtSpecialForYou;
    this.txtUserName = txtUserName;
    // Last assignment. No other setup happens after the fields are set, so the instance is ready
    // as soon as the constructor returns.
    this.viewSubscriptionBanner = viewSubscriptionBanner;
  }

  /**
   * Implements ViewBinding.getRoot with the narrower return type ConstraintLayout, which Java
   * allows as a covariant override. Callers holding a ProfileBinding get the layout type without
   * casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns rootView, the object the whole tree was bound from. It is identical to the root
    // field.
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // parent without attaching the view. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.profile_fragment, parent, false);
    // Manual attach. When attachToParent is true, the root is added to parent before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If it throws, the inflated root has already been added to parent,
    // and the exception reaches the caller.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout built from a layout that holds every id checked
   * below. Children are found with ViewBindings.findChildViewById, which returns null when no view
   * under rootView has the id. A wrong class under a found id throws ClassCastException at the
   * typed assignment. This is separate from the missing-view exception.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Labelled block. Each break leaves it and skips the return, landing at the exception code
    // below with id still set to the lookup that failed. If btnReloadBalance is found but
    // btnReloadPoint is not, id equals R.id.btnReloadPoint at the break, and the message names
    // btnReloadPoint.
    missingId: {
      // id is set before each lookup, never after, so when a lookup returns null the id that
      // failed is the one held for the error message.
      id = R.id.btnReloadBalance;
      // The generic return type is inferred from the declared local, Button here. The null check
      // that follows is the only guard before the reference reaches the constructor.
      Button btnReloadBalance = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadBalance == null) {
        break missingId;
      }

      id = R.id.btnReloadPoint;
      Button btnReloadPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnReloadPoint == null) {
        break missingId;
      }

      id = R.id.clAccountInfo;
      ConstraintLayout clAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAccountInfo == null) {
        break missingId;
      }

      // Same pattern as above: set id, look up, break on null. Every later lookup repeats it, so
      // adding a view means adding all three steps before the final return.
      id = R.id.clAddressManagement;
      ConstraintLayout clAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (clAddressManagement == null) {
        break missingId;
      }

      id = R.id.clBoS;
      ConstraintLayout clBoS = ViewBindings.findChildViewById(rootView, id);
      if (clBoS == null) {
        break missingId;
      }

      id = R.id.clCod;
      ConstraintLayout clCod = ViewBindings.findChildViewById(rootView, id);
      if (clCod == null) {
        break missingId;
      }

      id = R.id.clDropShipper;
      ConstraintLayout clDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (clDropShipper == null) {
        break missingId;
      }

      id = R.id.clEWallet;
      ConstraintLayout clEWallet = ViewBindings.findChildViewById(rootView, id);
      if (clEWallet == null) {
        break missingId;
      }

      id = R.id.clFavoriteLocation;
      ConstraintLayout clFavoriteLocation = ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteLocation == null) {
        break missingId;
      }

      id = R.id.clFeedback;
      ConstraintLayout clFeedback = ViewBindings.findChildViewById(rootView, id);
      if (clFeedback == null) {
        break missingId;
      }

      id = R.id.clFlatRateTNC;
      ConstraintLayout clFlatRateTNC = ViewBindings.findChildViewById(rootView, id);
      if (clFlatRateTNC == null) {
        break missingId;
      }

      // clHelp and clHelpCenter are distinct ids. Each needs its own view in the layout, and one
      // cannot stand in for the other.
      id = R.id.clHelp;
      ConstraintLayout clHelp = ViewBindings.findChildViewById(rootView, id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.clHelpCenter;
      ConstraintLayout clHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (clHelpCenter == null) {
        break missingId;
      }

      id = R.id.clInterpackTNC;
      ConstraintLayout clInterpackTNC = ViewBindings.findChildViewById(rootView, id);
      if (clInterpackTNC == null) {
        break missingId;
      }

      id = R.id.clLegal;
      ConstraintLayout clLegal = ViewBindings.findChildViewById(rootView, id);
      if (clLegal == null) {
        break missingId;
      }

      id = R.id.clListPackage;
      ConstraintLayout clListPackage = ViewBindings.findChildViewById(rootView, id);
      if (clListPackage == null) {
        break missingId;
      }

      id = R.id.clLoyaltyPoin;
      ConstraintLayout clLoyaltyPoin = ViewBindings.findChildViewById(rootView, id);
      if (clLoyaltyPoin == null) {
        break missingId;
      }

      id = R.id.clMonthlyReport;
      // Fetched as a plain View because it only serves as input to ReportFragmentBinding.bind,
      // which handles the typed lookups inside it.
      View clMonthlyReport = ViewBindings.findChildViewById(rootView, id);
      if (clMonthlyReport == null) {
        break missingId;
      }
      // The nested bind runs before clPackageReceiver is looked up. No try block surrounds it, so
      // any exception it throws leaves this method unchanged and skips every later lookup.
      ReportFragmentBinding binding_clMonthlyReport = ReportFragmentBinding.bind(clMonthlyReport);

      id = R.id.clPackageReceiver;
      ConstraintLayout clPackageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (clPackageReceiver == null) {
        break missingId;
      }

      // A cast, not a lookup, so id is not changed and the missingId path never reports it. If
      // rootView is not a ConstraintLayout, this throws ClassCastException, but only after every
      // lookup above has succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups continue after the cast. A missing child in this group is reported only when the
      // earlier checks and the cast have passed.
      id = R.id.clPersonalDataProgress;
      ConstraintLayout clPersonalDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (clPersonalDataProgress == null) {
        break missingId;
      }

      id = R.id.clPin;
      ConstraintLayout clPin = ViewBindings.findChildViewById(rootView, id);
      if (clPin == null) {
        break missingId;
      }

      id = R.id.clPointSection;
      ConstraintLayout clPointSection = ViewBindings.findChildViewById(rootView, id);
      if (clPointSection == null) {
        break missingId;
      }

      id = R.id.clPrivacyPolicy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.clSaldoSection;
      ConstraintLayout clSaldoSection = ViewBindings.findChildViewById(rootView, id);
      if (clSaldoSection == null) {
        break missingId;
      }

      id = R.id.clSetting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.clSpecialContent;
      ConstraintLayout clSpecialContent = ViewBindings.findChildViewById(rootView, id);
      if (clSpecialContent == null) {
        break missingId;
      }

      id = R.id.clTermsAndConditions;
      ConstraintLayout clTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.clDaldaZa;
      ConstraintLayout clDaldaZa = ViewBindings.findChildViewById(rootView, id);
      if (clDaldaZa == null) {
        break missingId;
      }

      // Start of the ImageView lookups. Each returns the first view found with the id, so
      // duplicate ids in the layout bind to that one view and raise no error.
      id = R.id.imgChevron;
      ImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.imgDropShipperChevron;
      ImageView imgDropShipperChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgDropShipperChevron == null) {
        break missingId;
      }

      id = R.id.imgReferralImage;
      ImageView imgReferralImage = ViewBindings.findChildViewById(rootView, id);
      if (imgReferralImage == null) {
        break missingId;
      }

      id = R.id.imgToPersonalData;
      ImageView imgToPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (imgToPersonalData == null) {
        break missingId;
      }

      id = R.id.ivAddressManagement;
      ImageView ivAddressManagement = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressManagement == null) {
        break missingId;
      }

      id = R.id.ivBoS;
      ImageView ivBoS = ViewBindings.findChildViewById(rootView, id);
      if (ivBoS == null) {
        break missingId;
      }

      id = R.id.ivBoSRightArrow;
      ImageView ivBoSRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBoSRightArrow == null) {
        break missingId;
      }

      id = R.id.ivChangePersonalData;
      ImageView ivChangePersonalData = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePersonalData == null) {
        break missingId;
      }

      id = R.id.ivCod;
      ImageView ivCod = ViewBindings.findChildViewById(rootView, id);
      if (ivCod == null) {
        break missingId;
      }

      id = R.id.ivCompleteProfile;
      ImageView ivCompleteProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleteProfile == null) {
        break missingId;
      }

      id = R.id.ivDropShipper;
      ImageView ivDropShipper = ViewBindings.findChildViewById(rootView, id);
      if (ivDropShipper == null) {
        break missingId;
      }

      id = R.id.ivEWallet;
      ImageView ivEWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivEWallet == null) {
        break missingId;
      }

      id = R.id.ivFavoriteLocation;
      ImageView ivFavoriteLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteLocation == null) {
        break missingId;
      }

      id = R.id.ivFeedback;
      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.ivFlatRateTNC;
      ImageView ivFlatRateTNC = ViewBindings.findChildViewById(rootView, id);
      if (ivFlatRateTNC == null) {
        break missingId;
      }

      // Looked up like any other image. A layout that leaves out the header image fails here with
      // ivHeader named.
      id = R.id.ivHeader;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivHelpCenter;
      ImageView ivHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCenter == null) {
        break missingId;
      }

      id = R.id.ivInterpackTNC;
      ImageView ivInterpackTNC = ViewBindings.findChildViewById(rootView, id);
      if (ivInterpackTNC == null) {
        break missingId;
      }

      id = R.id.ivListPackage;
      ImageView ivListPackage = ViewBindings.findChildViewById(rootView, id);
      if (ivListPackage == null) {
        break missingId;
      }

      id = R.id.ivLoyaltyPoin;
      ImageView ivLoyaltyPoin = ViewBindings.findChildViewById(rootView, id);
      if (ivLoyaltyPoin == null) {
        break missingId;
      }

      id = R.id.ivMembershipBadge;
      ImageView ivMembershipBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivMembershipBadge == null) {
        break missingId;
      }

      id = R.id.ivPackageReceiver;
      ImageView ivPackageReceiver = ViewBindings.findChildViewById(rootView, id);
      if (ivPackageReceiver == null) {
        break missingId;
      }

      id = R.id.ivParcelPoint;
      ImageView ivParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivParcelPoint == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivPrivacyPolicy;
      ImageView ivPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivTermsAndConditions;
      ImageView ivTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (ivTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.ivDaldaZa;
      ImageView ivDaldaZa = ViewBindings.findChildViewById(rootView, id);
      if (ivDaldaZa == null) {
        break missingId;
      }

      // Last ImageView lookup. Success here means every image field above is non-null.
      id = R.id.ivWallet;
      ImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.layoutProfileGamification;
      // Like clMonthlyReport, fetched untyped because its only use is the nested bind on the next
      // statement.
      View layoutProfileGamification = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileGamification == null) {
        break missingId;
      }
      // Builds the gamification binding right after finding its container, so that binding is
      // complete before the LinearLayout lookups begin.
      ProfileGamificationBinding binding_layoutProfileGamification = ProfileGamificationBinding.bind(layoutProfileGamification);

      id = R.id.llBalanceRegion;
      LinearLayout llBalanceRegion = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceRegion == null) {
        break missingId;
      }

      id = R.id.llBalanceSection;
      LinearLayout llBalanceSection = ViewBindings.findChildViewById(rootView, id);
      if (llBalanceSection == null) {
        break missingId;
      }

      id = R.id.llFavoriteLocationRegion;
      LinearLayout llFavoriteLocationRegion = ViewBindings.findChildViewById(rootView, id);
      if (llFavoriteLocationRegion == null) {
        break missingId;
      }

      id = R.id.llIvParcelPoint;
      LinearLayout llIvParcelPoint = ViewBindings.findChildViewById(rootView, id);
      if (llIvParcelPoint == null) {
        break missingId;
      }

      id = R.id.llIvWallet;
      LinearLayout llIvWallet = ViewBindings.findChildViewById(rootView, id);
      if (llIvWallet == null) {
        break missingId;
      }

      id = R.id.llMembershipLevel;
      LinearLayout llMembershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (llMembershipLevel == null) {
        break missingId;
      }

      id = R.id.llReferral;
      LinearLayout llReferral = ViewBindings.findChildViewById(rootView, id);
      if (llReferral == null) {
        break missingId;
      }

      id = R.id.llReferralRegion;
      LinearLayout llReferralRegion = ViewBindings.findChildViewById(rootView, id);
      if (llReferralRegion == null) {
        break missingId;
      }

      // The shimmer placeholders are looked up apart from the shimmer frames further down. Either
      // can be missing without the other, and each is reported by its own id.
      id = R.id.llShimmerBalance;
      LinearLayout llShimmerBalance = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerBalance == null) {
        break missingId;
      }

      id = R.id.llShimmerPoint;
      LinearLayout llShimmerPoint = ViewBindings.findChildViewById(rootView, id);
      if (llShimmerPoint == null) {
        break missingId;
      }

      id = R.id.llSpecialContentRegion;
      LinearLayout llSpecialContentRegion = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialContentRegion == null) {
        break missingId;
      }

      // Must resolve to a NestedScrollView. A layout that changes it to the platform ScrollView
      // throws ClassCastException here instead of breaking out.
      id = R.id.pageContentView;
      NestedScrollView pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      // Fetched untyped and passed straight to ErrorPageBinding.bind. Only this container's
      // presence is checked here.
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Any failure inside ErrorPageBinding.bind propagates from this call, so a broken error-page
      // layout stops the profile binding too.
      ErrorPageBinding binding_pageErrorView = ErrorPageBinding.bind(pageErrorView);

      id = R.id.pbPersonalDataProgress;
      // The typed assignment needs LPProgressBar or a subclass under this id.
      LPProgressBar pbPersonalDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbPersonalDataProgress == null) {
        break missingId;
      }

      id = R.id.redIndicatorDaldaZa;
      // The typed assignment needs RedBadge or a subclass under this id.
      RedBadge redIndicatorDaldaZa = ViewBindings.findChildViewById(rootView, id);
      if (redIndicatorDaldaZa == null) {
        break missingId;
      }

      // Found by id like the views above. The shimmer library's class must sit under this id, or
      // the assignment fails.
      id = R.id.sflBalance;
      ShimmerFrameLayout sflBalance = ViewBindings.findChildViewById(rootView, id);
      if (sflBalance == null) {
        break missingId;
      }

      id = R.id.sflPoint;
      ShimmerFrameLayout sflPoint = ViewBindings.findChildViewById(rootView, id);
      if (sflPoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The local is typed as the appcompat Toolbar imported above, so the layout must declare
      // that class.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Start of the tv-prefixed TextView lookups, done in alphabetical order from here to
      // tvDaldaZaTitle. A LionTextView placed under one of these ids would still be accepted here,
      // as long as it is a subclass of TextView.
      id = R.id.tvAddressManagementDescription;
      TextView tvAddressManagementDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManagementDescription == null) {
        break missingId;
      }

      id = R.id.tvAddressManagementTitle;
      TextView tvAddressManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManagementTitle == null) {
        break missingId;
      }

      id = R.id.tvAppVersion;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tvBoSDescription;
      TextView tvBoSDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBoSDescription == null) {
        break missingId;
      }

      id = R.id.tvBoSTitle;
      TextView tvBoSTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBoSTitle == null) {
        break missingId;
      }

      id = R.id.tvCodDescription;
      TextView tvCodDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCodDescription == null) {
        break missingId;
      }

      id = R.id.tvCodTitle;
      TextView tvCodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodTitle == null) {
        break missingId;
      }

      id = R.id.tvDataCompletionLabel;
      TextView tvDataCompletionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCompletionLabel == null) {
        break missingId;
      }

      id = R.id.tvFavoriteLocationDescription;
      TextView tvFavoriteLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteLocationDescription == null) {
        break missingId;
      }

      id = R.id.tvFavoriteLocationTitle;
      TextView tvFavoriteLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFavoriteLocationTitle == null) {
        break missingId;
      }

      id = R.id.tvFeedbackDescription;
      TextView tvFeedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackDescription == null) {
        break missingId;
      }

      id = R.id.tvFeedbackTitle;
      TextView tvFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.tvFlatRateTNCDescription;
      TextView tvFlatRateTNCDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatRateTNCDescription == null) {
        break missingId;
      }

      id = R.id.tvFlatRateTNCTitle;
      TextView tvFlatRateTNCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlatRateTNCTitle == null) {
        break missingId;
      }

      id = R.id.tvHelpCenterDescription;
      TextView tvHelpCenterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterDescription == null) {
        break missingId;
      }

      id = R.id.tvHelpCenterTitle;
      TextView tvHelpCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenterTitle == null) {
        break missingId;
      }

      id = R.id.tvInterpackTNCDescription;
      TextView tvInterpackTNCDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpackTNCDescription == null) {
        break missingId;
      }

      id = R.id.tvInterpackTNCTitle;
      TextView tvInterpackTNCTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInterpackTNCTitle == null) {
        break missingId;
      }

      id = R.id.tvListPackageDescription;
      TextView tvListPackageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvListPackageDescription == null) {
        break missingId;
      }

      id = R.id.tvListPackageTitle;
      TextView tvListPackageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListPackageTitle == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoinDescription;
      TextView tvLoyaltyPoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoinDescription == null) {
        break missingId;
      }

      id = R.id.tvLoyaltyPoinTitle;
      TextView tvLoyaltyPoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoyaltyPoinTitle == null) {
        break missingId;
      }

      id = R.id.tvPackageReceiverDescription;
      TextView tvPackageReceiverDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageReceiverDescription == null) {
        break missingId;
      }

      id = R.id.tvPackageReceiverTitle;
      TextView tvPackageReceiverTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageReceiverTitle == null) {
        break missingId;
      }

      id = R.id.tvParcelPointAmount;
      TextView tvParcelPointAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPointAmount == null) {
        break missingId;
      }

      id = R.id.tvParcelPointLabel;
      TextView tvParcelPointLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvParcelPointLabel == null) {
        break missingId;
      }

      id = R.id.tvPersonalDataProgress;
      TextView tvPersonalDataProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProgress == null) {
        break missingId;
      }

      id = R.id.tvPersonalDataProgressLabel;
      TextView tvPersonalDataProgressLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDataProgressLabel == null) {
        break missingId;
      }

      id = R.id.tvPinDescription;
      TextView tvPinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPinDescription == null) {
        break missingId;
      }

      id = R.id.tvPinTitle;
      TextView tvPinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPinTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyDescription;
      TextView tvPrivacyPolicyDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyDescription == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicyTitle;
      TextView tvPrivacyPolicyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicyTitle == null) {
        break missingId;
      }

      // tvSaldoAmount is checked before tvSaldoLabel. If both are missing, the message names
      // tvSaldoAmount.
      id = R.id.tvSaldoAmount;
      TextView tvSaldoAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoAmount == null) {
        break missingId;
      }

      id = R.id.tvSaldoLabel;
      TextView tvSaldoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSaldoLabel == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsDescription;
      TextView tvTermsAndConditionsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsDescription == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditionsTitle;
      TextView tvTermsAndConditionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditionsTitle == null) {
        break missingId;
      }

      id = R.id.tvDaldaZaDescription;
      TextView tvDaldaZaDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDaldaZaDescription == null) {
        break missingId;
      }

      id = R.id.tvDaldaZaTitle;
      TextView tvDaldaZaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDaldaZaTitle == null) {
        break missingId;
      }

      // Start of the txt-prefixed lookups. They are mixed TextView and LionTextView, each checked
      // against its declared local type.
      id = R.id.txtDropShipperDescription;
      TextView txtDropShipperDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDropShipperDescription == null) {
        break missingId;
      }

      id = R.id.txtDropShipperIndicator;
      TextView txtDropShipperIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtDropShipperIndicator == null) {
        break missingId;
      }

      id = R.id.txtDropShipperTitle;
      TextView txtDropShipperTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDropShipperTitle == null) {
        break missingId;
      }

      id = R.id.txtEWalletBadgeIndicator;
      TextView txtEWalletBadgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtEWalletBadgeIndicator == null) {
        break missingId;
      }

      id = R.id.txtEWalletDescription;
      TextView txtEWalletDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtEWalletDescription == null) {
        break missingId;
      }

      id = R.id.txtEWalletTitle;
      TextView txtEWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEWalletTitle == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFlatRateTNCBadgeIndicator;
      TextView txtFlatRateTNCBadgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtFlatRateTNCBadgeIndicator == null) {
        break missingId;
      }

      id = R.id.txtHelp;
      // Typed as LionTextView. A plain TextView under R.id.txtHelp throws ClassCastException at
      // this assignment.
      LionTextView txtHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtHelp == null) {
        break missingId;
      }

      id = R.id.txtHelpBadgeIndicator;
      TextView txtHelpBadgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtHelpBadgeIndicator == null) {
        break missingId;
      }

      id = R.id.txtInterpackTNCBadgeIndicator;
      TextView txtInterpackTNCBadgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtInterpackTNCBadgeIndicator == null) {
        break missingId;
      }

      id = R.id.txtLegal;
      LionTextView txtLegal = ViewBindings.findChildViewById(rootView, id);
      if (txtLegal == null) {
        break missingId;
      }

      // Another LionTextView lookup. The declared type and the layout's class must agree for bind
      // to get past it.
      id = R.id.txtLogout;
      LionTextView txtLogout = ViewBindings.findChildViewById(rootView, id);
      if (txtLogout == null) {
        break missingId;
      }

      id = R.id.txtMembershipLevel;
      TextView txtMembershipLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtMembershipLevel == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtPinBadgeIndicator;
      TextView txtPinBadgeIndicator = ViewBindings.findChildViewById(rootView, id);
      if (txtPinBadgeIndicator == null) {
        break missingId;
      }

      id = R.id.txtReferralTitle;
      TextView txtReferralTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtReferralTitle == null) {
        break missingId;
      }

      id = R.id.txtSetting;
      LionTextView txtSetting = ViewBindings.findChildViewById(rootView, id);
      if (txtSetting == null) {
        break missingId;
      }

      id = R.id.txtSpecialForYou;
      LionTextView txtSpecialForYou = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecialForYou == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // Final lookup. After this check no break can happen, and control falls through to the
      // constructor call.
      id = R.id.viewSubscriptionBanner;
      SubscriptionBannerView viewSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionBanner == null) {
        break missingId;
      }

      // Reached only when no break happened, so every local passed here is non-null. The cast
      // rootView appears as the first argument and again as root, giving both fields one object.
      // The order of the arguments must match the constructor's parameters exactly, because
      // same-typed neighbours would otherwise be swapped silently.
      return new ProfileBinding((ConstraintLayout) rootView, btnReloadBalance, btnReloadPoint,
          clAccountInfo, clAddressManagement, clBoS, clCod, clDropShipper, clEWallet,
          clFavoriteLocation, clFeedback, clFlatRateTNC, clHelp, clHelpCenter, clInterpackTNC,
          clLegal, clListPackage, clLoyaltyPoin, binding_clMonthlyReport, clPackageReceiver, root,
          clPersonalDataProgress, clPin, clPointSection, clPrivacyPolicy, clSaldoSection, clSetting,
          clSpecialContent, clTermsAndConditions, clDaldaZa, imgChevron, imgDropShipperChevron,
          imgReferralImage, imgToPersonalData, ivAddressManagement, ivBoS, ivBoSRightArrow,
          ivChangePersonalData, ivCod, ivCompleteProfile, ivDropShipper, ivEWallet,
          ivFavoriteLocation, ivFeedback, ivFlatRateTNC, ivHeader, ivHelpCenter, ivInterpackTNC,
          ivListPackage, ivLoyaltyPoin, ivMembershipBadge, ivPackageReceiver, ivParcelPoint, ivPin,
          ivPrivacyPolicy, ivTermsAndConditions, ivDaldaZa, ivWallet,
          binding_layoutProfileGamification, llBalanceRegion, llBalanceSection,
          llFavoriteLocationRegion, llIvParcelPoint, llIvWallet, llMembershipLevel, llReferral,
          llReferralRegion, llShimmerBalance, llShimmerPoint, llSpecialContentRegion,
          pageContentView, binding_pageErrorView, pbPersonalDataProgress, redIndicatorDaldaZa,
          sflBalance, sflPoint, toolbar, tvAddressManagementDescription, tvAddressManagementTitle,
          tvAppVersion, tvBoSDescription, tvBoSTitle, tvCodDescription, tvCodTitle,
          tvDataCompletionLabel, tvFavoriteLocationDescription, tvFavoriteLocationTitle,
          tvFeedbackDescription, tvFeedbackTitle, tvFlatRateTNCDescription, tvFlatRateTNCTitle,
          tvHelpCenterDescription, tvHelpCenterTitle, tvInterpackTNCDescription, tvInterpackTNCTitle,
          tvListPackageDescription, tvListPackageTitle, tvLoyaltyPoinDescription, tvLoyaltyPoinTitle,
          tvPackageReceiverDescription, tvPackageReceiverTitle, tvParcelPointAmount,
          tvParcelPointLabel, tvPersonalDataProgress, tvPersonalDataProgressLabel, tvPinDescription,
          tvPinTitle, tvPrivacyPolicyDescription, tvPrivacyPolicyTitle, tvSaldoAmount, tvSaldoLabel,
          tvTermsAndConditionsDescription, tvTermsAndConditionsTitle, tvDaldaZaDescription,
          tvDaldaZaTitle, txtDropShipperDescription, txtDropShipperIndicator,
          txtDropShipperTitle, txtEWalletBadgeIndicator, txtEWalletDescription, txtEWalletTitle,
          txtEmail, txtFlatRateTNCBadgeIndicator, txtHelp, txtHelpBadgeIndicator,
          txtInterpackTNCBadgeIndicator, txtLegal, txtLogout, txtMembershipLevel, txtPhoneNumber,
          txtPinBadgeIndicator, txtReferralTitle, txtSetting, txtSpecialForYou, txtUserName,
          viewSubscriptionBanner);
    }
    // Reached only through a break, with id holding the failed constant. getResourceName turns it
    // into the package:type/entry form, for example a name ending in id/btnReloadPoint for the
    // earlier trace.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException with the resource name appended. A caller that
    // wants to handle a mismatched layout must catch that type. The ClassCastException from a
    // wrong view class is a separate exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
