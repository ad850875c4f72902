/*
 * Stateless confirm handler kept as one shared instance behind a private constructor; confirming
 * writes the push-off flag through SystemConst.setPushOpen(false).
 */
package synthetic.app.job.ui.my.settings;

import com.zendetor.job.base.SystemConst;
import com.zendetor.job.utils.OnDialogListener;

/**
 * Account settings, "turn push off" dialog: confirm stores push as off.
 */
public final class DialogOptions implements OnDialogListener {
    public static final DialogOptions INSTANCE = new DialogOptions();

    private DialogOptions() {
    }

    @Override
    public void onConfirm() {
        SystemConst.setPushOpen(false);
    }
}
