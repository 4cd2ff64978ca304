/*
 * Gives typed access to four views under a LinearLayout root: two LinearLayouts for content and
 * error, an AppLoadingPage for loading, and a CheckBox. The one-argument inflate passes no parent
 * to the three-argument form. That form builds R.layout.form_bank_withdraw and hands it to bind.
 * bind resolves all four by id in field order and builds the binding only when each exists;
 * otherwise it throws a NullPointerException carrying the missing resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.quavivik.services.consumer.view.common.widget.AppLoadingPage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.form_bank_withdraw. Instances come from inflate or
 * bind, which check every view before construction.
 */
public final class FormBankWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout pageContentView;

  @NonNull
  public final LinearLayout pageErrorView;

  @NonNull
  public final AppLoadingPage pageLoadingView;

  @NonNull
  public final CheckBox saveBankCheckBox;

  private FormBankWithdrawBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout pageContentView, @NonNull LinearLayout pageErrorView, @NonNull AppLoadingPage pageLoadingView, @NonNull CheckBox saveBankCheckBox) {
    this.rootView = rootView;
    this.pageContentView = pageContentView;
    this.pageErrorView = pageErrorView;
    this.pageLoadingView = pageLoadingView;
    this.saveBankCheckBox = saveBankCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBankWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes yield no LayoutParams. The caller must set
    // them when attaching getRoot elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBankWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes LayoutParams without the tree being attached. attaching is left to
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_bank_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormBankWithdrawBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing.
    int id;
    // A break keeps id at the failed lookup. If the content and error containers resolve but the
    // loading page does not, the exception names R.id.pageLoadingView.
    missingId: {
      id = R.id.pageContentView;
      LinearLayout pageContentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageContentView == null) {
        break missingId;
      }

      id = R.id.pageErrorView;
      LinearLayout pageErrorView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pageErrorView == null) {
        break missingId;
      }

      id = R.id.pageLoadingView;
      // The cast requires the view under this id to be an AppLoadingPage or a subclass of it. A
      // different view type there throws ClassCastException.
      AppLoadingPage pageLoadingView = (AppLoadingPage) ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingView == null) {
        break missingId;
      }

      id = R.id.saveBankCheckBox;
      CheckBox saveBankCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (saveBankCheckBox == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new FormBankWithdrawBinding((LinearLayout) rootView, pageContentView, pageErrorView, pageLoadingView, saveBankCheckBox);
    }
    // The numeric id becomes its package:type/name string, so the failure message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
