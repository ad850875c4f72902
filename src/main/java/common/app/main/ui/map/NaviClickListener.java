/*
 * Shows a centered list of two map app names over the map screen, then passes the tapped entry
 * back to that screen, which does the navigation.
 */
package common.app.main.ui.map;

import android.view.View;
import com.lxj.xpopup.XPopup;
import com.zendetor.job.ui.map.MapShowActivity;

/** Navigation button in the map info window: map-app chooser, then navigation in the chosen app. */
public final class NaviClickListener implements View.OnClickListener {

    private final MapShowActivity owner;

    public NaviClickListener(MapShowActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Lets the user pick an installed map app, then hands the choice to the screen.
        String[] apps = {"高德地图", "百度地图"};
        // The index passed on follows the array order, so reordering the names changes which
        // position each app arrives as.
        new XPopup.Builder(owner.getContext())
                .asCenterList("选择以下地图前往", apps, (position, text) -> owner.navigateToMapApp(position, text))
                .show();
    }
}
