/*
 * Observer for the album save reply, one of three that share mApiCount, the request counter on
 * CompanyInfoActivity, with the info and licence save observers.
 */
package com.zendetor.job.ui.my.company.info;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;

/**
 * One of the save requests (the album) has come back: it is taken off the screen's count of
 * requests in flight, and once none is left the screen closes with RESULT_OK. A failure shows its
 * message and leaves the screen open.
 */
public final class ChangeCompanyAlbumObserver implements Observer<Resource<Object>> {
    public final CompanyInfoActivity activity;

    public ChangeCompanyAlbumObserver(CompanyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        // A null value holds no reply, so the counter stays as it is.
        if (resource == null) {
            return;
        }
        resource.handler(activity.new OnCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The > 0 guard keeps mApiCount from going negative if more replies come than were
                // counted; the count drops before exitPage, so that call sees this request already
                // done.
                if (activity.mApiCount > 0) {
                    activity.mApiCount--;
                }
                activity.exitPage();
            }

            @Override
            public void onFailure(String code, String msg) {
                // A failed save also leaves the count, so it no longer looks in flight, but
                // exitPage is not called on this path.
                if (activity.mApiCount > 0) {
                    activity.mApiCount--;
                }
                super.onFailure(code, msg);
            }

            @Override
            public void onError(Throwable e) {
                if (activity.mApiCount > 0) {
                    activity.mApiCount--;
                }
                super.onError(e);
            }
        });
    }
}
