/*
 * Binds a table item layout from an already inflated view. It holds a bullet image, LinearLayouts
 * for a list item and a table item, a content text, three column texts and a bottom line view.
 * bind performs eight lookups in a fixed order and throws a NullPointerException naming the first
 * id that is missing. All views must exist even if a caller shows only part of them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quavivik.services.consumer.R;

public final class TableItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView bulletImage;

  /**
   * Found under llListItem; tableItem below comes from llTableItem. Both are required by bind.
   */
  @NonNull
  public final LinearLayout listItem;

  @NonNull
  public final LinearLayout tableItem;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView firstColumn;

  @NonNull
  public final TextView secondColumn;

  @NonNull
  public final TextView thirdColumn;

  /**
   * Kept as a plain View, so any view class under vLineBottom is accepted without a cast failure.
   */
  @NonNull
  public final View bottomLine;

  public TableItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView bulletImage,
      @NonNull LinearLayout listItem, @NonNull LinearLayout tableItem, @NonNull TextView content,
      @NonNull TextView firstColumn, @NonNull TextView secondColumn, @NonNull TextView thirdColumn,
      @NonNull View bottomLine) {
    this.root = root;
    this.bulletImage = bulletImage;
    this.listItem = listItem;
    this.tableItem = tableItem;
    this.content = content;
    this.firstColumn = firstColumn;
    this.secondColumn = secondColumn;
    this.thirdColumn = thirdColumn;
    this.bottomLine = bottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TableItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // When several ids are missing, the exception names the earliest in this order, for example
      // ivBullet before llListItem.
      id = R.id.ivBullet;
      ImageView bulletImage = ViewBindings.findChildViewById(rootView, id);
      if (bulletImage == null) {
        break missingId;
      }

      id = R.id.llListItem;
      LinearLayout listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.llTableItem;
      LinearLayout tableItem = ViewBindings.findChildViewById(rootView, id);
      if (tableItem == null) {
        break missingId;
      }

      id = R.id.txtContentItem;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The three column lookups follow in order first, second, third. Each must resolve to a
      // TextView or the assignment cast throws.
      id = R.id.txtFirstColumn;
      TextView firstColumn = ViewBindings.findChildViewById(rootView, id);
      if (firstColumn == null) {
        break missingId;
      }

      id = R.id.txtSecondColumn;
      TextView secondColumn = ViewBindings.findChildViewById(rootView, id);
      if (secondColumn == null) {
        break missingId;
      }

      id = R.id.txtThirdColumn;
      TextView thirdColumn = ViewBindings.findChildViewById(rootView, id);
      if (thirdColumn == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Four TextView arguments and two LinearLayouts share
      // types, so argument order must match the constructor exactly.
      return new TableItemBinding((ConstraintLayout) rootView, bulletImage, listItem, tableItem,
          content, firstColumn, secondColumn, thirdColumn, bottomLine);
    }
    // Example: if only vLineBottom is missing, all seven earlier lookups succeed and the message
    // names vLineBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
