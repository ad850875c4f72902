/*
 * Runs the bottom-tab shell and keeps three pieces of state in step: the layout with its slot
 * table, the current tab id, and the SparseArray of tab fragments. Every tab change goes through
 * selectTab, which hides the other fragments, adds or shows the target in one transaction and then
 * repaints the bar through updateTabViews. Routes from intents or the event bus reach selectTab
 * through openRoute. A layout switch calls removeTabFragments before setMainLayout, because
 * fragment tags include the layout and the array must start empty. initData also signs the user in
 * to chat, in order: site request for id and signature, chat login, user model, conversation
 * listener, then phrases.
 */
package com.zendetor.job.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zendetor.job.R;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.base.BaseFragment;
import com.zendetor.job.base.SystemConst;
import com.zendetor.job.bean.HomeSubareaBean;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.bean.IMUserIdBean;
import com.zendetor.job.bean.InnerJumpBean;
import com.zendetor.job.bean.LoginEvent;
import com.zendetor.job.bean.event.IMConversationEvent;
import com.zendetor.job.bean.event.MainShowJobEvent;
import com.zendetor.job.bean.event.MainShowMessageEvent;
import com.zendetor.job.databinding.ActivityMainBinding;
// The tab fragments are the newer copies in their own packages; these single-type imports win
// over the older copies of the same names in this package.
import com.zendetor.job.ui.chat.IMUtils;
import com.zendetor.job.ui.chat.MsgFragment;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModel;
import com.zendetor.job.ui.chat.chatdetails.liteav.basic.UserModelManager;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.zendetor.job.ui.company.position.CompanyPositionsFragment;
import com.zendetor.job.ui.company.resumes.CompanyResumesFragment;
import com.zendetor.job.ui.home.HomeFragment;
import com.zendetor.job.ui.my.MyFragment;
import com.zendetor.job.ui.person.company.list.CompanyFragment;
import com.zendetor.job.ui.person.job.list.JobFragment;

import java.util.HashSet;
import java.util.Set;

/**
 * 主页
 * <p>
 * The main shell: the tab fragments above a bottom bar. Layout 1001 (job seeker) has home, jobs,
 * companies, messages and mine; layout 1002 (employer) has resumes, positions, messages and mine.
 * Each tab fragment is created the first time its tab is chosen and afterwards only shown and
 * hidden. Screens move the shell by posting an InnerJumpBean route on LiveEventBus, or by
 * starting it again through skipTo / skipToNoNewTask with a layout and a route. It also gives the
 * tabs the current position (startLoc) and shows the unread badges.
 */
public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {

    private static final String TAG = "MainActivity";

    /**
     * 求职者（C端）主页布局
     */
    public static final int LAYOUT_PERSON = 1001;
    /**
     * 招聘者（B端）主页布局
     */
    public static final int LAYOUT_COMPANY = 1002;
    /**
     * Passed to skipTo to keep the layout the shell had last.
     */
    public static final int LAYOUT_KEEP = 0;

    /**
     * Intent extra keys read in initData and onNewIntent; skipTo and skipToNoNewTask always put
     * both of them.
     */
    public static final String EXTRA_LAYOUT = "layout";
    public static final String EXTRA_ROUTE = "route";

    // 站内跳转路由
    public static final String ROUTE_HOME = "/";
    public static final String ROUTE_JOB = "/job";
    public static final String ROUTE_ENTERPRISE = "/enterprise";
    public static final String ROUTE_PERSON_MSG = "/personMsg";
    /**
     * ROUTE_MINE and ROUTE_COMPANY_MINE both land on TAB_MINE, since both layouts use that id in
     * their last slot.
     */
    public static final String ROUTE_MINE = "/mine";
    public static final String ROUTE_COMPANY_RESUME = "/companyResume";
    public static final String ROUTE_COMPANY_POSITION = "/companyPosition";
    /**
     * The three job routes select TAB_POSITIONS and then one of its pages, so they only take
     * effect in layout 1002.
     */
    public static final String ROUTE_COMPANY_JOB_RELEASE = "/companyJobRelease";
    public static final String ROUTE_COMPANY_JOB_TOP = "/companyJobTop";
    public static final String ROUTE_COMPANY_JOB_STOP = "/companyJobStop";
    public static final String ROUTE_COMPANY_MINE = "/companyMine";

    // Tab ids; a layout puts them in the five bottom slots, NO_TAB leaves a slot hidden.
    public static final int TAB_HOME = 1;
    public static final int TAB_JOB = 2;
    public static final int TAB_COMPANY = 3;
    public static final int TAB_MSG = 4;
    public static final int TAB_MINE = 5;
    public static final int TAB_RESUMES = 6;
    public static final int TAB_POSITIONS = 7;
    /**
     * Id 0 is never a real tab: selectTab and slotOf reject it, so the empty slot can never be
     * chosen.
     */
    private static final int NO_TAB = 0;

    /**
     * Index i here is bottom slot i, matching mTabItems. firstTab reads element 0, which is home
     * for 1001 and resumes for 1002. The company table's third slot is NO_TAB, so its view is
     * hidden.
     */
    private static final int[] PERSON_SLOTS = {TAB_HOME, TAB_JOB, TAB_COMPANY, TAB_MSG, TAB_MINE};
    private static final int[] COMPANY_SLOTS = {TAB_RESUMES, TAB_POSITIONS, NO_TAB, TAB_MSG, TAB_MINE};

    /**
     * Pages of the positions tab, in the order CompanyPositionsFragment adds them: 发布中, 置顶中,
     * 已停止.
     */
    private static final int POSITION_PAGE_RELEASE = 0;
    private static final int POSITION_PAGE_TOP = 1;
    private static final int POSITION_PAGE_STOP = 2;

    /**
     * updateTabViews applies the same colour to a slot's title text and its icon tint.
     */
    private static final int COLOR_TAB_SELECTED = Color.parseColor("#2F7CF6");
    private static final int COLOR_TAB_NORMAL = Color.parseColor("#999999");

    /**
     * Bundle keys for the layout and tab written in onSaveInstanceState and read back in initData.
     */
    private static final String STATE_LAYOUT = "main_layout";
    private static final String STATE_TAB = "main_tab";
    /**
     * removeTabFragments recognises tab fragments by this prefix alone, whatever layout they came
     * from.
     */
    private static final String TAG_PREFIX = "main_tab_";

    /**
     * The layout the shell showed last in this process; skipTo(.., LAYOUT_KEEP) starts with it.
     */
    private static int sLastLayout = LAYOUT_KEEP;

    /**
     * 未读数（"我的"角标）: the company's not-yet-viewed resumes, set through setMyUnReadCount.
     */
    public int mMyUnReadCount;
    /**
     * 未读消息数（"消息"角标）
     */
    public int mMsgUnReadCount;

    /**
     * initData always overwrites this through setMainLayout before anything reads it.
     */
    private int mLayout = LAYOUT_PERSON;
    private int[] mSlots = PERSON_SLOTS;
    /**
     * Stays NO_TAB until a selectTab succeeds; setMainLayout and removeTabFragments reset it, and
     * while it is NO_TAB onActivityResult finds no fragment.
     */
    private int mCurrentTab = NO_TAB;
    /**
     * The tab fragments of the current layout by tab id; kept here as well as in the
     * FragmentManager, because a fragment added by a pending transaction is not found by tag yet.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Page the positions tab should end on, -1 when none is waiting.
     */
    private int mPendingPositionPage = -1;

    /**
     * One entry per bottom slot in slot order, filled in initData and indexed with the same i as
     * mSlots.
     */
    private LinearLayout[] mTabItems;
    private ImageView[] mTabIcons;
    private TextView[] mTabTitles;

    /**
     * Starts the shell in a new task, clearing every screen before it, so it may be called from
     * any context. layout: 1001 person, 1002 company, 0 the layout shown last. route: an
     * InnerJumpBean route to open, or "" for the layout's first tab.
     */
    public static void skipTo(Context context, String route, int layout) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_LAYOUT, layout);
        // A null route is stored as "", so openRoute returns false and the first tab is shown.
        intent.putExtra(EXTRA_ROUTE, route == null ? "" : route);
        // NEW_TASK with CLEAR_TASK drops the existing task, so a running shell is destroyed and
        // the new one reads the extras in initData, not onNewIntent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * The cast picks the Context overload; without it this call would recurse into itself.
     */
    public static void skipTo(BaseActivity activity, String route, int layout) {
        skipTo((Context) activity, route, layout);
    }

    /**
     * Does nothing when the fragment is no longer attached.
     */
    public static void skipTo(BaseFragment fragment, String route, int layout) {
        if (fragment == null) {
            return;
        }
        skipTo(fragment.getContext(), route, layout);
    }

    /**
     * Returns to the shell from an activity of the same task: the screens above a running shell
     * are closed and the shell gets the layout in onNewIntent; with no shell running, one is
     * started. The route is "", so the shell keeps its tab, or shows the first tab of a new
     * layout.
     */
    public static void skipToNoNewTask(Activity activity, int layout) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra(EXTRA_LAYOUT, layout);
        intent.putExtra(EXTRA_ROUTE, "");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The arrays must exist before setMainLayout, which writes into them slot by slot.
        mTabItems = new LinearLayout[]{binding.llTab1, binding.llTab2, binding.llTab3, binding.llTab4, binding.llTab5};
        mTabIcons = new ImageView[]{binding.ivTab1, binding.ivTab2, binding.ivTab3, binding.ivTab4, binding.ivTab5};
        mTabTitles = new TextView[]{binding.tvTab1, binding.tvTab2, binding.tvTab3, binding.tvTab4, binding.tvTab5};

        Intent intent = getIntent();
        // Saved state wins over the intent, so a re-created shell keeps its current layout rather
        // than the one it was first started with; 0 or a missing value goes to resolveLayout.
        int layout = savedInstanceState != null
                ? savedInstanceState.getInt(STATE_LAYOUT, LAYOUT_KEEP)
                : intent.getIntExtra(EXTRA_LAYOUT, LAYOUT_KEEP);
        // The layout is set before any tab is restored or selected, because tagOf, slotOf and
        // firstTab all read mLayout and mSlots.
        setMainLayout(resolveLayout(layout));

        // After a re-creation the FragmentManager has already restored the tab fragments; they
        // are picked up by tag instead of being created again.
        if (savedInstanceState != null) {
            FragmentManager fm = getSupportFragmentManager();
            for (int tab : mSlots) {
                if (tab != NO_TAB) {
                    Fragment fragment = fm.findFragmentByTag(tagOf(tab));
                    if (fragment != null) {
                        mFragments.put(tab, fragment);
                    }
                }
            }
            // A saved tab with no slot in this layout, or NO_TAB, falls back to the first tab.
            int tab = savedInstanceState.getInt(STATE_TAB, NO_TAB);
            selectTab(slotOf(tab) >= 0 ? tab : firstTab());
        } else if (!openRoute(intent.getStringExtra(EXTRA_ROUTE))) {
            // Only the route's tab is created when a route is given.
            selectTab(firstTab());
        }

        // Routes posted by the screens; a route whose tab is not in the current layout is ignored.
        LiveEventBus.get(InnerJumpBean.class).observe(this, innerJumpBean -> {
            if (innerJumpBean != null) {
                openRoute(innerJumpBean.getUrl());
            }
        });
        // A tapped chat push opens the messages tab.
        LiveEventBus.get(MainShowMessageEvent.class).observe(this, event -> selectTab(TAB_MSG));
        // "Show the jobs": the positions tab for an employer, the job list for a job seeker.
        LiveEventBus.get(MainShowJobEvent.class).observe(this,
                event -> selectTab(isCompanyMainLayout() ? TAB_POSITIONS : TAB_JOB));
        // A home category (a tile, or a followed category's tab) shows the job list of that
        // category; a job list not made yet takes the filter into its first load.
        LiveEventBus.get(HomeSubareaBean.class).observe(this, subarea -> {
            // selectTab returns false in layout 1002, which has no job tab, so the category is
            // dropped there; the instanceof check also rules out a missing fragment.
            if (selectTab(TAB_JOB) && mFragments.get(TAB_JOB) instanceof JobFragment) {
                JobFragment jobs = (JobFragment) mFragments.get(TAB_JOB);
                // The left id is the category id and the right id is catefory_id only when
                // positive; for example, id 12 with catefory_id 0 gives left "12" and right "".
                jobs.mJobSubareaLeftId = String.valueOf(subarea.getId());
                jobs.mJobSubareaRightId = subarea.getCatefory_id() > 0 ? String.valueOf(subarea.getCatefory_id()) : "";
                jobs.mJobSubareaLabel = subarea.getName();
                // A non-null binding means the list is already on screen, so filter 1 gets the
                // label and the list reloads now.
                if (jobs.binding != null) {
                    jobs.setFilter(1, jobs.mJobSubareaLabel);
                    jobs.onRefresh();
                }
            }
        });

        // IM: the logged-in user signs in with the chat id and signature the site gives; the
        // conversation listener posts events 1001-1003, and 1003 sets the messages badge.
        LiveEventBus.get(IMConversationEvent.class).observe(this, event -> {
            // Only type 1003 sets the badge, and its long total is narrowed to int.
            if (event.type == 1003) {
                setMsgUnReadCount((int) event.totalCount);
            }
        });
        // Every login repeats the request, so a user who logs in after the shell has started is
        // still signed in to chat.
        LiveEventBus.get(LoginEvent.class).observe(this, event -> loginIM());
        mViewModel.getIMUserIdLiveData().observe(this, resource -> resource.handler(new OnCallback<IMUserIdBean>() {
            @Override
            public void onSuccess(IMUserIdBean data) {
                IMUtils.login(data.getImUserId(), data.getUserSig(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        // The user model is set only after chat sign-in succeeds; it combines the
                        // chat id and signature from the result with the name and avatar held in
                        // SystemConst.
                        UserModel self = new UserModel();
                        self.userId = data.getImUserId();
                        self.userName = SystemConst.getUserName();
                        self.userAvatar = SystemConst.getAvatar();
                        self.userSig = data.getUserSig();
                        UserModelManager.getInstance().setUserModel(self);
                        UserModelManager.getInstance().setSdkAppId(com.zendetor.job.BuildConfig.imSdkAppId);
                        // Registered only after sign-in succeeds; until then no 1003 event arrives
                        // and the messages badge keeps its value.
                        IMUtils.setConversationListener(new V2TIMConversationListenerImpl());
                        // The chat's phrases (greetings included) are kept for the chat screens.
                        mViewModel.getPhrase();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        // A failed sign-in is only logged; the next attempt comes with the next
                        // LoginEvent or a new shell.
                        Log.w(TAG, "IM login failed: " + code + " " + desc);
                    }
                });
            }
        }));
        mViewModel.getIMChatPhraseLiveData().observe(this, resource -> resource.handler(new OnCallback<IMChatPhraseBean>() {
            @Override
            public void onSuccess(IMChatPhraseBean data) {
                SystemConst.setIMChatPhraseBean(data);
            }
        }));
        // The first request goes out only after its observers are registered above.
        loginIM();
    }

    /** Asks the site for the logged-in user's chat id and signature; nothing when logged out. */
    private void loginIM() {
        if (isLogin() && !TextUtils.isEmpty(SystemConst.getUserId())) {
            mViewModel.getIMUserId(SystemConst.getUserId(), "");
        }
    }

    @Override
    public void setListener() {
        for (int i = 0; i < mTabItems.length; i++) {
            // The slot's tab is read from mSlots at tap time, so after a layout change the same
            // view selects the new layout's tab; the hidden 1002 slot maps to NO_TAB, which
            // selectTab rejects.
            final int slot = i;
            mTabItems[i].setOnClickListener(v -> selectTab(mSlots[slot]));
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent from now on.
        setIntent(intent);
        int layout = resolveLayout(intent.getIntExtra(EXTRA_LAYOUT, LAYOUT_KEEP));
        // resolveLayout maps 0 to sLastLayout, which setMainLayout keeps equal to mLayout, so
        // skipToNoNewTask with 0 keeps the current layout.
        boolean layoutChanged = layout != mLayout;
        if (layoutChanged) {
            // The other layout's tabs replace the current ones.
            removeTabFragments();
            setMainLayout(layout);
        }
        // With an empty or unusable route the current tab stays, unless the layout changed; then
        // mCurrentTab is NO_TAB and the first tab has to be shown.
        if (!openRoute(intent.getStringExtra(EXTRA_ROUTE)) && layoutChanged) {
            selectTab(firstTab());
        }
    }

    /**
     * The tabs open their pickers through this activity; a result of such a plain request code
     * (those fragments register start at 0x10000) goes on to the tab shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // While mCurrentTab is NO_TAB this lookup gives null, so no result is forwarded before a
        // tab is chosen.
        Fragment tab = mFragments.get(mCurrentTab);
        if (tab != null && requestCode < 0x10000) {
            tab.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_LAYOUT, mLayout);
        outState.putInt(STATE_TAB, mCurrentTab);
    }

    /**
     * True when the employer layout (1002) is shown.
     */
    public boolean isCompanyMainLayout() {
        return mLayout == LAYOUT_COMPANY;
    }

    /**
     * The layout shown: 1001 or 1002.
     */
    public int getMainLayout() {
        return mLayout;
    }

    /**
     * The tab id shown, one of the TAB_ constants.
     */
    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Sets the badge of the "mine" tab; 0 or less hides it.
     */
    public void setMyUnReadCount(int count) {
        mMyUnReadCount = count;
        showBadge(binding.tvMyBadge, count);
    }

    /**
     * Sets the badge of the messages tab; 0 or less hides it.
     */
    public void setMsgUnReadCount(int count) {
        mMsgUnReadCount = count;
        showBadge(binding.tvMsgBadge, count);
    }

    // ------------------------------------------------------------------ 底部导航

    /**
     * 0 keeps the layout shown last in this process; before any, the stored account decides:
     * company accounts get 1002, everyone else 1001.
     */
    private int resolveLayout(int layout) {
        // For example, layout 0 with sLastLayout 1002 gives 1002, and layout 0 before any layout
        // was shown, with isCompanyAccount false, gives 1001.
        if (layout == LAYOUT_PERSON || layout == LAYOUT_COMPANY) {
            return layout;
        }
        if (sLastLayout == LAYOUT_PERSON || sLastLayout == LAYOUT_COMPANY) {
            return sLastLayout;
        }
        return isCompanyAccount() ? LAYOUT_COMPANY : LAYOUT_PERSON;
    }

    /**
     * Fills the bottom slots for the layout; no fragment is created here.
     */
    private void setMainLayout(int layout) {
        mLayout = layout;
        // sLastLayout is static, so it outlives this activity and feeds the next skipTo with
        // LAYOUT_KEEP in the same process.
        sLastLayout = layout;
        mSlots = layout == LAYOUT_COMPANY ? COMPANY_SLOTS : PERSON_SLOTS;
        // Reset so the bar shows no tab selected until the next selectTab, and an old id is not
        // taken as already shown.
        mCurrentTab = NO_TAB;
        for (int i = 0; i < mSlots.length; i++) {
            int tab = mSlots[i];
            if (tab == NO_TAB) {
                mTabItems[i].setVisibility(View.GONE);
            } else {
                mTabItems[i].setVisibility(View.VISIBLE);
                mTabIcons[i].setImageResource(iconOf(tab));
                mTabTitles[i].setText(titleOf(tab));
            }
        }
        updateTabViews();
    }

    /**
     * Shows the tab, creating its fragment the first time, and hides the others. Returns false,
     * changing nothing, when the current layout has no such tab.
     */
    public boolean selectTab(int tab) {
        if (tab == NO_TAB || slotOf(tab) < 0) {
            return false;
        }
        // Returns early only when the fragment exists; after a restore, a current tab id with no
        // fragment still goes on to create one.
        if (tab == mCurrentTab && mFragments.get(tab) != null) {
            return true;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Hides every other visible tab fragment; the target is skipped, so it is never hidden and
        // shown in the same transaction.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = mFragments.valueAt(i);
            if (mFragments.keyAt(i) != tab && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        Fragment target = mFragments.get(tab);
        if (target == null) {
            target = createFragment(tab);
            // Stored before the commit runs, so a second selectTab for this tab in the meantime
            // finds it instead of adding a second copy.
            mFragments.put(tab, target);
            transaction.add(R.id.fl_content, target, tagOf(tab));
        } else {
            transaction.show(target);
        }
        // commitAllowingStateLoss lets routes and events that arrive after onSaveInstanceState
        // still switch tabs; such a change can be lost if the activity is then re-created.
        transaction.commitAllowingStateLoss();
        // Set at once although the transaction runs later, so getCurrentTab already reports the
        // new tab.
        mCurrentTab = tab;
        updateTabViews();
        return true;
    }

    /**
     * Opens a route: selects its tab and, for the position routes, the page of the positions
     * tab. "" and unknown routes change nothing, and so does a route whose tab the current
     * layout does not have. Returns whether a tab was selected.
     */
    private boolean openRoute(String route) {
        if (TextUtils.isEmpty(route)) {
            return false;
        }
        // A String switch compares with equals; ROUTE_HOME is "/", so a bare slash maps to the
        // home tab, which only layout 1001 has.
        switch (route) {
            case ROUTE_HOME:
                return selectRouteTab(route, TAB_HOME);
            case ROUTE_JOB:
                return selectRouteTab(route, TAB_JOB);
            case ROUTE_ENTERPRISE:
                return selectRouteTab(route, TAB_COMPANY);
            case ROUTE_PERSON_MSG:
                return selectRouteTab(route, TAB_MSG);
            case ROUTE_MINE:
            case ROUTE_COMPANY_MINE:
                return selectRouteTab(route, TAB_MINE);
            case ROUTE_COMPANY_RESUME:
                return selectRouteTab(route, TAB_RESUMES);
            case ROUTE_COMPANY_POSITION:
                return selectRouteTab(route, TAB_POSITIONS);
            case ROUTE_COMPANY_JOB_RELEASE:
                return selectPositionRoute(route, POSITION_PAGE_RELEASE);
            case ROUTE_COMPANY_JOB_TOP:
                return selectPositionRoute(route, POSITION_PAGE_TOP);
            case ROUTE_COMPANY_JOB_STOP:
                return selectPositionRoute(route, POSITION_PAGE_STOP);
            default:
                // Unknown routes return false like empty ones, so initData shows the first tab for
                // them.
                Log.d(TAG, "unknown route " + route);
                return false;
        }
    }

    /**
     * The page is requested only when the positions tab was selected, so these routes do nothing
     * in layout 1001.
     */
    private boolean selectPositionRoute(String route, int page) {
        if (!selectRouteTab(route, TAB_POSITIONS)) {
            return false;
        }
        selectPositionPage(page);
        return true;
    }

    private boolean selectRouteTab(String route, int tab) {
        boolean selected = selectTab(tab);
        if (!selected) {
            // Logged at debug level only; callers treat false as nothing done, and initData then
            // falls back to the first tab.
            Log.d(TAG, "route " + route + " has no tab in layout " + mLayout);
        }
        return selected;
    }

    /**
     * Moves the positions tab to a page. CompanyPositionsFragment itself reacts to every
     * InnerJumpBean (sticky) by going to its first page, and a new one gets its view only when
     * the pending transaction runs; so the page is set from a message posted after both.
     */
    private void selectPositionPage(int page) {
        mPendingPositionPage = page;
        // Only the latest page is kept: after two routes in a row, the first posted run applies
        // the later page and the second run finds -1 and returns.
        binding.getRoot().post(this::applyPositionPage);
    }

    private void applyPositionPage() {
        int page = mPendingPositionPage;
        mPendingPositionPage = -1;
        // The posted message can run after the activity has begun finishing or been destroyed, so
        // it does nothing then.
        if (page < 0 || isFinishing() || isDestroyed()) {
            return;
        }
        // Runs any add still waiting, so a newly created positions fragment has its view, and so
        // its binding, before the page is set.
        getSupportFragmentManager().executePendingTransactions();
        Fragment fragment = mFragments.get(TAB_POSITIONS);
        if (fragment instanceof CompanyPositionsFragment) {
            CompanyPositionsFragment positionsFragment = (CompanyPositionsFragment) fragment;
            if (positionsFragment.binding != null) {
                // Passing false jumps straight to the page without scrolling; for example,
                // ROUTE_COMPANY_JOB_STOP lands on page 2.
                positionsFragment.binding.rl.viewPager2.setCurrentItem(page, false);
            }
        }
    }

    /**
     * Removes the current layout's tab fragments, before the other layout's are shown.
     */
    private void removeTabFragments() {
        FragmentManager fm = getSupportFragmentManager();
        // A set, because a fragment in mFragments is usually also in fm.getFragments and must be
        // removed only once.
        Set<Fragment> toRemove = new HashSet<>();
        for (int i = 0; i < mFragments.size(); i++) {
            toRemove.add(mFragments.valueAt(i));
        }
        // Fragments restored by the FragmentManager but never chosen again are removed too.
        for (Fragment fragment : fm.getFragments()) {
            String tag = fragment.getTag();
            // Only tab fragments carry this prefix, so the FragmentManager's other fragments are
            // left alone.
            if (tag != null && tag.startsWith(TAG_PREFIX)) {
                toRemove.add(fragment);
            }
        }
        FragmentTransaction transaction = fm.beginTransaction();
        for (Fragment fragment : toRemove) {
            transaction.remove(fragment);
        }
        transaction.commitAllowingStateLoss();
        // Cleared at once although removal runs later; the next selectTab then creates fresh
        // fragments under the new layout's tags.
        mFragments.clear();
        mCurrentTab = NO_TAB;
    }

    /**
     * Each tab's fragment, created with no arguments: the fragments read the layout from this
     * activity (isCompanyMainLayout) and the account from SystemConst. JobFragment in particular
     * must get no arguments, or it shows itself as a search result page.
     */
    private Fragment createFragment(int tab) {
        switch (tab) {
            case TAB_HOME:
                return new HomeFragment();
            case TAB_JOB:
                return new JobFragment();
            case TAB_COMPANY:
                return new CompanyFragment();
            case TAB_MSG:
                return new MsgFragment();
            case TAB_MINE:
                return new MyFragment();
            case TAB_RESUMES:
                return new CompanyResumesFragment();
            case TAB_POSITIONS:
                return new CompanyPositionsFragment();
            default:
                // Only reached for an id that no layout uses; selectTab's slotOf check keeps
                // NO_TAB and unknown ids out.
                throw new IllegalArgumentException("no tab " + tab);
        }
    }

    private String tagOf(int tab) {
        // The layout is part of the tag so the two layouts' fragments for a shared id never share
        // a tag; for example, layout 1001 and tab 4 give main_tab_1001_4.
        return TAG_PREFIX + mLayout + "_" + tab;
    }

    private int firstTab() {
        // Slot 0 is never NO_TAB in either table, so this always returns a real tab.
        return mSlots[0];
    }

    /**
     * The bottom slot of the tab in the current layout, -1 when it has none.
     */
    private int slotOf(int tab) {
        for (int i = 0; i < mSlots.length; i++) {
            // The NO_TAB test keeps the empty slot of 1002 from matching, so slotOf(0) is -1
            // rather than 2.
            if (mSlots[i] == tab && tab != NO_TAB) {
                return i;
            }
        }
        return -1;
    }

    private void updateTabViews() {
        for (int i = 0; i < mSlots.length; i++) {
            // Leaves the hidden slot unselected even while mCurrentTab is NO_TAB, as it is right
            // after setMainLayout.
            boolean selected = mSlots[i] != NO_TAB && mSlots[i] == mCurrentTab;
            int color = selected ? COLOR_TAB_SELECTED : COLOR_TAB_NORMAL;
            mTabItems[i].setSelected(selected);
            mTabTitles[i].setTextColor(color);
            mTabIcons[i].setColorFilter(color);
        }
    }

    private static String titleOf(int tab) {
        switch (tab) {
            case TAB_HOME:
                return "首页";
            case TAB_JOB:
                return "职位";
            case TAB_COMPANY:
                return "企业";
            case TAB_MSG:
                return "消息";
            case TAB_MINE:
                return "我的";
            case TAB_RESUMES:
                return "简历";
            case TAB_POSITIONS:
                return "职位管理";
            // setMainLayout never passes NO_TAB here, so the shown code does not reach this
            // default.
            default:
                return "";
        }
    }

    private static int iconOf(int tab) {
        switch (tab) {
            case TAB_HOME:
                return android.R.drawable.ic_menu_myplaces;
            case TAB_JOB:
                return android.R.drawable.ic_menu_agenda;
            case TAB_COMPANY:
                return android.R.drawable.ic_menu_manage;
            case TAB_MSG:
                return android.R.drawable.ic_menu_send;
            case TAB_MINE:
                return android.R.drawable.ic_menu_info_details;
            case TAB_RESUMES:
                return android.R.drawable.ic_menu_agenda;
            case TAB_POSITIONS:
                return android.R.drawable.ic_menu_edit;
            default:
                return android.R.drawable.ic_menu_help;
        }
    }

    /**
     * More than 99 shows "99+".
     */
    private static void showBadge(TextView badge, int count) {
        // For example, 5 shows "5" and 120 shows "99+", while 0 or -1 hides the badge.
        if (count > 0) {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }
}
