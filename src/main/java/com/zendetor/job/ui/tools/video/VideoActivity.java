/*
 * Plays one video whose address arrives as the "video" extra, using the Jzvd player with the
 * JZMediaSystem backend, and starts playback as soon as the source is set. skipTo writes the
 * address under the same key that initData reads, so the two must change together. Back presses go
 * to the player before the page, and pausing the screen releases every player.
 */
package com.zendetor.job.ui.tools.video;

import android.os.Bundle;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVideoBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.LogUtils;

public class VideoActivity extends BaseActivity<MainViewModel, ActivityVideoBinding> {
    private String mVideo;


    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mVideo = extras.getString("video");
            LogUtils.d("播放地址：" + mVideo);
            // 设置视频源并自动开始播放
            binding.jvd.setUp(new JZDataSource(mVideo, ""), 0, JZMediaSystem.class);
            // Clicking the start button in code takes the same path as a user tap, so playback
            // begins without one; it must come after setUp so the player already has a source.
            binding.jvd.startButton.performClick();
        }
    }

    public static void skipTo(BaseActivity activity, String video) {
        Bundle bundle = new Bundle();
        bundle.putString("video", video);
        activity.skipIntent(VideoActivity.class, bundle);
    }

    @Override
    public void onBackPressed() {
        // 播放器已处理返回键时不关闭页面
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos is static and stops every Jzvd instance, not only this one, so playback
        // ends whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void loadData() {

    }


    @Override
    public void setListener() {

        binding.ivVideoClose.setOnClickListener(new CloseListener(this));
    }

    @Override
    public ActivityVideoBinding getViewBinding() {
        return ActivityVideoBinding.inflate(getLayoutInflater());
    }

}
