/*
 * Click listener that keeps its on/off state as a tag on the LinearLayout and mirrors that state
 * in the ImageView's icon after every flip.
 */
package app.sheet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.gn.R;

public final class ToggleMarkClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        boolean checked;
        // An untagged layout counts as unchecked; afterwards the tag always holds a Boolean
        // written by this method.
        if (this.layout.getTag(R.id.time_mode_tag) == null) {
            checked = false;
        } else {
            checked = (Boolean) this.layout.getTag(R.id.time_mode_tag);
        }

        checked = !checked;
        this.layout.setTag(R.id.time_mode_tag, checked);
        this.imageView.setImageResource(checked ? R.mipmap.icon_checked : R.mipmap.icon_check);
    }

    public final ImageView imageView;
    public final LinearLayout layout;

    public ToggleMarkClickListener(LinearLayout layout, ImageView imageView) {
        this.layout = layout;
        this.imageView = imageView;
    }
}
