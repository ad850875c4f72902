/*
 * Shows one paged ledger list of a recruiter's account records. An integer type passed in the
 * arguments picks which item binder and column header row are set up, and which view-model request
 * loadData sends. Results come back through five LiveData observers. Each feeds setDataList, which
 * replaces the list or appends to it depending on the page index, and then tells the load-more
 * module whether more pages exist. Swipe-to-refresh resets to page one, and load-more raises the
 * page index before requesting.
 */
package com.zendetor.job.ui.company

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.zendetor.job.R
import com.zendetor.job.adapter.BinderAdapter
import com.zendetor.job.adapter.CompanyLogMealOrderBinder
import com.zendetor.job.adapter.CompanyLogMoneyPayBinder
import com.zendetor.job.adapter.CompanyLogMoneyRechargeBinder
import com.zendetor.job.adapter.CompanyLogReleaseNumBinder
import com.zendetor.job.adapter.CompanyLogResumePayBinder
import com.zendetor.job.adapter.CompanyLogResumeRechargeBinder
import com.zendetor.job.base.BaseFragment
import com.zendetor.job.bean.CompanyMealOrderBean
import com.zendetor.job.bean.CompanyMoneyLogBean
import com.zendetor.job.bean.CompanyReleaseNumLogBean
import com.zendetor.job.bean.CompanyResumeLogBean
import com.zendetor.job.databinding.FragmentMoneyManageListBinding
import com.zendetor.job.databinding.ItemLogMoneyPayBinding
import com.zendetor.job.databinding.ItemLogMoneyRechargeBinding
import com.zendetor.job.databinding.ItemLogReleaseNumrBinding
import com.zendetor.job.databinding.ItemLogVipOrderBinding
import com.zendetor.job.ui.MainViewModel

/**
 * 招聘者余额管理列表
 */
class CompanyMoneyManageFragment :
    BaseFragment<MainViewModel, FragmentMoneyManageListBinding>(),
    SwipeRefreshLayout.OnRefreshListener,
    OnLoadMoreListener {

    /**
     * Created in initView and null before that, so every adapter call uses safe access.
     */
    private var mAdapter: BinderAdapter? = null

    /**
     * Holds 1001 (TYPE_VIP_BUY) until initData reads the argument.
     */
    private var mType: Int = 1001

    /**
     * Page number sent to the view model; page 1 replaces the list contents, and any higher page
     * appends.
     */
    private var mPageIndex: Int = 1
    /**
     * Also serves as the threshold in setDataList: a page with fewer than 20 items ends load-more.
     */
    private var mPageSize: Int = 20

    companion object {

        // 套餐购买
        const val TYPE_VIP_BUY = 1001

        // 企业点充值
        const val TYPE_EB_BUY = 1002

        // 企业点消耗
        const val TYPE_EB_OUTLAY = 1003

        // 简历点充值
        const val TYPE_RESUME_BUY = 1004

        // 简历点消耗
        const val TYPE_RESUME_OUTLAY = 1005

        // 职位刷新
        const val TYPE_POST_REFRESH = 1006

        /**
         * Stores the type under the "type" key that initData reads back.
         */
        fun getInstance(type: Int): CompanyMoneyManageFragment {
            val bundle = Bundle()
            bundle.putInt("type", type)

            val fragment = CompanyMoneyManageFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun getViewBinding() = FragmentMoneyManageListBinding.inflate(layoutInflater)

    override fun initData(savedInstanceState: Bundle?) {
        // Bundle.getInt returns 0 for a missing key, so the TYPE_VIP_BUY fallback applies only
        // when arguments itself is null; a type of 0 matches no branch in initView or loadData.
        mType = arguments?.getInt("type") ?: TYPE_VIP_BUY

        // Runs before initCallBack so the adapter and refresh layout exist before any observer
        // pushes data into setDataList.
        initView()

        initCallBack()
    }

    private fun initView() {
        // Inherited field that setDataList and setListener use later.
        mSwipeRefreshLayout = binding!!.list.srl

        mAdapter = BinderAdapter()

        // Each branch pairs one bean class with its binder, so the adapter renders items of that
        // class only. The header reuses the matching item layout, with grey labels as column
        // titles.
        when (mType) {
            TYPE_VIP_BUY -> {
                mAdapter?.addItemBinder(CompanyMealOrderBean.ItemsBean::class.java, CompanyLogMealOrderBinder())

                // Inflated with attachToRoot false, then added to the header container explicitly
                // at the end of the branch.
                val headerBinding = ItemLogVipOrderBinding.inflate(layoutInflater, binding!!.headerTitle, false)
                setItemTitle(headerBinding.tvTime, "购买时间")
                setItemTitle(headerBinding.tvPrice, "价格")
                setItemTitle(headerBinding.tvStatus, "状态")

                binding!!.headerTitle.addView(headerBinding.root)
            }
            TYPE_EB_BUY -> {
                mAdapter?.addItemBinder(
                    CompanyMoneyLogBean.ItemsBean::class.java,
                    CompanyLogMoneyRechargeBinder()
                )

                val headerBinding = ItemLogMoneyRechargeBinding.inflate(layoutInflater, binding!!.headerTitle, false)
                setItemTitle(headerBinding.tvTime, "充值时间")
                setItemTitle(headerBinding.tvNum, "充值数量")

                binding!!.headerTitle.addView(headerBinding.root)
            }
            TYPE_EB_OUTLAY -> {
                mAdapter?.addItemBinder(
                    CompanyMoneyLogBean.ItemsBean::class.java,
                    CompanyLogMoneyPayBinder()
                )

                val headerBinding = ItemLogMoneyPayBinding.inflate(layoutInflater, binding!!.headerTitle, false)
                setItemTitle(headerBinding.tvTime, "支出时间")
                setItemTitle(headerBinding.tvNum, "支出数量")
                setItemTitle(headerBinding.tvRemark, "备注")

                binding!!.headerTitle.addView(headerBinding.root)
            }
            TYPE_RESUME_BUY -> {
                mAdapter?.addItemBinder(
                    CompanyResumeLogBean.ItemsBean::class.java,
                    CompanyLogResumeRechargeBinder()
                )

                // Uses the same header layout and titles as the enterprise-point recharge branch;
                // only the bean and binder differ.
                val headerBinding = ItemLogMoneyRechargeBinding.inflate(layoutInflater, binding!!.headerTitle, false)
                setItemTitle(headerBinding.tvTime, "充值时间")
                setItemTitle(headerBinding.tvNum, "充值数量")

                binding!!.headerTitle.addView(headerBinding.root)
            }
            TYPE_RESUME_OUTLAY -> {
                mAdapter?.addItemBinder(CompanyResumeLogBean.ItemsBean::class.java, CompanyLogResumePayBinder())

                val headerBinding = ItemLogMoneyPayBinding.inflate(layoutInflater, binding!!.headerTitle, false)
                setItemTitle(headerBinding.tvTime, "消耗时间")
                setItemTitle(headerBinding.tvNum, "消耗数量")
                setItemTitle(headerBinding.tvRemark, "备注")

                binding!!.headerTitle.addView(headerBinding.root)
            }
            TYPE_POST_REFRESH -> {
                mAdapter?.addItemBinder(
                    CompanyReleaseNumLogBean.ItemsBean::class.java,
                    CompanyLogReleaseNumBinder()
                )

                val headerBinding = ItemLogReleaseNumrBinding.inflate(layoutInflater, binding!!.headerTitle, false)
                setItemTitle(headerBinding.tvTitle, "职位名称")
                setItemTitle(headerBinding.tvType, "类型")
                setItemTitle(headerBinding.tvTime, "消耗时间")

                binding!!.headerTitle.addView(headerBinding.root)
            }
            else -> {
            }
        }

        binding!!.list.rl.layoutManager = LinearLayoutManager(context)
        binding!!.list.rl.adapter = mAdapter
    }

    private fun setItemTitle(textView: TextView, text: String) {
        textView.setTextColor(resources.getColor(R.color.color_999999))
        textView.text = text
    }

    private fun initCallBack() {
        // Only this observer goes through handler callbacks. If the data or its items are null,
        // setDataList is not called, so the list and refresh state stay as they were.
        mViewModel.getCompanyMealOrderLiveData()
            .observe(this) { resource ->
                resource.handler(object : OnCallback<CompanyMealOrderBean>() {
                    override fun onSuccess(data: CompanyMealOrderBean?) {
                        data?.items?.let {
                            setDataList(it)
                        }
                    }

                    // Both overrides only delegate to the base behaviour.
                    override fun onFailure(code: String?, msg: String?) {
                        super.onFailure(code, msg)
                    }

                    override fun onError(throwable: Throwable?) {
                        super.onError(throwable)
                    }
                })
            }

        // These observers pass items straight through. A null payload reaches setDataList as null,
        // which on page one shows the empty view and ends load-more.
        mViewModel.getCompanyMoneyRechargeLogLiveData()
            .observe(this) { resource ->
                setDataList(resource.data?.items)
            }

        mViewModel.getCompanyMoneyPayLogLiveData()
            .observe(this) { resource ->
                setDataList(resource.data?.items)
            }

        // This is the only resume-log observer, so both resume types depend on it for their
        // results.
        mViewModel.getCompanyResumeLogLiveData()
            .observe(this) { resource ->
                setDataList(resource.data?.items)
            }

        mViewModel.getCompanyReleaseNumLogLiveData()
            .observe(this) { resource ->
                setDataList(resource.data?.items)
            }
    }


    /**
     * Example: page 1 with 20 items calls setList, then loadMoreComplete. Page 2 with 7 items
     * calls addData, then loadMoreEnd. Page 1 with no items sets the empty view; old rows are
     * already gone because onRefresh cleared them.
     */
    fun setDataList(list: List<Any>?) {
        if (mPageIndex == 1) {
            if (list.isNullOrEmpty()) {
                mAdapter?.setEmptyView(R.layout.empty)
            } else {
                mAdapter?.setList(list)
            }

            // Stops the refresh spinner only for page-one results, which are the only ones a
            // refresh requests.
            if (mSwipeRefreshLayout.isRefreshing) {
                mSwipeRefreshLayout.isRefreshing = false
            }
        } else {
            // On later pages a null list appends nothing.
            list?.let {
                mAdapter?.addData(it)
            }
        }

        // A null list counts as size 0, so it also ends paging. With false, the adapter keeps its
        // end-of-list footer visible instead of hiding it.
        if ((list?.size ?: 0) < mPageSize) {
            mAdapter?.loadMoreModule?.loadMoreEnd(false)
        } else {
            mAdapter?.loadMoreModule?.loadMoreComplete()
        }
    }

    /**
     * There is no else branch, so a type outside 1001–1006 sends no request.
     */
    override fun loadData() {
        when (mType) {
            TYPE_VIP_BUY -> {
                mViewModel.getCompanyMealOrderList(mPageIndex, mPageSize)
            }
            TYPE_EB_BUY -> {
                mViewModel.getCompanyMoneyRechargeLogList(mPageIndex, mPageSize)
            }
            TYPE_EB_OUTLAY -> {
                mViewModel.getCompanyMoneyPayLogList(mPageIndex, mPageSize)
            }
            TYPE_RESUME_BUY -> {
                mViewModel.getCompanyResumeRechargeLogList(mPageIndex, mPageSize)
            }
            TYPE_RESUME_OUTLAY -> {
                mViewModel.getCompanyResumePayLogList(mPageIndex, mPageSize)
            }
            TYPE_POST_REFRESH -> {
                mViewModel.getCompanyReleaseNumLogList(mPageIndex, mPageSize)
            }
        }
    }

    /**
     * Registered after initView, which created the adapter whose load-more module is configured
     * here.
     */
    override fun setListener() {
        mSwipeRefreshLayout.setOnRefreshListener(this)

        mAdapter?.loadMoreModule?.setOnLoadMoreListener(this)
        mAdapter?.loadMoreModule?.isEnableLoadMore = true
    }

    /**
     * Clears the adapter's data in place and notifies it, so old rows disappear before page one
     * arrives and replaces them.
     */
    override fun onRefresh() {
        mPageIndex = 1
        mAdapter?.data?.clear()
        mAdapter?.notifyDataSetChanged()
        loadData()
    }

    /**
     * Requests the next page with the raised index; setDataList appends the result because the
     * index is no longer 1.
     */
    override fun onLoadMore() {
        mPageIndex++
        loadData()
    }
}
