/*
 * Shows a bottom-sliding, dialog-styled prompt saying how many open positions have not been
 * refreshed for over 24 hours. show puts the count in the intent extras and starts it with a
 * slide-in. The finish override adds the slide-out. The refresh button posts a MainShowJobEvent on
 * LiveEventBus and closes; the close icon only closes. loadData is empty, so the prompt makes no
 * requests.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.event.MainShowJobEvent;
import com.zendetor.job.databinding.ActivityRefreshInfoBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * 刷新职位dialog
 */
public class RefreshPositionActivity extends BaseActivity<MainViewModel, ActivityRefreshInfoBinding> {
    /**
     * Intent extra key for the position count, written by show and read in initData.
     */
    public static final String POSITION_NUM = "position_num";

    /**
     * Stays 0 when no extras arrive, in which case the layout's own text is left in place.
     */
    private int positionNum = 0;

    public static void show(Activity activity, int positionSize) {
        Intent intent = new Intent(activity, RefreshPositionActivity.class);
        intent.putExtra(POSITION_NUM, positionSize);
        activity.startActivity(intent);
        // Called right after startActivity so the slide-in applies to this transition.
        activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
    }

    @Override
    public void finish() {
        super.finish();
        // Enter animation 0 leaves the screen underneath unanimated while this one slides out
        // downward.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setActivityToDialogUI_WRAP_CONTENT();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent.
            positionNum = bundle.getInt(POSITION_NUM);
        }
        // Only a positive count rewrites the message: 3 gives "您有 3
        // 条在招职位超过24小时未刷新，建议立即刷新提升职位曝光排名~".
        if (positionNum > 0) {
            binding.tvRefreshPositionNum.setText(new StringBuilder("您有 ")
                    .append(positionNum)
                    .append(" 条在招职位超过24小时未刷新，建议立即刷新提升职位曝光排名~")
                    .toString());
        }
    }

    @Override
    public ActivityRefreshInfoBinding getViewBinding() {
        return ActivityRefreshInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setListener() {
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //发送事件，通知主页显示职位
                LiveEventBus.get(MainShowJobEvent.class).post(new MainShowJobEvent());
                // Closing after posting means any observer gets the event while this prompt is
                // closing.
                finish();
            }
        });
    }
}
