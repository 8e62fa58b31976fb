/*
 * Forwards a click to the help fragment's static uninstall-dialog method. It passes the fragment
 * and the app entry captured at construction, so each row acts on its own app.
 */
package app.ui.listener;

import android.view.View;

import com.example.gn.model.AppModel;
import com.example.gn.ui.fragment.LifeHelpFragment;

public final class HelpAppClickListener implements View.OnClickListener {
    public final LifeHelpFragment fragment;
    public final AppModel model;

    public HelpAppClickListener(LifeHelpFragment fragment, AppModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {
        LifeHelpFragment.showUninstallDialog(this.fragment, this.model);
    }
}
