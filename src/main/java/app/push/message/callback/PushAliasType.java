/*
 * A stateless singleton alias callback: the private constructor leaves VALUE as the only instance,
 * and each result is logged as its success flag and message.
 */
package app.push.message.callback;

import com.umeng.message.api.UPushAliasCallback;
import com.zendetor.job.utils.LogUtils;

/**
 * Push setup: result of binding the push alias; it is only logged.
 */
public final class PushAliasType implements UPushAliasCallback {
    public static final PushAliasType VALUE = new PushAliasType();

    private PushAliasType() {
    }

    @Override
    public void onMessage(boolean isSuccess, String message) {
        LogUtils.d("addAlias: " + isSuccess + " " + message);
    }
}
