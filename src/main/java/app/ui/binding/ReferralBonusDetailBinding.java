package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * The type of Referral bonus detail binding.
 */
public final class ReferralBonusDetailBinding implements ViewBinding {

  /**
   * The Root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The Header.
   */
  @NonNull
  public final ReferralBonusDetailHeaderBinding header;

  /**
   * The Page content view.
   */
  @NonNull
  public final ConstraintLayout pageContentView;

  /**
   * The Rv referral bonus detail.
   */
  @NonNull
  public final RecyclerView rvReferralBonusDetail;

  /**
   * Instantiates a new Referral bonus detail binding.
   *
   * @param root                   the root
   * @param header                 the header
   * @param pageContentView        the page content view
   * @param rvReferralBonusDetail  the rv referral bonus detail
   */
  public ReferralBonusDetailBinding(@NonNull final ConstraintLayout root,
      @NonNull final ReferralBonusDetailHeaderBinding header,
      @NonNull final ConstraintLayout pageContentView,
      @NonNull final RecyclerView rvReferralBonusDetail) {
    // Fields are stored exactly as passed, with no checks; the non-null guarantee for each view
    // comes from bind(), which returns only after every lookup succeeds.
    this.root = root;
    this.header = header;
    this.pageContentView = pageContentView;
    this.rvReferralBonusDetail = rvReferralBonusDetail;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor; bind() passes the root view
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Inflate referral bonus detail binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent whether the inflated view is added to the parent
   * @return the referral bonus detail binding
   */
  @NonNull
  public static ReferralBonusDetailBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {

    // Passing parent with attachToParent false lets the inflater use parent's layout params
    // without adding the view yet. When attachToParent is true, parent must be non-null or addView
    // throws.
    final View root = inflater.inflate(R.layout.referral_bonus_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind referral bonus detail binding.
   *
   * @param rootView the root view
   * @return the referral bonus detail binding
   */
  @NonNull
  public static ReferralBonusDetailBinding bind(@NonNull final View rootView) {
    int id;
    // id always holds the lookup in progress, so after a break it names the first missing view.
    // Views after it are never looked up.
    missingId:
    {
      id = R.id.headerReferralBonusDetail;
      final View headerReferralBonusDetail = ViewBindings.findChildViewById(rootView, id);
      if (headerReferralBonusDetail == null) {
        break missingId;
      }

      // The header is bound only after the null check, because its bind() takes a non-null view.
      final ReferralBonusDetailHeaderBinding header = ReferralBonusDetailHeaderBinding.bind(headerReferralBonusDetail);

      id = R.id.pageContentView;
      final ConstraintLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.rvReferralBonusDetail;
      final RecyclerView rvReferralBonusDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvReferralBonusDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ReferralBonusDetailBinding((ConstraintLayout) rootView, header, pageContentView,
          rvReferralBonusDetail);
    }
    // getResourceName gives a "package:type/name" string, so the message shows the id's name
    // instead of its number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
