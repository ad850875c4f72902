/*
 * Animator update listener that copies each animated value into the fragment's resume-completion
 * progress bar and score label, reached through a MyFragmentClosure12, so both move together frame
 * by frame.
 */
package app.ui.my.dialog.listener;

import android.animation.ValueAnimator;

import com.zendetor.job.ui.my.MyFragmentClosure12;

/**
 * Counts the resume score up while its animation runs: the progress bar and the "N分" text follow
 * the animated value.
 */
public final class ScoreUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MyFragmentClosure12 closure;

    public ScoreUpdateListener(MyFragmentClosure12 closure) {
        this.closure = closure;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        // Any non-numeric value, including null, skips the frame, and the views keep their last
        // score.
        if (!(value instanceof Number)) {
            return;
        }
        // Works for int and float animators alike: a float frame of 57.8 truncates to 57 and shows
        // "57分".
        int score = ((Number) value).intValue();
        closure.fragment.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeProgressbarScoreTotal.setProgress(score);
        closure.fragment.mHeaderPersonMyBinding.includeItemCompleteResume.itemCompleteResumeTvResumeScoreTotal.setText(score + "分");
    }
}
