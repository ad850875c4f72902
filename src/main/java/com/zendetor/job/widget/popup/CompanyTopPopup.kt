/*
 * A bottom sheet lets a company user pin a job post and choose a "normal" or "super" top type and
 * a number of days. onCreate binds the layout and reads the per-day prices for the user's VIP
 * status. It shows only the options whose price is positive and picks the default type. Each
 * selection of type or days calls setNum, which asks the activity-scoped MainViewModel for a
 * quote. The top-price LiveData observer then writes the total and the available balance into the
 * view. The confirm button passes the type and days as strings to the listener and closes the
 * sheet.
 */
package com.zendetor.job.widget.popup

import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.CodeValueBean
import com.zendetor.job.databinding.PositionPopupBinding
import com.zendetor.job.ui.MainViewModel
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.OnSelectPickedListener

/**
 * 企业端 职位置顶 popup
 */
@SuppressLint("ViewConstructor")
class CompanyTopPopup(
    var context: FragmentActivity,
    var jobId: String,
    var jobTitle: String,
    var isVip: Boolean
) : BottomPopupView(context) {
    /**
     * Number of days to pin, from 1 to 31 and 1 by default. It is sent with every quote request
     * and on confirm.
     */
    var mTopDay: Int = 1

    /**
     * Per-day prices from the config. A value of zero or less hides that option.
     */
    private var mSuperTopPrice: Int = 0
    private var mTopPrice: Int = 0

    private var mOnCompanyTopPopupListener: OnCompanyTopPopupListener? = null
    private var mViewModel: MainViewModel? = null

    /**
     * Holds only "normal" or "super". It is passed unchanged to the view model and to the
     * listener.
     */
    private var mTopType = "normal"

    /**
     * This listener is optional. If none is set, confirm only closes the sheet.
     */
    fun setOnCompanyTopPopupListener(l: OnCompanyTopPopupListener) {
        mOnCompanyTopPopupListener = l
    }

    override fun getImplLayoutId(): Int {
        return R.layout.position_popup
    }

    /**
     * Bound in onCreate, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PositionPopupBinding

    override fun onCreate() {
        super.onCreate()
        mBinding = PositionPopupBinding.bind(popupImplView)
        // The view model is scoped to the host activity, so the observer below stays registered
        // until that activity is destroyed, not until the sheet is.
        mViewModel = ViewModelProviders.of(context)[MainViewModel::class.java]
        mTopPrice = SystemConst.getConfig().getTopJobPrice(isVip)
        mSuperTopPrice = SystemConst.getConfig().getSuperTopJobPrice(isVip)
        if (mTopPrice > 0) {
            mBinding.cbTop.visibility = View.VISIBLE
            mBinding.tvTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            setNormalTop()
        } else {
            mBinding.cbTop.visibility = View.GONE
            mBinding.tvTop.visibility = View.GONE
        }

        if (mSuperTopPrice > 0) {
            mBinding.cbEnhance.visibility = View.VISIBLE
            mBinding.tvEnhanceTop.visibility = View.VISIBLE
            mBinding.tvJi.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            // The default stays "normal" when a normal price is set; otherwise it falls back to
            // "super" so the price text shows the promoted rate.
            if (mTopPrice <= 0) setSuperTop()
        } else {
            mBinding.cbEnhance.visibility = View.GONE
            mBinding.tvEnhanceTop.visibility = View.GONE
            mBinding.tvJi.visibility = View.GONE
        }

        mBinding.tvTopTitle.text = jobTitle
        mBinding.tvNeedText.text = "所需${SystemConst.getEbTextName()}："

        // If the response or its data is null, both fields show an empty value instead of failing.
        mViewModel?.getTopPriceLiveData()?.observe(context, Observer {
            mBinding.tvNeedNum.text = it?.data?.sum?.toString() ?: ""
            mBinding.tvUsable.text =
                "目前可用${SystemConst.getEbTextName()}：${it?.data?.moneys ?: ""}"
        })
        // Requests the first quote for one day and the default type.
        setNum()
        setListener()
    }

    /**
     * Unchecks the other box so the two checkboxes act as a radio pair. With a price of 5, the
     * text reads 5 per day.
     */
    private fun setNormalTop() {
        mBinding.cbEnhance.isChecked = false
        mTopType = "normal"
        mBinding.tvECoin.text = "急聘职位：${mTopPrice}${SystemConst.getEbTextName()}/天"
    }

    private fun setSuperTop() {
        mBinding.cbTop.isChecked = false
        mTopType = "super"
        mBinding.tvECoin.text =
            "推广职位：位置展示优先级高于急聘，${mSuperTopPrice}${SystemConst.getEbTextName()}/天"
    }

    private fun setListener() {
        mBinding.ivClose.setOnClickListener { dismiss() }
        // Clicking a box that is already checked unchecks it and the handler does nothing. Both
        // boxes can then be unchecked while mTopType keeps its last value.
        mBinding.cbTop.setOnClickListener {
            if (mBinding.cbTop.isChecked) {
                setNormalTop()
                setNum()
            }
        }
        mBinding.cbEnhance.setOnClickListener {
            if (mBinding.cbEnhance.isChecked) {
                setSuperTop()
                setNum()
            }
        }
        mBinding.cslDelegate.setOnClickListener {
            // 1 to 31 days
            val days = ArrayList<CodeValueBean>()
            // i is incremented before each add, so the entries use i-1 values 1 to 31. The loop
            // stops when i reaches 32, so list index n means n+1 days.
            var i = 1
            do {
                i++
                days.add(CodeValueBean("${i - 1}", "${i - 1}天"))
            } while (i <= 31)
            // Selection 0 preselects the one-day entry.
            DialogUtils.showCustomSingleSelectPopup(context, "设置置顶天数", days, 0,
                object : OnSelectPickedListener {
                    override fun onSelectPicked(position: Int) {
                        val codeValueBean = days[position]
                        // Codes are always digit strings built above, so toInt cannot fail.
                        mTopDay = codeValueBean.code.toInt()
                        mBinding.tvInfoDay.text = codeValueBean.value
                        setNum()
                    }
                })
        }

        mBinding.button.setOnClickListener {
            // For example, this sends "super" and "7".
            mOnCompanyTopPopupListener?.onCompanyTop("$mTopType", "$mTopDay")
            dismiss()
        }
    }

    /**
     * The quote reaches the screen only through the observer registered in onCreate.
     */
    internal fun setNum() {
        mViewModel?.topPrice(jobId, "$mTopDay", "$mTopType")
    }
}
