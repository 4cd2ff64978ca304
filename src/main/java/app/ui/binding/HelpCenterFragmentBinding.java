/*
 * Holds typed references to the views of the help center layout so callers can reach each child
 * without doing their own lookups. inflate builds the layout from R.layout.help_center_fragment,
 * attaches it to a parent if asked, and hands the root to bind. bind resolves every required child
 * by resource id under that root and passes them all to the constructor, which stores each one in
 * a public final field. Two children, iDeleteButton and pageErrorView, are wrapped in their own
 * binding types rather than kept as raw views. Once built, the object never changes, and getRoot
 * returns the outer ConstraintLayout that bind was given.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.quavivik.commonandroid.divider.LPDivider;
import com.quavivik.services.consumer.R;
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are built either through the public constructor or through bind. Every field is final,
 * so one instance describes one inflated tree for its whole life, and a newly inflated tree needs
 * a new instance from bind.
 */
public final class HelpCenterFragmentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout. It is not one of the looked-up
   * children, so no id check applies to it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clFaqCategorySection;

  @NonNull
  public final ConstraintLayout clFavoriteFaqSection;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final LionAppCompatAutoCompleteTextView edtSearch;

  /**
   * Holds a binding, not a view: FavoriteFaqItemBinding.bind builds it from the child whose id is
   * iDeleteButton. Callers work through that binding's members rather than through a View stored
   * here.
   */
  @NonNull
  public final FavoriteFaqItemBinding iDeleteButton;

  @NonNull
  public final ImageView ivFooterBackground;

  @NonNull
  public final ImageView ivHelpHeader;

  @NonNull
  public final ImageView ivOpenWebsiteIllustration;

  @NonNull
  public final LinearLayout llOpenWebsite;

  @NonNull
  public final LinearLayout llShimmerFaqCategoryList;

  @NonNull
  public final LinearLayout llShimmerFavoriteFaqList;

  /**
   * Also a nested binding, built by PageErrorBinding.bind from the child whose id is
   * pageErrorView.
   */
  @NonNull
  public final PageErrorBinding pageErrorView;

  @NonNull
  public final RecyclerView rvFaqCategoryList;

  @NonNull
  public final RecyclerView rvFavoriteFaqList;

  @NonNull
  public final ShimmerFrameLayout sflShimmerFaqCategoryList;

  @NonNull
  public final ShimmerFrameLayout sflShimmerFavoriteFaqList;

  @NonNull
  public final SwipeRefreshLayout srlContent;

  @NonNull
  public final TextView tvAnotherHelp;

  @NonNull
  public final TextView tvCategoryDescription;

  @NonNull
  public final TextView tvCategoryLabel;

  /**
   * Filled from the view whose id is spelled tvFAQLabel. The field name differs in case from the
   * id, so search for the id spelling when tracing this view in the layout.
   */
  @NonNull
  public final TextView tvFaqLabel;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvGreetingDescription;

  @NonNull
  public final TextView tvOpenWebsite;

  @NonNull
  public final LPDivider vDivider;

  /**
   * The annotations declare every argument non-null, but the constructor performs no checks. The
   * guarantee that no field is null comes from bind's lookups, so a direct caller must supply real
   * views.
   */
  public HelpCenterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clFaqCategorySection,
      @NonNull ConstraintLayout clFavoriteFaqSection, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clHeader, @NonNull LionAppCompatAutoCompleteTextView edtSearch,
      @NonNull FavoriteFaqItemBinding iDeleteButton, @NonNull ImageView ivFooterBackground,
      @NonNull ImageView ivHelpHeader, @NonNull ImageView ivOpenWebsiteIllustration,
      @NonNull LinearLayout llOpenWebsite, @NonNull LinearLayout llShimmerFaqCategoryList,
      @NonNull LinearLayout llShimmerFavoriteFaqList, @NonNull PageErrorBinding pageErrorView,
      @NonNull RecyclerView rvFaqCategoryList, @NonNull RecyclerView rvFavoriteFaqList,
      @NonNull ShimmerFrameLayout sflShimmerFaqCategoryList,
      @NonNull ShimmerFrameLayout sflShimmerFavoriteFaqList,
      @NonNull SwipeRefreshLayout srlContent, @NonNull TextView tvAnotherHelp,
      @NonNull TextView tvCategoryDescription, @NonNull TextView tvCategoryLabel,
      @NonNull TextView tvFaqLabel, @NonNull TextView tvGreeting,
      @NonNull TextView tvGreetingDescription, @NonNull TextView tvOpenWebsite,
      @NonNull LPDivider vDivider) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clFaqCategorySection = clFaqCategorySection;
    this.clFavoriteFaqSection = clFavoriteFaqSection;
    this.clFooter = clFooter;
    this.clHeader = clHeader;
    this.edtSearch = edtSearch;
    this.iDeleteButton = iDeleteButton;
    this.ivFooterBackground = ivFooterBackground;
    this.ivHelpHeader = ivHelpHeader;
    this.ivOpenWebsiteIllustration = ivOpenWebsiteIllustration;
    this.llOpenWebsite = llOpenWebsite;
    this.llShimmerFaqCategoryList = llShimmerFaqCategoryList;
    this.llShimmerFavoriteFaqList = llShimmerFavoriteFaqList;
    this.pageErrorView = pageErrorView;
    this.rvFaqCategoryList = rvFaqCategoryList;
    this.rvFavoriteFaqList = rvFavoriteFaqList;
    this.sflShimmerFaqCategoryList = sflShimmerFaqCategoryList;
    this.sflShimmerFavoriteFaqList = sflShimmerFavoriteFaqList;
    this.srlContent = srlContent;
    this.tvAnotherHelp = tvAnotherHelp;
    this.tvCategoryDescription = tvCategoryDescription;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvFaqLabel = tvFaqLabel;
    this.tvGreeting = tvGreeting;
    this.tvGreetingDescription = tvGreetingDescription;
    this.tvOpenWebsite = tvOpenWebsite;
    this.vDivider = vDivider;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true, addView is
   * called on parent, so a null parent throws NullPointerException.
   */
  @NonNull
  public static HelpCenterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater give the root layout params suited
    // to parent, while the check below decides separately whether to attach.
    View root = inflater.inflate(R.layout.help_center_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required child is missing, the root is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout that contains every listed id. The root cast
   * happens only after all lookups succeed, so a missing child is reported before a wrong root
   * type.
   */
  @NonNull
  public static HelpCenterFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup. When a break leaves this block, id still holds the id
    // that was just not found, and the code after the block relies on that.
    missingId: {
      id = R.id.clContent;
      // If a view exists under this id but has another class, the cast throws ClassCastException
      // here instead of the missing-view error.
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clFaqCategorySection;
      ConstraintLayout clFaqCategorySection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFaqCategorySection == null) {
        break missingId;
      }

      id = R.id.clFavoriteFaqSection;
      ConstraintLayout clFavoriteFaqSection = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFavoriteFaqSection == null) {
        break missingId;
      }

      id = R.id.clFooter;
      ConstraintLayout clFooter = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      LionAppCompatAutoCompleteTextView edtSearch =
          (LionAppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iDeleteButton;
      // Fetched as a plain View because it goes to FavoriteFaqItemBinding.bind instead of being
      // stored directly.
      View iDeleteButton = ViewBindings.findChildViewById(rootView, id);
      if (iDeleteButton == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null. Any
      // exception that call raises passes out of this method unchanged, without this method's
      // missing-id message.
      FavoriteFaqItemBinding binding_iDeleteButton = FavoriteFaqItemBinding.bind(iDeleteButton);

      id = R.id.ivFooterBackground;
      ImageView ivFooterBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFooterBackground == null) {
        break missingId;
      }

      id = R.id.ivHelpHeader;
      ImageView ivHelpHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHelpHeader == null) {
        break missingId;
      }

      id = R.id.ivOpenWebsiteIllustration;
      ImageView ivOpenWebsiteIllustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOpenWebsiteIllustration == null) {
        break missingId;
      }

      id = R.id.llOpenWebsite;
      LinearLayout llOpenWebsite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llOpenWebsite == null) {
        break missingId;
      }

      id = R.id.llShimmerFaqCategoryList;
      LinearLayout llShimmerFaqCategoryList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerFaqCategoryList == null) {
        break missingId;
      }

      id = R.id.llShimmerFavoriteFaqList;
      LinearLayout llShimmerFavoriteFaqList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llShimmerFavoriteFaqList == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // Same pattern as iDeleteButton: PageErrorBinding.bind wraps the raw child, and only the
      // binding is kept.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.rvFaqCategoryList;
      RecyclerView rvFaqCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFaqCategoryList == null) {
        break missingId;
      }

      id = R.id.rvFavoriteFaqList;
      RecyclerView rvFavoriteFaqList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFavoriteFaqList == null) {
        break missingId;
      }

      id = R.id.sflShimmerFaqCategoryList;
      ShimmerFrameLayout sflShimmerFaqCategoryList = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerFaqCategoryList == null) {
        break missingId;
      }

      id = R.id.sflShimmerFavoriteFaqList;
      ShimmerFrameLayout sflShimmerFavoriteFaqList = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sflShimmerFavoriteFaqList == null) {
        break missingId;
      }

      id = R.id.srlContent;
      SwipeRefreshLayout srlContent = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tvAnotherHelp;
      TextView tvAnotherHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherHelp == null) {
        break missingId;
      }

      id = R.id.tvCategoryDescription;
      TextView tvCategoryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDescription == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      // The view with id tvFAQLabel is read here and later passed into the constructor slot for
      // tvFaqLabel.
      id = R.id.tvFAQLabel;
      TextView tvFAQLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFAQLabel == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvGreetingDescription;
      TextView tvGreetingDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGreetingDescription == null) {
        break missingId;
      }

      id = R.id.tvOpenWebsite;
      TextView tvOpenWebsite = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOpenWebsite == null) {
        break missingId;
      }

      id = R.id.vDivider;
      LPDivider vDivider = (LPDivider) ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of the root sits here, so when a child
      // is missing the method never gets this far.
      return new HelpCenterFragmentBinding((ConstraintLayout) rootView, clContent,
          clFaqCategorySection, clFavoriteFaqSection, clFooter, clHeader, edtSearch,
          binding_iDeleteButton, ivFooterBackground, ivHelpHeader, ivOpenWebsiteIllustration,
          llOpenWebsite, llShimmerFaqCategoryList, llShimmerFavoriteFaqList, binding_pageErrorView,
          rvFaqCategoryList, rvFavoriteFaqList, sflShimmerFaqCategoryList,
          sflShimmerFavoriteFaqList, srlContent, tvAnotherHelp, tvCategoryDescription,
          tvCategoryLabel, tvFAQLabel, tvGreeting, tvGreetingDescription, tvOpenWebsite, vDivider);
    }
    // Turns the numeric id left by the break into its full resource name. For example, a missing
    // ivHelpHeader yields a package-qualified name ending in id/ivHelpHeader.
    String missingId = rootView.getResources().getResourceName(id);
    // For that example, the message is "Missing required view with ID: " followed by that
    // qualified name, thrown as a NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
