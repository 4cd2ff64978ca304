// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.utils;

import android.app.AlertDialog;
import android.content.Context;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.model.DialogListItem;

public final class DialogUtils {
    private DialogUtils() {}

    // A plain list dialog: one row per item, labelled with the item's key string.
    public static void showListDialog(Context context, DialogListItem[] items, OnItemClickListener<DialogListItem> listener) {
        CharSequence[] labels = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = context.getString(items[i].getKey());
        }
        new AlertDialog.Builder(context)
                .setItems(labels, (dialog, which) -> listener.onItemClick(null, which, items[which]))
                .show();
    }
}
