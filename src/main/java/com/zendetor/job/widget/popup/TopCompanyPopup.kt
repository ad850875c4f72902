/*
 * Shows a bottom popup where the user picks one of two top-placement types for a job and a number
 * of days from 1 to 31, then confirms the choice. Per-day prices start from the config values for
 * the VIP flag and are replaced when the view model's price calculation arrives. Every change of
 * type or days asks the view model again, and its reply fills in the total and the available
 * balance. The fields mTopType, mTopDay and the two prices are shared by the observers, click
 * handlers and label setters. On confirm, the type and the day count go to the registered
 * listener.
 */
package com.zendetor.job.widget.popup

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.PopupTopCompanyBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.OnSelectPickedListener

class TopCompanyPopup(var context: FragmentActivity, var jobId: String, var jobTitle: String, var isVip: Boolean) : BottomPopupView(context) {
    private var mViewModel: MainViewModel? = null
    lateinit var mBinding: PopupTopCompanyBinding
    private var mOnCompanyTopPopupListener: OnTopCompanyPopupListener? = null

    /**
     * Holds either "normal" or "super". The observer and the click handlers compare against these
     * exact strings, and the value is sent to topPrice and to the listener.
     */
    private var mTopType: String = "normal"
    /**
     * Per-day prices. A value of zero or less hides that option's row.
     */
    private var mTopPrice = 0
    private var mSuperTopPrice = 0

    override fun getImplLayoutId(): Int {
        return R.layout.popup_top_company
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupTopCompanyBinding.bind(popupImplView)
        mViewModel = ViewModelProviders.of(context).get(MainViewModel::class.java)
        mTopPrice = SystemConst.config.getTopJobPrice(isVip)
        mSuperTopPrice = SystemConst.config.getSuperTopJobPrice(isVip)
        if (mTopPrice > 0) {
            mBinding.cslPopupTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            setNormalTop()
        } else {
            mBinding.cslPopupTop.visibility = View.GONE
            mBinding.tvECoin.visibility = View.GONE
        }
        if (mSuperTopPrice > 0) {
            mBinding.cslPopupSuperTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            if (mTopPrice <= 0) {
                setSuperTop()
            }
        } else {
            mBinding.cslPopupSuperTop.visibility = View.GONE
            if (mTopPrice > 0) {
                mBinding.tvECoin.visibility = View.VISIBLE
            } else {
                mBinding.tvECoin.visibility = View.GONE
            }
        }
        mBinding.tvTopTitle.text = jobTitle
        mBinding.tvNeedText.text = "所需${SystemConst.ebTextName}："

        mViewModel?.topCaculatePriceLiveData?.observe(context) {
            val data = it?.data
            if (data != null) {
                data.normal?.let { normal -> mTopPrice = normal.toInt() }
                data.superX?.let { superX -> mSuperTopPrice = superX.toInt() }
                if ("normal" == mTopType) {
                    setNormalTop()
                } else {
                    setSuperTop()
                }
            }
        }
        mViewModel?.topPriceLiveData?.observe(context) {
            // If data or sum is null, the text is left empty.
            mBinding.tvNeedNum.text = it?.data?.sum?.toString() ?: ""
            mBinding.tvUsable.text = "目前可用${SystemConst.ebTextName}：${it?.data?.moneys?.toString() ?: ""}"
        }
        mViewModel?.getTopCaculatePrice(jobId)
        setNum()
        setListener()
    }

    private fun setListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.cslPopupTop.setOnClickListener {
            // A click on the option that is already selected does nothing, so no price request is
            // repeated.
            if ("super" == mTopType) {
                setNormalTop()
                setNum()
            }
        }
        mBinding.cslPopupSuperTop.setOnClickListener {
            if ("normal" == mTopType) {
                setSuperTop()
                setNum()
            }
        }
        mBinding.cslDelegate.setOnClickListener {
            val list: ArrayList<CodeValueBean> = ArrayList()
            for (i in 1..31) {
                list.add(CodeValueBean(i.toString(), "${i}天"))
            }
            DialogUtils.showCustomSingleSelectPopup(context, "设置置顶天数", list, 0, object : OnSelectPickedListener {
                override fun onSelectPicked(position: Int) {
                    val day = list[position]
                    mTopDay = day.code.toInt()
                    mBinding.tvInfoDay.text = day.value
                    setNum()
                }
            })
        }
        // The popup is dismissed even when no listener is set. The day count is passed as a
        // string.
        mBinding.button.setOnClickListener {
            if (mOnCompanyTopPopupListener != null) {
                mOnCompanyTopPopupListener!!.onCompanyTop(mTopType, mTopDay.toString())
            }
            dismiss()
        }
    }

    private fun setNormalTop() {
        mBinding.ivPopupTop.isSelected = true
        mBinding.ivPopupSuperTop.isSelected = false
        mTopType = "normal"
        mBinding.tvECoin.text = "急聘职位：$mTopPrice${SystemConst.ebTextName}/天"
    }

    /**
     * Starts at 1, which matches the picker's initial position 0.
     */
    var mTopDay = 1
    /**
     * The total does not come back here. It arrives through the topPriceLiveData observer
     * registered in onCreate.
     */
    fun setNum() {
        mViewModel?.topPrice(jobId, mTopDay, mTopType)
    }

    private fun setSuperTop() {
        mBinding.ivPopupTop.isSelected = false
        mBinding.ivPopupSuperTop.isSelected = true
        mTopType = "super"
        mBinding.tvECoin.text = "推广职位：位置展示优先级高于急聘，$mSuperTopPrice${SystemConst.ebTextName}/天"
    }

    fun setOnCompanyTopPopupListener(listener: OnTopCompanyPopupListener) {
        mOnCompanyTopPopupListener = listener
    }

}
