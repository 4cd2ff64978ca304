/*
 * Wraps one inflated dialog layout so its seven child views can be used as typed public fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind is the only caller
 * of the private constructor. As a result, every instance holds only non-null views, and each view
 * was checked for its id and cast to its type. A layout that lacks any of these ids fails in bind
 * with an exception and never produces a half-filled binding.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quavivik.services.consumer.R;

/**
 * Holds direct references to the views of R.layout.use_saldo_and_poin_dialog. Instances come from
 * inflate or bind, which check every view before construction.
 */
public final class UseSaldoAndPoinDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to LinearLayout, so a root
   * of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPoinSection;

  @NonNull
  public final TextView txtPoinValue;

  @NonNull
  public final LinearLayout llSaldoSection;

  @NonNull
  public final TextView txtSaldoValue;

  @NonNull
  public final TextView txtPoinAndSaldo;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  private UseSaldoAndPoinDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPoinSection, @NonNull TextView txtPoinValue, @NonNull LinearLayout llSaldoSection, @NonNull TextView txtSaldoValue, @NonNull TextView txtPoinAndSaldo, @NonNull Button btnConfirm, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.llPoinSection = llPoinSection;
    this.txtPoinValue = txtPoinValue;
    this.llSaldoSection = llSaldoSection;
    this.txtSaldoValue = txtSaldoValue;
    this.txtPoinAndSaldo = txtPoinAndSaldo;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UseSaldoAndPoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent, so the layout_ attributes of the root are not turned
    // into LayoutParams until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UseSaldoAndPoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand. LayoutInflater returns the parent
    // instead of the new view when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.use_saldo_and_poin_dialog, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UseSaldoAndPoinDialogBinding bind(@NonNull View rootView) {
    // The lookups run in field order and stop at the first view that is missing; an included
    // layout is bound as soon as its view is found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error path below, with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.llPoinSection;
      // Searches the descendants of rootView. If a view with this id has a different class, the
      // cast throws ClassCastException rather than taking the missing-view path.
      LinearLayout llPoinSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPoinSection == null) {
        break missingId;
      }

      id = R.id.txtPoinValue;
      TextView txtPoinValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPoinValue == null) {
        break missingId;
      }

      id = R.id.llSaldoSection;
      LinearLayout llSaldoSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSaldoSection == null) {
        break missingId;
      }

      id = R.id.txtSaldoValue;
      TextView txtSaldoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSaldoValue == null) {
        break missingId;
      }

      id = R.id.txtPoinAndSaldo;
      TextView txtPoinAndSaldo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPoinAndSaldo == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      return new UseSaldoAndPoinDialogBinding((LinearLayout) rootView, llPoinSection, txtPoinValue, llSaldoSection, txtSaldoValue, txtPoinAndSaldo, btnConfirm, ivClose);
    }
    // Turns the numeric id into its full resource name, for example a name of the form
    // package:id/ivClose, so that the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
