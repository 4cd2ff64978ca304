// Stand-in for the Sendbird UIKit (not served here): only the members this app calls.
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.sendbird.uikit.databinding.SbViewSingleMenuItemBinding;

// One row of a settings menu: icon, name, description and, for Type.NEXT, an arrow that is the action widget.
public class SingleMenuItemView extends FrameLayout {
    public final SbViewSingleMenuItemBinding binding;
    private final TextView name;
    private final TextView description;
    private final TextView action;

    public enum Type { NONE, NEXT }

    public SingleMenuItemView(Context context) {
        this(context, null);
    }

    public SingleMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        ImageView icon = new ImageView(context);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        name = new TextView(context);
        description = new TextView(context);
        texts.addView(name);
        texts.addView(description);
        action = new TextView(context);
        action.setText(">");
        action.setVisibility(GONE);
        row.addView(icon);
        row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        row.addView(action);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // A UIKit ViewBinding is made by inflating or binding the library's layout and holds all
        // of that layout's views, while this one is built around the icon alone.
        binding = new SbViewSingleMenuItemBinding(icon);
    }

    public void setName(String text) {
        name.setText(text);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setIcon(int drawableResId) {
        binding.ivIcon.setImageResource(drawableResId);
    }

    public void setMenuType(Type type) {
        action.setVisibility(type == Type.NEXT ? VISIBLE : GONE);
    }

    public void setOnActionMenuClickListener(View.OnClickListener listener) {
        action.setOnClickListener(listener);
    }
}
