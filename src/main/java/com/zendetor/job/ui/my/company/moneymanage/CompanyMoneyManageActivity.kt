/*
 * Shows a company's balances (virtual currency, SMS count, resume views, job-fair tickets) above
 * six tabbed record lists, and runs two purchase flows. Buying currency is a chain of view-model
 * calls: authenticationPay, then buyECoin, then buyECoinOrder, then wxPaySign, and finally
 * WeChatUtils.wxPay, each step started by the observer of the step before. Exchanging currency for
 * SMS first calls getCompanyAuthenticationCenter and then companyExchangeSms. The popup callbacks
 * in setListener save the user's choice in fields (mPaySelectType, mVirtualMoneys, mPayEbNum), and
 * the observers registered in initData read those fields later. The observers must therefore exist
 * before any button is tapped.
 */
package com.zendetor.job.ui.my.company.moneymanage

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.ToastUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.google.android.material.appbar.AppBarLayout
import com.zendetor.job.R
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.BuyCoinBean
import com.zendetor.job.bean.CompanyRightsBean
import com.zendetor.job.bean.OrderBean
import com.zendetor.job.bean.TabEntity
import com.zendetor.job.bean.VipMealOrderRequest
import com.zendetor.job.databinding.ActivityCompanyMoneyManageBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.company.CompanyMoneyManageFragment
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.LogUtils
import com.zendetor.job.utils.MyThemeUtils
import com.zendetor.job.utils.wechat.WeChatUtils

class CompanyMoneyManageActivity : BaseActivity<MainViewModel, ActivityCompanyMoneyManageBinding>() {

    companion object {
        @JvmStatic
        fun skipTo(fragment: BaseFragment<*, *>, requestCode: Int) {
            fragment.skipIntentForResult(CompanyMoneyManageActivity::class.java, requestCode)
        }
    }

    /**
     * Kept so that the SMS popup can be given the current currency balance; it stays null until
     * the first rights response arrives.
     */
    private var mCompanyRightsBean: CompanyRightsBean? = null

    /**
     * Currency amount chosen in the SMS popup; the authentication observer exchanges it only when
     * it is above 0.
     */
    private var mPayEbNum = 0
    private var mVirtualMoneys = 0.0
    private var mTabEntities = mutableListOf<CustomTabEntity>()
    private var mFragmentList = mutableListOf<Fragment>()

    /**
     * Read once when the activity is constructed, so later config changes are not seen by the
     * button visibility or the pay switch check.
     */
    private var mConfigBean = SystemConst.getConfig()
    /**
     * Overwritten by the currency popup before every purchase; it is sent as "selectType" in the
     * buyECoin request.
     */
    private var mPaySelectType = "preset"

    private fun initView() {
        binding.title.root.setBackgroundResource(R.color.transparent)
        binding.title.tvTitle.text = "财务管理"
        binding.header.tvEbText.text = "剩余" + SystemConst.getEbTextName()

        // The tab titles and the fragments are paired by index: position i gets title i and page
        // code 1001 + i. Both lists must be kept in the same order and at the same length.
        mTabEntities = mutableListOf()
        mTabEntities.add(TabEntity("会员购买记录", 0, 0))
        mTabEntities.add(TabEntity("${SystemConst.getEbTextName()}充值记录", 0, 0))
        mTabEntities.add(TabEntity("${SystemConst.getEbTextName()}支出记录", 0, 0))
        mTabEntities.add(TabEntity("简历夹充值记录", 0, 0))
        mTabEntities.add(TabEntity("简历夹消耗记录", 0, 0))
        mTabEntities.add(TabEntity("发布/刷新数消耗记录", 0, 0))
        mFragmentList = mutableListOf()
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1001))
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1002))
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1003))
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1004))
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1005))
        mFragmentList.add(CompanyMoneyManageFragment.getInstance(1006))
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return this@CompanyMoneyManageActivity.mFragmentList.size
            }

            // getCount reads mFragmentList.size, so every position from 0 to 5 is valid for both
            // lists.
            override fun getItem(position: Int): Fragment = mFragmentList[position]
            override fun getPageTitle(position: Int): CharSequence? =
                mTabEntities[position].tabTitle

        }
        // The tab layout takes its titles from getPageTitle, so the adapter has to be set before
        // this line.
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.tabLayout.currentTab = 0
        binding.tabLayout.indicatorColor = MyThemeUtils.mMainColorRes
        binding.tabLayout.setTextSelectColor(MyThemeUtils.mMainColorRes)

        // The recharge button shows only when the configured price for the company's VIP state is
        // positive; with a value of 0 it is hidden.
        mConfigBean.getBuyVirtualCurrency(SystemConst.getCompanyBean().isIs_vip).apply {
            binding.header.btnEbRecharge.visibility = if (this > 0) View.VISIBLE else View.GONE
        }
        // The SMS exchange price uses the same rule, and a null company bean counts as non-VIP.
        mConfigBean.getExchangeSmsPrice(SystemConst.getCompanyBean()?.isIs_vip ?: false).apply {
            binding.header.btnSmsRecharge.visibility =
                if (this <= 0) View.GONE else View.VISIBLE
        }
    }

    private fun setCompanyRights(item: CompanyRightsBean) {
        mCompanyRightsBean = item
        binding.header.tvEb.text = item.e_money.toString()
        binding.header.tvSms.text = item.sms_count.toString()
        binding.header.tvResume.text = item.view_resumes.toString()
        binding.header.tvJobFair.text = item.fair_ticket.toString()
    }

    override fun getViewBinding() = ActivityCompanyMoneyManageBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        initView()

        // Each rights response that carries data closes the loading shown by loadData and
        // refreshes the header. A response whose data is null leaves the loading in place.
        mViewModel.companyRightsLiveData.observe(this) {
            it.data?.run {
                cancelLoading()
                setCompanyRights(this)
            }
        }

        // Once the company is authenticated, exchange the chosen amount for SMS
        mViewModel.companyAuthenticationCenterLiveData.observe(this) {
            it.handler(object : OnCallback<Any>() {
                override fun onSuccess(bean: Any?) {
                    // With mPayEbNum still 0, a successful authentication does nothing.
                    if (mPayEbNum > 0) {
                        mViewModel.companyExchangeSms(mPayEbNum)
                    }
                }
            })
        }

        mViewModel.companyExchangeSmsLiveData.observe(this) {
            // After an exchange succeeds, its message is shown and the rights are fetched again,
            // so the SMS and currency counts update.
            it.data?.run {
                ToastUtils.showShort(this.message)
                loadData()
            }

        }

        // Starts the first rights fetch; the result arrives at the observer above.
        loadData()

        mViewModel.authenticationPayLiveData().observe(this@CompanyMoneyManageActivity) {
            it.handler(object : OnCallback<Boolean?>() {
                override fun onSuccess(bean: Boolean?) {
                    // The purchase continues only when the result is exactly true; false or null
                    // stops it with no message.
                    if (bean != true) {
                        return
                    }
                    if (mVirtualMoneys <= 0) {
                        ToastUtils.showShort("选择的套餐异常")
                        return
                    }
                    // This loading dialog is closed in onCompleted of the buyCoin observer, which
                    // runs whether or not the order creation succeeds.
                    DialogUtils.showLoading(context)
                    // payType is sent here as the string "1", while buyECoinOrder receives the
                    // integer 1.
                    mViewModel.buyECoin(hashMapOf<String, Any>().apply {
                        put("payType", "1")
                        put("selectType", mPaySelectType)
                        put("virtualMoneys", mVirtualMoneys)
                    })

                }

            }
            )
        }
        mViewModel.buyCoinLiveData().observe(this) { it ->
            it.handler(object : OnCallback<BuyCoinBean>() {
                override fun onCompleted() {
                    super.onCompleted()
                    DialogUtils.cancelLoading()
                }

                override fun onSuccess(bean: BuyCoinBean?) {
                    LogUtils.v("it:${it.data}")
                    val vipMealOrderRequest = VipMealOrderRequest()
                    bean?.run {
                        // The id from the buyECoin response identifies the purchase for which an
                        // APP trade order is created.
                        mViewModel.buyECoinOrder(hashMapOf<String, Any>().apply {
                            put("id", id)
                            put("payType", 1)
                            put("tradeType", "APP")
                        })
                    }

                }
            })

        }
        mViewModel.buyCoinOrderLiveData().observe(this@CompanyMoneyManageActivity) { it ->
            it.handler(object : OnCallback<OrderBean>() {
                override fun onSuccess(bean: OrderBean?) {
                    bean?.run {
                        // The timestamp is in whole seconds; for example, 12345678 ms becomes
                        // 12345.
                        val mTimeUtil = System.currentTimeMillis() / 1000
                        // The prepay fields from the order are renamed to the keys expected by
                        // WeChat's app payment request, with package fixed to "Sign=WXPay", and
                        // are sent to be signed.
                        mViewModel.wxPaySign(hashMapOf<String, Any>().apply {
                            put("appid", appid)
                            put("noncestr", nonce_str)
                            put("partnerid", mch_id)
                            put("prepayid", prepay_id)
                            put("timestamp", mTimeUtil)
                            put("package", "Sign=WXPay")
                        })
                    }
                }
            })
        }

        mViewModel.wxPaySign().observe(this@CompanyMoneyManageActivity) {
            it.handler(object : OnCallback<OrderBean>() {
                override fun onSuccess(date: OrderBean?) {
                    date?.run {
                        LogUtils.v("148---------date : $date")
                        // Hands the signed fields to the WeChat SDK; this activity does not
                        // observe the payment's outcome.
                        WeChatUtils.wxPay(
                            appid,
                            partnerid,
                            prepayid,
                            noncestr,
                            timestamp,
                            sign
                        )
                    }
                }
            })

        }
    }

    override fun loadData() {
        // The loading shown here is closed by the companyRights observer.
        showLoading()
        mViewModel.getCompanyRights()
    }

    override fun setListener() {
        binding.title.ivLeft.setOnClickListener { finish() }

        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: AppBarStateChangeListener.State
            ) {
                // Only the fully expanded and fully collapsed states change the title colors; in
                // between, the last colors stay.
                if (state === AppBarStateChangeListener.State.EXPANDED) {
                    binding.title.tvTitle.setTextColor(Color.WHITE)
                    binding.title.ivLeft.setImageResource(R.drawable.back_white)
                } else if (state === AppBarStateChangeListener.State.COLLAPSED) {
                    binding.title.tvTitle.setTextColor(Color.BLACK)
                    binding.title.ivLeft.setImageResource(R.drawable.back)
                }
            }
        })

        binding.header.btnEbRecharge.setOnClickListener {
            // When the pay switch is off, no purchase starts; instead a dialog offers to dial the
            // support number.
            if (mConfigBean.isPay_switch) {
                DialogUtils.showMoneyBuyEbPopup(
                    this@CompanyMoneyManageActivity
                ) { selectType, virtualMoneys ->
                    mPaySelectType = selectType
                    mVirtualMoneys = virtualMoneys
                    // The values saved above are read by the authenticationPay observer after the
                    // check returns.
                    mViewModel.authenticationPay()
                }
            } else {
                val kefuPhone = SystemConst.getKefuPhone()
                DialogUtils.showMessage(
                    context,
                    "提示",
                    "如需购买，请联系客服 $kefuPhone",
                    getString(R.string.str_contract_kefu),
                    "取消"
                ) { PhoneUtils.dial(kefuPhone) }
            }
        }
        binding.header.btnSmsRecharge.setOnClickListener {
            // The current balance is passed to the popup, and 0 is passed if the rights have not
            // loaded yet.
            DialogUtils.showMoneyBuySmsPopup(
                this@CompanyMoneyManageActivity,
                mCompanyRightsBean?.e_money ?: 0
            ) { ebNum ->
                mPayEbNum = ebNum
                // The amount is exchanged only after this authentication call succeeds, in the
                // observer in initData.
                mViewModel.getCompanyAuthenticationCenter()
            }
        }

    }
}
