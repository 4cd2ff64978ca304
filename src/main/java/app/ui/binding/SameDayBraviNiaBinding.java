package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.quavivik.commonandroid.button.LPButton;
import com.quavivik.services.consumer.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The type of Same day drop package binding.
 */
public final class SameDayBraviNiaBinding implements ViewBinding {

  /**
   * The Root.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * The Btn continue.
   */
  @NonNull
  public final LPButton btnContinue;

  /**
   * The Content.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * The Txt description.
   */
  @NonNull
  public final TextView txtDescription;

  /**
   * Instantiates a new Same day drop package binding.
   *
   * @param root           the root
   * @param btnContinue    the btn continue
   * @param content        the content
   * @param txtDescription the txt description
   */
  public SameDayBraviNiaBinding(@NonNull final LinearLayout root,
      @NonNull final LPButton btnContinue, @NonNull final LinearLayout content,
      @NonNull final TextView txtDescription) {
    // root and content are the same LinearLayout when built by bind(), so changing one changes
    // both.
    this.root = root;
    this.btnContinue = btnContinue;
    this.content = content;
    this.txtDescription = txtDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflate same day drop package binding.
   *
   * @param inflater       the inflater
   * @param parent         the parent
   * @param attachToParent whether the inflated view is added to the parent
   * @return the same day drop package binding
   */
  @NonNull
  public static SameDayBraviNiaBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {

    // The inflater gets parent only for its layout params. The view is added by hand afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    final View root = inflater.inflate(R.layout.same_day_drop_package_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind same day drop package binding.
   *
   * @param rootView the root view
   * @return the same day drop package binding
   */
  @NonNull
  public static SameDayBraviNiaBinding bind(@NonNull final View rootView) {
    int id;
    // Lookups run in a fixed order. id keeps the last one tried, so the exception names the first
    // view not found.
    missingId:
    {
      id = R.id.btnContinue;
      final LPButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      // content is the root view itself, not a child lookup. The cast runs before txtDescription
      // is looked up, so a root of another type throws ClassCastException even if txtDescription
      // is also missing.
      final LinearLayout content = (LinearLayout) rootView;

      id = R.id.txtDescription;
      final TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      return new SameDayBraviNiaBinding((LinearLayout) rootView, btnContinue, content,
          txtDescription);
    }
    // The message carries the resource name, as "package:id/name", of the first view not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
