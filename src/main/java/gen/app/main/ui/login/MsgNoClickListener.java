/*
 * Click handler that opens KefuActivity through the register activity's skipIntent helper; the
 * clicked view is not used.
 */
package gen.app.main.ui.login;

import android.view.View;
import com.zendetor.job.ui.login.RegisterActivity;
import com.zendetor.job.ui.my.kefu.KefuActivity;

/**
 * Register screen: "no SMS received" opens customer service.
 */
public final class MsgNoClickListener implements View.OnClickListener {
    private final RegisterActivity activity;

    public MsgNoClickListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.skipIntent(KefuActivity.class);
    }
}
