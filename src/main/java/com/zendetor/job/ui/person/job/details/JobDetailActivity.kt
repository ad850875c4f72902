/*
 * Shows one job posting and runs the actions a job seeker can take on it: share, report,
 * favourite, call, chat and apply. initData reads the job id and page type from the launch extras,
 * picks the layout style from the site config and registers one LiveData observer per view-model
 * request; loadData then asks for the page config first. The body comes in three parallel layouts
 * (style1, style2, style3), and setStyleTypeView points the shared view fields at whichever one
 * mStyle selects, so every later fill method writes through those fields without checking the
 * style again. setJobInfoLayout fills the body, the title icons and the bottom bar from
 * mJobDetailBean, mJobPageData and the config. Call, chat and apply first check login and account
 * type, then start a view-model request whose result arrives through the observers.
 */
package com.zendetor.job.ui.person.job.details

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.donkingliang.labels.LabelsView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.CompanyVerificationStatusBean
import com.zendetor.job.bean.ConfigBean
import com.zendetor.job.bean.JobDetailBean
import com.zendetor.job.bean.JobDetailInterestBean
import com.zendetor.job.bean.PageConfigData
import com.zendetor.job.bean.SiteVerificationBean
import com.zendetor.job.bean.event.DismissKeyboardBoolEvent
import com.zendetor.job.databinding.ActivityJobDetailBinding
import com.zendetor.job.databinding.ItemLabelAuthBinding
import com.zendetor.job.databinding.ItemLabelCompanyBinding
import com.zendetor.job.databinding.ItemLabelServiceBinding
import com.zendetor.job.databinding.LayoutJobDetailBottomBtnBinding
import com.zendetor.job.databinding.LayoutJobDetailBottomIconBinding
import com.zendetor.job.ui.MainActivity
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.map.MapShowActivity
import com.zendetor.job.ui.person.company.details.CompanyDetailActivity
import com.zendetor.job.ui.person.report.ReportActivity
import com.zendetor.job.utils.CompanyWidthUtils
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.utils.MyUtils
import com.zendetor.job.utils.click.ClickUtils
import com.zendetor.job.widget.ad.AdView

/**
 * 职位详情
 */

class JobDetailActivity : BaseActivity<MainViewModel, ActivityJobDetailBinding>() {

    /**
     * Launch helpers and shared constants; each helper puts the job id under ID, and only
     * skipToMapJob also sets PAGE_TYPE, so every other launch reads the page type back as 0.
     */
    companion object {

        /**
         * Bundle key for the job id; initData reads it with getInt, so a missing key becomes 0 and
         * loadData then refuses to load.
         */
        const val ID = "id"

        /**
         * Bundle key for the page type; PAGE_TYPE_MAP_JOB switches initJobStyleLayout and the
         * bottom bar into the map-popup variant.
         */
        const val PAGE_TYPE = "page_type"
        const val PAGE_TYPE_MAP_JOB = 1

        /**
         * Opens the detail from another base activity and expects a result under requestCode.
         */
        fun skipTo(activity: BaseActivity<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            activity.skipIntentForResult(JobDetailActivity::class.java, bundle, requestCode)
        }

        /**
         * Same as the activity overload, but the result is delivered to the calling fragment.
         */
        fun skipTo(fragment: BaseFragment<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            fragment.skipIntentForResult(JobDetailActivity::class.java, bundle, requestCode)
        }

        /**
         * Opens the detail as the map-popup variant: the body is pushed down, the title bar is
         * hidden and a close button is shown.
         */
        fun skipToMapJob(activity: BaseActivity<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            bundle.putInt(PAGE_TYPE, PAGE_TYPE_MAP_JOB)
            activity.skipIntentForResult(JobDetailActivity::class.java, bundle, requestCode)
        }

        /**
         * Starts the detail without waiting for a result; FLAG_ACTIVITY_NEW_TASK lets this work
         * from a Context that is not an Activity, such as an application or service context.
         */
        @JvmStatic
        fun skipTo(context: Context, id: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            val intent = Intent(context, JobDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Request code used when one job opens another from the interest list.
         */
        const val REQUEST_JOB = 1

        const val REQUEST_ACCOUNT = 2

        const val REQUEST_RESUME = 3

        /**
         * Values stored in mGetResumeTarget before getResume(), so the resume request records
         * whether chat or apply started it.
         */
        const val RESUME_TARGET_CHAT = 1001

        const val RESUME_TARGET_APPLY_JOB = 1002

        /**
         * Log tag for this screen.
         */
        private const val TAG = "JobDetailActivity"
    }

    /**
     * 详情页样式（1、2、3）
     */
    var mStyle = 0

    /**
     * The loaded job; null until the detail result arrives, and read by the fill, share, report,
     * favourite, call and apply paths.
     */
    var mJobDetailBean: JobDetailBean? = null

    /**
     * Page config from getJobDetailPageData; its action_bar decides whether the server-defined
     * bottom bar replaces the built-in one.
     */
    var mJobPageData: PageConfigData? = null

    /**
     * Verification data shown in the platform verification dialog; it is read at click time, so
     * whatever value the field holds when the user taps is what the dialog gets.
     */
    var companyVerificationStatusBean: CompanyVerificationStatusBean? = null

    /**
     * On-site verification entries passed to the same dialog together with
     * companyVerificationStatusBean.
     */
    var listSite: List<SiteVerificationBean>? = null

    // 基础数据
    lateinit var mConfigBean: ConfigBean

    /**
     * Job id from the launch extras; 0 means no id was given.
     */
    var mId = 0

    //页面类型
    var mPageType = 0

    //ActionBar样式
    var mActionBarStyle = 0

    //是否已经收藏
    var hasStar = false

    //是否已申请（true：已投递）
    var hasApply = false

    /**
     * Either RESUME_TARGET_CHAT or RESUME_TARGET_APPLY_JOB, written just before getResume(); 0
     * until chat or apply runs for the first time.
     */
    var mGetResumeTarget = 0

    /**
     * Id kept by applyJobRefreshResumeCheck for the refresh-check request it starts.
     */
    var mApplyJobCheckId = 0

    /**
     * The job description is clamped to this many lines until the user expands it.
     */
    private val FOLD_LINES = 8
    /**
     * True while the description is expanded; the toggle in setViewListener flips it on every tap.
     */
    private var isOpen = false
    /**
     * Text of the not-logged-in prompt, built lazily on first use.
     */
    private val mNotLoginTips: String by lazy(JobDetailActivityMNotLoginTipsClosure2)

    /**
     * Arrow and label of the "查看全部 / 收起" toggle; shown only when the description runs past
     * FOLD_LINES.
     */
    private lateinit var ivJobContentAll: ImageView
    private lateinit var tvJobContentAll: TextView

    /**
     * Verification block views of the active style, assigned in setStyleTypeView.
     */
    lateinit var flVerification: FrameLayout
    lateinit var tvQualificationVerification: TextView
    lateinit var tvRealNameVerification: TextView
    lateinit var tvOnSiteVerification: TextView
    private lateinit var ivPassItem: ImageView
    private lateinit var tvJobContent: TextView

    //body
    private lateinit var tvJobName: TextView
    /**
     * Body views bound to the active style by setStyleTypeView; the nullable ones exist only in
     * style 1 and stay null for styles 2 and 3, which is why every write to them uses ?.
     */
    private lateinit var tvJobSalary: TextView
    private lateinit var tvJobRegion: TextView
    private lateinit var llJobRegion: LinearLayout
    private lateinit var llJobWork: LinearLayout
    private lateinit var tvJobWork: TextView
    private lateinit var llJobEdu: LinearLayout
    private lateinit var tvJobEdu: TextView
    private var tvJobTime: TextView? = null
    private var tvJobViews: TextView? = null
    private var ivJobRecruiterAvatar: ImageView? = null
    private var tvJobRecruiterName: TextView? = null
    private var tvJobRecruiterCompany: TextView? = null
    private var ivJobRecruiterChat: ImageView? = null
    private lateinit var llJobWelfare: LinearLayout
    private lateinit var lvWelfare: LabelsView
    private var llJobAddress: LinearLayout? = null
    private lateinit var tvJobAddress: TextView
    private var tvShowMap: TextView? = null
    private lateinit var cslJobCompany: ConstraintLayout
    private lateinit var ivJobCompanyLogo: ImageView
    private lateinit var tvJobCompanyName: TextView
    private lateinit var tvJobCompanyInfo: TextView
    private lateinit var tagService: ItemLabelServiceBinding
    private lateinit var tagAuth: ItemLabelAuthBinding
    private lateinit var tagCompany: ItemLabelCompanyBinding
    private lateinit var tvJobAlertTitle: TextView
    private lateinit var tvJobAlert: TextView
    private lateinit var tvJobAlertContactText: TextView
    lateinit var bodyAd: AdView
    private lateinit var tvJobInterestTitle: TextView
    /**
     * Adapter for the interest list; created in initData and filled in setJobInfoLayout.
     */
    private var mInterestAdapter: BinderAdapter? = null

    //footer
    lateinit var bottomyAd: AdView

    /**
     * Builds a solid rounded rectangle of the given colour and corner radius; if anything throws
     * while setting it up, a plain GradientDrawable with no colour or radius is returned instead.
     */
    private fun createRectangleDrawable(color: Int, radius: Float): GradientDrawable {
        try {
            val bgDrawable = GradientDrawable()
            bgDrawable.shape = GradientDrawable.RECTANGLE
            bgDrawable.setColor(color)
            bgDrawable.cornerRadius = radius
            return bgDrawable
        } catch (e: Exception) {
            return GradientDrawable()
        }
    }

    /**
     * Keeps the given id in mApplyJobCheckId, then asks the view model to refresh the resume
     * check.
     */
    fun applyJobRefreshResumeCheck(mApplyJobCheckId: Int) {
        this.mApplyJobCheckId = mApplyJobCheckId
        mViewModel?.applyJobRefreshResumeCheck()
    }

    /**
     * 公司信息
     */
    private fun getCompanyInfo(): String {
        // Both parts fall back to "" so the when below only has to deal with empty strings, not
        // nulls.
        var scale = mJobDetailBean?.company?.scale_value
        var subarea = mJobDetailBean?.company?.subarea?.name
        if (scale == null) {
            scale = ""
        }
        if (subarea == null) {
            subarea = ""
        }
        // Joins scale and area with "·": scale "A" and area "B" give "A·B", "A" alone gives "A",
        // "B" alone gives "B", and both empty give "".
        return when {
            //规模为空
            TextUtils.isEmpty(scale) -> if (TextUtils.isEmpty(subarea)) "" else subarea
            //规模、区域都不为空
            !TextUtils.isEmpty(subarea) -> "$scale·$subarea"
            else -> scale
        }
    }

    /**
     * Prompt shown when a company account tries a job-seeker action; it names the company when
     * SystemConst holds a non-empty company name and falls back to a generic message otherwise.
     */
    private fun getCompanyNotLoginTips(): String {
        val companyName = SystemConst.getCompanyBean()?.name
        return if (companyName != null && companyName.isNotEmpty()) {
            "您当前登录的是\"$companyName\"企业账号\n请登录个人账号进行操作"
        } else {
            "当前为企业账号，请登录个人账号"
        }
    }

    /**
     * Hides all seven fixed bottom-bar variants, so a caller can then reveal just one.
     */
    fun initBottomView() {
        LogUtils.v("mActionBarStyle : $mActionBarStyle")
        binding.bottomJobDetail.styleSingleBtn.visibility = View.GONE
        binding.bottomJobDetail.styleTwoBtn.visibility = View.GONE
        binding.bottomJobDetail.styleTwoBtnLeftIconRightTv.visibility = View.GONE
        binding.bottomJobDetail.styleThreeBtnLeftIconRightTwoTv.visibility = View.GONE
        binding.bottomJobDetail.styleThreeBtnTwoIconSingleTv.visibility = View.GONE
        binding.bottomJobDetail.styleFourBtnThreeIconSingleTv.visibility = View.GONE
        binding.bottomJobDetail.styleFourBtnLeftTwoIconRightTwoTv.visibility = View.GONE
    }

    /**
     * Registers one observer per view-model request; each observer hands its result to its own
     * handler bound to this activity. Because observe(this) is tied to the activity's lifecycle,
     * results are delivered only while it is started and the observers are dropped when it is
     * destroyed.
     */
    private fun initCallback(savedInstanceState: Bundle?) {
        mViewModel?.jobDetailPageConfigDataLiveData?.observe(this) { dataResource ->
            dataResource.handler(JobDetailActivityInitCallbackClosure1x1(this))
        }
        // The detail handler and the interest handler also receive savedInstanceState.
        mViewModel?.jobDetailLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure2x1(this, savedInstanceState))
        }
        mViewModel?.jobDetailInterestLiveData?.observe(this) { dataResource ->
            dataResource.handler(JobDetailActivityInitCallbackClosure3x1(this, savedInstanceState))
        }
        mViewModel?.infoContactLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure4x1(this))
        }
        mViewModel?.bannerLiveData?.observe(this) { dataResource ->
            dataResource.handler(JobDetailActivityInitCallbackClosure5x1(this))
        }
        mViewModel?.jobStatusLiveData?.observe(this) { dataResource ->
            dataResource.handler(JobDetailActivityInitCallbackClosure6x1(this))
        }
        mViewModel?.starJobLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure7x1(this))
        }
        mViewModel?.unStarJobLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure8x1(this))
        }
        mViewModel?.imUserIdLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure9x1(this))
        }
        mViewModel?.resumeLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure10x1(this))
        }
        mViewModel?.applyJobRefreshResumeCheckLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure11x1(this))
        }
        mViewModel?.applyJobIsBanLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure12x1(this))
        }
        mViewModel?.applyJobLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure13x1(this))
        }
        mViewModel?.resumeMissInfoLiveData?.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure14x1(this))
        }
        // The observers from here on call mViewModel directly, without the ?. used above.
        mViewModel.uploadImageLiveData.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure15x1(this))
        }
        mViewModel.addResumeExpLiveData.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure16x1(this))
        }
        mViewModel.addResumeExpLiveData.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure17x1(this))
        }
        mViewModel.changeResumeLiveData.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure18x1(this))
        }
        mViewModel.companyVerificationStatusLiveData.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure19x1(this))
        }
        mViewModel.siteVerificationLiveData.observe(this) { resource ->
            resource.handler(JobDetailActivityInitCallbackClosure20x1(this))
        }
    }

    /**
     * Shows only the layout chosen by mStyle and sets the matching background: white for styles 1
     * and 2, the grey tone for style 3. Any other value leaves all three layouts hidden.
     */
    fun initJobStyleLayout() {
        binding.style1.root.visibility = View.GONE
        binding.style2.root.visibility = View.GONE
        binding.style3.root.visibility = View.GONE
        when (mStyle) {
            1 -> {
                binding.titleJobDetail.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                binding.style1.root.visibility = View.VISIBLE
            }
            2 -> {
                binding.titleJobDetail.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                binding.style2.root.visibility = View.VISIBLE
            }
            3 -> {
                binding.titleJobDetail.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F4F5F8))
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F4F5F8))
                binding.style3.root.visibility = View.VISIBLE
            }
        }

        // The map-popup variant works only on style1 views, which is why its close button and
        // contact block are looked up on style1 whatever mStyle is.
        if (mPageType == PAGE_TYPE_MAP_JOB) {
            val layoutParams = binding.llBody.layoutParams as ViewGroup.MarginLayoutParams
            // Pushes the body 212dp down and clears the root background, so the screen behind
            // stays visible above the popup-shaped scroll content.
            layoutParams.topMargin = DensityUtil.dp2px(context, 212F)
            binding.llBody.layoutParams = layoutParams
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
            binding.nsContent.setBackgroundResource(R.drawable.shape_popup_bg)

            // With no title bar the popup is closed through style1.ivClose, whose click handler
            // calls finish() in setViewListener.
            binding.titleJobDetail.root.visibility = View.GONE
            binding.style1.cslCompanyContact.visibility = View.GONE
            binding.style1.tvJobInterestTitle.visibility = View.GONE
            binding.style1.ivClose.visibility = View.VISIBLE

            // The standalone chat button replaces the chat cell in the bottom bar;
            // setJobInfoLayout keeps the cell hidden here by skipping it when mPageType is
            // PAGE_TYPE_MAP_JOB.
            binding.bottomJobDetail.btJobChat.visibility = View.VISIBLE
            binding.bottomJobDetail.cslChat.visibility = View.GONE
        }
    }

    /**
     * True only when the page config is switched on and lists at least one button; a missing
     * config, bar or list counts as zero buttons.
     */
    fun isShowCustomBottom(): Boolean {
        return mJobPageData?.is_open == true && (mJobPageData?.action_bar?.buttons?.size ?: 0) > 0
    }

    /**
     * Apply flow: not logged in shows the login prompt, a company account gets the company prompt,
     * and an already-applied job does nothing. Otherwise it shows loading and asks for the resume,
     * tagging the request as an apply.
     */
    private fun send() {
        if (isLogin()) {
            if (isCompanyAccount()) {
                showLogin("提示", getCompanyNotLoginTips())
                return
            }
            // Once hasApply is true, repeated taps return here without showing loading or sending
            // a request.
            if (hasApply) {
                return
            }
            showLoading()
            mGetResumeTarget = RESUME_TARGET_APPLY_JOB
            mViewModel?.getResume()
        } else {
            showLogin("提示", mNotLoginTips)
        }
    }

    /**
     * Puts the site's bottom script, or the built-in warning when the script is empty, before a
     * clickable "立即举报 >" link that opens the report screen.
     */
    private fun setAlert(view: TextView) {
        var string = mConfigBean.bottom_script
        if (TextUtils.isEmpty(string)) {
            string =
                "本站所有信息均由用户发布，其内容及因之产生的后果，均由发布者承担；凡收取服装费、押金、报名费等各种费用的信息均有欺诈嫌疑，请保持警惕。"
        }
        // The last six characters of this string are "立即举报 >": four characters, a space and ">".
        // The span below covers exactly them, so only the link text responds to taps.
        val alert = "$string 立即举报 >"
        val ss = SpannableStringBuilder()
        ss.append(alert)
        // The report link needs a loaded mJobDetailBean for title, id and company, and it asks for
        // login first just as the title-bar report icon does.
        ss.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                if (isLogin()) {
                    ReportActivity.skipTo(
                        this@JobDetailActivity,
                        mJobDetailBean!!.title,
                        mJobDetailBean!!.id,
                        mJobDetailBean!!.company_name,
                        mJobDetailBean!!.company_id
                    )
                } else {
                    showLogin("提示", mNotLoginTips)
                }
            }

            // Drops the default underline and draws the link in the accent colour.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.color_F39B13)
            }

        }, alert.length - 6, alert.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is needed for a ClickableSpan to receive taps; the transparent
        // highlight colour hides the press highlight.
        view.movementMethod = LinkMovementMethod.getInstance()
        view.highlightColor = MyUtils.parseColor("#00FFFFFF")
        view.text = ss
    }

    /**
     * Rebuilds the server-defined bottom bar from action_bar.buttons; removeAllViews first means
     * calling it again replaces the old buttons instead of adding to them.
     */
    private fun setCustomBottom(layout: LinearLayout) {
        // Entries whose type is neither "icon-button" nor "text-button" are skipped without error.
        layout.removeAllViews()
        mJobPageData?.action_bar?.buttons?.forEach { bean ->
            when (bean.type) {
                "icon-button" -> {//icon
                    val bottomIcon = LayoutJobDetailBottomIconBinding.inflate(layoutInflater, layout, false)
                    if (!bean.icon.startsWith("http")) {
                        bean.icon = "https:${bean.icon}"
                    }
                    ImgUtils.load(context, bean.icon, bottomIcon.icon, R.drawable.shape_default_img)
                    bottomIcon.title.text = if (TextUtils.isEmpty(bean.text)) "按钮" else bean.text
                    if (!TextUtils.isEmpty(bean.text_color)) {
                        bottomIcon.title.setTextColor(MyUtils.parseColor(bean.text_color))
                    }
                    setCustomBtnListener(bottomIcon.root, bean.link)
                    layout.addView(bottomIcon.root)
                }
                "text-button" -> {//button
                    val bottomBtn = LayoutJobDetailBottomBtnBinding.inflate(layoutInflater, layout, false)
                    bottomBtn.btn.text = if (TextUtils.isEmpty(bean.text)) "按钮" else bean.text
                    LogUtils.v("btn.text_color : ${bean.text_color}")
                    bottomBtn.btn.setTextColor(MyUtils.parseColor(bean.text_color))
                    bottomBtn.btn.setBackgroundColor(MyUtils.parseColor(bean.background_color))
                    // The corner radius comes from the config in dp and is converted to pixels for
                    // the card.
                    bottomBtn.cv.radius = DensityUtil.dp2px(context, bean.radius).toFloat()
                    setCustomBtnListener(bottomBtn.btn, bean.link)
                    // The tag stored under R.id.btn holds [link, text, background colour] in that
                    // order; setCustomBottomApplyJob reads index 0 to find the apply button and
                    // indexes 1 and 2 to restore it.
                    val list = arrayListOf<Any>()
                    list.add(bean.link)
                    list.add(bottomBtn.btn.text.toString())
                    list.add(bean.background_color)
                    bottomBtn.root.setTag(R.id.btn, list)
                    layout.addView(bottomBtn.root)
                }
            }
        }
    }

    /**
     * Switches every custom "apply" text button between the applied look (text "已投递" on grey) and
     * its original text and colour taken from the tag. Icon buttons carry no tag and are left
     * untouched.
     */
    fun setCustomBottomApplyJob(send: Boolean) {
        binding.bottomJobDetail.styleCustom.run {
            // Each child is a button layout root; only a CardView whose first child is a Button is
            // changed, which matches the layout setCustomBottom inflates for text buttons.
            for (i in 0..childCount) {
                val viewChild = getChildAt(i)
                val tag = viewChild?.getTag(R.id.btn)
                if (tag != null && tag is ArrayList<*>) {
                    if ("apply" == tag[0]) {
                        if (viewChild is CardView) {
                            val childChild = viewChild.getChildAt(0)
                            if (childChild is Button) {
                                if (send) {
                                    childChild.text = "已投递"
                                    childChild.setBackgroundColor(MyUtils.parseColor("#B3B3B3"))
                                } else {
                                    // Restoring reads the text and colour saved when the bar was
                                    // built, so the configured look returns without rereading the
                                    // page config.
                                    childChild.text = (tag[1] as? String)
                                    childChild.setBackgroundColor(MyUtils.parseColor((tag[2] as? String)))
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Connects a custom button to an action by its link value; any other link value gives a click
     * listener that does nothing.
     */
    private fun setCustomBtnListener(view: View, action: String) {
        view.setOnClickListener {
            when (action) {
                "chat" -> chat()
                "home" -> goHome()
                "apply" -> send()
                "phone" -> call()
            }
        }
    }

    /**
     * Fills the whole page from mJobDetailBean. The view fields must already have been set by
     * setStyleTypeView, or the lateinit ones throw UninitializedPropertyAccessException. wanteds,
     * when not null, refills the interest list.
     */
    fun setJobInfoLayout(savedInstanceState: Bundle?, wanteds: JobDetailInterestBean?) {
        // An expired job hides share, report and favourite, hides the recruiter chat icon
        // (INVISIBLE, so it keeps its space) and turns the main button into a disabled "职位已过期".
        val expire = FormatDateUtils.isExpire(mJobDetailBean?.expired_at)
        if (expire) {
            binding.titleJobDetail.ivRight1.visibility = View.GONE
            binding.titleJobDetail.ivRight2.visibility = View.GONE
            binding.titleJobDetail.ivRight3.visibility = View.GONE
            ivJobRecruiterChat?.visibility = View.INVISIBLE
        } else {
            // Apply and favourite status is requested only for a live job seen by a logged-in
            // personal account.
            if (isLogin() && isPersonAccount()) {
                val ids = ArrayList<Int>()
                ids.add(mJobDetailBean!!.id)
                mViewModel?.getJobStatus(ids)
            }
            Glide.with(context).load(R.drawable.share).into(binding.titleJobDetail.ivRight1)
            Glide.with(context).load(R.drawable.report).into(binding.titleJobDetail.ivRight2)
            Glide.with(context).load(R.drawable.collect).into(binding.titleJobDetail.ivRight3)
            binding.titleJobDetail.ivRight1.visibility = View.VISIBLE
            binding.titleJobDetail.ivRight2.visibility = View.VISIBLE
            binding.titleJobDetail.ivRight3.visibility = View.VISIBLE
            ivJobRecruiterChat?.visibility = View.VISIBLE
        }

        // The style-2, style-3 and custom bars are hidden first, so only the branch chosen below
        // shows one of them.
        binding.bottomJobDetail.run {
            style2.visibility = View.GONE
            style3.visibility = View.GONE
            styleCustom.visibility = View.GONE
        }

        // The custom bar takes priority over every style; the mStyle branches below run only when
        // isShowCustomBottom() is false.
        if (isShowCustomBottom()) {
            binding.bottomJobDetail.run {
                styleCustom.visibility = View.VISIBLE
                setCustomBottom(styleCustom)
            }
        } else {
            // Style 1 uses the dial, chat and main-button layout; styles 2 and 3 use their own
            // chat, dial and send buttons. The expired and live states swap background, text and
            // enabled flag in the same way for all three.
            when (mStyle) {
                1 -> {
                    binding.bottomJobDetail.styleThreeBtnTwoIconSingleTv.visibility = View.VISIBLE
                    if (expire) {//已过期
                        binding.bottomJobDetail.cslDial.visibility = View.GONE
                        if (mPageType != PAGE_TYPE_MAP_JOB) {
                            binding.bottomJobDetail.cslChat.visibility = View.GONE
                        }
                        binding.bottomJobDetail.btJobBottom.background =
                            context.getDrawable(R.drawable.shape_button_job_expired_bg)
                        binding.bottomJobDetail.btJobBottom.text = "职位已过期"
                        binding.bottomJobDetail.btJobBottom.isEnabled = false
                    } else {//未过期
                        binding.bottomJobDetail.cslDial.visibility = View.VISIBLE
                        if (mPageType != PAGE_TYPE_MAP_JOB) {
                            binding.bottomJobDetail.cslChat.visibility = View.VISIBLE
                        }
                        binding.bottomJobDetail.btJobBottom.background =
                            context.getDrawable(R.drawable.shape_button_job_bg)
                        binding.bottomJobDetail.btJobBottom.text = "申请职位"
                        binding.bottomJobDetail.btJobBottom.isEnabled = true
                    }
                }
                2 -> {
                    binding.bottomJobDetail.style2.visibility = View.VISIBLE
                    if (FormatDateUtils.isExpire(mJobDetailBean!!.expired_at)) {
                        binding.bottomJobDetail.cslChat2.visibility = View.GONE
                        binding.bottomJobDetail.btJobBottomDial2.visibility = View.GONE
                        binding.bottomJobDetail.btJobBottomSend2.background =
                            context.getDrawable(R.drawable.shape_button_job_expired_bg2)
                        binding.bottomJobDetail.btJobBottomSend2.text = "职位已过期"
                        binding.bottomJobDetail.btJobBottomSend2.isEnabled = false
                    } else {
                        binding.bottomJobDetail.cslChat2.visibility = View.VISIBLE
                        binding.bottomJobDetail.btJobBottomDial2.visibility = View.VISIBLE
                        binding.bottomJobDetail.btJobBottomSend2.background =
                            context.getDrawable(R.drawable.shape_button_job_send2)
                        binding.bottomJobDetail.btJobBottomSend2.text = "投简历"
                        binding.bottomJobDetail.btJobBottomSend2.isEnabled = true
                    }
                }
                3 -> {
                    binding.bottomJobDetail.style3.visibility = View.VISIBLE
                    if (FormatDateUtils.isExpire(mJobDetailBean!!.expired_at)) {
                        binding.bottomJobDetail.cslChat3.visibility = View.GONE
                        binding.bottomJobDetail.btJobBottomDial3.visibility = View.GONE
                        binding.bottomJobDetail.btJobBottomSend3.background =
                            context.getDrawable(R.drawable.shape_button_job_expired_bg3)
                        binding.bottomJobDetail.btJobBottomSend3.text = "职位已过期"
                        binding.bottomJobDetail.btJobBottomSend3.isEnabled = false
                    } else {
                        binding.bottomJobDetail.cslChat3.visibility = View.VISIBLE
                        binding.bottomJobDetail.btJobBottomDial3.visibility = View.VISIBLE
                        binding.bottomJobDetail.btJobBottomSend3.background =
                            context.getDrawable(R.drawable.shape_button_job_send3)
                        binding.bottomJobDetail.btJobBottomSend3.text = "投简历"
                        binding.bottomJobDetail.btJobBottomSend3.isEnabled = true
                    }
                }
            }
        }

        mJobDetailBean?.let { job ->
            //job_info
            tvJobName.text = job.title//职位名称
            tvJobSalary.text = job.salary_display//工资

            // Only style 1 appends the trading area, for example region "R" and area "T" give "R·T
            // "; the other styles, or a missing or empty area name, show the region alone.
            tvJobRegion.text =
                if (mStyle == 1) {
                    if (job.trading_area != null && !TextUtils.isEmpty(job.trading_area.name)) {
                        "${SystemConst.getResumeRegionName(job.region)}·${job.trading_area?.name} "
                    } else {
                        SystemConst.getResumeRegionName(job.region)
                    }
                } else {
                    SystemConst.getResumeRegionName(job.region)
                }//地区

            // "不限" on its own reads unclear, so it becomes "经验不限"; any other value is shown as it
            // is, and an empty value hides the row.
            val workYears = job.work_years_value//经验
            if (!TextUtils.isEmpty(workYears)) {
                llJobWork.visibility = View.VISIBLE
                tvJobWork.text =
                    if ("不限" == workYears) "经验$workYears" else workYears
            } else {
                llJobWork.visibility = View.GONE
            }

            val eduValue = job.edu_value//学历
            if (!TextUtils.isEmpty(eduValue)) {
                llJobEdu.visibility = View.VISIBLE
                tvJobEdu.text = if ("不限" == eduValue) "学历$eduValue" else eduValue
            } else {
                llJobEdu.visibility = View.GONE
            }

            tvJobTime?.text = "更新于：${FormatDateUtils.getRelativeTime(job.info_updated_at)}"

            tvJobViews?.text = "浏览：${job.views}次"

            // The company logo URL, or "" when any part is missing; the same value feeds the
            // recruiter avatar and the company logo.
            val logo = job.company?.logo?.url ?: ""
            //contact_info
            if (ivJobRecruiterAvatar != null) {
                ImgUtils.loadCircle(context, logo, ivJobRecruiterAvatar!!)
            }
            tvJobRecruiterName?.text = job.contact_name
            // The short company name is preferred, with the full company_name as fallback.
            tvJobRecruiterCompany?.text = job.company.short_name ?: job.company_name

            //福利标签
            if (job.welfare_value != null) {
                // Each welfare code is turned into a CodeValueBean through SystemConst and
                // labelled by its value.
                llJobWelfare.visibility = View.VISIBLE
                lvWelfare.setLabels(SystemConst.getWelfare(job.welfare_value)) { _: TextView?, _: Int, data: CodeValueBean ->
                    data.value
                }
            } else {
                llJobWelfare.visibility = View.GONE
            }

            //job_desc
            tvJobContent.text = job.content
            // lineCount is only valid once the text has been laid out, so the fold check waits for
            // the next global layout pass.
            tvJobContent.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Only text longer than FOLD_LINES is clamped; for example 12 lines become 8
                    // with the toggle shown, while 5 lines stay whole and the toggle is hidden.
                    if (tvJobContent.lineCount > FOLD_LINES) {
                        tvJobContent.maxLines = FOLD_LINES //设置最大显示行数
                        tvJobContentAll.visibility = View.VISIBLE
                        ivJobContentAll.visibility = View.VISIBLE
                        MyThemeUtils.setTextViewColor(tvJobContentAll)
                        MyThemeUtils.setImageViewColor(ivJobContentAll)
                    } else {
                        tvJobContentAll.visibility = View.GONE
                        ivJobContentAll.visibility = View.GONE
                    }
                    // The listener removes itself so the check runs once per fill and later layout
                    // passes cannot undo a user's expand.
                    tvJobContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            })

            // The map link needs three things: the check flag off, at least two location values,
            // and the map switch on in the site config.
            val isMapNav = !SystemConst.isCheckFlag() && (job.addressInfo?.location?.size ?: 0) > 1 && mConfigBean.isMap_switch
            LogUtils.v("-----1111------!SystemConst.isCheckFlag() && (job.addressInfo?.location?.size ?: 0) > 1 && mConfigBean.isMap_switch : $isMapNav")
            LogUtils.v("-----1111------!SystemConst.isCheckFlag() : ${!SystemConst.isCheckFlag()}")
            LogUtils.v("-----1111------(job.addressInfo?.location?.size ?: 0) > 1 : ${(job.addressInfo?.location?.size ?: 0) > 1}")
            LogUtils.v("-----1111------mConfigBean.isMap_switch : ${mConfigBean.isMap_switch}")
            // The same three conditions as isMapNav, tested again to decide whether the map link
            // is shown.
            if (
                !SystemConst.isCheckFlag()
                && (job.addressInfo?.location?.size ?: 0) > 1
                && mConfigBean.isMap_switch
            ) {
                tvShowMap?.visibility = View.VISIBLE
                tvShowMap?.setOnClickListener {
                    // Passes location element 1 before element 0; the size check above guarantees
                    // both exist.
                    MapShowActivity.skipTo(
                        this,
                        job.id,
                        job.company_id,
                        job.company_name,
                        job.addressInfo.display_address,
                        job.addressInfo.location[1],
                        job.addressInfo.location[0]
                    )
                }
            } else {
                tvShowMap?.visibility = View.GONE
            }

            // Falls back from the display address to the plain address, then to "".
            tvJobAddress.text = job.addressInfo?.display_address ?: job.address ?: ""

            //compony_info
            ImgUtils.load(context, logo, ivJobCompanyLogo)
            tvJobCompanyName.text = job.company_name
            // The service tag shows when is_service is 1 and the auth tag only when is_service is
            // 0 and the company is VIP, so at most one of the two is visible.
            tagService.cslService.visibility = if (job.company.is_service == 1) View.VISIBLE else View.GONE
            tagAuth.cslAuth.visibility = if (job.company.is_service == 0 && job.company.isIs_vip) View.VISIBLE else View.GONE
            var label = job.company.labels
            // The raw label is mapped through SystemConst only when it is non-empty; an empty
            // result hides the label tag.
            label = if (!TextUtils.isEmpty(label)) {
                SystemConst.getLabel(label)
            } else {
                label
            }
            if (TextUtils.isEmpty(label)) {
                tagCompany.cslCompany.visibility = View.GONE
            } else {
                tagCompany.tvLabel.text = label
                tagCompany.cslCompany.visibility = View.VISIBLE
            }
            // A per-style constant passed to CompanyWidthUtils together with which tags are
            // visible, so the name's maximum width leaves room for those tags; any other style
            // uses the style-1 value.
            val isLog = when (mStyle) {
                1 -> 118
                2 -> 134
                3 -> 128
                else -> 118
            }
            tvJobCompanyName.maxWidth = CompanyWidthUtils.getJobMaxWidth(
                context,
                isLog,
                tagService.cslService.visibility == View.VISIBLE,
                tagAuth.cslAuth.visibility == View.VISIBLE,
                tagCompany.cslCompany.visibility == View.VISIBLE,
                tagCompany.root.width
            )
            // Scale and area string built by getCompanyInfo, which may be "".
            tvJobCompanyInfo.text = getCompanyInfo()

            //job_alert
            tvJobAlertTitle.text = "${mConfigBean.name}提醒："
            setAlert(tvJobAlert)
            tvJobAlertContactText.text = "联系我时，请说是在${mConfigBean.name}上看到的，谢谢！"

            // A null wanteds leaves the interest list as it was; an empty item list hides its
            // title.
            if (wanteds != null) {//添加兴趣职位
                if (wanteds.items.size == 0) {
                    tvJobInterestTitle.visibility = View.GONE
                } else {
                    mInterestAdapter?.setList(wanteds.items)
                    tvJobInterestTitle.visibility = View.VISIBLE
                    // Style 3 draws the list as an inset card, 15dp in from each side with a
                    // drawable background; the other styles run it edge to edge on white.
                    val layoutParams = binding.rl.layoutParams as LinearLayout.LayoutParams
                    if (mStyle == 3) {
                        layoutParams.marginStart = DensityUtil.dp2px(context, 15F)
                        layoutParams.marginEnd = DensityUtil.dp2px(context, 15F)
                        binding.rl.setBackgroundResource(R.drawable.shape_job_last)
                    } else {
                        layoutParams.marginStart = 0
                        layoutParams.marginEnd = 0
                        binding.rl.setBackgroundColor(ContextCompat.getColor(context, R.color.color_FFFFFF))
                    }
                    binding.rl.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * Hides the loading mask, skipping the visibility change when it is already gone.
     */
    override fun hideLoadingMaskView() {
        if (binding.llActivityJobDetailLoading != null && binding.llActivityJobDetailLoading.visibility != View.GONE) {
            binding.llActivityJobDetailLoading.visibility = View.GONE
        }
    }

    /**
     * Reads the launch extras, loads the site config, builds the interest list and picks the style
     * before registering the observers, because handlers that run later rely on mConfigBean and
     * mStyle.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            // Missing extras leave mId and mPageType at 0.
            mId = bundle.getInt(ID)
            mPageType = bundle.getInt(PAGE_TYPE)
        }
        if (binding == null) {
            ToastUtils.showShort("页面出错，请重新打开")
            finish()
            return
        }

        // mConfigBean is lateinit; everything that reads it (setAlert, the fill, the share text)
        // depends on this line running first.
        mConfigBean = SystemConst.getConfig()

        mInterestAdapter = BinderAdapter()
        mInterestAdapter?.addItemBinder(JobDetailInterestBean.Items::class.java, JobDetailInterestBinder())
        binding?.rl?.layoutManager = LinearLayoutManager(context)
        binding?.rl?.adapter = mInterestAdapter

        // With no layout section in the config, style 1 is used.
        mStyle = mConfigBean.system_app_layout?.info_detail_style ?: 1
        // Observers are registered before any request is made, so no result can arrive without a
        // listener.
        initCallback(savedInstanceState)
        // The base screen runs the first loadData() after initData (each load counts a view).
    }

    /**
     * Requests the page config and shows loading; an id of 0 shows a toast and closes the screen
     * instead.
     */
    override fun loadData() {
        if (mId != 0) {
            mViewModel.getJobDetailPageData()
            showLoading()
        } else {
            ToastUtils.showShort("职位ID异常，请重新打开")
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Every time the screen returns to the foreground, a DismissKeyboardBoolEvent(true) is
     * broadcast through LiveEventBus.
     */
    override fun onResume() {
        super.onResume()
        LiveEventBus.get(DismissKeyboardBoolEvent::class.java).post(DismissKeyboardBoolEvent(true))
    }

    /**
     * Shows the loading mask, skipping the visibility change when it is already visible.
     */
    override fun showLoadingMaskView() {
        if (binding.llActivityJobDetailLoading != null && binding.llActivityJobDetailLoading.visibility != View.VISIBLE) {
            binding.llActivityJobDetailLoading.visibility = View.VISIBLE
        }
    }

    override fun getViewBinding(): ActivityJobDetailBinding {
        return ActivityJobDetailBinding.inflate(layoutInflater)
    }

    override fun setListener() {
    }

    /**
     * Binds each shared view field to the layout chosen by mStyle. Any unknown style falls back to
     * the style1 views, matching the default used in initData. Must run before setViewListener and
     * setJobInfoLayout, which read these fields.
     */
    fun setStyleTypeView() {
        tvJobName = when (mStyle) {
            1 -> binding.style1.tvJobName
            2 -> binding.style2.tvJobName
            3 -> binding.style3.tvJobName
            else -> binding.style1.tvJobName
        }
        tvJobSalary = when (mStyle) {
            1 -> binding.style1.tvJobSalary
            2 -> binding.style2.tvJobSalary
            3 -> binding.style3.tvJobSalary
            else -> binding.style1.tvJobSalary
        }
        llJobRegion = when (mStyle) {
            1 -> binding.style1.llJobRegion
            2 -> binding.style2.llJobRegion
            3 -> binding.style3.llJobRegion
            else -> binding.style1.llJobRegion
        }
        tvJobRegion = when (mStyle) {
            1 -> binding.style1.tvJobRegion
            2 -> binding.style2.tvJobRegion
            3 -> binding.style3.tvJobRegion
            else -> binding.style1.tvJobRegion
        }
        llJobWork = when (mStyle) {
            1 -> binding.style1.llJobWork
            2 -> binding.style2.llJobWork
            3 -> binding.style3.llJobWork
            else -> binding.style1.llJobWork
        }
        tvJobWork = when (mStyle) {
            1 -> binding.style1.tvJobWork
            2 -> binding.style2.tvJobWork
            3 -> binding.style3.tvJobWork
            else -> binding.style1.tvJobWork
        }
        llJobEdu = when (mStyle) {
            1 -> binding.style1.llJobEdu
            2 -> binding.style2.llJobEdu
            3 -> binding.style3.llJobEdu
            else -> binding.style1.llJobEdu
        }
        tvJobEdu = when (mStyle) {
            1 -> binding.style1.tvJobEdu
            2 -> binding.style2.tvJobEdu
            3 -> binding.style3.tvJobEdu
            else -> binding.style1.tvJobEdu
        }
        // Update time, view count and the recruiter block exist only in style 1; for the other
        // styles these fields are null.
        tvJobTime = when (mStyle) {
            1 -> binding.style1.tvJobTime
            else -> null
        }
        tvJobViews = when (mStyle) {
            1 -> binding.style1.tvJobViews
            else -> null
        }
        ivJobRecruiterAvatar = when (mStyle) {
            1 -> binding.style1.ivJobRecruiterAvatar
            else -> null
        }
        tvJobRecruiterName = when (mStyle) {
            1 -> binding.style1.tvJobRecruiterName
            else -> null
        }
        tvJobRecruiterCompany = when (mStyle) {
            1 -> binding.style1.tvJobRecruiterCompany
            else -> null
        }
        ivJobRecruiterChat = when (mStyle) {
            1 -> binding.style1.ivJobRecruiterChat
            else -> null
        }
        llJobWelfare = when (mStyle) {
            1 -> binding.style1.llJobWelfare
            2 -> binding.style2.llJobWelfare
            3 -> binding.style3.llJobWelfare
            else -> binding.style1.llJobWelfare
        }
        lvWelfare = when (mStyle) {
            1 -> binding.style1.lvWelfare
            2 -> binding.style2.lvWelfare
            3 -> binding.style3.lvWelfare
            else -> binding.style1.lvWelfare
        }
        tvJobContent = when (mStyle) {
            1 -> binding.style1.tvJobContent
            2 -> binding.style2.tvJobContent
            3 -> binding.style3.tvJobContent
            else -> binding.style1.tvJobContent
        }
        tvJobContentAll = when (mStyle) {
            1 -> binding.style1.tvJobContentAll
            2 -> binding.style2.tvJobContentAll
            3 -> binding.style3.tvJobContentAll
            else -> binding.style1.tvJobContentAll
        }
        ivJobContentAll = when (mStyle) {
            1 -> binding.style1.ivJobContentAll
            2 -> binding.style2.ivJobContentAll
            3 -> binding.style3.ivJobContentAll
            else -> binding.style1.ivJobContentAll
        }
        // Style 3 has no address row, so this field is null there, unlike tvJobAddress, which
        // every style provides.
        llJobAddress = when (mStyle) {
            1 -> binding.style1.llAddress
            2 -> binding.style2.llAddress
            else -> null
        }
        tvJobAddress = when (mStyle) {
            1 -> binding.style1.tvJobAddress
            2 -> binding.style2.tvJobAddress
            3 -> binding.style3.tvJobAddress
            else -> binding.style1.tvJobAddress
        }
        tvShowMap = when (mStyle) {
            1 -> binding.style1.tvShowMap
            2 -> binding.style2.tvShowMap
            3 -> binding.style3.tvShowMap
            else -> binding.style1.tvShowMap
        }
        cslJobCompany = when (mStyle) {
            1 -> binding.style1.cslJobCompany
            2 -> binding.style2.cslJobCompany
            3 -> binding.style3.cslJobCompany
            else -> binding.style1.cslJobCompany
        }
        ivJobCompanyLogo = when (mStyle) {
            1 -> binding.style1.ivJobCompanyLogo
            2 -> binding.style2.ivJobCompanyLogo
            3 -> binding.style3.ivJobCompanyLogo
            else -> binding.style1.ivJobCompanyLogo
        }
        tvJobCompanyName = when (mStyle) {
            1 -> binding.style1.tvJobCompanyName
            2 -> binding.style2.tvJobCompanyName
            3 -> binding.style3.tvJobCompanyName
            else -> binding.style1.tvJobCompanyName
        }
        tvJobCompanyInfo = when (mStyle) {
            1 -> binding.style1.tvJobCompanyInfo
            2 -> binding.style2.tvJobCompanyInfo
            3 -> binding.style3.tvJobCompanyInfo
            else -> binding.style1.tvJobCompanyInfo
        }
        tagService = when (mStyle) {
            1 -> binding.style1.service
            2 -> binding.style2.service
            3 -> binding.style3.service
            else -> binding.style1.service
        }
        tagAuth = when (mStyle) {
            1 -> binding.style1.auth
            2 -> binding.style2.auth
            3 -> binding.style3.auth
            else -> binding.style1.auth
        }
        tagCompany = when (mStyle) {
            1 -> binding.style1.company
            2 -> binding.style2.company
            3 -> binding.style3.company
            else -> binding.style1.company
        }
        bodyAd = when (mStyle) {
            1 -> binding.style1.ad
            2 -> binding.style2.ad
            3 -> binding.style3.ad
            else -> binding.style1.ad
        }
        tvJobAlertTitle = when (mStyle) {
            1 -> binding.style1.tvJobAlertTitle
            2 -> binding.style2.tvJobAlertTitle
            3 -> binding.style3.tvJobAlertTitle
            else -> binding.style1.tvJobAlertTitle
        }
        tvJobAlert = when (mStyle) {
            1 -> binding.style1.tvJobAlert
            2 -> binding.style2.tvJobAlert
            3 -> binding.style3.tvJobAlert
            else -> binding.style1.tvJobAlert
        }
        tvJobAlertContactText = when (mStyle) {
            1 -> binding.style1.tvJobAlertContactText
            2 -> binding.style2.tvJobAlertContactText
            3 -> binding.style3.tvJobAlertContactText
            else -> binding.style1.tvJobAlertContactText
        }
        tvJobInterestTitle = when (mStyle) {
            1 -> binding.style1.tvJobInterestTitle
            2 -> binding.style2.tvJobInterestTitle
            3 -> binding.style3.tvJobInterestTitle
            else -> binding.style1.tvJobInterestTitle
        }
        // The footer ad is shared by all styles.
        bottomyAd = binding.footerJobDetail.ad
        // The verification views come from the include inside the active style's layout.
        flVerification = when (mStyle) {
            1 -> binding.style1.flJobVerification
            2 -> binding.style2.flJobVerification
            3 -> binding.style3.flJobVerification
            else -> binding.style1.flJobVerification
        }
        ivPassItem = when (mStyle) {
            1 -> binding.style1.includePositionDetailVerification.ivPassItem
            2 -> binding.style2.includePositionDetailVerification.ivPassItem
            3 -> binding.style3.includePositionDetailVerification.ivPassItem
            else -> binding.style1.includePositionDetailVerification.ivPassItem
        }
        tvQualificationVerification = when (mStyle) {
            1 -> binding.style1.includePositionDetailVerification.tvCompanyVerification
            2 -> binding.style2.includePositionDetailVerification.tvCompanyVerification
            3 -> binding.style3.includePositionDetailVerification.tvCompanyVerification
            else -> binding.style1.includePositionDetailVerification.tvCompanyVerification
        }
        tvRealNameVerification = when (mStyle) {
            1 -> binding.style1.includePositionDetailVerification.tvRealNameVerification
            2 -> binding.style2.includePositionDetailVerification.tvRealNameVerification
            3 -> binding.style3.includePositionDetailVerification.tvRealNameVerification
            else -> binding.style1.includePositionDetailVerification.tvRealNameVerification
        }
        tvOnSiteVerification = when (mStyle) {
            1 -> binding.style1.includePositionDetailVerification.tvOnSiteVerification
            2 -> binding.style2.includePositionDetailVerification.tvOnSiteVerification
            3 -> binding.style3.includePositionDetailVerification.tvOnSiteVerification
            else -> binding.style1.includePositionDetailVerification.tvOnSiteVerification
        }
    }

    /**
     * Wires every click handler. cslJobCompany and ivJobRecruiterChat are the fields set by
     * setStyleTypeView, so it must run after that; the verification roots of all three styles are
     * wired no matter which style is shown.
     */
    fun setViewListener() {
        binding.titleJobDetail.ivLeft.setOnClickListener {
            finish()
        }

        // The close button is used by the map-popup variant, where the title bar is hidden.
        binding.style1.ivClose.setOnClickListener {
            finish()
        }

        // Sharing waits for the detail. The title reads "<company>正在<site name>招聘【<job title>】"
        // and the body is the job content; a missing logo becomes "".
        ClickUtils.viewClick(binding.titleJobDetail.ivRight1) {
            if (mJobDetailBean != null) {
                DialogUtils.showShareDetailPopup(
                    this@JobDetailActivity,
                    "",
                    mJobDetailBean!!.id.toString(),
                    "${mJobDetailBean!!.company_name}正在${mConfigBean.name}招聘【${mJobDetailBean!!.title}】",
                    """
                岗位职责：
                ${mJobDetailBean!!.content}
                """.trimIndent(),
                    if (mJobDetailBean!!.company.logo == null) {
                        ""
                    } else {
                        mJobDetailBean!!.company.logo.url
                    },
                    false
                )
            } else {
                ToastUtils.showShort("请等待职位详情加载完毕")
            }
        }

        // Report needs login and then opens ReportActivity with the loaded job's title, id and
        // company.
        binding.titleJobDetail.ivRight2.setOnClickListener {
            if (isLogin()) {
                ReportActivity.skipTo(
                    this,
                    mJobDetailBean!!.title,
                    mJobDetailBean!!.id,
                    mJobDetailBean!!.company_name,
                    mJobDetailBean!!.company_id
                )
            } else {
                showLogin("提示", mNotLoginTips)
            }
        }

        // The favourite icon sends unStarJob when hasStar is true and starJob otherwise; company
        // accounts get the company prompt instead.
        binding.titleJobDetail.ivRight3.setOnClickListener {
            if (isLogin()) {
                if (isCompanyAccount()) {
                    showLogin("提示", getCompanyNotLoginTips())
                    return@setOnClickListener
                }
                if (hasStar) {
                    mViewModel?.unStarJob(mJobDetailBean!!.id)
                } else {
                    mViewModel?.starJob(mJobDetailBean!!.id)
                }
            } else {
                showLogin("提示", mNotLoginTips)
            }
        }

        // Toggles the description between FOLD_LINES and full length and swaps the label and arrow
        // to match.
        tvJobContentAll.setOnClickListener {
            if (isOpen) {//展开状态，点击后，折叠
                tvJobContent.maxLines = FOLD_LINES //设置最大显示行数
                tvJobContentAll.text = "查看全部"
                Glide.with(this).load(R.drawable.job_content_down)
                    .into(ivJobContentAll)
                isOpen = false
            } else {//折叠状态，点击后，展开
                // A very large line limit shows the whole description.
                tvJobContent.maxLines = 99999
                tvJobContentAll.text = "收起"
                Glide.with(this).load(R.drawable.job_content_up)
                    .into(ivJobContentAll)
                isOpen = true
            }
        }

        // A tapped interest item opens another detail screen for result with REQUEST_JOB; an item
        // whose id cannot be read is passed as 0, which loadData in the new screen rejects.
        mInterestAdapter?.setOnItemClickListener { adapter, view, position ->
            val items = mInterestAdapter?.getItem(position) as? JobDetailInterestBean.Items
            skipTo(
                this,
                items?.id ?: 0, REQUEST_JOB
            )
        }

        // Opens the company detail for the loaded job, passing -1 as the request code; nothing
        // happens before the detail has loaded.
        ClickUtils.viewClick(cslJobCompany) {
            mJobDetailBean?.run {
                CompanyDetailActivity.skipTo(
                    this@JobDetailActivity,
                    company_id, -1
                )
            }
        }

        // The dial buttons of all three styles lead to call().
        ClickUtils.viewClick(binding.bottomJobDetail.cslDial) {
            call()
        }

        ClickUtils.viewClick(binding.bottomJobDetail.btJobBottomDial2) {
            call()
        }

        ClickUtils.viewClick(binding.bottomJobDetail.btJobBottomDial3) {
            call()
        }

        // The map-popup chat button, the chat cells of all three styles and the recruiter icon all
        // lead to chat().
        ClickUtils.viewClick(binding.bottomJobDetail.btJobChat) {
            chat()
        }

        ClickUtils.viewClick(binding.bottomJobDetail.cslChat) {
            chat()
        }

        ClickUtils.viewClick(binding.bottomJobDetail.cslChat2) {
            chat()
        }

        ClickUtils.viewClick(binding.bottomJobDetail.cslChat3) {
            chat()
        }

        // ivJobRecruiterChat is null outside style 1, and the handler is passed that value as it
        // is.
        ClickUtils.viewClick(ivJobRecruiterChat) {
            chat()
        }

        // The main button of style 1 and the send buttons of styles 2 and 3 all lead to send().
        ClickUtils.viewClick(binding.bottomJobDetail.btJobBottom) {
            send()
        }

        ClickUtils.viewClick(binding.bottomJobDetail.btJobBottomSend2) {
            send()
        }

        ClickUtils.viewClick(binding.bottomJobDetail.btJobBottomSend3) {
            send()
        }

        // All three verification blocks open the same dialog with the current verification data.
        binding.style1.includePositionDetailVerification.apply {
            ClickUtils.viewClick(rlPlatformVerificationRoot) {
                DialogUtils.showPlatformVerification(
                    this@JobDetailActivity,
                    companyVerificationStatusBean,
                    listSite
                )
            }
        }

        binding.style2.includePositionDetailVerification.apply {
            ClickUtils.viewClick(rlPlatformVerificationRoot) {

                DialogUtils.showPlatformVerification(
                    this@JobDetailActivity,
                    companyVerificationStatusBean,
                    listSite
                )
            }
        }

        binding.style3.includePositionDetailVerification.apply {
            ClickUtils.viewClick(rlPlatformVerificationRoot) {
                DialogUtils.showPlatformVerification(
                    this@JobDetailActivity,
                    companyVerificationStatusBean,
                    listSite
                )
            }
        }
    }

    /**
     * Maps an action string to a handler in the same way as setCustomBtnListener; unknown actions
     * do nothing.
     */
    private fun viewClickDispatch(view: View, action: String) {
        view.setOnClickListener {
            when (action) {
                "home" -> goHome()
                "apply" -> send()
                "chat" -> chat()
                "phone" -> call()
            }
        }
    }

    /**
     * Phone flow: after the login and account checks it shows loading and requests the contact
     * info for the loaded job id.
     */
    fun call() {
        if (isLogin()) {
            if (isCompanyAccount()) {
                showLogin("提示", getCompanyNotLoginTips())
                return
            }
            showLoading()
            // The contact result is delivered through infoContactLiveData to its observer.
            mViewModel?.getInfoContact(mJobDetailBean!!.id)
        } else {
            showLogin("提示", mNotLoginTips)
        }
    }

    /**
     * Chat flow: it passes the same checks as send() but does not look at hasApply, and tags the
     * resume request as a chat.
     */
    fun chat() {
        if (isLogin()) {
            if (isCompanyAccount()) {
                showLogin("提示", getCompanyNotLoginTips())
                return
            }
            showLoading()
            // Set before getResume() so the resume request records which action asked for it; chat
            // and apply share that one request.
            mGetResumeTarget = RESUME_TARGET_CHAT
            mViewModel?.getResume()
        } else {
            showLogin("提示", mNotLoginTips)
        }
    }

    /**
     * Returns to the main screen through MainActivity.skipTo with "" and 0.
     */
    fun goHome() {
        MainActivity.skipTo(this, "", 0)
    }

}
