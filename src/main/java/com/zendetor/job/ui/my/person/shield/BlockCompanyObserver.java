/*
 * Forwards each block result to a new ShieldCompanySearchActivityClosure4 via Resource.handler.
 * The block request comes from ShieldConfirmListener, so this observer receives its reply.
 */
package com.zendetor.job.ui.my.person.shield;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Block (shield) reply: handed to ShieldCompanySearchActivityClosure4 (toast, result OK, reload). */
public final class BlockCompanyObserver implements Observer<Resource<Object>> {

    private final ShieldCompanySearchActivity owner;

    public BlockCompanyObserver(ShieldCompanySearchActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        resource.handler(new ShieldCompanySearchActivityClosure4(owner));
    }
}
