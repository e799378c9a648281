// Stand-in for juanlabrador's badgecounter (com.github.juanlabrador:badgecounter, not served): a small
// replacement, called members only. update() gives the menu item an action view with its icon and a
// count label (hidden when the count is ""), tinted in the badge colour; a click on it selects the item.
package com.github.juanlabrador.badgecounter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class BadgeCounter {

    public enum BadgeColor {
        BLUE(0xFF1E88E5), RED(0xFFE53935), GREEN(0xFF43A047), BLACK(0xFF000000), GRAY(0xFF757575);

        final int color;

        BadgeColor(int color) {
            this.color = color;
        }
    }

    public static void update(Activity activity, MenuItem menuItem, int icon, BadgeColor color, int count) {
        update(activity, menuItem, icon, color, String.valueOf(count));
    }

    public static void update(final Activity activity, final MenuItem menuItem, int icon, BadgeColor color, String count) {
        if (menuItem == null) {
            return;
        }
        FrameLayout layout = new FrameLayout(activity);
        ImageView image = new ImageView(activity);
        image.setImageResource(icon);
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        layout.addView(image, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        TextView label = new TextView(activity);
        label.setText(count);
        label.setTextColor(Color.WHITE);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.OVAL);
        background.setColor(color.color);
        label.setBackground(background);
        label.setGravity(Gravity.CENTER);
        label.setVisibility(count == null || count.isEmpty() ? View.GONE : View.VISIBLE);
        layout.addView(label, new FrameLayout.LayoutParams(size / 2, size / 2, Gravity.TOP | Gravity.END));
        layout.setOnClickListener(v -> activity.onOptionsItemSelected(menuItem));
        menuItem.setActionView(layout);
    }
}
