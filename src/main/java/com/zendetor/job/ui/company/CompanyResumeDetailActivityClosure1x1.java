/*
 * Once the resume header has been laid out, this code decides whether the resume detail screen
 * gets covered by a lock panel and what that panel shows. On its first global layout callback, the
 * listener removes itself from the header root's observer and places the lock panel just below the
 * header. It then runs a chain of checks: login state, person account versus the resume's own id,
 * an empty privacy description, the resume's privacy value and, for privacy 2, the login bean's
 * VIP flag and auth value. Each handled path either calls the activity's hideLock or fills in the
 * lock panel, shows it and wires its button and tvLockKefuPhone. All state is read from the
 * owner's activity bindings and from SystemConst's login and config beans.
 */
package com.zendetor.job.ui.company;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.ResumeBean;
import com.zendetor.job.databinding.ActivityCompanyResumeDetailBinding;
import com.zendetor.job.ui.LoginActivity;
import com.zendetor.job.utils.CallPhoneUtils;
import com.zendetor.job.utils.DensityUtil;
import com.zendetor.job.utils.MyThemeUtils;

/**
 * Runs once per registration, because onGlobalLayout unregisters it before doing any work.
 */
class CompanyResumeDetailActivityClosure1x1 implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * The resume whose id, privacy value and privacy description choose the lock path below; it is
     * never reassigned.
     */
    final ResumeBean data;
    /**
     * Gives access to the activity, whose bindings, login checks, finish and hideLock all of the
     * work goes through.
     */
    final CompanyResumeDetailActivity$1 owner;

    /**
     * Only stores both references; nothing is read until the layout callback fires, so the resume
     * must already be loaded when this listener is built.
     */
    CompanyResumeDetailActivityClosure1x1(CompanyResumeDetailActivity$1 owner, ResumeBean resumeBean){
        this.owner = owner;
        data = resumeBean;
    }

    /**
     * Reads the header's measured height, so it must run after measurement. Every path ends in a
     * return or a switch break, leaving at most one lock configuration per call.
     */
    @Override
    public void onGlobalLayout() {
        Log.d("ResumeDetailActivity", "onGlobalLayout: " + owner.activity.mHeaderResumeDetailBinding.getRoot().getMeasuredHeight());
        // Removing the listener first keeps it from firing on later layout passes. Without this,
        // the setLayoutParams call below would request a new layout and rerun all of this logic.
        owner.activity.mHeaderResumeDetailBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Adds half a dp to the header's measured height so the lock panel starts just past the
        // header. For example, a 400 px header plus a dp2px result of 2 gives a top margin of 402.
        int headerHeight = owner.activity.mHeaderResumeDetailBinding.getRoot().getMeasuredHeight() + DensityUtil.dp2px(owner.activity.getContext(), 0.5f);


        // The cast holds only while the lock root sits directly inside a ConstraintLayout; any
        // other parent type would throw here.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().getLayoutParams();
        params.topMargin = headerHeight;
        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setLayoutParams(params);

        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).titleResumeDetail.ivRight1.setVisibility(View.GONE);
        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).titleResumeDetail.ivRight2.setVisibility(View.GONE);

        // The theme styling runs before any branch, so the lock button and phone text are themed
        // even on paths that later hide the lock.
        MyThemeUtils.setButtonBackground(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock);
        MyThemeUtils.setTextViewColor(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone);

        // Logged-out users get the lock no matter what the resume's privacy is. The button opens
        // LoginActivity with an empty string and 1, and tapping tvLockKefuPhone dials whatever
        // text it currently shows.
        if(!owner.activity.isLogin()){
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).rl.setOnTouchListener((v, event) -> true);
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setVisibility(View.VISIBLE);
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockMsg.setVisibility(View.GONE);
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockTips.setText("登录企业账号查看更多内容");
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setText("立即登录");
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setText(SystemConst.getConfig().getKefu_mobile());
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setOnClickListener(view -> LoginActivity.skipTo(owner.activity, "", 1));
            ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setOnClickListener(view -> CallPhoneUtils.callDict(owner.activity, owner.activity.getStringByUI(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone)));
            return;
        }

        // A person account is locked out of any resume except the one whose id matches its own
        // login id. The privacy checks further down are never reached for such accounts.
        if(owner.activity.isPersonAccount()){
            if(data.getId() != SystemConst.getLoginBean().getId()){
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).rl.setOnTouchListener((v, event) -> true);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setVisibility(View.VISIBLE);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockMsg.setVisibility(View.GONE);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockTips.setText("切换企业账号查看更多内容");
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setText("立即切换");
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setText(SystemConst.getConfig().getKefu_mobile());
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setOnClickListener(view -> {
                    // Posts an InnerJumpBean carrying "/companyMine" on the event bus before
                    // finishing, so whichever screen observes that bus can react after this one
                    // closes.
                    LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
                    owner.activity.finish();
                });
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setOnClickListener(view -> CallPhoneUtils.callDict(owner.activity, owner.activity.getStringByUI(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone)));
            }else{
                // Viewing one's own resume as a person account skips the lock entirely.
                owner.activity.hideLock();
            }
            return;
        }

        // A null or empty privacy description unlocks the resume before the privacy value is even
        // looked at, so privacy 0 or 100 with no description still shows the content.
        if(TextUtils.isEmpty(data.getPrivacy_description())){
            owner.activity.hideLock();
            return;
        }

        // Privacy values other than 0, 100, 1 and 2 match no case, and the method ends without
        // calling hideLock or changing the lock panel.
        switch (data.getPrivacy()){
            // Values 0 and 100 share this branch: the description becomes the main message, the
            // tips and phone views are hidden, and the button only closes the screen.
            case 0:
            case 100:
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).rl.setOnTouchListener((v, event) -> true);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setVisibility(View.VISIBLE);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockMsg.setText(data.getPrivacy_description());
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockTips.setVisibility(View.GONE);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setText("返回");
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuTips.setVisibility(View.GONE);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setVisibility(View.GONE);
                ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setOnClickListener(view -> owner.activity.finish());
                break;
            // Privacy 1 always unlocks for a logged-in non-person account that reached this point.
            case 1:
                owner.activity.hideLock();
                break;
            case 2:
                // For privacy 2, a VIP login bean unlocks directly; the auth value is read only
                // for non-VIP users.
                if(SystemConst.getLoginBean().isIs_vip()){
                    owner.activity.hideLock();
                    break;
                }
                // Auth values 0 to 2 build the same panel, differing only in the button label, and
                // each button posts "/companyMine" and finishes. Any other value leaves the panel
                // untouched.
                switch (SystemConst.getLoginBean().getAuth()){
                    // The description goes into tvLockTips here instead of tvLockMsg, which is the
                    // reverse of the privacy 0 and 100 branch.
                    case 0:
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).rl.setOnTouchListener((v, event) -> true);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setVisibility(View.VISIBLE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockMsg.setVisibility(View.GONE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockTips.setText(data.getPrivacy_description());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setText("立即填写");
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setText(SystemConst.getConfig().getKefu_mobile());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setOnClickListener(view -> {
                            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
                            owner.activity.finish();
                        });
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setOnClickListener(view -> CallPhoneUtils.callDict(owner.activity, owner.activity.getStringByUI(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone)));
                        break;
                    // Same layout as auth 0, with only the button text changed; the click still
                    // posts "/companyMine" and closes the screen.
                    case 1:
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).rl.setOnTouchListener((v, event) -> true);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setVisibility(View.VISIBLE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockMsg.setVisibility(View.GONE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockTips.setText(data.getPrivacy_description());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setText("立即成为会员");
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setText(SystemConst.getConfig().getKefu_mobile());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setOnClickListener(view -> {
                            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
                            owner.activity.finish();
                        });
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setOnClickListener(view -> CallPhoneUtils.callDict(owner.activity, owner.activity.getStringByUI(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone)));
                        break;
                    // Same as the previous two cases apart from the button label.
                    case 2:
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).rl.setOnTouchListener((v, event) -> true);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setVisibility(View.VISIBLE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockMsg.setVisibility(View.GONE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockTips.setText(data.getPrivacy_description());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setText("立即提交审核");
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setText(SystemConst.getConfig().getKefu_mobile());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setOnClickListener(view -> {
                            LiveEventBus.get(InnerJumpBean.class).post(new InnerJumpBean("/companyMine"));
                            owner.activity.finish();
                        });
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setOnClickListener(view -> CallPhoneUtils.callDict(owner.activity, owner.activity.getStringByUI(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone)));
                        break;
                    // Auth 3 hides the lock button altogether, so the tvLockKefuPhone tap, which
                    // dials the configured mobile number, is the only action left on the panel.
                    case 3:
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).rl.setOnTouchListener((v, event) -> true);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.getRoot().setVisibility(View.VISIBLE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockMsg.setVisibility(View.GONE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockTips.setText(data.getPrivacy_description());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.btLock.setVisibility(View.GONE);
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setText(SystemConst.getConfig().getKefu_mobile());
                        ((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone.setOnClickListener(view -> CallPhoneUtils.callDict(owner.activity, owner.activity.getStringByUI(((ActivityCompanyResumeDetailBinding)owner.activity.binding).lock.tvLockKefuPhone)));
                        break;
                }
                // Ends the privacy 2 case so no further case runs.
                break;
        }
    }
}
