/*
 * Shows fixed prompt texts and loads nothing. Its only output is the result code it sets when it
 * closes. Companion builds the Intent with the id extras and starts the screen either plainly or
 * for a result. Only a start for a result delivers that code back to the caller.
 */
package com.zendetor.job.ui.chat.chatdetails.liteav.trtccalling.ui.videocall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bumptech.glide.Glide;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.databinding.ActivityVideoInterviewWaitBinding;
import com.zendetor.job.ui.MainViewModel;

/**
 * The waiting screen of a video interview whose room the interviewer has not opened yet. Its
 * button closes it with RESULT_JOIN_VIDEO_INTERVIEW, on which the caller asks for the room again
 * and joins it if it is open by then. Called from Java as {@code Companion.skipTo(...)}.
 */
public class VideoInterviewWaitActivity extends BaseActivity<MainViewModel, ActivityVideoInterviewWaitBinding> {

    /** Extras: the application (or interview) waited for, and its company. */
    public static final String ID = "id";
    public static final String COMPANY_ID = "companyId";

    /**
     * A single shared instance, so Java callers write
     * VideoInterviewWaitActivity.Companion.skipTo(...).
     */
    public static final Companion Companion = new Companion();

    /** The screen's result when the user asks to join the interview. */
    private static final int RESULT_JOIN_VIDEO_INTERVIEW = 100;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Exposes the private result code so callers can compare resultCode against it. Its value
         * of 100 differs from RESULT_OK (-1) and RESULT_CANCELED (0).
         */
        public int getRESULT_JOIN_VIDEO_INTERVIEW() {
            return RESULT_JOIN_VIDEO_INTERVIEW;
        }

        /** Opens the screen for the application or interview {@code id} of company {@code companyId}. */
        public void skipTo(Activity activity, int id, int companyId) {
            // A plain start registers no request code, so the join result set by the button never
            // reaches the caller.
            activity.startActivity(intent(activity, id, companyId));
        }

        /** As above, with the result delivered to the caller under {@code requestCode}. */
        public void skipTo(Activity activity, int id, int companyId, int requestCode) {
            activity.startActivityForResult(intent(activity, id, companyId), requestCode);
        }

        /**
         * Both overloads share this builder, so the extras are the same two ints either way.
         */
        private static Intent intent(Activity activity, int id, int companyId) {
            Intent intent = new Intent(activity, VideoInterviewWaitActivity.class);
            intent.putExtra(ID, id);
            intent.putExtra(COMPANY_ID, companyId);
            return intent;
        }
    }

    @Override
    public ActivityVideoInterviewWaitBinding getViewBinding() {
        return ActivityVideoInterviewWaitBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Glide.with(getContext()).load(R.drawable.back_title).into(binding.title.ivLeft);
        binding.title.tvTitle.setText("视频面试");
        binding.tvPromptTitle.setText("面试官还未开启面试间");
        binding.tvPromptContent.setText("请耐心等待，面试官开启面试间后，点击下方按钮进入视频面试");
        binding.btn.setText("进入面试");
    }

    @Override
    public void setListener() {
        // Finishing without setResult returns RESULT_CANCELED, which the caller can tell apart
        // from a join request.
        binding.title.ivLeft.setOnClickListener(v -> finish());
        binding.btn.setOnClickListener(v -> {
            // The result must be set before finish() for it to reach the caller.
            setResult(RESULT_JOIN_VIDEO_INTERVIEW);
            finish();
        });
    }

    /**
     * Empty, because the screen needs no network data.
     */
    @Override
    public void loadData() {
    }
}
