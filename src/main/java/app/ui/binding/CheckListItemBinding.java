/*
 * Wraps an inflated check-list row, a ConstraintLayout root holding an image and a bank-name text,
 * and gives callers typed access to both. bind is what checks the layout: it looks each child up
 * by id, then either builds the binding or throws naming the first id it could not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class CheckListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkListImage;

  @NonNull
  public final TextView bankNameText;

  public CheckListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkListImage, @NonNull TextView bankNameText) {
    this.rootView = rootView;
    this.checkListImage = checkListImage;
    this.bankNameText = bankNameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the id
    // that was not found. If imgCheckList and txtBankName are both absent, only imgCheckList is
    // reported.
    missingId: {
      id = R.id.imgCheckList;
      ImageView checkListImage = ViewBindings.findChildViewById(rootView, id);
      if (checkListImage == null) {
        break missingId;
      }

      id = R.id.txtBankName;
      TextView bankNameText = ViewBindings.findChildViewById(rootView, id);
      if (bankNameText == null) {
        break missingId;
      }

      return new CheckListItemBinding((ConstraintLayout) rootView, checkListImage, bankNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
