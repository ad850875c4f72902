/*
 * Shows a company's VIP membership rights. On creation it sets up a RecyclerView whose
 * BinderAdapter draws CodeValueBean rows with VipRightsBinder, observes the view model's
 * companyRightsLiveData, and then asks the view model to load the rights. Each CompanyRightsBean
 * that arrives fills the header texts and rebuilds the row list from scratch before passing it to
 * the adapter. The back button closes the screen, the buy button opens BuyVipActivity, and
 * fragments open this screen for a result through skipTo.
 */
package com.zendetor.job.ui.my.company.vip

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.base.BaseActivity
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.bean.CompanyRightsBean
import com.zendetor.job.databinding.ActivityVipRightsBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.ui.my.vip.BuyVipActivity
import com.zendetor.job.utils.FormatDateUtils

class VipRightsActivity : BaseActivity<MainViewModel, ActivityVipRightsBinding>() {

    private lateinit var mBinderAdapter: BinderAdapter
    /**
     * Row list reused across responses; it is cleared before each rebuild, so repeated loads never
     * stack duplicate rows.
     */
    private val mCodeValueBeans = ArrayList<CodeValueBean>()

    override fun initData(bundle: Bundle?) {
        mBinderAdapter = BinderAdapter().apply {
            addItemBinder(CodeValueBean::class.java, VipRightsBinder())
        }
        binding!!.rl.layoutManager = LinearLayoutManager(context)
        binding!!.rl.adapter = mBinderAdapter
        binding!!.rl.isNestedScrollingEnabled = false
        // The observer is registered once here, so every later loadData result, including
        // refreshes, flows through this same callback.
        mViewModel!!.companyRightsLiveData.observe(this) {
            it.handler(object : OnCallback<CompanyRightsBean>() {
                override fun onSuccess(data: CompanyRightsBean) {
                    binding!!.tvVipRightsName.text = data.meal_name
                    binding!!.tvVipRightsTime.text =
                        "到期时间 ${FormatDateUtils.formatExpireTime(data.vip_expired_at)} · 剩余天数${data.remain_days}天"
                    mCodeValueBeans.clear()
                    // Every rebuilt list starts with this row, whose code and value are both
                    // empty.
                    mCodeValueBeans.add(CodeValueBean("", ""))
                    mCodeValueBeans.add(CodeValueBean("会员到期时间", data.vip_expired_at))
                    mCodeValueBeans.add(
                        CodeValueBean(
                            "套餐每日发布/刷新数", data.create_update_count.toString()
                        )
                    )
                    mCodeValueBeans.add(
                        CodeValueBean(
                            "今日剩余发布/刷新数", data.surplus_create_update_count.toString()
                        )
                    )
                    mCodeValueBeans.add(
                        CodeValueBean(
                            String.format("剩余%s", SystemConst.getEbTextName()), data.e_money.toString()
                        )
                    )
                    mCodeValueBeans.add(
                        CodeValueBean("剩余简历夹", data.view_resumes.toString())
                    )
                    mCodeValueBeans.add(
                        CodeValueBean("剩余短信", data.sms_count.toString())
                    )
                    mCodeValueBeans.add(
                        CodeValueBean("套餐每日下载简历数", data.max_download_num.toString())
                    )
                    mCodeValueBeans.add(
                        CodeValueBean("今日剩余下载简历数", data.surplus_download_num.toString())
                    )
                    // The pause count comes from the company bean cached in SystemConst, not from
                    // this response, so it reflects whatever that cache holds at this moment.
                    val companyBean = SystemConst.getCompanyBean()
                    // remaining pause count, never below zero
                    val remainStopNum = if (companyBean.has_stop_num
                        - companyBean.stop_num > 0
                    ) companyBean.has_stop_num -
                        companyBean.stop_num else 0
                    // For example, has_stop_num 3 and stop_num 1 give 2 and add the row, while 2
                    // and 2 (or 1 and 3) give 0 and omit it.
                    if (remainStopNum > 0) {
                        mCodeValueBeans.add(
                            CodeValueBean(
                                "会员可暂停次数",
                                remainStopNum.toString()
                            )
                        )
                    }
                    mCodeValueBeans.add(CodeValueBean("最长有效期至", data.vip_max_time))
                    // The fair ticket row appears only for a positive count; zero or negative
                    // hides it.
                    if (data.fair_ticket > 0) mCodeValueBeans.add(
                        CodeValueBean(
                            "招聘会券", data.fair_ticket.toString()
                        )
                    )
                    // TextUtils.isEmpty is true for both null and "", so either case shows the
                    // fixed fallback label instead of a blank value.
                    mCodeValueBeans.add(CodeValueBean(
                        "职位发布区域",
                        if (TextUtils.isEmpty(data.site_list)) "不限" else data.site_list
                    ))
                    // The adapter receives the same list instance on every response.
                    mBinderAdapter.setList(mCodeValueBeans)
                }
            })
        }
        loadData()
    }

    override fun loadData() {
        mViewModel!!.getCompanyRights()
    }

    override fun setListener() {
        binding!!.ivVipRightsBack.setOnClickListener { finish() }
        binding!!.btVipRights.setOnClickListener { skipIntent(BuyVipActivity::class.java) }
    }

    override fun getViewBinding() = ActivityVipRightsBinding.inflate(layoutInflater)

    companion object {
        @JvmStatic
        fun skipTo(fragment: BaseFragment<*, *>, requestCode: Int) {
            fragment.skipIntentForResult(VipRightsActivity::class.java, requestCode)
        }
    }
}
