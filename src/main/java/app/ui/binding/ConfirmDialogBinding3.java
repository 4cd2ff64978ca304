package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;
import com.quavivik.services.consumer.R;

import c3.a_2;
import c3.b_2;

/**
 * Binds a confirm dialog card. It offers only bind, so the caller inflates the layout and passes
 * its root, which must be a MaterialCardView.
 */
public final class ConfirmDialogBinding3 implements a_2 {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public ConfirmDialogBinding3(@NonNull MaterialCardView rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ConfirmDialogBinding3 bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // The IDs are checked in order: btnNegative, btnPositive, txtMessage, txtTitle. The first null
    // result skips the constructor and reaches the exception naming that ID.
    missingId: {
      id = R.id.btnNegative;
      Button btnNegative = b_2.a(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      Button btnPositive = b_2.a(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = b_2.a(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = b_2.a(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ConfirmDialogBinding3((MaterialCardView) rootView, btnNegative, btnPositive,
          txtMessage, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
