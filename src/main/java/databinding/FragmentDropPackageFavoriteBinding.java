/*
 * Binds a layout with a LinearLayout root that holds two buttons, container and card views, a
 * loading page widget, two text views, and two nested bindings, one for an empty-state section and
 * one for an error page. inflate creates the tree and hands it to bind. bind checks the eleven ids
 * beneath the root in field order and builds each nested binding as soon as its root is found. The
 * instance exists only when every lookup succeeds; the first missing id is reported by resource
 * name in a NullPointerException.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import app.ui.binding.PageErrorBinding;
import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.fragment_drop_package_favorite. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FragmentDropPackageFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangeFavPos;

  @NonNull
  public final Button btnSubmit;

  /**
   * Found by bind as a ConstraintLayout, and any other class under this id fails at the typed
   * assignment.
   */
  @NonNull
  public final ConstraintLayout clPosSection;

  @NonNull
  public final MaterialCardView cvQuantitySection;

  /**
   * Wraps the view found under R.id.emptyStateView.
   */
  @NonNull
  public final LayoutEmptyStateBinding emptyStateView;

  @NonNull
  public final LinearLayout llBtnNext;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final PageErrorBinding pageErrorView;

  /**
   * A custom widget class; its lookup only succeeds without a ClassCastException when the view
   * under R.id.pageLoadingView is an AppLoadingPage or a subclass of it.
   */
  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final TextView quantityInput;

  @NonNull
  public final TextView tvSysaLin;

  /**
   * Private; bind passes the arguments in field order after every lookup has returned non-null, so
   * the fields never need a null check.
   */
  private FragmentDropPackageFavoriteBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangeFavPos, @NonNull Button btnSubmit, @NonNull ConstraintLayout clPosSection, @NonNull MaterialCardView cvQuantitySection, @NonNull LayoutEmptyStateBinding emptyStateView, @NonNull LinearLayout llBtnNext, @NonNull LinearLayout pageContentView, @NonNull PageErrorBinding pageErrorView, @NonNull AppLoadingPage pageLoadingView, @NonNull TextView quantityInput, @NonNull TextView tvSysaLin) {
    this.rootView = rootView;
    this.btnChangeFavPos = btnChangeFavPos;
    this.btnSubmit = btnSubmit;
    this.clPosSection = clPosSection;
    this.cvQuantitySection = cvQuantitySection;
    this.emptyStateView = emptyStateView;
    this.llBtnNext = llBtnNext;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.quantityInput = quantityInput;
    this.tvSysaLin = tvSysaLin;
  }

  /**
   * Narrows ViewBinding's View return to the LinearLayout that bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static FragmentDropPackageFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params during inflation; with attachToParent true it
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentDropPackageFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_drop_package_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so a break leaves it naming the missing view. Example: if
   * btnChangeFavPos, btnSubmit and clPosSection are found but cvQuantitySection is not, the
   * message names cvQuantitySection.
   */
  @NonNull
  public static FragmentDropPackageFavoriteBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnChangeFavPos;
      // The generic lookup is cast to Button at this assignment, so a view of another class under
      // this id throws ClassCastException instead of returning.
      Button btnChangeFavPos = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeFavPos == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.clPosSection;
      ConstraintLayout clPosSection = ViewBindings.findChildViewById(rootView, id);
      if (clPosSection == null) {
        break missingId;
      }

      id = R.id.cvQuantitySection;
      MaterialCardView cvQuantitySection = ViewBindings.findChildViewById(rootView, id);
      if (cvQuantitySection == null) {
        break missingId;
      }

      id = R.id.emptyStateView;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws is raised before
      // llBtnNext is checked.
      LayoutEmptyStateBinding binding_emptyStateView = LayoutEmptyStateBinding.bind(emptyStateView);

      id = R.id.llBtnNext;
      LinearLayout llBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (llBtnNext == null) {
        break missingId;
      }

      id = R.id.pageContentView;
      LinearLayout pageContentView = ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      View pageErrorView = ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }
      // The error page is wrapped by PageErrorBinding from app.ui.binding, built from the raw view
      // found under R.id.pageErrorView.
      PageErrorBinding binding_pageErrorView = PageErrorBinding.bind(pageErrorView);

      id = R.id.pageLoadingView;
      AppLoadingPage pageLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.quantityInput;
      TextView quantityInput = ViewBindings.findChildViewById(rootView, id);
      if (quantityInput == null) {
        break missingId;
      }

      id = R.id.tvSysaLin;
      TextView tvSysaLin = ViewBindings.findChildViewById(rootView, id);
      if (tvSysaLin == null) {
        break missingId;
      }

      // Only reached when nothing is missing; the cast throws ClassCastException if bind received
      // a root other than a LinearLayout.
      return new FragmentDropPackageFavoriteBinding((LinearLayout) rootView, btnChangeFavPos, btnSubmit, clPosSection, cvQuantitySection, binding_emptyStateView, llBtnNext, pageContentView, binding_pageErrorView, pageLoadingView, quantityInput, tvSysaLin);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name, which
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
