/*
 * Shows one company's detail page in one of three layout styles taken from app config, with its
 * profile, album, job list, follow state, sharing and chat entry. initData reads the company id
 * and the style and requests page config; only when that answer succeeds does initDatas bind every
 * view field from the chosen style, build the tabs and job adapter and register the LiveData
 * observers. loadData sends the detail, job-list, banner and follow-state requests whose answers
 * those observers apply. The loaded company is kept in mCompanyBean, which setCompanyInfoLayout
 * and the share, poster and chat actions read, and following toggles through subscribeCompany and
 * then re-queries the follow state.
 */
package com.zendetor.job.ui.person.company.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.donkingliang.labels.LabelsView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.entity.LocalMedia
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.adapter.CompanyAlbumBinder
import com.zendetor.job.adapter.CompanyAlbumVideoBinder
import com.zendetor.job.adapter.CompanyJobBinder
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.BannerBean
import com.zendetor.job.bean.CheckSubscribeCompanyBean
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.bean.CompanyInfoAlipayBean
import com.zendetor.job.bean.IMUserIdBean
import com.zendetor.job.bean.JobBean
import com.zendetor.job.bean.PageConfigData
import com.zendetor.job.bean.request.SubscribeCompanyRequest
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.databinding.LayoutCompanyAlipayInfoBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.chat.chatdetails.ChatActivity
import com.zendetor.job.ui.login.LoginActivity
import com.zendetor.job.ui.map.MapShowActivity
import com.zendetor.job.ui.person.job.details.JobDetailActivity
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.widget.ad.AdView

/**
 * 描述：公司详情
 */
class CompanyDetailActivity : BaseActivity<MainViewModel, ActivityCompanyDetailBinding>() {

    /**
     * These view fields are assigned only in setStyleTypeView, from whichever style layout is
     * active; reading any of them before that call throws UninitializedPropertyAccessException,
     * which is why initDatas calls it first.
     */
    lateinit var adBottom: AdView
    lateinit var adTop: AdView
    lateinit var btCompanyBottom: Button
    private lateinit var btnPoster: Button
    private lateinit var btnShare: Button
    private lateinit var companyBottomLayout: LinearLayout
    private lateinit var companyInfoLayout: LinearLayout
    lateinit var cslTitle: ConstraintLayout
    private lateinit var ivCompanyLogo: ImageView
    private lateinit var ivContentMore: ImageView
    lateinit var ivTitleLeft: ImageView
    lateinit var ivTitleRight1: ImageView
    lateinit var ivTitleRight2: ImageView
    private lateinit var layoutCompanyAlipay: FrameLayout
    private lateinit var layoutCompanyAlipayInfoBinding: LayoutCompanyAlipayInfoBinding
    private lateinit var llAlbum: LinearLayout
    private lateinit var llCompanyChat: LinearLayout
    private lateinit var llContentMore: LinearLayout
    private lateinit var llTags: LinearLayout
    private lateinit var lvTags: LabelsView
    private lateinit var myCompanyBottomLayout: LinearLayout
    lateinit var nsv: NestedScrollView
    private lateinit var rvAlbum: RecyclerView
    private lateinit var rvCompanyJob: RecyclerView
    private lateinit var tabLayout: TabLayout
    private lateinit var tagAuth: TextView
    private lateinit var tagChecking: TextView
    private lateinit var tagService: TextView
    private lateinit var tagVerified: TextView
    private lateinit var tvCompanyAddress: TextView
    private lateinit var tvCompanyContent: TextView
    private lateinit var tvCompanyName: TextView
    private lateinit var tvCompanyScale: TextView
    private lateinit var tvContentMore: TextView
    private lateinit var tvShowMap: TextView

    /**
     * Set only when a detail answer succeeds with non-null data, so handlers that may run earlier
     * check isInitialized before reading it.
     */
    lateinit var mCompanyBean: CompanyDetailBean
    lateinit var mCompanyPageData: PageConfigData
    /**
     * Company id from the intent extras under ID; it keeps its default of 0 when no extras are
     * passed.
     */
    private var mId = 0
    var mJobAdapter: BinderAdapter? = null
    /**
     * Latest job list from the job-list answer; the share actions use its first entry to build the
     * share title.
     */
    var mJobList: List<JobBean.Items>? = null

    /**
     * Latest follow-state answer; it stays null until the first check succeeds, and the follow
     * icon does nothing while it is null.
     */
    var mCheckSubscribeCompanyBean: CheckSubscribeCompanyBean? = null

    /**
     * 适用风格类型
     */
    var mCompanyDetailStyle = 1

    /**
     * Builds the prompt shown when a company account tries to chat: it names the company account
     * only when the cached company bean has a non-empty name, otherwise it falls back to a generic
     * sentence.
     */
    private fun getCompanyNotLoginTips(): String {
        val companyBean = SystemConst.getCompanyBean()
        val name: String? = companyBean?.name

        return if (name?.isNotEmpty() == true) {
            "您当前登录的是\"$name\"企业账号\n请登录个人账号进行操作"
        } else {
            "当前为企业账号，请登录个人账号"
        }
    }

    override fun getViewBinding(): ActivityCompanyDetailBinding =
        ActivityCompanyDetailBinding.inflate(layoutInflater)

    /**
     * Runs from the page-config observer, so the order matters: views are bound first, then the
     * title, tabs and job adapter are built on them, and setListeners comes last because it
     * attaches to mJobAdapter and the bound views.
     */
    internal fun initDatas(savedInstanceState: Bundle?) {

        setStyleTypeView()

        setTitleLayout()

        setTabLayout()

        setJobList() // 在职岗位Adapter

        // The scroll view stays hidden until a detail answer arrives; the detail observer makes it
        // visible again.
        nsv.visibility = View.GONE
        llCompanyChat.visibility = View.VISIBLE
        // Elvis binds tighter than ==, so this compares mId with the user id or 0. Nothing here
        // runs when logged out, so the bottom bars keep their layout defaults and both title icons
        // stay as setTitleLayout left them.
        if (isLogin())
            // Own company in styles 1 and 2: the poster/share bar replaces the visitor bar and
            // both title icons are hidden.
            if (mId == SystemConst.getUserInfoBean()?.id ?: 0 && mCompanyDetailStyle != 3) { //如果是自己公司
                myCompanyBottomLayout.visibility = View.VISIBLE
                companyBottomLayout.visibility = View.GONE
                ivTitleRight1.visibility = View.GONE
                ivTitleRight2.visibility = View.GONE
            } else {
                myCompanyBottomLayout.visibility = View.GONE
                companyBottomLayout.visibility = View.VISIBLE
                // In this branch equal ids can only occur with style 3, so the follow icon is
                // hidden only for a company account viewing its own page in style 3.
                ivTitleRight2.visibility =
                    if (mId == SystemConst.getUserInfoBean()?.id ?: 0 && isCompanyAccount())
                        View.GONE else
                        View.VISIBLE
            }

        // The company loads once per opening: BaseActivity's loadData, after initData, whose
        // answers these observers receive when they are registered.
        initLoadCallback()

        setListeners()
    }

    /**
     * Registers one observer per LiveData in MainViewModel; each reacts only in onSuccess, so
     * failed answers leave the views as they are.
     */
    private fun initLoadCallback() {

        mViewModel.companyDetailLiveData.observe(this) {
            it.handler(object : OnCallback<CompanyDetailBean>() {
                override fun onSuccess(data: CompanyDetailBean?) {
                    // A null body is ignored, leaving mCompanyBean unset and the scroll view
                    // hidden.
                    data?.let { bean ->
                        mCompanyBean = bean
                        nsv.visibility = View.VISIBLE
                        // Runs again on every successful detail answer, so a reload rebuilds the
                        // album adapter and re-applies all company fields.
                        setCompanyInfoLayout()
                    }
                }
            })
        }

        mViewModel.alipayCompanyInfoLiveData.observe(this) {
            it.handler(object : OnCallback<CompanyInfoAlipayBean>() {
                override fun onSuccess(data: CompanyInfoAlipayBean?) {
                    data?.let { bean -> setAlipayCompanyDetailsLayout(bean) }
                }
            })
        }

        //查询企业IM id
        mViewModel.imUserIdLiveData.observe(this) {
            it.handler(object : OnCallback<IMUserIdBean>() {
                // Answer to the request sent by chat(); a null body shows a failure toast instead
                // of opening the chat.
                override fun onSuccess(data: IMUserIdBean?) {
                    if (data == null) {
                        ToastUtils.showShort("获取消息失败")
                        return
                    }
                    // mCompanyBean is safe to read here only because chat() refuses to send the
                    // request before it is initialized.
                    ChatActivity.skipTo(this@CompanyDetailActivity, data.imUserId, "", mCompanyBean.contact_name, mCompanyBean.name, mCompanyBean.logo?.url ?: "")
                }
            })
        }
        mViewModel.companyJobListLiveData.observe(this) {
            it.handler(object : OnCallback<JobBean>() {
                override fun onSuccess(data: JobBean?) {
                    // The list is stored before the adapter update so later share taps see the
                    // same list the screen shows.
                    mJobList = data?.items
                    mJobAdapter?.setList(mJobList)
                }
            })
        }
        mViewModel.checkSubscribeCompanyLiveData.observe(this) {
            it.handler(object : OnCallback<CheckSubscribeCompanyBean>() {
                override fun onSuccess(data: CheckSubscribeCompanyBean?) {
                    mCheckSubscribeCompanyBean = data
                    // The filled icon marks a followed company.
                    data?.let { ivTitleRight2.setImageResource(if (it.isSubscribe) R.drawable.ic_collected_white else R.drawable.ic_collect_white) }
                }
            })
        }
        mViewModel.subscribeCompanyResultLiveData.observe(this) {
            it.handler(object : OnCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    // A follow or unfollow success does not change the icon by itself; it
                    // re-queries the state and the check observer above swaps the icon.
                    mViewModel.checkSubscribeCompany(mId.toString())
                }
            })
        }

        // Banner answers are received but not applied to any view.
        mViewModel.bannerLiveData.observe(this) {
            it.handler(object : OnCallback<BannerBean>() {
                override fun onSuccess(data: BannerBean?) {
                }
            })
        }
    }
    
    // 是否收起/展开
    private fun isShowPutAway(isPutAway: Boolean) {
        if (isPutAway) {
            tvCompanyContent.maxLines = 4
            tvContentMore.text = "查看全部"
            ivContentMore.setImageResource((R.drawable.job_content_down))
        } else {
            // Far above any intro length, so in practice the whole intro shows.
            tvCompanyContent.maxLines = 99999
            tvContentMore.text = "收起"
            ivContentMore.setImageResource((R.drawable.job_content_up))
        }
    }

    /*************************** 设置公司信息  - start ***************************/

    // 企业认证的支付宝认证详情
    internal fun setAlipayCompanyDetailsLayout(it: CompanyInfoAlipayBean) {
        layoutCompanyAlipay.visibility = View.VISIBLE
        layoutCompanyAlipayInfoBinding.run {
            tvName.text = it.epName
            tvChargeName.text = it.chargePersonName
            tvCreateTime.text = FormatDateUtils.formatDate(FormatDateUtils.getDate(it.establishedTime), "yyyy年M月d日")
            tvRegisteredCapital.text = it.registeredCapital
            tvLocation.text = it.location
            tvCertNo.text = it.epCertNo
        }
    }

    // 设置企业信息
    internal fun setCompanyInfoLayout() {

        tvCompanyName.text = mCompanyBean.name

        // A missing logo loads an empty string, and the company placeholder drawable is shown
        // until a load succeeds.
        Glide.with(context).asDrawable().load(mCompanyBean.logo?.url ?: "").placeholder(R.drawable.avatat_default_company).into(
            ivCompanyLogo
        )
        ivCompanyLogo.setOnClickListener {
            DialogUtils.showImageViewer(this, ivCompanyLogo, mCompanyBean.logo?.url ?: "")
        }

        // Missing parts become empty strings, so with no scale and no area the line reads just " ·
        // ".
        tvCompanyScale.text = "${mCompanyBean.scale_value ?: ""} · ${mCompanyBean.subarea?.name ?: ""}"

        // auth 0 or 3 shows the checking tag and auth 1 the verified tag; any other auth value
        // shows neither.
        tagChecking.visibility = if (mCompanyBean.auth == 3 || mCompanyBean.auth == 0) View.VISIBLE else View.GONE
        tagService.visibility = if (mCompanyBean.is_service == 1) View.VISIBLE else View.GONE
        // The service tag needs is_service 1 and this tag needs is_service 0 with VIP, so at most
        // one of the two is shown.
        tagAuth.visibility = if (mCompanyBean.is_service == 0 && mCompanyBean.is_vip == true) View.VISIBLE else View.GONE
        tagVerified.visibility = if (mCompanyBean.auth == 1) View.VISIBLE else View.GONE

        // 福利待遇标签
        val tags = mCompanyBean.welfare_value?.map { it.value }

        // Hides the whole welfare row when there are no welfare values or the list is null.
        if (tags?.isNotEmpty() == true) {
            llTags.visibility = View.VISIBLE
            lvTags.setLabels(tags)
        } else {
            llTags.visibility = View.GONE
        }

        // 公司简介
        tvCompanyContent.text = mCompanyBean.intro

        // 公司相册和视频
        val config = SystemConst.getConfig()
        // Album setting 0 shows the section for every company, 1 shows it only for VIP companies,
        // and any other value hides it.
        when {
            (config.company_photo_album_show == 1 && mCompanyBean.is_vip == true) ||
                    (config.company_photo_album_show == 0) -> {

                llAlbum.visibility = View.VISIBLE

                // A new adapter is built on each call; a binder is registered only for a kind of
                // item that will actually be added below.
                val adapter = BinderAdapter()
                if (!TextUtils.isEmpty(mCompanyBean.default_video?.url)) {
                    adapter.addItemBinder(CompanyDetailBean.DefaultVideoBean::class.java, CompanyAlbumVideoBinder()) // 公司视频
                }
                if ((mCompanyBean.elegantDemeanour?.size ?: 0) > 0) {
                    adapter.addItemBinder(CompanyDetailBean.CompanyAlbumBean::class.java, CompanyAlbumBinder()) // 公司相册
                }

                rvAlbum.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                rvAlbum.adapter = adapter

                // Wraps a URL as a LocalMedia with the given MIME type so the image viewer can
                // show videos and images in one list.
                val createLocalMedia = { mimeType: String, path: String ->
                    LocalMedia().apply {
                        this.mimeType = mimeType
                        this.path = path
                    }
                }
                // Filled in the same order as the adapter data, video first and then album images,
                // so the clicked position is used as the index into this list.
                val companyMediaList = arrayListOf<LocalMedia>()

                mCompanyBean.default_video?.takeIf { !TextUtils.isEmpty(it.url) }?.let { video ->
                    adapter.addData(video)
                    companyMediaList.add(createLocalMedia("video/*", video.url))
                }
                mCompanyBean.elegantDemeanour?.takeIf { it.size > 0 }?.let {
                    adapter.addData(it)
                    it.forEach { imgModel ->
                        companyMediaList.add(createLocalMedia("image/*", imgModel.url))
                    }
                }

                adapter.setOnItemClickListener { _, _, position ->
                    DialogUtils.showImageList(this, position, companyMediaList)
                }

                // Hides the section again when neither a video nor any album images were added.
                if (adapter.data.size <= 0)
                    llAlbum.visibility = View.GONE
            }
            else -> {
                llAlbum.visibility = View.GONE
            }
        }

        // Prefers the structured display name and falls back to the plain address when that name
        // is null or empty.
        tvCompanyAddress.text = if (TextUtils.isEmpty(mCompanyBean.addressInfo?.display_name ?: ""))
            mCompanyBean.address else
            mCompanyBean.addressInfo?.display_name


        // Line count is only known after layout, so this waits for a pass where lineCount is above
        // 0, decides once and removes itself; while lineCount is 0, as with an empty intro, it
        // stays registered.
        tvCompanyContent.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (tvCompanyContent.lineCount > 0) {
                    // Intros of 4 lines or fewer need no toggle; a 5-line intro is collapsed to 4
                    // and gets the expand row.
                    if (tvCompanyContent.lineCount <= 4) {
                        llContentMore.visibility = View.GONE
                    } else {
                        isShowPutAway(true)
                        llContentMore.visibility = View.VISIBLE
                    }
                    tvCompanyContent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })

        LogUtils.v("SystemConst.isCheckFlag() : ${SystemConst.isCheckFlag()} -------mCompanyBean.addressInfo : ${mCompanyBean.addressInfo}")
        LogUtils.v(" ==========(mCompanyBean.addressInfo?.location?.size ?: 0) > 1 : ${(mCompanyBean.addressInfo?.location?.size ?: 0) > 1}    -----SystemConst.getConfig().isMap_switch:${SystemConst.getConfig().isMap_switch}")
        // 显示地图
        if (SystemConst.isCheckFlag() || mCompanyBean.addressInfo == null
            || (mCompanyBean.addressInfo?.location?.size ?: 0) <= 1 || !SystemConst.getConfig().isMap_switch
        ) {
            tvShowMap.visibility = View.GONE
        } else {
            tvShowMap.visibility = View.VISIBLE
            tvShowMap.setOnClickListener {
                val company_id = mCompanyBean.id.toInt()
                val company_name = mCompanyBean.name
                val address = mCompanyBean.addressInfo?.display_address ?: mCompanyBean.addressInfo.address ?: ""

                // Index 1 is passed as the lng argument and index 0 as lat; the condition above
                // guarantees both indexes exist.
                val lng = mCompanyBean.addressInfo?.location?.get(1) ?: 0.0
                val lat = mCompanyBean.addressInfo?.location?.get(0) ?: 0.0
                MapShowActivity.skipTo(
                    this@CompanyDetailActivity,
                    0,
                    company_id,
                    company_name,
                    address,
                    lng,
                    lat
                )
            }
        }
    }

    /*************************** 设置公司信息  - end ***************************/

    private fun setJobList() {
        // Must run before setListeners, which attaches the click listener through mJobAdapter?.
        // and would silently skip it while the adapter is null.
        mJobAdapter = BinderAdapter()
        mJobAdapter?.addItemBinder(JobBean.Items::class.java, CompanyJobBinder())
        rvCompanyJob.layoutManager = LinearLayoutManager(context)
        rvCompanyJob.adapter = mJobAdapter
    }

    private fun setListeners() {

        ivTitleLeft.setOnClickListener { onBackPressed() }

        // The title bar turns white once the scroll passes 107 dp; if that converts to 321 pixels,
        // scrollY 320 keeps it transparent and 321 makes it white.
        val screenHeight = DensityUtil.dp2px(applicationContext, 107f)
        // 滚动监听，修改标题栏的状态
        nsv.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                cslTitle.setBackgroundResource(if (scrollY >= screenHeight) R.color.white else R.color.transparent)
            }
        })


        // The label is the collapse label only while expanded, so a tap while expanded passes true
        // and collapses, and any other label expands.
        llContentMore.setOnClickListener { isShowPutAway(tvContentMore.text == "收起") }

        // The safe cast ignores rows that are not JobBean.Items, and the job id opens that job's
        // detail page.
        mJobAdapter?.setOnItemClickListener { _, _, position ->
            (mJobAdapter?.data?.get(position) as? JobBean.Items)?.let {
                JobDetailActivity.skipTo(context, it.id)
            }
        }

        // Login, account type and load state are all checked inside chat().
        llCompanyChat.setOnClickListener { chat() }  // 底部开聊按钮


        // Only style 3 has a bottom sheet for the job list; the other styles switch to the job tab
        // instead.
        if (mCompanyDetailStyle == 3) {
            // Throws IllegalArgumentException unless the sheet's parent is a CoordinatorLayout
            // with a BottomSheetBehavior on it, which the style 3 layout must provide.
            val bottomSheetBehavior = BottomSheetBehavior.from(binding.style3.bottomSheet)

            // 修改底部高度
            val setBottomSheetHeight = { height: Int ->
                (binding.style3.bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).let {
                    it.height = height
                    binding.style3.bottomSheet.layoutParams = it
                }
            }

            // 展开或收起底部职位列表
            val targetExpanded =
                { setBottomSheetHeight(ViewGroup.LayoutParams.MATCH_PARENT) ; bottomSheetBehavior.run {
                     if (state != BottomSheetBehavior.STATE_EXPANDED) {
                        showView(binding.style3.bottomSheetHandle, 0)
                        showView(binding.style3.navigationAndStatusBar, mStatusBarHeight + dip2px(56f) + 56)
                        peekHeight = 400
                        setState(
                            BottomSheetBehavior.STATE_EXPANDED
                        )
                    } else {
                         hideView(binding.style3.bottomSheetHandle)
                         hideView(binding.style3.navigationAndStatusBar)
                         peekHeight = 600 + dip2px(56f)
                         setState(
                             BottomSheetBehavior.STATE_COLLAPSED
                         )
                         setBottomSheetHeight.invoke(ViewGroup.LayoutParams.WRAP_CONTENT)
                    }
                } }

            binding.style3.bottomSheet.setOnClickListener{ targetExpanded.invoke() }

            binding.style3.tvCompanyJobCount.setOnClickListener{ targetExpanded.invoke() }

            // Keeps the sheet's look in step with its state when the user drags it, not only when
            // the toggle is tapped.
            val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_HIDDEN -> {
                            showView(binding.style3.tvCompanyJobCount, 0)
                            hideView(binding.style3.groupChatFragment)
                        }
                        BottomSheetBehavior.STATE_SETTLING -> LogUtils.i("BottomSheetBehavior: $newState")
                        // Repeats the toggle's collapse steps so a sheet dragged to collapsed
                        // looks the same as one collapsed by a tap.
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            hideView(binding.style3.bottomSheetHandle)
                            hideView(binding.style3.navigationAndStatusBar)
                            setBottomSheetHeight.invoke( ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        }
                        // While dragging the sheet wraps its content, and the job-count label
                        // gives way to the chat group view.
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            setBottomSheetHeight.invoke( ConstraintLayout.LayoutParams.WRAP_CONTENT)
                            hideView(binding.style3.tvCompanyJobCount)
                            showView(binding.style3.groupChatFragment, 0)
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            LogUtils.i("BottomSheetBehavior: $newState")
                            setBottomSheetHeight.invoke(ConstraintLayout.LayoutParams.MATCH_PARENT)
                            hideView(binding.style3.tvCompanyJobCount)
                            showView(binding.style3.groupChatFragment, 0)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            }
            // 自定义滑块的回调事件
            bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
        } else {
            // Position 1 is the tab created with id 2, so this shows the job list and hides the
            // info and bottom bar; for style 3 this branch never runs.
            btCompanyBottom.setOnClickListener { tabLayout.selectTab(tabLayout.getTabAt(1), true) }  // 底部查看全部在职岗位按钮
        }

        ivTitleRight1.setOnClickListener {
            LogUtils.v("804------------------804------------")
            // Share can be tapped before the detail loads, so it checks the lateinit first; poster
            // and share buttons below check it too.
            if (this::mCompanyBean.isInitialized) {
                // For a company named X whose first job is titled Y the title is "X在招Y等职位"; with
                // no jobs it is the company name alone.
                val title = if (mJobList?.isNotEmpty() == true) {
                    mCompanyBean.name + "在招" + mJobList?.get(0)?.title + "等职位"
                } else {
                    mCompanyBean.name
                }
                DialogUtils.showShareDetailPopup(
                    this, mCompanyBean.id.toString(), "", title, mCompanyBean.intro, mCompanyBean.logo?.url ?: "", true
                )
            } else {
                ToastUtils.showShort("请等待公司详情加载完毕")
            }
        }

        // 订阅
        ivTitleRight2.setOnClickListener {
            LogUtils.v("804------------------8055555------------")
            // Logged-out users get a login prompt, company accounts get a prompt to switch to a
            // personal account, and only personal accounts send a follow request.
            if (isLogin()) {
                if (isCompanyAccount()) {
                    DialogUtils.showMessage(
                        context, "提示", "您当前是企业用户无法订阅", "切换个人", "取消",
                        object : DialogUtils.MessageHandler {
                            override fun onCancel() {

                            }

                            override fun onSure() {
                                // Only the stored account type changes here; the follow request is
                                // not sent on this tap.
                                SystemConst.setAccountType(SystemConst.ACCOUNT_TYPE_PERSON)
                            }
                        })
                    return@setOnClickListener
                }
                // Sends the opposite of the last known state, so a followed company is unfollowed;
                // before the first check answer the tap does nothing.
                if (mCheckSubscribeCompanyBean != null) {
                    val subscribeCompanyRequest = SubscribeCompanyRequest()
                    subscribeCompanyRequest.subscribe = !mCheckSubscribeCompanyBean!!.isSubscribe
                    subscribeCompanyRequest.company_id = mId
                    mViewModel.subscribeCompany(subscribeCompanyRequest)
                }
            } else {
                DialogUtils.showMessage(context, "提示", "请登录后再订阅该企业", object : DialogUtils.MessageHandler {
                    override fun onCancel() {

                    }

                    override fun onSure() {
                        LoginActivity.skipTo(this@CompanyDetailActivity, "", -1)
                    }
                })
            }
        }

        // 企业点击海报
        btnPoster.setOnClickListener {
            if (!this::mCompanyBean.isInitialized) {
                ToastUtils.showShort("请等待公司详情加载完毕")
                return@setOnClickListener
            }
            DialogUtils.showSharePosterPopup(this, mCompanyBean.id.toString(), "")
        }

        // 企业点击分享
        btnShare.setOnClickListener {
            if (!this::mCompanyBean.isInitialized) {
                ToastUtils.showShort("请等待公司详情加载完毕")
                return@setOnClickListener
            }
            val title: String
            if (mJobList?.isNotEmpty() == true) {
                title = mCompanyBean.name + "在招" + mJobList?.get(0)?.title + "等职位"
            } else {
                // A null company name yields an empty title.
                title = "${mCompanyBean.name ?: ""}"
            }
            DialogUtils.shareUrl(this, "${mCompanyBean.id}", "", title, mCompanyBean.intro, mCompanyBean.logo?.url ?: "")
        }
    }


    /**
     * Binds every view field from the style's layout; any style other than 2 or 3 is treated as
     * style 1.
     */
    private fun setStyleTypeView(){

        when (mCompanyDetailStyle) {
            2 -> {
                binding.style1.root.visibility = View.GONE
                binding.style2.root.visibility = View.VISIBLE
                binding.style3.root.visibility = View.GONE
            }
            3 -> {
                binding.style1.root.visibility = View.GONE
                binding.style2.root.visibility = View.GONE
                binding.style3.root.visibility = View.VISIBLE
            }
            else -> {
                binding.style1.root.visibility = View.VISIBLE
                binding.style2.root.visibility = View.GONE
                binding.style3.root.visibility = View.GONE
            }
        }

        // Style 3 has no own bottom bars, tab layout, chat, poster or share buttons, so these
        // fields take the style 1 views, which are inside the hidden style 1 root.
        myCompanyBottomLayout = if(mCompanyDetailStyle == 2) binding.style2.myCompanyBottomLayout.root else binding.style1.myCompanyBottomLayout.root
        companyBottomLayout = if(mCompanyDetailStyle == 2) binding.style2.companyBottomLayout.root else binding.style1.companyBottomLayout.root

        cslTitle = when (mCompanyDetailStyle) {
            2-> binding.style2.title.cslTitle
            3-> binding.style3.title.cslTitle
            else -> binding.style1.title.cslTitle
        }

        ivTitleLeft = when (mCompanyDetailStyle) {
            2-> binding.style2.title.ivLeft
            3-> binding.style3.title.ivLeft
            else -> binding.style1.title.ivLeft
        }

        ivTitleRight1 = when (mCompanyDetailStyle) {
            2-> {
                LogUtils.v("----2222222-----")
                binding.style2.title.ivRight1
            }
            3-> {
                LogUtils.v("----333333333333333-----")
                binding.style3.title.ivRight1
            }
            else -> {
                LogUtils.v("----11111111111111-----")
                binding.style1.title.ivRight1
            }
        }
        ivTitleRight2 = when (mCompanyDetailStyle) {
            2-> binding.style2.title.ivRight2
            3-> binding.style3.title.ivRight2
            else -> binding.style1.title.ivRight2
        }

        tabLayout = if(mCompanyDetailStyle == 2) binding.style2.tabLayout else binding.style1.tabLayout

        companyInfoLayout = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.root
            3-> binding.style3.companyInfoLayout.root
            else -> binding.style1.companyInfoLayout.root
        }

        rvCompanyJob = when (mCompanyDetailStyle) {
            2-> binding.style2.rvCompanyJob
            3-> binding.style3.rvCompanyJob
            else -> binding.style1.rvCompanyJob
        }

        adTop = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.adTop
            3-> binding.style3.companyInfoLayout.adTop
            else -> binding.style1.companyInfoLayout.adTop
        }

        adBottom = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.adBottom
            3-> binding.style3.companyInfoLayout.adBottom
            else -> binding.style1.companyInfoLayout.adBottom
        }

        tvCompanyName = when (mCompanyDetailStyle) {
            2-> binding.style2.companyHeaderLayout.tvCompanyName
            3-> binding.style3.companyHeaderLayout.tvCompanyName
            else -> binding.style1.companyHeaderLayout.tvCompanyName
        }

        ivCompanyLogo = when (mCompanyDetailStyle) {
            2-> binding.style2.companyHeaderLayout.ivCompanyLogo
            3-> binding.style3.companyHeaderLayout.ivCompanyLogo
            else -> binding.style1.companyHeaderLayout.ivCompanyLogo
        }

        tvCompanyScale = when (mCompanyDetailStyle) {
            2-> binding.style2.companyHeaderLayout.tvCompanyScale
            3-> binding.style3.companyHeaderLayout.tvCompanyScale
            else -> binding.style1.companyHeaderLayout.tvCompanyScale
        }

        tagChecking = when (mCompanyDetailStyle) {
            2-> binding.style2.companyHeaderLayout.tagChecking.root
            3-> binding.style3.companyHeaderLayout.tagChecking.root
            else -> binding.style1.companyHeaderLayout.tagChecking.root
        }
        tagService = when (mCompanyDetailStyle) {
            2-> binding.style2.companyHeaderLayout.tagService.root
            3-> binding.style3.companyHeaderLayout.tagService.root
            else -> binding.style1.companyHeaderLayout.tagService.root
        }
        tagAuth = when (mCompanyDetailStyle) {
            2-> binding.style2.companyHeaderLayout.tagAuth.root
            3-> binding.style3.companyHeaderLayout.tagAuth.root
            else -> binding.style1.companyHeaderLayout.tagAuth.root
        }
        tagVerified = when (mCompanyDetailStyle) {
            2-> binding.style2.companyHeaderLayout.tagVerified.root
            3-> binding.style3.companyHeaderLayout.tagVerified.root
            else -> binding.style1.companyHeaderLayout.tagVerified.root
        }

        // In style 1 the welfare tags sit in the header layout, while styles 2 and 3 keep them in
        // the info layout.
        llTags = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.llTags
            3-> binding.style3.companyInfoLayout.llTags
            else -> binding.style1.companyHeaderLayout.llTags
        }
        lvTags = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.lvTags
            3-> binding.style3.companyInfoLayout.lvTags
            else -> binding.style1.companyHeaderLayout.lvTags
        }

        tvCompanyContent = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.tvCompanyContent
            3-> binding.style3.companyInfoLayout.tvCompanyContent
            else -> binding.style1.companyInfoLayout.tvCompanyContent
        }
        tvContentMore = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.tvContentMore
            3-> binding.style3.companyInfoLayout.tvContentMore
            else -> binding.style1.companyInfoLayout.tvContentMore
        }
        ivContentMore = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.ivContentMore
            3-> binding.style3.companyInfoLayout.ivContentMore
            else -> binding.style1.companyInfoLayout.ivContentMore
        }
        llAlbum = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.llAlbum
            3-> binding.style3.companyInfoLayout.llAlbum
            else -> binding.style1.companyInfoLayout.llAlbum
        }
        rvAlbum = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.rvAlbum
            3-> binding.style3.companyInfoLayout.rvAlbum
            else -> binding.style1.companyInfoLayout.rvAlbum
        }
        tvCompanyAddress = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.tvCompanyAddress
            3-> binding.style3.companyInfoLayout.tvCompanyAddress
            else -> binding.style1.companyInfoLayout.tvCompanyAddress
        }
        llContentMore = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.llContentMore
            3-> binding.style3.companyInfoLayout.llContentMore
            else -> binding.style1.companyInfoLayout.llContentMore
        }

        layoutCompanyAlipay = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.layoutCompanyAlipayInfo
            3-> binding.style3.companyInfoLayout.layoutCompanyAlipayInfo
            else -> binding.style1.companyInfoLayout.layoutCompanyAlipayInfo
        }
        layoutCompanyAlipayInfoBinding = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.llCompanyAlipayInfo
            3-> binding.style3.companyInfoLayout.llCompanyAlipayInfo
            else -> binding.style1.companyInfoLayout.llCompanyAlipayInfo
        }

        tvShowMap = when (mCompanyDetailStyle) {
            2-> binding.style2.companyInfoLayout.tvShowMap
            3-> binding.style3.companyInfoLayout.tvShowMap
            else -> binding.style1.companyInfoLayout.tvShowMap
        }


        // The style 2 chat button for style 2, otherwise the style 1 chat button.
        llCompanyChat = if(mCompanyDetailStyle == 2) binding.style2.companyBottomLayout.llCompanyChat else binding.style1.companyBottomLayout.llCompanyChat


        btnPoster = if(mCompanyDetailStyle == 2) binding.style2.myCompanyBottomLayout.btnPoster else binding.style1.myCompanyBottomLayout.btnPoster
        btnShare = if(mCompanyDetailStyle == 2) binding.style2.myCompanyBottomLayout.btnShare else binding.style1.myCompanyBottomLayout.btnShare

        nsv = when (mCompanyDetailStyle) {
            2-> binding.style2.nsv
            3-> binding.style3.nsv
            else -> binding.style1.nsv
        }

        // In style 3 the job-count label fills this field, so the theming below also applies to
        // it.
        btCompanyBottom = when (mCompanyDetailStyle) {
            2-> binding.style2.companyBottomLayout.btCompanyBottom
            3-> binding.style3.tvCompanyJobCount
            else -> binding.style1.companyBottomLayout.btCompanyBottom
        }


        // Applies theme colors to the action buttons and the expand toggle once the views are
        // bound.
        MyThemeUtils.setButton(btnPoster, 0.1f)
        MyThemeUtils.setButtonBackground(btnShare)

        MyThemeUtils.setButton(btCompanyBottom, 0.1f)

        MyThemeUtils.setTextViewColor(tvContentMore)
        MyThemeUtils.setImageViewColor(ivContentMore)

    }

    /**
     * Tabs carry ids 1 and 2 and the listener switches on the id, not the position, while
     * setTabText and the bottom button address tabs by position.
     */
    private fun setTabLayout() {

        val newTab = { index: Int, name: String ->
            val tabItem = tabLayout.newTab()
            tabItem.setId(index)
            tabItem.setContentDescription(name)
            tabItem.setText(name)
            tabItem
        }
        // If the tab layout already has tabs, none are added and those tabs keep their own ids;
        // the listener reacts only to ids 1 and 2.
        if (tabLayout.tabCount <= 0) {
            tabLayout.addTab(newTab(1, "公司信息"))
            tabLayout.addTab(newTab(2, "在招职位"))
        }

        tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    when (tab.id) {
                        // The info tab shows company info and the visitor bottom bar; the job tab
                        // shows only the job list.
                        1 -> {
                            companyInfoLayout.visibility = View.VISIBLE
                            rvCompanyJob.visibility = View.GONE
                            companyBottomLayout.visibility = View.VISIBLE
                        }
                        2 -> {
                            companyInfoLayout.visibility = View.GONE
                            rvCompanyJob.visibility = View.VISIBLE
                            companyBottomLayout.visibility = View.GONE
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            }
        )
    }

    /**
     * index is a tab position, so 0 is the info tab and 1 the job tab; an index with no tab is
     * ignored.
     */
    internal fun setTabText(index: Int, title: String?) {
        tabLayout.getTabAt(index)?.setText(title)
    }

    /**
     * Sets the starting look: transparent bar with white icons and the not-followed icon, which
     * the scroll listener and the follow check change later.
     */
    private fun setTitleLayout() {
        // 设置标题栏
        cslTitle.setBackgroundResource(R.color.transparent)

        ivTitleLeft.setImageResource(R.drawable.back_white)

        ivTitleRight1.setImageResource(R.drawable.ic_share_white)
        ivTitleRight1.visibility = View.VISIBLE
        ivTitleRight2.setImageResource(R.drawable.ic_collect_white)
        ivTitleRight2.visibility = View.VISIBLE
    }

    // 开聊
    fun chat() {
        if (!isLogin()) {
            showLogin("提示", "请先登录后再进行此操作")
            return
        }

        if (isCompanyAccount()) {
            showLogin("提示", getCompanyNotLoginTips())
            return
        }

        // Reads mCompanyBean, so it waits until the detail has loaded.
        if (!this::mCompanyBean.isInitialized) {
            ToastUtils.showShort("请等待公司详情加载完毕")
            return
        }
        mViewModel.getIMUserId(mCompanyBean.userInfo.id.toString(), "")
    }

    /**
     * Called by BaseActivity before loadData; it only reads the intent and config and registers
     * the page-config observer, and all view setup waits for that answer.
     */
    override fun initData(savedInstanceState: Bundle?) {
        val bundle = intent.extras
        if (bundle != null) {
            //申请数据参数
            mId = bundle.getInt(ID)
            // With no extras mId stays 0 and the page-config request is never made, so the
            // observer below never fires and initDatas never runs.
            mViewModel.getCompanyDetailPageData()
        }
        // A null config or missing style gives style 1; the style is fixed here before initDatas
        // binds views from it.
        mCompanyDetailStyle = SystemConst.getConfig()?.system_app_layout?.company_detail_style ?: 1
        LogUtils.v("mCompanyDetailStyle : $mCompanyDetailStyle")
        //监听
        mViewModel.companyDetailPageConfigDataLiveData.observe(this) {
            it.handler(object : OnCallback<String>() {
                override fun onSuccess(data: String?) {
                    initDatas(savedInstanceState)
                }
            })
        }
    }

    override fun setListener() {
    }

    /**
     * Sends the detail, job-list, banner and follow-state requests at once; their answers can
     * arrive in any order, each applied by its own observer.
     */
    override fun loadData() {
        showLoading()
        mViewModel.getCompanyDetail(mId.toString())

        mViewModel.getCompanyJobList(mId.toString())

        mViewModel.getBanner("36,37")

        // 个人端查询是否已订阅该公司
        if (isLogin() && isPersonAccount()) {
            mViewModel.checkSubscribeCompany(mId.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 1 with RESULT_OK reloads; it reruns every request, and the observers
        // re-apply the answers.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            loadData()
        }
    }

    companion object {
        /**
         * Extra key written by every launcher below and read back in initData.
         */
        const val ID = "id"

        fun skipTo(context: Context, companyId: Int) {
            val bundle = Bundle()
            bundle.putInt(CompanyDetailActivity.ID, companyId)
            val intent = Intent(context, CompanyDetailActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an activity from a
         * context that is not an activity.
         */
        fun skipToNewTask(context: Context, companyId: Int) {
            val bundle = Bundle()
            bundle.putInt(CompanyDetailActivity.ID, companyId)
            val intent = Intent(context, CompanyDetailActivity::class.java).apply {
                setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        /**
         * Launches through the fragment so its result goes back to the caller under requestCode.
         */
        fun skipTo(fragment: BaseFragment<*, *>, companyId: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(CompanyDetailActivity.ID, companyId)
            fragment.skipIntentForResult(CompanyDetailActivity::class.java, bundle, requestCode)
        }

        fun skipTo(activity: BaseActivity<*, *>, companyId: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(CompanyDetailActivity.ID, companyId)
            activity.skipIntentForResult(CompanyDetailActivity::class.java, bundle, requestCode)
        }
    }
}
