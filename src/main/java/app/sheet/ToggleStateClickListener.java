package app.sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Flips a checked flag stored as a tag on the layout and shows the matching image.
 */
public final class ToggleStateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        boolean checked;
        // A missing tag counts as unchecked, so the first click turns it on.
        if (this.layout.getTag(2131231261) == null) {
            checked = false;
        } else {
            checked = (Boolean) this.layout.getTag(2131231261);
        }

        checked = !checked;
        this.layout.setTag(2131231261, checked);
        this.imageView.setImageResource(checked ? 2131492883 : 2131492882);
    }

    public final ImageView imageView;
    public final LinearLayout layout;

    public ToggleStateClickListener(LinearLayout layout, ImageView imageView) {
        this.layout = layout;
        this.imageView = imageView;
    }
}
