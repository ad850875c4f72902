/*
 * Finishes the map activity it was built with whenever its view is tapped; the activity reference
 * is its only state.
 */
package common.app.main.ui.map;

import android.view.View;
import com.zendetor.job.ui.map.MapShowActivity;

/** Back arrow of the location map: leaves the screen. */
public final class BackClickListener implements View.OnClickListener {

    private final MapShowActivity owner;

    public BackClickListener(MapShowActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
