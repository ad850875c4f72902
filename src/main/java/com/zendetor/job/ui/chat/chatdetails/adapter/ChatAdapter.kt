/*
 * Renders a chat conversation of V2TIMMessage items as RecyclerView rows through
 * BaseDelegateMultiAdapter. The delegate built in init sorts each message into one of six view
 * types, each registered to its own row layout. It decides from the message's self flag, revoke
 * state, element type and the IMChatConvBean parsed by IMUtils.formatChatConvBean. convert fills
 * job, resume, confirm and revoke rows in place, while send and receive rows get a newly inflated
 * content view swapped into a shared FrameLayout, plus avatar, delivery status and time header.
 * User role and own avatar are read once at construction, and taps go with the row index to the
 * ChatItemChildListener set by setChatItemChildListener.
 */
package com.zendetor.job.ui.chat.chatdetails.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.IMChatConvBean
import com.zendetor.job.databinding.ItemChatMsgCvBinding
import com.zendetor.job.databinding.ItemChatMsgImageBinding
import com.zendetor.job.databinding.ItemChatMsgInviteApplyJobBinding
import com.zendetor.job.databinding.ItemChatMsgInviteInterviewBinding
import com.zendetor.job.databinding.ItemChatMsgLocationBinding
import com.zendetor.job.databinding.ItemChatMsgTextBinding
import com.zendetor.job.ui.chat.IMUtils
import com.zendetor.job.utils.DialogUtils
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.ImgUtils
import com.zendetor.job.utils.MyThemeUtils
import com.tencent.imsdk.v2.V2TIMMessage

class ChatAdapter(mToImUserAvatar: String?) :
    BaseDelegateMultiAdapter<V2TIMMessage?, BaseViewHolder>() {
    /**
     * Avatar URL of the other party, fixed at construction; used on every received bubble and as
     * the portrait of the resume card.
     */
    private val mToImUserAvatar: String?  //接收人的头像
    private var mMyAvatar: String? = "" //我的头像
    /**
     * Set once in init; it changes the JOB classification, the avatar on own bubbles, the screen
     * an avatar tap opens, and whether invitation cards show a status label or an action button.
     */
    private var isCurrentCompanyUser = false  //是否是企业用户
    /**
     * Null until setChatItemChildListener is called; while null, the ?.-guarded callbacks do
     * nothing.
     */
    private var mChatItemChildListener: ChatItemChildListener? = null

    /**
     * View type ids returned by getItemType and registered to layouts in init; each value must
     * stay distinct because each is bound to its own layout.
     */
    companion object {

        /**
         * 求职-招聘聊天招聘信息
         */
        private const val TYPE_JOB_INFO = 1000

        /**
         * 我发送的消息
         */
        private const val TYPE_SENDER = 1001

        /**
         * 接收到的消息
         */
        private const val TYPE_RECEIVER = 1002

        /**
         * 确认面试消息
         */
        private const val TYPE_CONFIRM_INTERVIEW = 1004

        /**
         * 求职-简历信息
         */
        private const val TYPE_RESUME_INFO = 1005

        /**
         * 消息撤回
         */
        private const val TYPE_MSG_REVOKE = 1006
    }

    /**
     * User info is read only here, so a later account change is not picked up by an existing
     * adapter.
     */
    init {
        this.mToImUserAvatar = mToImUserAvatar
        val userInfoBean = SystemConst.getUserInfoBean()
        isCurrentCompanyUser = userInfoBean?.isCompanyAccount == true
        mMyAvatar = userInfoBean?.avatar ?: ""
        //初始化adapter，添加不同类型的item
        val multiTypeDelegate: BaseMultiTypeDelegate<V2TIMMessage?> =
            object : BaseMultiTypeDelegate<V2TIMMessage?>() {
                // Revocation is checked first, either a parsed bean flagged isRevoked or status 6.
                // Element type 1 then splits on isSelf, and element type 2 is routed by the bean's
                // type string. Example: a received element-type-2 message whose bean type is
                // "CONFIRM_INTERVIEW" yields TYPE_CONFIRM_INTERVIEW whoever sent it.
                override fun getItemType(data: List<V2TIMMessage?>, position: Int): Int {
                    // Null items use the receive layout, and element types other than 1 and 2 that
                    // are not revoked use the send or receive layout.
                    var viewType = TYPE_RECEIVER
                    val v2TIMMessage = data[position]
                    if (v2TIMMessage != null) {
                        //是否为接收发送消息
                        val isSelf: Boolean = v2TIMMessage.isSelf()
                        //消息的自定义参数是否存在
                        val chatConvBean = IMUtils.formatChatConvBean(v2TIMMessage)
                        if (chatConvBean != null && chatConvBean.isRevoked) {
                            //消息已撤回
                            viewType = TYPE_MSG_REVOKE
                        } else if (v2TIMMessage.status == 6) {
                            //消息撤回
                            viewType = TYPE_MSG_REVOKE
                        } else {
                            if (v2TIMMessage.elemType == 1) {
                                //文本消息
                                viewType = if (isSelf) {
                                    TYPE_SENDER
                                } else {
                                    TYPE_RECEIVER
                                }
                            } else if (v2TIMMessage.elemType == 2) {
                                //自定义消息
                                if (chatConvBean == null) {
                                    // A custom message whose payload yields no bean is still shown
                                    // as a bubble; convert then falls back to the textElem text or
                                    // an empty string.
                                    viewType = if (isSelf) {
                                        TYPE_SENDER
                                    } else {
                                        TYPE_RECEIVER
                                    }
                                } else {
                                    chatConvBean.let {
                                        when (it.type) {
                                            "JOB" -> {
                                                // A company user viewing a received JOB message
                                                // whose resume has a non-empty name gets the resume
                                                // card; every other JOB message gets the job card.
                                                // Example: resume.name "A" gives TYPE_RESUME_INFO,
                                                // while a null name gives TYPE_JOB_INFO.
                                                viewType =
                                                    if (!v2TIMMessage.isSelf && isCurrentCompanyUser && !v2TIMMessage.isSelf) { //企业用户，接收到的简历
                                                        if (!TextUtils.isEmpty(it.resume?.name)) TYPE_RESUME_INFO else TYPE_JOB_INFO
                                                    } else {
                                                        TYPE_JOB_INFO
                                                    }
                                            }
                                            "CONFIRM_INTERVIEW" -> {
                                                viewType = TYPE_CONFIRM_INTERVIEW
                                            }

                                            else -> {
                                                // APPLY_JOB, IMAGE, INVITE_APPLY, INVITE_INTERVIEW,
                                                // VIDEO_CALL, LOCATION and any unknown type all land
                                                // here; convert tells them apart by the content view
                                                // it builds.
                                                viewType = if (isSelf) {
                                                    TYPE_SENDER
                                                } else {
                                                    TYPE_RECEIVER
                                                }
                                            }
                                        }
                                    }

                                }
                            } else {
                                viewType = if (isSelf) TYPE_SENDER else TYPE_RECEIVER
                            }
                        }
                    }
                    return viewType
                }
            }
        // convert looks up iv_item_avatar, chat_item_layout_content and item_tv_time in both the
        // send and receive layouts, and the status views in the send layout, so those ids must
        // exist there.
        multiTypeDelegate.addItemType(
            TYPE_JOB_INFO,
            R.layout.item_chat_msg_job_info
        ).addItemType(
            TYPE_RESUME_INFO,
            R.layout.item_chat_msg_resume_info
        ).addItemType(
            TYPE_SENDER,
            R.layout.item_chat_msg_base_send
        )
            .addItemType(
                TYPE_RECEIVER,
                R.layout.item_chat_msg_base_receive
            )
            .addItemType(TYPE_CONFIRM_INTERVIEW, R.layout.item_chat_msg_confirm)
            .addItemType(TYPE_MSG_REVOKE, R.layout.item_chat_msg_revoke)
        // Installs the delegate so the adapter asks getItemType for each position's view type and
        // inflates the matching layout.
        setMultiTypeDelegate(multiTypeDelegate)


    }

    /**
     * Replaces any earlier listener. The click lambdas read the field when they fire, so a
     * listener set after binding still receives events.
     */
    fun setChatItemChildListener(ChatItemChildListener: ChatItemChildListener?) {
        mChatItemChildListener = ChatItemChildListener
    }

    /**
     * Runs on every bind of a new or recycled holder and branches on the view type chosen by
     * getItemType, so the two must agree. Job and resume rows are left as they were when
     * customBean is null.
     */
    override fun convert(helper: BaseViewHolder, item: V2TIMMessage?) {
        if (item == null) return
        val isSelf = item.isSelf
        // Only custom-element messages are parsed here; for other element types the bean is null
        // and send/receive rows render the text element.
        val customBean =
            if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) IMUtils.formatChatConvBean(
                item
            ) else null

        if (helper.itemViewType == TYPE_JOB_INFO) {
            if (customBean != null) setJobInfo(helper, customBean, getItemPosition(item))

        } else if (helper.itemViewType == TYPE_RESUME_INFO) {
            if (customBean != null) setResumeInfo(
                helper,
                customBean,
                item.timestamp,
                getItemPosition(item)
            )
        } else if (helper.itemViewType == TYPE_CONFIRM_INTERVIEW) { //确认面试
            setConfirmInterview(helper, isSelf, customBean!!.fromMsgNum)
        } else if (helper.itemViewType == TYPE_MSG_REVOKE) { //消息撤回
            setRevokeMessage(helper, isSelf)
        } else {
            // Looked up from the data list at bind time and captured by the click lambdas below,
            // so it reflects the list as it was when this row was bound.
            val position = getItemPosition(item)
            //自定义消息体,如果为null，就是普通消息
            val contentView = if (customBean == null) {
                //文本消息
                setTextContent(
                    item.textElem?.text ?: "",
                    isSelf,
                    helper.itemView,
                    position
                )
            } else {
                when (customBean.type) {
                    "APPLY_JOB" -> {
                        setApplyJobInfo(customBean, position)
                    }
                    "IMAGE" -> {
                        setImageInfo(customBean, position, isSelf)
                    }
                    "INVITE_APPLY" -> {
                        setInviteApplyJobInfo(customBean, position)
                    }
                    "INVITE_INTERVIEW" -> { //线下面试
                        setInviteInterviewInfo(customBean, false, position)
                    }
                    "INVITE_VIDEO_INTERVIEW" -> {
                        setInviteInterviewInfo(customBean, true, position)
                    }
                    "VIDEO_CALL" -> {
                        setVideoCallInfo(customBean, helper.itemView, isSelf, position)
                    }
                    "LOCATION" -> {
                        setLocationInfo(customBean, helper.itemView, position)
                    }
                    else -> {
                        // Unrecognized custom types still get a bubble with fixed placeholder text
                        // rather than an empty row.
                        setTextContent("未知消息", isSelf, helper.itemView, position)
                    }
                }
            }
            // Own bubbles show the company logo for company accounts and the stored avatar
            // otherwise; received bubbles show the constructor's peer avatar. Missing values
            // become empty strings, and loadCircle is also passed a default circle drawable
            // resource.
            var avatarUrl = if (isSelf) {
                if (isCurrentCompanyUser) {
                    SystemConst.getCompanyBean()?.logo?.url ?: ""
                } else {
                    mMyAvatar ?: ""
                }
            } else {
                mToImUserAvatar
            }
            ImgUtils.loadCircle(
                context, avatarUrl,
                helper.getView(R.id.iv_item_avatar), R.drawable.avatat_default_circle
            )

            // Only peer avatars are made clickable. Company users get onSkipResumeDetailsListener,
            // job seekers get onSkipCompanyDetailsListener, each called with a null bean and the
            // row position.
            if (!isSelf) {
                helper.getView<View>(R.id.iv_item_avatar).setOnClickListener {
                    if (isSelf) return@setOnClickListener
                    if (isCurrentCompanyUser) { //企业用户点击头像
                        mChatItemChildListener?.onSkipResumeDetailsListener(null, position)
                    } else {
                        mChatItemChildListener?.onSkipCompanyDetailsListener(null, position)
                    }
                }
            }


            val contentLayout: FrameLayout =
                helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            // A recycled row still holds the content view from its previous bind; removing it
            // first keeps the FrameLayout at a single child, as long as nothing else adds views to
            // it.
            if (contentLayout.childCount > 0) {
                contentLayout.removeViewAt(0)
            }
            contentLayout.addView(contentView)
            // Delivery status is only updated for own messages; receive rows are left untouched.
            if (isSelf) setStatus(helper, item)
            // Job, resume, confirm and revoke rows skip this path, so only send and receive rows
            // get a time header.
            setTimeText(helper, item, position)
        }
    }


    /**
     * 设置时间说明，与上一条消息间隔不足5分钟时不显示
     */
    private fun setTimeText(helper: BaseViewHolder?, item: V2TIMMessage, position: Int) {
        // Compares against the previous item's timestamp using a 300-unit threshold. Example:
        // previous 1000 and current 1250 give 250, so the header is hidden; current 1300 gives
        // 300, so it is shown. The first row always gets a header, and a null previous item counts
        // as time 0.
        var timeStr: String
        if (data.size > 1 && position > 0) {
            val beforeMessage: V2TIMMessage? = getItem(position - 1)
            val beforeTime = beforeMessage?.timestamp ?: 0
            val intervalTime: Long = item.timestamp - beforeTime
            timeStr = if (intervalTime >= 5 * 60) {
                FormatDateUtils.translateDate(item.timestamp)
            } else {
                ""
            }
        } else {
            timeStr = FormatDateUtils.translateDate(item.timestamp)
        }
        // A blank result, whether from the interval rule or from translateDate, hides the view.
        // Otherwise the view is made visible again, undoing a hide from an earlier bind of this
        // holder.
        if (timeStr.isBlank()) {
            helper?.setGone(R.id.item_tv_time, true)
        } else {
            helper?.setGone(R.id.item_tv_time, false)
            helper?.setText(R.id.item_tv_time, timeStr)
        }
    }

    /**
     * 设置接收的简历的内容 type 1005
     */
    private fun setResumeInfo(helper: BaseViewHolder, chatConvBean: IMChatConvBean, time: Long, position: Int) {
        // The portrait uses the peer avatar, since getItemType only picks this card for messages
        // the company user received.
        val resumeBean = chatConvBean.resume
        val jobInfoBean = chatConvBean.jobInfo
        ImgUtils.loadCircle(context, mToImUserAvatar, helper.getView(R.id.iv_user_icon))
        if (resumeBean != null) {
            // Each text field is hidden only when present and blank, so a null string leaves its
            // view visible; age is hidden when null.
            helper.setGone(R.id.tv_user_name, resumeBean.name?.isBlank() == true)
            helper.setText(R.id.tv_user_name, resumeBean.name)
            helper.setGone(R.id.tv_user_age, resumeBean.age == null)
            helper.setText(R.id.tv_user_age, "${resumeBean.age}岁")
            helper.setGone(R.id.tv_user_year, resumeBean.work_exp_value?.isBlank() == true)
            helper.setText(R.id.tv_user_year, resumeBean.work_exp_value)
            helper.setGone(R.id.tv_user_edu, resumeBean.edu_value?.isBlank() == true)
            helper.setText(R.id.tv_user_edu, resumeBean.edu_value)
            helper.setGone(
                R.id.tv_user_job_instant, resumeBean.job_instant_value?.isBlank() == true
            )
            helper.setText(R.id.tv_user_job_instant, resumeBean.job_instant_value)
            //求职意向
            if (resumeBean.infoCateforyArrObj?.size ?: 0 > 0) {
                val sbValue = StringBuilder()
                val size = resumeBean.infoCateforyArrObj?.size ?: 0
                for (i in 0 until size) {
                    if (i == resumeBean.infoCateforyArrObj?.size?.minus(1) ?: 0) {
                        sbValue.append(resumeBean.infoCateforyArrObj?.get(i))
                    } else {
                        sbValue.append(resumeBean.infoCateforyArrObj?.get(i))
                            .append(" / ")
                    }
                }
                helper.setGone(R.id.cl_user_job, false)
                helper.setText(R.id.tv_user_job, sbValue.toString())
            } else {
                helper.setGone(R.id.cl_user_job, true)
            }

            //设置教育经历信息
            val resumeEduInfo = resumeBean.resumeEduInfo
            if (resumeEduInfo == null) {
                helper.setGone(R.id.cl_user_edu, true)
            } else {
                helper.setGone(R.id.cl_user_edu, false)
                // School and major are joined by a middle dot; a null major leaves the school
                // followed by the dot and nothing after it.
                val sbSchool = StringBuilder()
                    .append(resumeEduInfo.school)
                    .append(" · ")
                    .append(resumeEduInfo.major ?: "")
                helper.setText(R.id.tv_user_school, sbSchool.toString())
            }

        }

        // The header uses the message timestamp passed in from convert, formatted by
        // FormatDateUtils.translateDate.
        helper.setText(R.id.tv_user_time,
            FormatDateUtils.translateDate(time) + " 向您就以下职位发起沟通")
        // Job title and salary are set even when the resume is null; missing values become empty
        // text.
        val salary = jobInfoBean?.salary_display
        val companyName = jobInfoBean?.title

        helper.setText(R.id.tv_job_title, companyName ?: "")
        helper.setText(R.id.tv_job_price, salary ?: "")


        // The card tap passes the full bean to onSkipResumeDetailsListener, unlike the avatar tap
        // in convert, which passes null.
        helper.getView<View>(R.id.cl_resume_info).setOnClickListener {
            mChatItemChildListener?.onSkipResumeDetailsListener(chatConvBean, position)
        }


    }

    /**
     * 设置职位信息的内容 type 1000
     */
    private fun setJobInfo(
        holder: BaseViewHolder,
        chatConvBean: IMChatConvBean,
        position: Int,
    ) {
        // Nothing is bound when jobInfo is null, so the recycled holder keeps what it last showed.
        val jobInfoBean = chatConvBean.jobInfo
        if (jobInfoBean != null) {
            //在这里给ui控件赋值
            holder.setText(R.id.tv_cv_title, jobInfoBean.title)
            holder.setText(R.id.tv_job_price, jobInfoBean.salary_display)
            holder.setText(R.id.tv_job_company, jobInfoBean.company_name)
            val flowLayout = holder.getView<LabelsView>(R.id.lv_tags)
            // Tags come only from non-empty region, work years and education, in that order. A job
            // with region and education but no years yields two tags.
            val labels = ArrayList<String?>()
            if (!TextUtils.isEmpty(jobInfoBean.region)) {
                labels.add(jobInfoBean.region)
            }
            if (!TextUtils.isEmpty(jobInfoBean.work_years)) {
                labels.add(jobInfoBean.work_years)
            }
            if (!TextUtils.isEmpty(jobInfoBean.edu)) {
                labels.add(jobInfoBean.edu)
            }
            flowLayout.setLabels(labels)
            val cl_job_info: View = holder.getView<View>(R.id.cl_job_info)
            // The tap forwards the bean and the row position to onSkipJobDetailsListener.
            cl_job_info.setOnClickListener { //跳转职位详情
                mChatItemChildListener!!.onSkipJobDetailsListener(chatConvBean, position)
            }
        }
    }

    /**
     * 设置投递的简历的内容
     */
    private fun setApplyJobInfo(customBean: IMChatConvBean, position: Int): View {
        val resumeBean = customBean.resume

        // Inflated without a parent, because convert attaches the returned root to the content
        // FrameLayout itself.
        val binding = ItemChatMsgCvBinding.inflate(LayoutInflater.from(context))
        // The card title is the resume name plus a fixed suffix, the next line repeats the name,
        // and catalog fills the introduction.
        binding.tvCvName.text = resumeBean.name + "的简历"
        binding.tvCvJobName.text = resumeBean.name
        binding.tvCvJobIntroduction.text = resumeBean.catalog
        binding.clCv.setOnClickListener {
            mChatItemChildListener!!.onSkipResumeDetailsListener(customBean, position)
        }
        return binding.root
    }

    /**
     * 确认面试
     */
    private fun setConfirmInterview(holder: BaseViewHolder?, isSelf: Boolean, msgNum: Long) {
        // The confirm row only changes its text, depending on whether the current user or the
        // other party accepted.
        holder?.setText(R.id.tv_msg_text, if (isSelf) "您已接受面试邀请" else "对方已接受面试邀请")
    }


    /**
     * 设置消息撤回
     */
    private fun setRevokeMessage(holder: BaseViewHolder?, isSelf: Boolean) {
        // The text names you or the other party, depending on isSelf.
        holder?.setText(R.id.item_tv_revoke, if (isSelf) "你撤回了一条消息" else "对方撤回了一条消息")
    }

    /**
     * 消息状态  正在发送  发送失败  已读 未读
     */
    private fun setStatus(holder: BaseViewHolder?, message: V2TIMMessage) {
        // All three indicators are hidden first because holders are recycled, then at most one is
        // shown. Sending and failure are checked before isPeerRead, so a sending or failed message
        // never shows a read label.
        holder?.setGone(R.id.pb_sending, true)
        holder?.setGone(R.id.tv_read, true)
        holder?.setGone(R.id.iv_send_fail, true)
        if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {  // 正在发送
            holder?.setGone(R.id.pb_sending, false)
        } else if (message.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) { // 消息发送失败
            holder?.setGone(R.id.iv_send_fail, false)
        } else if (message.isPeerRead) {
            holder?.setGone(R.id.tv_read, false)
            // The read state uses a grey resource resolved through ContextCompat; the unread state
            // passes MyThemeUtils.mMainColorRes straight to setTextColor.
            holder?.setTextColor(
                R.id.tv_read, ContextCompat.getColor(context, R.color.color_999999)
            )
            holder?.setText(R.id.tv_read, "已读")
        } else {
            holder?.setGone(R.id.tv_read, false)
            holder?.setTextColor(
                R.id.tv_read, MyThemeUtils.mMainColorRes
            )
            holder?.setText(R.id.tv_read, "未读")
        }
    }

    /**
     * 文字内容
     */
    private fun setTextContent(
        msg: String,
        isSelf: Boolean,
        itemView: View,
        position: Int
    ): View {
        // Shared bubble builder for text, video-call, undecodable custom and unknown messages.
        val binding =  ItemChatMsgTextBinding.inflate(LayoutInflater.from(context))
        binding.tvMsgText.text = msg
        if (isSelf) { // 发送
            // MyThemeUtils.setShapeColor acts on the background drawable fetched after
            // setBackgroundResource, so it must follow that call.
            binding.llText.gravity = Gravity.END //设置右对齐
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_send_bg)
            binding.tvMsgText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_FEFFFE
                )
            )
            MyThemeUtils.setShapeColor(binding.tvMsgText.background)
        } else {
            binding.llText.gravity = Gravity.START //接收左对齐
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_receive_bg)
            binding.tvMsgText.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.color_333333
                )
            )
        }
        // Returns the listener's result, or false when no listener is set, so the long press is
        // consumed only when the listener reports it handled.
        binding.tvMsgText.setOnLongClickListener {
            mChatItemChildListener?.onTextLongClickListener(itemView, position) ?: false
        }
        return binding.root
    }

    /**
     * 视频通话布局
     */
    @SuppressLint("ResourceAsColor")
    private fun setVideoCallInfo(
        customBean: IMChatConvBean,
        itemView: View,
        isSelf: Boolean,
        position: Int
    ): View {
        // A video call reuses the text bubble; a missing videoCallBean or message shows the
        // unknown-message placeholder.
        val msg: String = customBean.videoCallBean?.message ?: "未知消息"
        return setTextContent(msg, isSelf, itemView, position)
    }

    /**
     * 面试邀请布局（视频面试、线下面试）
     */
    @SuppressLint("ResourceAsColor")
    private fun setInviteInterviewInfo(
        customBean: IMChatConvBean,
        isVideo: Boolean,
        position: Int
    ): View {
        val inviteInterview = customBean.interviewLog
        val binding =  ItemChatMsgInviteInterviewBinding.inflate(LayoutInflater.from(context))
        // Icon and title switch on isVideo; convert passes true for INVITE_VIDEO_INTERVIEW and
        // false for INVITE_INTERVIEW.
        binding.ivTitleIcon.setImageResource(if (isVideo) R.drawable.ic_video_black else R.drawable.ic_message_black)
        binding.tvTitleText.text = if (isVideo) "视频面试邀请" else "线下面试邀请"
        binding.tvInterviewTime.text = inviteInterview.date
        binding.tvInterviewAddress.text = inviteInterview.address
        // Mobile wins over phone. Example: contact_name "A", mobile null and phone "123" give
        // "A(123)"; with both numbers null, only "A" is shown.
        val phone: String? = if (inviteInterview.mobile != null) {
            inviteInterview.mobile
        } else {
            inviteInterview.phone
        }

        binding.tvInterviewer.text =
            (inviteInterview.contact_name ?: "") + (if (phone != null) "($phone)" else "")
        // The remark and its icon are hidden together when the remark is null or empty.
        if (TextUtils.isEmpty(inviteInterview.remark)) {
            binding.tvRemark.visibility = View.GONE
            binding.ivRemark.visibility = View.GONE
        } else {
            binding.tvRemark.visibility = View.VISIBLE
            binding.ivRemark.visibility = View.VISIBLE
            binding.tvRemark.text = inviteInterview.remark
        }

        // Company users always see the status label, either accepted or waiting. Job seekers see
        // the label only once accepted; until then they get the accept button, wired to
        // onReceiveInvitationListener. Each branch sets both visibilities because the view is
        // freshly inflated per bind.
        if (isCurrentCompanyUser) {
            binding.clJobState.visibility = View.VISIBLE
            binding.btnReceiveInvitation.visibility = View.GONE
            if (customBean.isReceiveInvitation) {
                binding.tvJobState.text = "已接收邀请"
                binding.tvJobState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4BB59D
                    )
                )
            } else {
                binding.tvJobState.text = "等待对方接收"
                binding.tvJobState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_999999
                    )
                )
            }
        } else {
            if (customBean.isReceiveInvitation) {
                binding.tvJobState.text = "已接收邀请"
                binding.tvJobState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4BB59D
                    )
                )
                binding.clJobState.visibility = View.VISIBLE
                binding.btnReceiveInvitation.visibility = View.GONE
            } else {
                binding.clJobState.visibility = View.GONE
                binding.btnReceiveInvitation.visibility = View.VISIBLE
                binding.btnReceiveInvitation.setOnClickListener { //参数1：消息的自定义对象，参数2：消息的下标
                    mChatItemChildListener!!.onReceiveInvitationListener(customBean, position)
                }
            }
        }
        return binding.root
    }

    /**
     * 邀请投递职位布局
     */
    @SuppressLint("ResourceAsColor")
    private fun setInviteApplyJobInfo(customBean: IMChatConvBean, position: Int): View {
        val jobBean = customBean.jobInfo
        val binding = ItemChatMsgInviteApplyJobBinding.inflate(LayoutInflater.from(context))
        // The three tag fields are joined with " | " without skipping empty values.
        binding.tvJobName.text = jobBean.title
        binding.tvJobPrice.text = jobBean.salary_display
        binding.tvJobTags.text = jobBean.region + " | " + jobBean.work_years + " | " + jobBean.edu
        // Same role split as interview invitations. Company users see a delivered or waiting
        // label. Job seekers get the send-CV button until isReceiveInvitation is true, and its tap
        // goes to onReceiveResumeSendListener.
        if (isCurrentCompanyUser) { //企业
            binding.clJobState.visibility = View.VISIBLE
            binding.btnSendCv.visibility = View.GONE
            if (customBean.isReceiveInvitation) {
                binding.tvJobState.text = "已投递简历"
                binding.tvJobState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4BB59D
                    )
                )
            } else {
                binding.tvJobState.text = "等待对方投递"
                binding.tvJobState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_999999
                    )
                )
            }
        } else {
            if (customBean.isReceiveInvitation) {
                binding.tvJobState.text = "已投递简历"
                binding.tvJobState.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4BB59D
                    )
                )
                binding.clJobState.visibility = View.VISIBLE
                binding.btnSendCv.visibility = View.GONE
            } else {
                binding.clJobState.visibility = View.GONE
                binding.btnSendCv.visibility = View.VISIBLE
                binding.btnSendCv.setOnClickListener { //参数1：消息的自定义对象，参数2：消息的下标
                    mChatItemChildListener!!.onReceiveResumeSendListener(customBean, position)
                }
            }
        }
        // The job block is clickable for both roles and opens job details with this bean.
        binding.clJobInfo.setOnClickListener { //参数1：消息的自定义对象，参数2：消息的下标
            mChatItemChildListener!!.onSkipJobDetailsListener(customBean, position)
        }
        return binding.root
    }

    /**
     * 设置图片布局
     */
    private fun setImageInfo(
        customBean: IMChatConvBean,
        position: Int,
        isSelf: Boolean,
    ): View {
        //获取图片地址
        val binding =  ItemChatMsgImageBinding.inflate(LayoutInflater.from(context))
        val urlStr = customBean.url
        // Glide loads the URL into the thumbnail; a tap hands the same URL and the thumbnail view
        // to DialogUtils.showImageViewer.
        Glide.with(context)
            .load(urlStr)
            .into(binding.ivImage)
        binding.ivImage.setOnClickListener {
            DialogUtils.showImageViewer(
                context, binding.ivImage,
                customBean.url
            )
        }
        return binding.root
    }

    /**
     * 设置地址布局
     */
    private fun setLocationInfo(
        customBean: IMChatConvBean,
        itemView: View,
        position: Int
    ): View {
        val binding =  ItemChatMsgLocationBinding.inflate(LayoutInflater.from(context))
        // The name is set directly, and a null address falls back to empty text.
        binding.tvTitle.text = customBean.name
        binding.tvAddress.text = customBean.address ?: ""
        // A tap opens the location detail with the bean. A long press reports the whole row view,
        // like text bubbles, and returns false when no listener is set.
        binding.llLocation.setOnClickListener {
            mChatItemChildListener?.onSkipLocationDetailListener(customBean, position)
        }
        binding.llLocation.setOnLongClickListener {
            mChatItemChildListener?.onLocationLongClickListener(itemView, position) ?: false
        }
        return binding.root
    }

}
