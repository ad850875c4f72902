/*
 * Shows one company's detail screen. initData reads the company id from the launching intent,
 * builds the title bar, the two tabs and the job list, registers observers on the view model's
 * LiveData, and then calls loadData. loadData requests the detail, the job list and, for logged-in
 * person accounts, the subscription state, and each result reaches a handler object built with
 * this activity. setCompanyInfoLayout fills the header, album strip, address and an AMap map from
 * mCompanyBean. The map view exists only after a location has been shown, so the lifecycle
 * overrides pass calls to it only when it is non-null.
 */
package com.zendetor.job.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdate
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.adapter.CompanyAlbumBinder
import com.zendetor.job.adapter.CompanyAlbumVideoBinder
import com.zendetor.job.adapter.CompanyJobBinder
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CheckSubscribeCompanyBean
import com.zendetor.job.bean.CompanyDetailBean
import com.zendetor.job.bean.JobBean
import com.zendetor.job.bean.request.SubscribeCompanyRequest
import com.zendetor.job.databinding.ActivityCompanyDetailBinding
import com.zendetor.job.databinding.InfoWindowJobDetailBinding
import com.zendetor.job.ui.company.VideoActivity
import com.zendetor.job.utils.DensityUtil
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.MyThemeUtils

class CompanyDetailActivity :
    BaseActivity<MainViewModel, ActivityCompanyDetailBinding>() {
    /**
     * Stays 0 when the intent has no extras, and is sent to the view model as a string on every
     * load and compared with the logged-in user's id.
     */
    private var mId: Int = 0         //公司ID
    /**
     * lateinit, so the click handlers below check isInitialized before reading it and show a wait
     * toast until it is set.
     */
    lateinit var mCompanyBean: CompanyDetailBean
    /**
     * Kept because MapView.onCreate runs later, in setCompanyInfoLayout after the detail arrives,
     * and needs the bundle that was passed to initData.
     */
    private var mSavedInstanceState: Bundle? = null
    /**
     * Null until a company with a usable location is shown, so the lifecycle overrides at the
     * bottom do nothing before that.
     */
    private var mMapView: MapView? = null
    var mJobAdapter: BinderAdapter? = null
    /**
     * Read by both share buttons, which use the first job's title in the share text.
     */
    var mJobList: List<JobBean.Items>? = null
    /**
     * Null until the subscription check returns, and the subscribe click sends nothing while it is
     * null.
     */
    var mCheckSubscribeCompanyBean: CheckSubscribeCompanyBean? = null

    override fun getViewBinding(): ActivityCompanyDetailBinding =
        ActivityCompanyDetailBinding.inflate(layoutInflater)

    companion object {
        val ID = "id"

        // FLAG_ACTIVITY_NEW_TASK lets this start the screen from a context that is not an
        // Activity.
        fun skipTo(context: Context, id: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            val intent = Intent(context, CompanyDetailActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Same extras as the Context variant, but started through the fragment's for-result helper
        // with the caller's requestCode.
        fun skipTo(fragment: BaseFragment<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            fragment.skipIntentForResult(CompanyDetailActivity::class.java, bundle, requestCode)
        }

        fun skipTo(activity: BaseActivity<*, *>, id: Int, requestCode: Int) {
            val bundle = Bundle()
            bundle.putInt(ID, id)
            activity.skipIntentForResult(CompanyDetailActivity::class.java, bundle, requestCode)
        }
    }

    /**
     * setTitleLayout must run before the login check below, because it makes ivRight1 visible and
     * the check may hide it again for the user's own company.
     */
    override fun initData(savedInstanceState: Bundle?) {
        mSavedInstanceState = savedInstanceState
        // 获取传递的公司id
        val bundle = intent.extras
        if (bundle != null) {
            mId = bundle.getInt(ID)
        }
        //底部按钮样式
        MyThemeUtils.setButton(binding.myCompanyBottomLayout.btnPoster, 0.1f)
        MyThemeUtils.setButtonBackground(binding.myCompanyBottomLayout.btnShare)

        //标题
        setTitleLayout()
        //设置 tabLayout
        setTabLayout()
        //设置 职位列表
        setJobList()
        binding.nsv.visibility = View.GONE
        // 判断是否已经登录
        if (isLogin()) {
            //判断当前公司是否是用户所属公司
            if (mId == SystemConst.getLoginBean().id) {
                // The user's own company gets the poster and share bar and no title-bar share
                // icon, while any other company gets the chat and view-jobs bar.
                binding.myCompanyBottomLayout.root.visibility = View.VISIBLE
                binding.companyBottomLayout.root.visibility = View.GONE
                binding.title.ivRight1.visibility = View.GONE
            } else {
                binding.myCompanyBottomLayout.root.visibility = View.GONE
                binding.companyBottomLayout.root.visibility = View.VISIBLE
                binding.title.ivRight1.visibility = View.VISIBLE
            }

        }
        // 监听公司详情
        mViewModel.companyDetailLiveData.observe(this) {
            // Each LiveData result is handed to a handler object built with this activity, so the
            // results update this screen.
            it.handler(CompanyDetailActivityInitDataClosure1x1(this))
        }
        // 聊天监听
        mViewModel.iMUserIdLiveData.observe(this) {
            it.handler(CompanyDetailActivityInitDataClosure2x1(this))
        }
        // 监听公司职位列表
        mViewModel.companyJobListLiveData.observe(this) {
            it.handler(CompanyDetailActivityInitDataClosure3x1(this))
        }

        // 监听公司订阅回调
        mViewModel.checkSubscribeCompanyLiveData.observe(this) {
            it.handler(CompanyDetailActivityInitDataClosure4x1(this))
        }

        //监听订阅结果
        mViewModel.subscribeCompanyResultLiveData.observe(this) {
            it.handler(CompanyDetailActivityInitDataClosure5x1(this))
        }
        // Observers are registered before the first request, so no response is delivered to an
        // empty observer set.
        loadData()
    }

    override fun loadData() {
        showLoading("加载中...")
        //请求公司详情
        mViewModel.getCompanyDetail(mId.toString())
        mViewModel.getCompanyJobList(mId.toString())
        // Only a logged-in person account has its subscription state checked, so for any other
        // user mCheckSubscribeCompanyBean stays null.
        if (isLogin() && isPersonAccount()) {
            // 查询公司订阅情况
            mViewModel.checkSubscribeCompany(mId.toString())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads every request when an activity started with request code 1 returns RESULT_OK.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            loadData()
        }
    }

    private fun setTitleLayout() {
        binding.title.cslTitle.setBackgroundResource(R.color.translucent_background)
        binding.title.ivLeft.setImageResource(R.drawable.back_white)
        binding.title.ivRight1.setImageResource(R.drawable.ic_share_white)
        binding.title.ivRight1.visibility = View.VISIBLE
        binding.title.ivRight2.setImageResource(R.drawable.ic_collect_white)
        binding.title.ivRight2.visibility = View.VISIBLE
    }

    /**
     * 设置tabLayout
     */
    private fun setTabLayout() {
        // Builds a tab whose id, description and text are set together, and the selection listener
        // switches on that id.
        val newTab: ((Int, String) -> TabLayout.Tab) = { id: Int, name: String ->
            val tab = binding.tabLayout.newTab()
            tab.id = id
            tab.contentDescription = name
            tab.text = name
            tab
        }
        // Tab id 1 is position 0 and id 2 is position 1, so getTabAt(1) in setListener selects the
        // jobs tab.
        binding.tabLayout.addTab(newTab(1, "公司信息"))
        binding.tabLayout.addTab(newTab(2, "在招职位"))
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // The jobs tab also hides the bottom bar, and the info tab shows it again.
                when (tab.id) {
                    1 -> {
                        binding.companyInfoLayout.root.visibility = View.VISIBLE
                        binding.rvCompanyJob.visibility = View.GONE
                        binding.companyBottomLayout.root.visibility = View.VISIBLE
                    }
                    2 -> {
                        binding.companyInfoLayout.root.visibility = View.GONE
                        binding.rvCompanyJob.visibility = View.VISIBLE
                        binding.companyBottomLayout.root.visibility = View.GONE
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * 设置tab文字
     */
    fun setTabText(position: Int, title: String) {
        // position is the tab index, not the id given in setTabLayout, and an index out of range
        // is ignored because getTabAt returns null.
        val tabAt = binding.tabLayout.getTabAt(position)
        if (tabAt != null) {
            tabAt.text = title
        }
    }

    /**
     * 设置公司信息
     */
    fun setCompanyInfoLayout() {
        val headerLayout = binding.companyHeaderLayout
        //公司名字
        headerLayout.tvCompanyName.text = mCompanyBean.name
        // 公司头像
        Glide.with(context).load(mCompanyBean.logo?.url ?: "")
            .placeholder(R.drawable.avatat_default_company).into(headerLayout.ivCompanyLogo)
        //公司规模
        headerLayout.tvCompanyScale.text = "${mCompanyBean.scale_value ?: ""} · ${mCompanyBean.subarea?.name ?: ""}"

        // auth values 0 and 3 show the checking tag and auth 1 shows the verified tag, while any
        // other value shows neither.
        headerLayout.tagChecking.root.visibility =
            if (mCompanyBean.auth == 3 || mCompanyBean.auth == 0) View.VISIBLE else View.GONE
        headerLayout.tagService.root.visibility = if (mCompanyBean.is_service == 1) View.VISIBLE else View.GONE

        // The vip tag appears only when is_service is 0, so a company with is_service 1 shows the
        // service tag alone.
        headerLayout.tagAuth.root.visibility = if (mCompanyBean.is_service == 0 && mCompanyBean.is_vip == true)
            View.VISIBLE
        else
            View.GONE
        headerLayout.tagVerified.root.visibility = if (mCompanyBean.auth == 1) View.VISIBLE else View.GONE
        // 公司福利列表
        val welfareValue = mCompanyBean.welfare_value?.values?.toList()
        // A welfare map that exists but is empty still makes the tag view visible with no labels.
        if (welfareValue != null) {
            headerLayout.lvTags.visibility = View.VISIBLE
            headerLayout.lvTags.setLabels(welfareValue)
        } else {
            headerLayout.lvTags.visibility = View.GONE
        }

        val infoLayout = binding.companyInfoLayout
        //公司介绍
        infoLayout.tvCompanyContent.text = mCompanyBean.intro

        MyThemeUtils.setButton(binding.companyBottomLayout.btCompanyBottom, 0.1f)

        //公司相册视频
        if (mCompanyBean.is_vip) {
            // A binder is registered only for item types that are present, and the data is added
            // after the adapter is attached, video first and then the album list.
            infoLayout.llAlbum.visibility = View.VISIBLE
            val albumVideoAdapter = BinderAdapter()
            // A null or empty video url counts as no video.
            if (!TextUtils.isEmpty(mCompanyBean.default_video?.url)) {
                albumVideoAdapter.addItemBinder(CompanyDetailBean.DefaultVideoBean::class.java, CompanyAlbumVideoBinder())
            }
            if ((mCompanyBean.elegantDemeanour?.size ?: 0) > 0) {
                albumVideoAdapter.addItemBinder(CompanyDetailBean.CompanyAlbumBean::class.java, CompanyAlbumBinder())
            }
            infoLayout.rvAlbum.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            infoLayout.rvAlbum.adapter = albumVideoAdapter
            if (!TextUtils.isEmpty(mCompanyBean.default_video?.url)) {
                albumVideoAdapter.addData(mCompanyBean.default_video!!)
            }
            if ((mCompanyBean.elegantDemeanour?.size ?: 0) > 0) {
                albumVideoAdapter.addData(mCompanyBean.elegantDemeanour!!)
            }
            // Child clicks are enabled on the album image and the video frame, and the handler's
            // casts rely on fl_video belonging only to video items and image only to album items.
            albumVideoAdapter.addChildClickViewIds(R.id.image,R.id.fl_video)
            albumVideoAdapter.setOnItemChildClickListener { adapter, view, position ->
               when(view.id){
                   R.id.fl_video->{
                       val bean=adapter.data[position]
                       bean as CompanyDetailBean.DefaultVideoBean
                       VideoActivity.skipTo(this,bean.url)
                   }
                   R.id.image->{
                       val bean=adapter.data[position]
                       bean as CompanyDetailBean.CompanyAlbumBean
                       DialogUtils.showImageViewer(this,view.findViewById(R.id.image),bean.url)
                   }
               }
            }
            // A vip company with neither a video nor any album items gets its album section hidden
            // again.
            if (albumVideoAdapter.data.size <= 0) {
                infoLayout.llAlbum.visibility = View.GONE
            }
        } else {
            infoLayout.llAlbum.visibility = View.GONE
        }
        //地址
        infoLayout.tvCompanyAddress.text =
            if (TextUtils.isEmpty(mCompanyBean.addressInfo?.display_name)) mCompanyBean.address else mCompanyBean.addressInfo?.display_name

        // The layout listener receives the info layout and this activity, and runs once the intro
        // text has been laid out.
        val observer = infoLayout.tvCompanyContent.viewTreeObserver
        observer.addOnGlobalLayoutListener(CompanyDetailActivitySetCompanyInfoLayoutClosure2(infoLayout,this))
        // At least two location entries are needed, because both index 0 and index 1 are read
        // below.
        if (mCompanyBean.addressInfo != null && (mCompanyBean.addressInfo?.location?.size ?: 0) > 1) {
            //显示公司地址地图
            binding.companyInfoLayout.mapView.visibility = View.VISIBLE
            mMapView = binding.companyInfoLayout.mapView
            // Creating the map with the saved bundle must happen before getMap and before any of
            // the lifecycle calls forwarded at the bottom.
            mMapView?.onCreate(mSavedInstanceState) ?: return
            val aMap = mMapView?.let { it.getMap() }
            val mUiSettings = aMap?.uiSettings //获取UiSettings对象
            mUiSettings?.setZoomControlsEnabled(false)
            mUiSettings?.setAllGesturesEnabled(false)
            mUiSettings?.logoBottomMargin = -60 // 隐藏logo

            // location holds longitude at index 0 and latitude at index 1, so [116.4, 39.9]
            // becomes LatLng(39.9, 116.4).
            val currLatLng = LatLng(
                mCompanyBean.addressInfo?.location?.get(1) ?: 0.0,
                mCompanyBean.addressInfo?.location?.get(0) ?: 0.0
            )
            // Centers the camera on the company at zoom level 14.
            val mapStatusUpdate: CameraUpdate = CameraUpdateFactory.newLatLngZoom(currLatLng, 14f)
            aMap?.moveCamera(mapStatusUpdate)

            // Sets the on-screen point, given in px converted from 167.5 dp by 90 dp, that the map
            // treats as its center.
            aMap?.setPointToCenter(
                DensityUtil.dp2px(context, 167.5f),
                DensityUtil.dp2px(context, 90f)
            ) //若可视区域为地图中心，则无需使用此方法。

            // getInfoWindow returns a whole custom view, so getInfoContents is never needed and
            // returns null.
            aMap?.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
                // 自定义infoWindow
                override fun getInfoWindow(marker: Marker): View {
                    val inflate = InfoWindowJobDetailBinding.inflate(layoutInflater)
                    inflate.tvInfoAddress.text = marker.snippet
                    return inflate.root
                }

                override fun getInfoContents(marker: Marker?): View? {
                    return null
                }
            })

            // The snippet uses display_address, then address, then an empty string, and the info
            // window shows it as the address text.
            val marker = aMap?.addMarker(
                MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_loc))
                    .position(currLatLng).title(mCompanyBean.name).snippet(
                        mCompanyBean.addressInfo?.display_address ?: mCompanyBean.addressInfo?.address ?: ""
                    )
            )
            // The info window opens at once, without waiting for the marker to be tapped.
            marker?.showInfoWindow()
            // Gestures are turned off, so a tap opens the full map screen with the same name,
            // address and lat/lng fallbacks as the marker.
            aMap?.setOnMapClickListener {
                MapActivity.skipTo(
                    this,
                    0,
                    mCompanyBean.id,
                    mCompanyBean.name,
                    mCompanyBean.addressInfo?.display_address ?: mCompanyBean.addressInfo?.address ?: "",
                    mCompanyBean.addressInfo?.location?.get(1) ?: 0.0,
                    mCompanyBean.addressInfo?.location?.get(0) ?: 0.0
                )
            }
        } else {
            binding.companyInfoLayout.mapView.visibility = View.GONE
        }
    }


    /**
     * 设置公司在招职位列表
     */
    private fun setJobList() {
        // Only JobBean.Items has a binder, so the job list must hold items of that type.
        mJobAdapter = BinderAdapter()
        mJobAdapter!!.addItemBinder(JobBean.Items::class.java, CompanyJobBinder())
        binding.rvCompanyJob.layoutManager = LinearLayoutManager(context)
        binding.rvCompanyJob.adapter = mJobAdapter
        // The chat entry stays at its layout default unless a person account is logged in.
        if (isLogin() && isPersonAccount()) {
            binding.companyBottomLayout.llCompanyChat.visibility = View.VISIBLE
        }
    }

    override fun setListener() {
        // 返回键
        binding.title.ivLeft.setOnClickListener { onBackPressed() }
        //公司信息，简介展开收起事件
        val foldHeight = DensityUtil.dp2px(applicationContext, 107f)
        // The listener receives the fold height, 107 dp converted to px, together with this
        // activity.
        binding.nsv.setOnScrollChangeListener(
            CompanyDetailActivitySetListenerClosure2(foldHeight,this)
        )
        binding.companyInfoLayout.llContentMore.setOnClickListener {
            // Passes true when the label shows the collapse text, meaning the intro is expanded
            // and should be folded.
            this.isShowPutAway(binding.companyInfoLayout.tvContentMore.text == "收起")
        }
        //  设置职位列表子item点击事件
        mJobAdapter?.setOnItemClickListener{ _, _, position ->
            (mJobAdapter?.data?.get(position) as? JobBean.Items)?.let {
                JobDetailActivity.skipTo(context, it.id)
            }
        }
        //聊天
        binding.companyBottomLayout.llCompanyChat.setOnClickListener {
            // The chat lookup needs the company owner's user id from the loaded detail.
            if (!this::mCompanyBean.isInitialized) {
                ToastUtils.showShort("请等待公司详情加载完毕")
                return@setOnClickListener
            }
            //查询公司对应的聊天id
            mViewModel.getIMUserId(mCompanyBean.userInfo.id.toString(), "")
        }

        //查看职位
        binding.companyBottomLayout.btCompanyBottom.setOnClickListener {
            // Index 1 is the tab with id 2, the job list, so its selection listener shows the jobs
            // and hides the bottom bar.
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(1))
        }
        //分享
        binding.title.ivRight1.setOnClickListener {
            if (!this::mCompanyBean.isInitialized) {
                ToastUtils.showShort("请等待公司详情加载完毕")
                return@setOnClickListener
            }
            // With jobs, the title joins the company name with the first job's title, so name "A"
            // and first job "B" give "A在招B等职位". Without jobs, it is just the name.
            val title = if ((mJobList ?.size ?: 0) > 0 ) {
                "${mCompanyBean.name}在招${mJobList?.get(0)?.title}等职位"
            } else {
                mCompanyBean.name
            }
            DialogUtils.showShareDetailPopup(
                this,
                mCompanyBean.id.toString(),
                "",
                title,
                mCompanyBean.intro,
                mCompanyBean.logo?.url ?: ""
            )
        }
        //订阅
        binding.title.ivRight2.setOnClickListener {
            // There are three paths: a logged-out user gets a login prompt, a company account gets
            // a prompt to switch to personal, and a person account toggles the subscription.
            if (!isLogin()) {
                //未登录，提醒登陆
                DialogUtils.showMessage(
                    context, "提示", "请登录后再订阅该企业",
                    CompanyDetailActivitySetListenerClosure8x2(this)
                )
            } else {
                //有登陆
                if (isCompanyAccount()) {
                    DialogUtils.showMessage(
                        context, "提示", "您当前是企业用户无法订阅", "切换个人", "取消",
                        CompanyDetailActivitySetListenerClosure8x1(this)
                    )
                } else {
                    //个人账号 判断收藏状态
                    if (mCheckSubscribeCompanyBean != null) {
                        val subscribeCompanyRequest = SubscribeCompanyRequest()
                        // Sends the opposite of the last known state, so a subscribed company is
                        // unsubscribed.
                        subscribeCompanyRequest.subscribe = !mCheckSubscribeCompanyBean!!.isSubscribe
                        subscribeCompanyRequest.company_id = mId
                        mViewModel.subscribeCompany(subscribeCompanyRequest)
                    }
                }
            }
        }
        //分享海报
        binding.myCompanyBottomLayout.btnPoster.setOnClickListener {
            if (!this::mCompanyBean.isInitialized) {
                ToastUtils.showShort("请等待公司详情加载完毕")
                return@setOnClickListener
            }
            DialogUtils.showSharePosterPopup(
                this,
                mCompanyBean.id.toString(),
                ""
            )
        }
        binding.myCompanyBottomLayout.btnShare.setOnClickListener {
            if (!this::mCompanyBean.isInitialized) {
                ToastUtils.showShort("请等待公司详情加载完毕")
                return@setOnClickListener
            }
            // Builds the same title as the title-bar share, but falls back to an empty string when
            // the name is null.
            val title = if ((mJobList?.size ?: 0) > 0) {
                "${mCompanyBean.name}在招${mJobList?.get(0)?.title}等职位"
            } else {
                mCompanyBean.name ?: ""
            }
            DialogUtils.shareUrl(
                this,
                mCompanyBean.id.toString(),
                "",
                title,
                mCompanyBean.intro,
                mCompanyBean.logo?.url ?: ""
            )
        }
    }


    /**
     * 展开收起切换
     */
    fun isShowPutAway(isPutAway: Boolean) {
        // true folds the intro to 4 lines and shows the expand label, while false lifts the limit
        // to 99999 lines and shows the collapse label.
        if (isPutAway) {
            //展开变为收起效果
            binding.companyInfoLayout.tvCompanyContent.maxLines = 4 //4行
            binding.companyInfoLayout.tvContentMore.text = "查看全部"
            binding.companyInfoLayout.ivContentMore.setImageResource(R.drawable.job_content_down)
        } else {
            //收起变为展开效果
            binding.companyInfoLayout.tvCompanyContent.maxLines = 99999 //全部展开
            binding.companyInfoLayout.tvContentMore.text = "收起"
            binding.companyInfoLayout.ivContentMore.setImageResource(R.drawable.job_content_up)
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // MapView needs each lifecycle event passed to it, and the safe call skips this while no
        // map has been created.
        mMapView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the map's state into the same bundle that initData later hands to
        // MapView.onCreate.
        mMapView?.onSaveInstanceState(outState)
    }
}
