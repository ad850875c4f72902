/*
 * Shows a company's remaining balances in a collapsing header above six tabs of record lists, and
 * runs the exchange of balance for SMS credits. initData builds the views, registers observers on
 * the view model's LiveData and then requests the rights data, whose response fills the header. An
 * SMS exchange takes several steps: the popup's chosen amount is stored in payEbNum, an
 * authentication check is requested, its success triggers the exchange call, and the exchange
 * result reloads the rights. The fields payEbNum and companyRightsBean carry state between these
 * callbacks.
 */
package com.zendetor.job.ui.company

import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentPagerAdapter

import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CompanyRightsBean
import com.zendetor.job.bean.TabEntity
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.widget.popup.OnMoneyBuyEbListener
import com.zendetor.job.widget.popup.OnMoneyBuySmsListener

import java.util.ArrayList

import kotlin.jvm.JvmStatic

//财务管理
class CompanyMoneyManageActivity : BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>() {
    companion object {
        @JvmStatic
        fun skipTo(fragment: BaseFragment<*, *>, requestCode: Int) {
            fragment.skipIntentForResult(CompanyMoneyManageActivity::class.java, requestCode)
        }
    }

    /**
     * Latest rights response, kept so the SMS popup can show the available balance; while it is
     * null the popup is given 0.
     */
    private var companyRightsBean: CompanyRightsBean? = null
    /**
     * Amount chosen in the SMS popup, held until the authentication check succeeds. It stays 0
     * until a choice is made and is not reset after an exchange.
     */
    private var payEbNum = 0
    override fun getViewBinding(): ActivityCompanyMoneyManageBinding {
        return ActivityCompanyMoneyManageBinding.inflate(layoutInflater)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The views are set up before the observers and the first load, so the header and tabs
        // exist when data arrives.
        initView()
        mViewModel.companyRightsLiveData.observe(this) {
            //更新返回的数据
            it.data?.let { bean ->
                setCompanyRights(bean)
            }
        }
        mViewModel.companyAuthenticationCenterLiveData.observe(this) {
            it.handler(object : OnCallback<Any>() {
                override fun onSuccess(data: Any?) {
                    // The exchange is requested only after an amount has been chosen; an
                    // authentication success while payEbNum is 0 does nothing.
                    if (payEbNum > 0) {
                        mViewModel.companyExchangeSms(payEbNum)
                    }
                }
            })
        }
        mViewModel.companyExchangeSmsLiveData.observe(this) {
            //短信充值结果
            it.data?.let { bean ->
                ToastUtils.showShort(bean.message)
                //重新获取权益数据
                loadData()
            }

        }
        loadData()
    }

    override fun loadData() {
        //获取权益数据
        mViewModel.getCompanyRights()
    }

    /**
     * The bean is stored as well as shown, because the SMS button reads its e_money later.
     */
    private fun setCompanyRights(bean: CompanyRightsBean) {
        companyRightsBean = bean
        binding.header.tvEb.text = bean.e_money.toString()
        binding.header.tvSms.text = bean.sms_count.toString()
        binding.header.tvResume.text = bean.view_resumes.toString()
        binding.header.tvJobFair.text = bean.fair_ticket.toString()
    }


    /**
     * This list and fragmentList are parallel: entry i titles page i, so both must keep the same
     * length and order.
     */
    private var tabEntities: ArrayList<CustomTabEntity> = ArrayList()
    private var fragmentList: ArrayList<androidx.fragment.app.Fragment> = ArrayList()
    private fun initView() {
        //半透明背景色，让头部布局覆盖上去
        binding.title.root.setBackgroundResource(R.color.translucent_background)
        binding.title.tvTitle.text = "财务管理"
        binding.header.tvEbText.text = "剩余${SystemConst.ebTextName}"
        tabEntities = ArrayList()
        tabEntities.add(TabEntity("会员购买记录", 0, 0))
        //精力点充值记录
        tabEntities.add(TabEntity(SystemConst.ebTextName + "充值记录", 0, 0))
        //精力点支出记录
        tabEntities.add(TabEntity(SystemConst.ebTextName + "支出记录", 0, 0))
        //简历夹充值记录
        tabEntities.add(TabEntity("简历夹充值记录", 0, 0))
        //简历夹消耗记录
        tabEntities.add(TabEntity("简历夹消耗记录", 0, 0))
        //发布/刷新数消耗记录
        tabEntities.add(TabEntity("发布/刷新数消耗记录", 0, 0))
        fragmentList = ArrayList()
        // Every page is the same fragment type, given a distinct code from 1001 to 1006 in the
        // same order as the tab titles above.
        fragmentList.add(CompanyMoneyManageFragment.getInstance(1001))
        fragmentList.add(CompanyMoneyManageFragment.getInstance(1002))
        fragmentList.add(CompanyMoneyManageFragment.getInstance(1003))
        fragmentList.add(CompanyMoneyManageFragment.getInstance(1004))
        fragmentList.add(CompanyMoneyManageFragment.getInstance(1005))
        fragmentList.add(CompanyMoneyManageFragment.getInstance(1006))
        // The adapter must be set before setViewPager below, so that the tab strip is built from
        // these pages and titles.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): androidx.fragment.app.Fragment {
                return fragmentList[position]
            }

            override fun getPageTitle(position: Int): CharSequence? {
                return tabEntities[position].tabTitle
            }
        }
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.currentTab = 0
        binding.tabLayout.setIndicatorColor(MyThemeUtils.mMainColorRes)
        binding.tabLayout.setTextSelectColor(MyThemeUtils.mMainColorRes)

        //兑换短信价格大于0时才显示短信充值按钮
        val showSmsRechargeBtn = SystemConst.config.getExchangeSmsPrice(SystemConst.companyBean?.is_vip ?: false) > 0
        binding.header.btnSmsRecharge.visibility = if(showSmsRechargeBtn){View.VISIBLE}else{View.GONE}
    }

    override fun setListener() {
        binding.title.ivLeft.setOnClickListener { finish() }
        // Only the fully expanded and fully collapsed states change the colours; in-between states
        // keep the last ones set.
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State) {
                if (state == State.EXPANDED) {
                    //标题栏完全展开时
                    binding.title.tvTitle.setTextColor(Color.WHITE)
                    binding.title.ivLeft.setImageResource(R.drawable.back_white)
                } else if (state == State.COLLAPSED) {
                    //标题栏折叠完全时
                    binding.title.tvTitle.setTextColor(Color.BLACK)
                    binding.title.ivLeft.setImageResource(R.drawable.back)
                }
            }
        })
        binding.header.btnEbRecharge.setOnClickListener {
            //购买精力点弹窗
            DialogUtils.showMoneyBuyEbPopup(this, object : OnMoneyBuyEbListener {
                override fun onBuyEb(ebNum: Int, price: Double) {
                    ToastUtils.showShort("${ebNum} :: ${price}")
                }
            })
        }
        binding.header.btnSmsRecharge.setOnClickListener {
            //精力点兑换短信数量弹窗
            DialogUtils.showMoneyBuySmsPopup(
                this,
                companyRightsBean?.e_money ?: 0,
                object : OnMoneyBuySmsListener {
                    override fun onBuySmsEb(ebNum: Int) {
                        // First step of the exchange: the amount is stored before the
                        // authentication request, and the success observer in initData reads it
                        // from there.
                        payEbNum = ebNum
                        //认证中心
                        mViewModel.companyAuthenticationCenter("exchangeSMS")
                    }
                })
        }
    }
}
