/*
 * A bottom popup shown after a company publishes a job offers to pin it as a "normal" or "super"
 * promoted listing for 3, 7, 15 or 30 days, priced in coins per day. onCreate takes each tier's
 * daily price from the config for VIP or non-VIP users and shows only tiers whose price is
 * positive. It then asks MainViewModel for prices for jobId and redraws when the LiveData answers.
 * mTopType and mTopDay hold the current choice: tier changes go through setNormalTop or
 * setSuperTop, then setDays repaints the rows. mResultReported lets onDismiss report onOnlyRelease
 * only when no button has reported a result.
 */
package com.zendetor.job.widget.popup

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.databinding.PopupTopCompanyReleaseBinding
import com.zendetor.job.ui.MainViewModel

/**
 * 企业端发布岗位后置顶弹窗
 */
class TopCompanyReleasePopup(
    var context: FragmentActivity,
    var jobId: String,
    var myEb: Int,        //我的可用币数
    var isVip: Boolean,   //是否vip
    var mOnTopCompanyReleasePopupListener: OnTopCompanyReleasePopupListener
) : BottomPopupView(context) {

    /**
     * Bound in onCreate, so touching it in any method that runs earlier throws.
     */
    private lateinit var mBinding: PopupTopCompanyReleaseBinding
    private var mViewModel: MainViewModel? = null

    /**
     * Daily coin price per tier; it starts from the config and is replaced by the server values
     * when they arrive.
     */
    private var mTopPrice = 0
    private var mSuperTopPrice = 0
    /**
     * Either "normal" or "super"; setDayLayout uses it to pick which daily price to multiply.
     */
    private var mTopType = "normal"
    /**
     * Holds one of the DAY_ constants and is sent to the listener as a string.
     */
    private var mTopDay = DAY_1
    /**
     * Buttons set this before reporting, so onDismiss does not also report.
     */
    private var mResultReported = false


    override fun getImplLayoutId() = R.layout.popup_top_company_release

    override fun onCreate() {
        super.onCreate()
        mBinding = PopupTopCompanyReleaseBinding.bind(popupImplView)
        mViewModel = ViewModelProviders.of(context).get(MainViewModel::class.java)

        mTopPrice = SystemConst.getConfig().getTopJobPrice(isVip)
        mSuperTopPrice = SystemConst.getConfig().getSuperTopJobPrice(isVip)

        // A price of zero or less hides that tier; normal is the default choice when offered.
        if (mTopPrice > 0) {
            mBinding.cslPopupTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            setNormalTop();
        } else {
            mBinding.cslPopupTop.visibility = View.GONE
            mBinding.tvECoin.visibility = View.GONE
        }

        if (mSuperTopPrice > 0) {
            mBinding.cslPopupSuperTop.visibility = View.VISIBLE
            mBinding.tvECoin.visibility = View.VISIBLE
            // Super becomes the choice only when normal is not offered. If neither has a price,
            // mTopType stays "normal" and the price text is hidden.
            if (mTopPrice <= 0) {
                setSuperTop();
            }
        } else {
            mBinding.cslPopupSuperTop.visibility = View.GONE
            if (mTopPrice > 0) {
                mBinding.tvECoin.visibility = View.VISIBLE
            } else {
                mBinding.tvECoin.visibility = View.GONE
            }
        }

        mBinding.tvUsable.text = "目前可用${SystemConst.getEbTextName()}：${myEb}"

        // The observer is tied to the activity's lifecycle, not the popup's. Only non-null price
        // fields replace the current ones. The active tier is then reapplied, which refreshes the
        // price text.
        mViewModel?.topCaculatePriceLiveData?.observe(context) { it ->
            it?.let {
                it.data?.let {
                    it.normal?.let {
                        mTopPrice = it.toInt();
                    }

                    it.superX?.let {
                        mSuperTopPrice = it.toInt();
                    }

                    if (mTopType == "normal") {
                        setNormalTop();
                    } else {
                        setSuperTop();
                    }
                    // The day selection is reset to 3 days on each response, so it drops any day
                    // the user picked.
                    setDays(DAY_1)

                }
            }
        }

        // Called after observe so the response is caught. onCreate does not call setDays, so the
        // day rows get their prices only once this response arrives.
        mViewModel?.getTopCaculatePrice(jobId)
        setListener()
    }

    /**
     * 初始化置顶天数数据
     */
    private fun initDays() {
        // Paints all four rows unselected, so a later selected repaint leaves only one row
        // highlighted.
        setDayLayout(
            mBinding.llDay1.root,
            mBinding.llDay1.tvEb,
            mBinding.llDay1.tvEbText,
            mBinding.llDay1.tvTopDay,
            DAY_1
        )

        setDayLayout(
            mBinding.llDay2.root,
            mBinding.llDay2.tvEb,
            mBinding.llDay2.tvEbText,
            mBinding.llDay2.tvTopDay,
            DAY_2
        )

        setDayLayout(
            mBinding.llDay3.root,
            mBinding.llDay3.tvEb,
            mBinding.llDay3.tvEbText,
            mBinding.llDay3.tvTopDay,
            DAY_3
        )

        setDayLayout(
            mBinding.llDay4.root,
            mBinding.llDay4.tvEb,
            mBinding.llDay4.tvEbText,
            mBinding.llDay4.tvTopDay,
            DAY_4
        )
    }

    /**
     * 设置天数行数据及选中状态
     */
    private fun setDayLayout(
        layout: LinearLayout,
        tvEb: TextView,
        tvEbText: TextView,
        tvTopDay: TextView,
        day: Int,
        selected: Boolean = false
    ) {
        // Total equals the daily price times the days. For example, a super price of 20 on the
        // 15-day row shows 300.
        val price = if (mTopType == "normal") (mTopPrice * day) else (mSuperTopPrice * day)
        layout.setBackgroundResource(if (selected) R.drawable.shape_bg_line_orange else R.drawable.shape_bg_line_grey)
        tvEb.setTextColor(
            ContextCompat.getColor(
                context, if (selected) R.color.color_FF6000
                else R.color.color_000000
            )
        )
        tvEbText.setTextColor(
            ContextCompat.getColor(
                context, if (selected) R.color.color_FF6000
                else R.color.color_000000
            )
        )
        tvEb.text = price.toString()
        tvEbText.text = SystemConst.getEbTextName()
        tvTopDay.text = "置顶${day}天"
    }

    /**
     * Stores the day, resets every row, then highlights the matching one. A value that matches no
     * constant is still stored, but no row is highlighted.
     */
    private fun setDays(topDay: Int) {
        mTopDay = topDay

        initDays()

        if (topDay == DAY_1) {
            setDayLayout(
                mBinding.llDay1.root,
                mBinding.llDay1.tvEb,
                mBinding.llDay1.tvEbText,
                mBinding.llDay1.tvTopDay,
                DAY_1,
                true
            )
        } else if (topDay == DAY_2) {
            setDayLayout(
                mBinding.llDay2.root,
                mBinding.llDay2.tvEb,
                mBinding.llDay2.tvEbText,
                mBinding.llDay2.tvTopDay,
                DAY_2,
                true
            )
        } else if (topDay == DAY_3) {
            setDayLayout(
                mBinding.llDay3.root,
                mBinding.llDay3.tvEb,
                mBinding.llDay3.tvEbText,
                mBinding.llDay3.tvTopDay,
                DAY_3,
                true
            )
        } else if (topDay == DAY_4) {
            setDayLayout(
                mBinding.llDay4.root,
                mBinding.llDay4.tvEb,
                mBinding.llDay4.tvEbText,
                mBinding.llDay4.tvTopDay,
                DAY_4,
                true
            )
        }
    }

    private fun setListener() {
        mBinding.cslPopupTop.setOnClickListener {
            // Tapping the tier that is already active does nothing. Switching tiers redraws the
            // rows with the kept day so their prices follow the new tier.
            if (mTopType == "super") {
                setNormalTop()
                setDays(mTopDay)
            }
        }

        mBinding.cslPopupSuperTop.setOnClickListener {
            if (mTopType == "normal") {
                setSuperTop()
                setDays(mTopDay)
            }
        }

        mBinding.llDay1.root.setOnClickListener { this.setDays(DAY_1) }
        mBinding.llDay2.root.setOnClickListener { this.setDays(DAY_2) }
        mBinding.llDay3.root.setOnClickListener { this.setDays(DAY_3) }
        mBinding.llDay4.root.setOnClickListener { this.setDays(DAY_4) }
        // Closing reports a plain release before dismissing, so onDismiss stays silent.
        mBinding.ivClose.setOnClickListener {
            mResultReported = true
            mOnTopCompanyReleasePopupListener.onOnlyRelease()
            this@TopCompanyReleasePopup.dismiss()
        }

        mBinding.btnRelease.setOnClickListener {
            mResultReported = true
            mOnTopCompanyReleasePopupListener.onOnlyRelease()
            this@TopCompanyReleasePopup.dismiss()
        }

        // Unlike the other buttons, this one does not dismiss the popup. The day is sent as text,
        // for example "7".
        mBinding.btnReleaseTop.setOnClickListener {
            mResultReported = true
            mOnTopCompanyReleasePopupListener.onReleaseAndTop(mTopType, mTopDay.toString())
        }

    }

    /**
     * mTopType must change before setDays runs, because setDayLayout reads it to compute prices.
     */
    private fun setNormalTop() {
        mBinding.ivPopupTop.isSelected = true
        mBinding.ivPopupSuperTop.isSelected = false
        mTopType = "normal"
        mBinding.tvECoin.text = "急聘职位：${mTopPrice}${SystemConst.getEbTextName()}/天"
    }

    private fun setSuperTop() {
        mBinding.ivPopupTop.isSelected = false
        mBinding.ivPopupSuperTop.isSelected = true
        mTopType = "super"
        mBinding.tvECoin.text = "推广职位：位置展示优先级高于急聘，${mSuperTopPrice}${SystemConst.getEbTextName()}/天"
    }

    override fun onDismiss() {
        super.onDismiss()
        // A dismissal reports onOnlyRelease to the listener unless a button already reported a result.
        if (!mResultReported) {
            mOnTopCompanyReleasePopupListener.onOnlyRelease()
        }
    }

    companion object {
        /**
         * DAY_1 to DAY_4 are the day counts behind rows llDay1 to llDay4.
         */
        const val DAY_1 = 3;
        const val DAY_2 = 7;
        const val DAY_3 = 15;
        const val DAY_4 = 30;
    }
}
