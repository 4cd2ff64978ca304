/*
 * Connects the views of one inflated screen layout to typed, final fields, so callers reach each
 * child directly instead of searching for it. `inflate` builds the layout from
 * `R.layout.pickup_summary_fragment`, can attach it to a parent, and then passes the root to
 * `bind`. `bind` looks up each required child by resource ID in a fixed order. The IDs
 * `lPosPartnerDefault`, `pickupBoosterSection`, `tariffDetailSection` and `wtSummary` are wrapped
 * in their own binding classes. After every lookup succeeds, `bind` hands all results to the
 * constructor, which only stores them. The first missing ID stops the chain and ends in a
 * `NullPointerException` that names that ID, so `bind` never returns null or a partly filled
 * object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.SubscriptionBannerView;
import com.quavivik.services.consumer.view.common.widget.SubscriptionShipmentBadgeView;

/**
 * Fields are public and final, set once in the constructor and never reassigned, so a reference
 * read from an instance always points at the same view object. The views themselves stay mutable
 * and are changed through these references.
 */
public final class PickupSummaryBinding implements ViewBinding {
    /**
     * Same object that `bind` received as its argument. `bind` casts it to `ConstraintLayout` only
     * after every child lookup has succeeded, so a root of another class fails with
     * `ClassCastException`, not with the missing-view `NullPointerException`.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found under `R.id.btnPay`, the first ID `bind` checks. If it is absent, the error message
     * names `btnPay` even when views further down the chain are missing too, because the lookup
     * stops at the first failure.
     */
    @NonNull
    public final LPButton btnPay;

    /**
     * Looked up by `R.id.clContent` through `ViewBindings.findChildViewById`. That method searches
     * the root's children and their descendants, not the root itself, so this can sit at any depth
     * below the root.
     */
    @NonNull
    public final ConstraintLayout clContent;

    /**
     * Second `ConstraintLayout` lookup in `bind`. The generic return of `findChildViewById` is
     * cast to this field's type, so a layout element with this ID but a different class throws
     * `ClassCastException` at the assignment.
     */
    @NonNull
    public final ConstraintLayout clMitraHeader;

    /**
     * Required like every other field: if `R.id.clScheduleSection` is absent from the inflated
     * tree, `bind` ends with the ID variable holding this ID and throws.
     */
    @NonNull
    public final ConstraintLayout clScheduleSection;

    /**
     * Resolved immediately after `clScheduleSection`. Moving either lookup changes which ID the
     * exception message reports when both are missing, but not the resulting object when both are
     * present.
     */
    @NonNull
    public final ConstraintLayout clSenderSection;

    /**
     * Holds only the container reference. The nested binding `tariffDetailSection` is looked up
     * separately from the root, not from inside this view, so the two are independent lookups.
     */
    @NonNull
    public final ConstraintLayout clTariffSection;

    /**
     * `clToolbar` and `clToolbarError` are separate required views. The binding itself does not
     * switch between them; any visibility handling happens in code that uses these fields.
     */
    @NonNull
    public final ConstraintLayout clToolbar;

    /**
     * Resolved just after `clToolbar`. If only this one is missing, the thrown message names
     * `clToolbarError`, since `id` was reassigned just before the failing lookup.
     */
    @NonNull
    public final ConstraintLayout clToolbarError;

    /**
     * First `ImageView` lookup. Its declared type matches the parameter at the same position in
     * the constructor, which `bind` fills positionally.
     */
    @NonNull
    public final ImageView ivArrowBack;

    /**
     * Paired by name with `clToolbarError` but looked up from the root like the rest, so nothing
     * here checks that it sits inside that container.
     */
    @NonNull
    public final ImageView ivArrowBackError;

    /**
     * Resolved through the same `findChildViewById` call as the other images. Any subclass of
     * `ImageView` in the layout also satisfies the cast.
     */
    @NonNull
    public final ImageView ivDriver;

    /**
     * Looked up by `R.id.ivEditSchedule`. The binding sets no listeners here; click handling is
     * attached through this reference.
     */
    @NonNull
    public final ImageView ivEditSchedule;

    /**
     * Same pattern as `ivEditSchedule`: a required `ImageView`, with absence reported by its own
     * ID name.
     */
    @NonNull
    public final ImageView ivEditSender;

    /**
     * Required image found under `R.id.ivPriceArrow`. A null result stops the chain before any of
     * the nested bindings below it are built.
     */
    @NonNull
    public final ImageView ivPriceArrow;

    /**
     * Last of the `ImageView` lookups. The next step switches to a nested binding, so a failure
     * here is still reported by the outer `bind`.
     */
    @NonNull
    public final ImageView ivSchedule;

    /**
     * Holds a nested binding, not a view. `bind` finds the view under `R.id.lPosPartnerDefault`,
     * an ID whose name differs from this field's, and wraps it with `NearbyPostBinding.bind`.
     * Renaming the field does not change the ID that is searched.
     */
    @NonNull
    public final NearbyPostBinding posPartnerDefault;

    /**
     * First `LinearLayout` lookup, made only after the `posPartnerDefault` nested binding has been
     * built. Any exception from that nested call therefore pre-empts this check.
     */
    @NonNull
    public final LinearLayout llAddPackageButton;

    /**
     * Required `LinearLayout`. Its absence reports `llEstimatePoint`, not any ID checked later.
     */
    @NonNull
    public final LinearLayout llEstimatePoint;

    /**
     * Found under `R.id.llJumboPackSection`. The nearby `llSubscriptionAndJumbopackSection` is a
     * separate ID looked up independently.
     */
    @NonNull
    public final LinearLayout llJumboPackSection;

    /**
     * Stored as a plain reference; the binding does not read or set its visibility or children.
     */
    @NonNull
    public final LinearLayout llManualSchedule;

    /**
     * Required `LinearLayout` distinct from `pageErrorView` and `clToolbarError`. Each is resolved
     * by its own ID.
     */
    @NonNull
    public final LinearLayout llPickupError;

    /**
     * Container reference only. The list inside it, if any, is reached through the separate
     * `rvReceiverAndPackage` field.
     */
    @NonNull
    public final LinearLayout llReceiverAndPackageSection;

    /**
     * `llScheduleOnePackWarning` and `llScheduleOnePackWarning2` are two separate required IDs.
     * Both must be present, or `bind` throws at whichever is checked first.
     */
    @NonNull
    public final LinearLayout llScheduleOnePackWarning;

    /**
     * Looked up right after `llScheduleOnePackWarning`, so that one is checked first when both are
     * missing.
     */
    @NonNull
    public final LinearLayout llScheduleOnePackWarning2;

    /**
     * Required `LinearLayout` found by `R.id.llScheduleWeekendWarning`. A null result stops the
     * chain here.
     */
    @NonNull
    public final LinearLayout llScheduleWeekendWarning;

    /**
     * Required `LinearLayout`. The text view `txtSeeAllMitraPos` is a separate lookup and is not
     * taken from inside this view.
     */
    @NonNull
    public final LinearLayout llSeeAll;

    /**
     * Last `LinearLayout` lookup before the page-level error container and the nested booster
     * section.
     */
    @NonNull
    public final LinearLayout llSubscriptionAndJumbopackSection;

    /**
     * A `ConstraintLayout` found by ID below the root. It is a different object from `rootView`
     * even though both share the same class.
     */
    @NonNull
    public final ConstraintLayout pageErrorView;

    /**
     * This is a nested binding of type PickupBoosterSectionBinding, built from the view with ID
     * pickupBoosterSection.
     */
    @NonNull
    public final PickupBoosterSectionBinding pickupBoosterSection;

    /**
     * Holds the list reference only; no adapter or layout manager is set anywhere in this class.
     */
    @NonNull
    public final RecyclerView rvQuataVo;

    /**
     * Second `RecyclerView`, checked after `rvQuataVo`. Both are required, so a layout lacking
     * either one makes `bind` throw.
     */
    @NonNull
    public final RecyclerView rvReceiverAndPackage;

    /**
     * Custom view class. The unchecked cast in `findChildViewById` means the element with this ID
     * must be this class or a subclass, or `ClassCastException` is thrown.
     */
    @NonNull
    public final SubscriptionShipmentBadgeView subscriptionShipmentBadge;

    /**
     * This is a nested binding of type PickupBoosterBinding, not PickupBoosterSectionBinding, built from
     * the view with ID tariffDetailSection.
     */
    @NonNull
    public final PickupBoosterBinding tariffDetailSection;

    /**
     * First `TextView` lookup, made after the `tariffDetailSection` nested binding. Exceptions
     * from that call surface before this ID is checked.
     */
    @NonNull
    public final TextView txtChangeSchedule;

    /**
     * Required label found under `R.id.txtErrorMessage`. The binding sets no text; it only exposes
     * the reference.
     */
    @NonNull
    public final TextView txtErrorMessage;

    /**
     * Required `TextView`. Its absence yields a message naming `txtEstimateParcelPoint`.
     */
    @NonNull
    public final TextView txtEstimateParcelPoint;

    /**
     * Resolved like the other text views, by ID from the root, with the same null check.
     */
    @NonNull
    public final TextView txtReceiverLabel;

    /**
     * `txtSchedule` and `txtSchedule2` are distinct IDs. Both must exist, and `txtSchedule` is
     * checked first.
     */
    @NonNull
    public final TextView txtSchedule;

    /**
     * Looked up immediately after `txtSchedule`.
     */
    @NonNull
    public final TextView txtSchedule2;

    /**
     * Required `TextView`, separate from the two schedule text fields above it.
     */
    @NonNull
    public final TextView txtScheduleLabel;

    /**
     * Expected inside the `llScheduleOnePackWarning` container, but located from the root, so its
     * actual parent is not verified.
     */
    @NonNull
    public final TextView txtScheduleOnePackWarning;

    /**
     * Counterpart of `txtScheduleOnePackWarning`, looked up right after it.
     */
    @NonNull
    public final TextView txtScheduleOnePackWarning2;

    /**
     * Required `TextView` found by `R.id.txtScheduleWeekendWarning`.
     */
    @NonNull
    public final TextView txtScheduleWeekendWarning;

    /**
     * Required `TextView`. The field name is used exactly as the ID in `bind`.
     */
    @NonNull
    public final TextView txtSeeAllMitraPos;

    /**
     * Required sender text field, looked up before `txtSenderLabel` and `txtSenderName`.
     */
    @NonNull
    public final TextView txtSenderAddress;

    /**
     * Required `TextView` between `txtSenderAddress` and `txtSenderName` in lookup order.
     */
    @NonNull
    public final TextView txtSenderLabel;

    /**
     * Last of the sender text lookups.
     */
    @NonNull
    public final TextView txtSenderName;

    /**
     * `txtToolbarTitle` and `txtToolbarTitleError` are independent views, each required.
     */
    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * Looked up right after `txtToolbarTitle`.
     */
    @NonNull
    public final TextView txtToolbarTitleError;

    /**
     * Holds the value text. The matching label is the separate `txtTotalPriceEstimationLabel`
     * field.
     */
    @NonNull
    public final TextView txtTotalPriceEstimation;

    /**
     * Final `TextView` lookup before the two plain `View` fields.
     */
    @NonNull
    public final TextView txtTotalPriceEstimationLabel;

    /**
     * Typed as plain `View`, so any view class placed under this ID passes the cast.
     */
    @NonNull
    public final View vSenderIndicator;

    /**
     * Plain `View` like `vSenderIndicator`; only its presence under `R.id.vSeparator` is checked.
     */
    @NonNull
    public final View vSeparator;

    /**
     * Custom view class, cast unchecked like `subscriptionShipmentBadge`.
     */
    @NonNull
    public final SubscriptionBannerView viewSubscriptionBanner;

    /**
     * Nested `PickupBinding` built from the view under `R.id.wtSummary`. It is the last lookup in
     * `bind`, so it is only reached after every other required view has been found.
     */
    @NonNull
    public final PickupBinding wtSummary;

    public PickupSummaryBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LPButton btnPay,
        @NonNull ConstraintLayout clContent,
        @NonNull ConstraintLayout clMitraHeader,
        @NonNull ConstraintLayout clScheduleSection,
        @NonNull ConstraintLayout clSenderSection,
        @NonNull ConstraintLayout clTariffSection,
        @NonNull ConstraintLayout clToolbar,
        @NonNull ConstraintLayout clToolbarError,
        @NonNull ImageView ivArrowBack,
        @NonNull ImageView ivArrowBackError,
        @NonNull ImageView ivDriver,
        @NonNull ImageView ivEditSchedule,
        @NonNull ImageView ivEditSender,
        @NonNull ImageView ivPriceArrow,
        @NonNull ImageView ivSchedule,
        @NonNull NearbyPostBinding posPartnerDefault,
        @NonNull LinearLayout llAddPackageButton,
        @NonNull LinearLayout llEstimatePoint,
        @NonNull LinearLayout llJumboPackSection,
        @NonNull LinearLayout llManualSchedule,
        @NonNull LinearLayout llPickupError,
        @NonNull LinearLayout llReceiverAndPackageSection,
        @NonNull LinearLayout llScheduleOnePackWarning,
        @NonNull LinearLayout llScheduleOnePackWarning2,
        @NonNull LinearLayout llScheduleWeekendWarning,
        @NonNull LinearLayout llSeeAll,
        @NonNull LinearLayout llSubscriptionAndJumbopackSection,
        @NonNull ConstraintLayout pageErrorView,
        @NonNull PickupBoosterSectionBinding pickupBoosterSection,
        @NonNull RecyclerView rvQuataVo,
        @NonNull RecyclerView rvReceiverAndPackage,
        @NonNull SubscriptionShipmentBadgeView subscriptionShipmentBadge,
        @NonNull PickupBoosterBinding tariffDetailSection,
        @NonNull TextView txtChangeSchedule,
        @NonNull TextView txtErrorMessage,
        @NonNull TextView txtEstimateParcelPoint,
        @NonNull TextView txtReceiverLabel,
        @NonNull TextView txtSchedule,
        @NonNull TextView txtSchedule2,
        @NonNull TextView txtScheduleLabel,
        @NonNull TextView txtScheduleOnePackWarning,
        @NonNull TextView txtScheduleOnePackWarning2,
        @NonNull TextView txtScheduleWeekendWarning,
        @NonNull TextView txtSeeAllMitraPos,
        @NonNull TextView txtSenderAddress,
        @NonNull TextView txtSenderLabel,
        @NonNull TextView txtSenderName,
        @NonNull TextView txtToolbarTitle,
        @NonNull TextView txtToolbarTitleError,
        @NonNull TextView txtTotalPriceEstimation,
        @NonNull TextView txtTotalPriceEstimationLabel,
        @NonNull View vSenderIndicator,
        @NonNull View vSeparator,
        @NonNull SubscriptionBannerView viewSubscriptionBanner,
        @NonNull PickupBinding wtSummary
    ) {
        // Each final field must be assigned exactly once in the constructor, which these lines do.
        // Their order among themselves does not affect the result.
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.clContent = clContent;
        this.clMitraHeader = clMitraHeader;
        this.clScheduleSection = clScheduleSection;
        this.clSenderSection = clSenderSection;
        this.clTariffSection = clTariffSection;
        this.clToolbar = clToolbar;
        this.clToolbarError = clToolbarError;
        this.ivArrowBack = ivArrowBack;
        this.ivArrowBackError = ivArrowBackError;
        this.ivDriver = ivDriver;
        this.ivEditSchedule = ivEditSchedule;
        this.ivEditSender = ivEditSender;
        this.ivPriceArrow = ivPriceArrow;
        this.ivSchedule = ivSchedule;
        // Stores the nested binding object, not the raw view found under
        // `R.id.lPosPartnerDefault`. The view itself is reachable through that binding.
        this.posPartnerDefault = posPartnerDefault;
        this.llAddPackageButton = llAddPackageButton;
        this.llEstimatePoint = llEstimatePoint;
        this.llJumboPackSection = llJumboPackSection;
        this.llManualSchedule = llManualSchedule;
        this.llPickupError = llPickupError;
        this.llReceiverAndPackageSection = llReceiverAndPackageSection;
        this.llScheduleOnePackWarning = llScheduleOnePackWarning;
        this.llScheduleOnePackWarning2 = llScheduleOnePackWarning2;
        this.llScheduleWeekendWarning = llScheduleWeekendWarning;
        this.llSeeAll = llSeeAll;
        this.llSubscriptionAndJumbopackSection = llSubscriptionAndJumbopackSection;
        this.pageErrorView = pageErrorView;
        // Receives the `PickupBoosterSectionBinding` built in `bind`, so the parameter type, field
        // type and `bind` call agree.
        this.pickupBoosterSection = pickupBoosterSection;
        this.rvQuataVo = rvQuataVo;
        this.rvReceiverAndPackage = rvReceiverAndPackage;
        this.subscriptionShipmentBadge = subscriptionShipmentBadge;
        // Receives the `PickupBoosterBinding` built in `bind` for `tariffDetailSection`.
        this.tariffDetailSection = tariffDetailSection;
        this.txtChangeSchedule = txtChangeSchedule;
        this.txtErrorMessage = txtErrorMessage;
        this.txtEstimateParcelPoint = txtEstimateParcelPoint;
        this.txtReceiverLabel = txtReceiverLabel;
        this.txtSchedule = txtSchedule;
        this.txtSchedule2 = txtSchedule2;
        this.txtScheduleLabel = txtScheduleLabel;
        this.txtScheduleOnePackWarning = txtScheduleOnePackWarning;
        this.txtScheduleOnePackWarning2 = txtScheduleOnePackWarning2;
        this.txtScheduleWeekendWarning = txtScheduleWeekendWarning;
        this.txtSeeAllMitraPos = txtSeeAllMitraPos;
        this.txtSenderAddress = txtSenderAddress;
        this.txtSenderLabel = txtSenderLabel;
        this.txtSenderName = txtSenderName;
        this.txtToolbarTitle = txtToolbarTitle;
        this.txtToolbarTitleError = txtToolbarTitleError;
        this.txtTotalPriceEstimation = txtTotalPriceEstimation;
        this.txtTotalPriceEstimationLabel = txtTotalPriceEstimationLabel;
        this.vSenderIndicator = vSenderIndicator;
        this.vSeparator = vSeparator;
        this.viewSubscriptionBanner = viewSubscriptionBanner;
        // Last assignment; the nested `PickupBinding` from `R.id.wtSummary`.
        this.wtSummary = wtSummary;
    }

    /**
     * Satisfies `ViewBinding.getRoot` with the narrower `ConstraintLayout` return type, which Java
     * allows as a covariant override.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view `bind` was given. For instances built by `inflate`, that is the
        // inflated layout root, not the parent it may have been added to.
        return rootView;
    }

    /**
     * `parent` may be null only when `attachToParent` is false. With `attachToParent` true,
     * `parent.addView` is called on it, so a null parent throws `NullPointerException` there.
     */
    @NonNull
    public static PickupSummaryBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        // Always passes false for attaching, so `LayoutInflater.inflate` returns the layout's own
        // root rather than the parent. When `parent` is non-null, it is still used to build the
        // root's layout parameters.
        View root = inflater.inflate(R.layout.pickup_summary_fragment, parent, false);
        // Attaching is done by hand after inflation, so `root` still refers to the layout root
        // that `bind` needs.
        if (attachToParent) {
            // Adds the inflated root as the last child of `parent`. This happens before `bind`, so
            // if `bind` later throws, the root has already been added.
            parent.addView(root);
        }
        // Binding runs after any attach. A missing child therefore throws from `bind` here, and
        // `inflate` never returns an incomplete instance.
        return bind(root);
    }

    /**
     * Accepts any view already inflated from a layout with these IDs. It either returns a fully
     * filled instance or throws, and it never returns null.
     */
    @NonNull
    public static PickupSummaryBinding bind(@NonNull View rootView) {
        // Declared outside the nested checks so the code after them can read the last ID that was
        // tried. Each step assigns it before its lookup, so after a failure it holds the missing
        // ID.
        int id;
        // Lookup order follows this chain. For example, if both `btnPay` and `clContent` are
        // missing, `id` still holds `R.id.btnPay` when control falls through, so only `btnPay` is
        // reported.
        id = R.id.btnPay;
        // `findChildViewById` returns null when no descendant has this ID. A view with the ID but
        // another class throws `ClassCastException` at this assignment instead of falling through.
        LPButton btnPay = ViewBindings.findChildViewById(rootView, id);
        // Each null check guards the rest of the chain. A failure skips every lookup nested inside
        // it and jumps straight to the throw at the end.
        if (btnPay != null) {
            // `id` is reassigned before each lookup, which is what makes the final error name the
            // right resource.
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent != null) {
                id = R.id.clMitraHeader;
                ConstraintLayout clMitraHeader = ViewBindings.findChildViewById(rootView, id);
                if (clMitraHeader != null) {
                    id = R.id.clScheduleSection;
                    // If this lookup fails, `id` equals `R.id.clScheduleSection`, and the message
                    // ends with that resource's name as returned by `getResourceName`.
                    ConstraintLayout clScheduleSection = ViewBindings.findChildViewById(rootView, id);
                    if (clScheduleSection != null) {
                        id = R.id.clSenderSection;
                        ConstraintLayout clSenderSection = ViewBindings.findChildViewById(rootView, id);
                        if (clSenderSection != null) {
                            id = R.id.clTariffSection;
                            ConstraintLayout clTariffSection = ViewBindings.findChildViewById(rootView, id);
                            if (clTariffSection != null) {
                                id = R.id.clToolbar;
                                // Toolbar lookups come before the error toolbar, so a layout
                                // missing both reports `clToolbar`.
                                ConstraintLayout clToolbar = ViewBindings.findChildViewById(rootView, id);
                                if (clToolbar != null) {
                                    id = R.id.clToolbarError;
                                    ConstraintLayout clToolbarError = ViewBindings.findChildViewById(rootView, id);
                                    if (clToolbarError != null) {
                                        id = R.id.ivArrowBack;
                                        // Start of the image lookups. The pattern is unchanged:
                                        // assign `id`, look up, then test for null.
                                        ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
                                        if (ivArrowBack != null) {
                                            id = R.id.ivArrowBackError;
                                            ImageView ivArrowBackError = ViewBindings.findChildViewById(rootView, id);
                                            if (ivArrowBackError != null) {
                                                id = R.id.ivDriver;
                                                ImageView ivDriver = ViewBindings.findChildViewById(rootView, id);
                                                if (ivDriver != null) {
                                                    id = R.id.ivEditSchedule;
                                                    ImageView ivEditSchedule = ViewBindings.findChildViewById(rootView, id);
                                                    if (ivEditSchedule != null) {
                                                        id = R.id.ivEditSender;
                                                        ImageView ivEditSender = ViewBindings.findChildViewById(rootView, id);
                                                        if (ivEditSender != null) {
                                                            id = R.id.ivPriceArrow;
                                                            ImageView ivPriceArrow = ViewBindings.findChildViewById(rootView, id);
                                                            if (ivPriceArrow != null) {
                                                                id = R.id.ivSchedule;
                                                                ImageView ivSchedule = ViewBindings.findChildViewById(rootView, id);
                                                                if (ivSchedule != null) {
                                                                    // This ID's name, `lPosPartnerDefault`, differs from
                                                                    // the `posPartnerDefault` local and field names.
                                                                    // Only the ID has to match the layout.
                                                                    id = R.id.lPosPartnerDefault;
                                                                    // Typed as plain `View` because it is only passed to
                                                                    // `NearbyPostBinding.bind`, not stored directly.
                                                                    View posPartnerDefault = ViewBindings.findChildViewById(rootView, id);
                                                                    if (posPartnerDefault != null) {
                                                                        // Runs before the remaining outer lookups. Any
                                                                        // exception thrown inside this nested bind
                                                                        // propagates out of this method, and the lookups
                                                                        // below are never reached.
                                                                        NearbyPostBinding bindingPosPartnerDefault = NearbyPostBinding.bind(posPartnerDefault);
                                                                        id = R.id.llAddPackageButton;
                                                                        // Resumes the outer chain after the nested binding
                                                                        // is built; `id` is updated again here.
                                                                        LinearLayout llAddPackageButton = ViewBindings.findChildViewById(rootView, id);
                                                                        if (llAddPackageButton != null) {
                                                                            id = R.id.llEstimatePoint;
                                                                            LinearLayout llEstimatePoint = ViewBindings.findChildViewById(rootView, id);
                                                                            if (llEstimatePoint != null) {
                                                                                id = R.id.llJumboPackSection;
                                                                                LinearLayout llJumboPackSection = ViewBindings.findChildViewById(rootView, id);
                                                                                if (llJumboPackSection != null) {
                                                                                    id = R.id.llManualSchedule;
                                                                                    LinearLayout llManualSchedule = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llManualSchedule != null) {
                                                                                        id = R.id.llPickupError;
                                                                                        LinearLayout llPickupError = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llPickupError != null) {
                                                                                            id = R.id.llReceiverAndPackageSection;
                                                                                            // Container lookup; the `RecyclerView` under
                                                                                            // `R.id.rvReceiverAndPackage` is checked much later
                                                                                            // in the chain.
                                                                                            LinearLayout llReceiverAndPackageSection = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llReceiverAndPackageSection != null) {
                                                                                                id = R.id.llScheduleOnePackWarning;
                                                                                                LinearLayout llScheduleOnePackWarning = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (llScheduleOnePackWarning != null) {
                                                                                                    id = R.id.llScheduleOnePackWarning2;
                                                                                                    LinearLayout llScheduleOnePackWarning2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (llScheduleOnePackWarning2 != null) {
                                                                                                        id = R.id.llScheduleWeekendWarning;
                                                                                                        LinearLayout llScheduleWeekendWarning = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (llScheduleWeekendWarning != null) {
                                                                                                            id = R.id.llSeeAll;
                                                                                                            LinearLayout llSeeAll = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (llSeeAll != null) {
                                                                                                                id = R.id.llSubscriptionAndJumbopackSection;
                                                                                                                LinearLayout llSubscriptionAndJumbopackSection = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llSubscriptionAndJumbopackSection != null) {
                                                                                                                    id = R.id.pageErrorView;
                                                                                                                    // Found as a descendant of the root, so this
                                                                                                                    // `ConstraintLayout` is never the root itself, even
                                                                                                                    // though they share a class.
                                                                                                                    ConstraintLayout pageErrorView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (pageErrorView != null) {
                                                                                                                        id = R.id.pickupBoosterSection;
                                                                                                                        // Typed as plain `View` because only the nested
                                                                                                                        // binding is kept.
                                                                                                                        View pickupBoosterSection = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (pickupBoosterSection != null) {
                                                                                                                            // This section is bound with PickupBoosterSectionBinding,
                                                                                                                            // while tariffDetailSection below uses
                                                                                                                            // PickupBoosterBinding. The two includes are not
                                                                                                                            // interchangeable here, so swapping the binding
                                                                                                                            // types changes which child views each field can
                                                                                                                            // reach.
                                                                                                                            PickupBoosterSectionBinding bindingPickupBoosterSection = PickupBoosterSectionBinding.bind(pickupBoosterSection);
                                                                                                                            // Outer lookups continue only after the nested
                                                                                                                            // booster binding has been built without throwing.
                                                                                                                            id = R.id.rvQuataVo;
                                                                                                                            RecyclerView rvQuataVo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (rvQuataVo != null) {
                                                                                                                                id = R.id.rvReceiverAndPackage;
                                                                                                                                RecyclerView rvReceiverAndPackage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (rvReceiverAndPackage != null) {
                                                                                                                                    id = R.id.subscriptionShipmentBadge;
                                                                                                                                    // The generic return is cast to
                                                                                                                                    // `SubscriptionShipmentBadgeView` here, so the
                                                                                                                                    // layout element must be that class or a subclass.
                                                                                                                                    SubscriptionShipmentBadgeView subscriptionShipmentBadge = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (subscriptionShipmentBadge != null) {
                                                                                                                                        id = R.id.tariffDetailSection;
                                                                                                                                        // Looked up from the root, not from inside
                                                                                                                                        // `clTariffSection`, so this ID is found wherever it
                                                                                                                                        // sits under the root.
                                                                                                                                        View tariffDetailSection = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (tariffDetailSection != null) {
                                                                                                                                            // This is bound with PickupBoosterBinding, not the
                                                                                                                                            // PickupBoosterSectionBinding used for
                                                                                                                                            // pickupBoosterSection. The field type at the
                                                                                                                                            // declaration and the constructor parameter must
                                                                                                                                            // stay in step with this call.
                                                                                                                                            PickupBoosterBinding bindingTariffDetailSection = PickupBoosterBinding.bind(tariffDetailSection);
                                                                                                                                            // Text view lookups begin after both booster nested
                                                                                                                                            // bindings.
                                                                                                                                            id = R.id.txtChangeSchedule;
                                                                                                                                            TextView txtChangeSchedule = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (txtChangeSchedule != null) {
                                                                                                                                                id = R.id.txtErrorMessage;
                                                                                                                                                TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (txtErrorMessage != null) {
                                                                                                                                                    id = R.id.txtEstimateParcelPoint;
                                                                                                                                                    TextView txtEstimateParcelPoint = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (txtEstimateParcelPoint != null) {
                                                                                                                                                        id = R.id.txtReceiverLabel;
                                                                                                                                                        TextView txtReceiverLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (txtReceiverLabel != null) {
                                                                                                                                                            id = R.id.txtSchedule;
                                                                                                                                                            TextView txtSchedule = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (txtSchedule != null) {
                                                                                                                                                                id = R.id.txtSchedule2;
                                                                                                                                                                // Separate lookup from `txtSchedule`. If only this
                                                                                                                                                                // one is missing, the message names `txtSchedule2`.
                                                                                                                                                                TextView txtSchedule2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (txtSchedule2 != null) {
                                                                                                                                                                    id = R.id.txtScheduleLabel;
                                                                                                                                                                    TextView txtScheduleLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (txtScheduleLabel != null) {
                                                                                                                                                                        id = R.id.txtScheduleOnePackWarning;
                                                                                                                                                                        TextView txtScheduleOnePackWarning = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (txtScheduleOnePackWarning != null) {
                                                                                                                                                                            id = R.id.txtScheduleOnePackWarning2;
                                                                                                                                                                            TextView txtScheduleOnePackWarning2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (txtScheduleOnePackWarning2 != null) {
                                                                                                                                                                                id = R.id.txtScheduleWeekendWarning;
                                                                                                                                                                                TextView txtScheduleWeekendWarning = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (txtScheduleWeekendWarning != null) {
                                                                                                                                                                                    id = R.id.txtSeeAllMitraPos;
                                                                                                                                                                                    TextView txtSeeAllMitraPos = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (txtSeeAllMitraPos != null) {
                                                                                                                                                                                        id = R.id.txtSenderAddress;
                                                                                                                                                                                        TextView txtSenderAddress = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (txtSenderAddress != null) {
                                                                                                                                                                                            id = R.id.txtSenderLabel;
                                                                                                                                                                                            TextView txtSenderLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (txtSenderLabel != null) {
                                                                                                                                                                                                id = R.id.txtSenderName;
                                                                                                                                                                                                TextView txtSenderName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (txtSenderName != null) {
                                                                                                                                                                                                    id = R.id.txtToolbarTitle;
                                                                                                                                                                                                    TextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (txtToolbarTitle != null) {
                                                                                                                                                                                                        id = R.id.txtToolbarTitleError;
                                                                                                                                                                                                        TextView txtToolbarTitleError = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (txtToolbarTitleError != null) {
                                                                                                                                                                                                            id = R.id.txtTotalPriceEstimation;
                                                                                                                                                                                                            TextView txtTotalPriceEstimation = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (txtTotalPriceEstimation != null) {
                                                                                                                                                                                                                id = R.id.txtTotalPriceEstimationLabel;
                                                                                                                                                                                                                TextView txtTotalPriceEstimationLabel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (txtTotalPriceEstimationLabel != null) {
                                                                                                                                                                                                                    id = R.id.vSenderIndicator;
                                                                                                                                                                                                                    // Plain `View` type, so any view class under this ID
                                                                                                                                                                                                                    // passes the cast.
                                                                                                                                                                                                                    View vSenderIndicator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (vSenderIndicator != null) {
                                                                                                                                                                                                                        id = R.id.vSeparator;
                                                                                                                                                                                                                        View vSeparator = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (vSeparator != null) {
                                                                                                                                                                                                                            id = R.id.viewSubscriptionBanner;
                                                                                                                                                                                                                            // Custom view cast like `subscriptionShipmentBadge`.
                                                                                                                                                                                                                            SubscriptionBannerView viewSubscriptionBanner = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (viewSubscriptionBanner != null) {
                                                                                                                                                                                                                                id = R.id.wtSummary;
                                                                                                                                                                                                                                // Last lookup in the chain. It is reached only when
                                                                                                                                                                                                                                // every earlier required view was found.
                                                                                                                                                                                                                                View wtSummary = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (wtSummary != null) {
                                                                                                                                                                                                                                    // Built only after every outer lookup has succeeded,
                                                                                                                                                                                                                                    // so an exception here comes from the nested bind
                                                                                                                                                                                                                                    // itself.
                                                                                                                                                                                                                                    PickupBinding bindingWtSummary = PickupBinding.bind(wtSummary);
                                                                                                                                                                                                                                    // The root cast happens here, after all lookups. A
                                                                                                                                                                                                                                    // root that is not a `ConstraintLayout` throws
                                                                                                                                                                                                                                    // `ClassCastException` at this point, not the
                                                                                                                                                                                                                                    // missing-view error. Arguments follow the
                                                                                                                                                                                                                                    // constructor's parameter order exactly.
                                                                                                                                                                                                                                    return new PickupSummaryBinding(
                                                                                                                                                                                                                                        (ConstraintLayout) rootView,
                                                                                                                                                                                                                                        btnPay,
                                                                                                                                                                                                                                        clContent,
                                                                                                                                                                                                                                        clMitraHeader,
                                                                                                                                                                                                                                        clScheduleSection,
                                                                                                                                                                                                                                        clSenderSection,
                                                                                                                                                                                                                                        clTariffSection,
                                                                                                                                                                                                                                        clToolbar,
                                                                                                                                                                                                                                        clToolbarError,
                                                                                                                                                                                                                                        ivArrowBack,
                                                                                                                                                                                                                                        ivArrowBackError,
                                                                                                                                                                                                                                        ivDriver,
                                                                                                                                                                                                                                        ivEditSchedule,
                                                                                                                                                                                                                                        ivEditSender,
                                                                                                                                                                                                                                        ivPriceArrow,
                                                                                                                                                                                                                                        ivSchedule,
                                                                                                                                                                                                                                        bindingPosPartnerDefault,
                                                                                                                                                                                                                                        llAddPackageButton,
                                                                                                                                                                                                                                        llEstimatePoint,
                                                                                                                                                                                                                                        llJumboPackSection,
                                                                                                                                                                                                                                        llManualSchedule,
                                                                                                                                                                                                                                        llPickupError,
                                                                                                                                                                                                                                        llReceiverAndPackageSection,
                                                                                                                                                                                                                                        llScheduleOnePackWarning,
                                                                                                                                                                                                                                        llScheduleOnePackWarning2,
                                                                                                                                                                                                                                        llScheduleWeekendWarning,
                                                                                                                                                                                                                                        llSeeAll,
                                                                                                                                                                                                                                        llSubscriptionAndJumbopackSection,
                                                                                                                                                                                                                                        pageErrorView,
                                                                                                                                                                                                                                        bindingPickupBoosterSection,
                                                                                                                                                                                                                                        rvQuataVo,
                                                                                                                                                                                                                                        rvReceiverAndPackage,
                                                                                                                                                                                                                                        subscriptionShipmentBadge,
                                                                                                                                                                                                                                        bindingTariffDetailSection,
                                                                                                                                                                                                                                        txtChangeSchedule,
                                                                                                                                                                                                                                        txtErrorMessage,
                                                                                                                                                                                                                                        txtEstimateParcelPoint,
                                                                                                                                                                                                                                        txtReceiverLabel,
                                                                                                                                                                                                                                        txtSchedule,
                                                                                                                                                                                                                                        txtSchedule2,
                                                                                                                                                                                                                                        txtScheduleLabel,
                                                                                                                                                                                                                                        txtScheduleOnePackWarning,
                                                                                                                                                                                                                                        txtScheduleOnePackWarning2,
                                                                                                                                                                                                                                        txtScheduleWeekendWarning,
                                                                                                                                                                                                                                        txtSeeAllMitraPos,
                                                                                                                                                                                                                                        txtSenderAddress,
                                                                                                                                                                                                                                        txtSenderLabel,
                                                                                                                                                                                                                                        txtSenderName,
                                                                                                                                                                                                                                        txtToolbarTitle,
                                                                                                                                                                                                                                        txtToolbarTitleError,
                                                                                                                                                                                                                                        txtTotalPriceEstimation,
                                                                                                                                                                                                                                        txtTotalPriceEstimationLabel,
                                                                                                                                                                                                                                        vSenderIndicator,
                                                                                                                                                                                                                                        vSeparator,
                                                                                                                                                                                                                                        viewSubscriptionBanner,
                                                                                                                                                                                                                                        bindingWtSummary
                                                                                                                                                                                                                                    );
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. `id` then holds that lookup's ID.
        // `getResourceName` returns a qualified name such as `<package>:id/btnPay`, and it throws
        // `Resources.NotFoundException` if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing view in lookup order. Fixing it may expose the next
        // missing ID on the following run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
