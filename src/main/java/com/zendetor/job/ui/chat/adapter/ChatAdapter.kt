/*
 * Renders a chat conversation of IM SDK messages in a multi-type list adapter. A type delegate
 * picks one of five layouts for each message from its element type, its side (own or peer) and its
 * parsed custom payload. convert then branches on that view type. Job, resume and
 * confirm-interview messages fill fixed card layouts. Every other message uses the shared send or
 * receive bubble: each bind swaps a newly inflated content view into its content frame and sets
 * the avatar, send status and time header. Card taps go to the ChatItemChildListener, which must
 * be set before the first tap because every handler dereferences it with !!.
 */
package com.zendetor.job.ui.chat.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.zendetor.job.R
import com.zendetor.job.base.SystemConst
import com.zendetor.job.bean.IMChatConvBean
import com.zendetor.job.databinding.ItemChatMsgCvBinding
import com.zendetor.job.databinding.ItemChatMsgInviteApplyJobBinding
import com.zendetor.job.databinding.ItemChatMsgInviteInterviewBinding
import com.zendetor.job.databinding.ItemChatMsgLocationBinding
import com.zendetor.job.databinding.ItemChatMsgTextBinding
import com.zendetor.job.utils.FormatDateUtils
import com.zendetor.job.utils.IMUtils
import com.zendetor.job.utils.ImgUtils
import com.zendetor.job.utils.MyThemeUtils
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * mToImUserAvatar is the peer's avatar URL. It is drawn on every received bubble and on the resume
 * card.
 */
class ChatAdapter(
    private val mToImUserAvatar: String
) : BaseDelegateMultiAdapter<V2TIMMessage?, BaseViewHolder>() {
    /**
     * These codes only need to be distinct. Each one keys a layout in addItemType and a branch in
     * convert.
     */
    companion object {
        private const val TYPE_JOB_INFO = 1000 //职位信息
        private const val TYPE_RESUME_INFO = 1005 //简历信息
        private const val TYPE_SENDER = 1001 //发送的消息
        private const val TYPE_RECEIVER = 1002 //接收的消息
        private const val TYPE_CONFIRM_INTERVIEW = 1004 //确认面试
    }

    /**
     * Read once when the adapter is built, so a later change of login identity does not reach this
     * adapter. It decides which item type JOB messages get and which status or buttons the
     * invitation cards show.
     */
    private val isCurrentCompanyUser = SystemConst.getLoginBean().isCompanyAccount //当前用户是否是企业身份

    private var mChatItemChildListener: ChatItemChildListener? = null

    init {
        setMultiTypeDelegate(object : BaseMultiTypeDelegate<V2TIMMessage?>() {
            // The chosen type must match the branches in convert. A null entry takes the receive
            // layout, and an element type other than text or custom the send or receive layout.
            override fun getItemType(data: List<V2TIMMessage?>, position: Int): Int {
                val item = data[position] ?: return TYPE_RECEIVER

                val isSend = item.isSelf
                if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) {
                    return if (isSend)
                        TYPE_SENDER
                    else
                        TYPE_RECEIVER
                } else if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
                    // A custom message whose payload cannot be parsed falls back to the plain
                    // bubble of its side.
                    val chatConvBean = IMUtils.formatChatConvBean(item)
                    if (chatConvBean == null) {
                        return if (isSend)
                            TYPE_SENDER
                        else
                            TYPE_RECEIVER
                    }

                    // Own JOB messages show the job card. An incoming JOB message shows the resume
                    // card only for a company account and only when the payload carries a
                    // non-empty resume name. Otherwise it shows the job card. For example, a
                    // company user receiving a JOB message with a named resume gets
                    // TYPE_RESUME_INFO, while a job seeker receiving the same message gets
                    // TYPE_JOB_INFO.
                    return if ("JOB" == chatConvBean.type) {
                        if (item.isSelf)
                            TYPE_JOB_INFO
                        else if (isCurrentCompanyUser && !item.isSelf && !TextUtils.isEmpty(chatConvBean.resume.name)) //如果时职位来源，并且对方发送的，则显示简历信息
                            TYPE_RESUME_INFO
                        else
                            TYPE_JOB_INFO
                    } else if ("CONFIRM_INTERVIEW" == chatConvBean.type) {
                        // A confirmed interview uses one layout whichever side sent it. Only the
                        // wording changes, in setConfirmInterview.
                        TYPE_CONFIRM_INTERVIEW
                    } else {
                        // Invitation, apply, location and video-call payloads land here and get
                        // their content built inside the bubble by convert.
                        if (isSend)
                            TYPE_SENDER
                        else
                            TYPE_RECEIVER
                    }
                }

                // Other element types get the bubble too. In convert they have no parsed payload,
                // so they show the text element's text, or an empty string.
                return if (isSend)
                    TYPE_SENDER
                else
                    TYPE_RECEIVER
            }
        })
        // Registers one layout per type code chosen above.
        getMultiTypeDelegate()
            ?.addItemType(TYPE_JOB_INFO, R.layout.item_chat_msg_job_info)
            ?.addItemType(TYPE_RESUME_INFO, R.layout.item_chat_msg_resume_info)
            ?.addItemType(TYPE_SENDER, R.layout.item_chat_msg_base_send)
            ?.addItemType(TYPE_RECEIVER, R.layout.item_chat_msg_base_receive)
            ?.addItemType(TYPE_CONFIRM_INTERVIEW, R.layout.item_chat_msg_confirm)
    }

    fun setChatItemChildListener(chatItemChildListener: ChatItemChildListener?) {
        mChatItemChildListener = chatItemChildListener
    }

    /**
     * The custom payload is parsed again here, so the branch taken matches the decision
     * getItemType made from the same message.
     */
    override fun convert(helper: BaseViewHolder, item: V2TIMMessage?) {
        if (item == null)
            return

        var chatConvBean: IMChatConvBean? = null
        val isSender = item.isSelf
        if (item.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM) {
            chatConvBean = IMUtils.formatChatConvBean(item)
        }
        if (helper.itemViewType == TYPE_JOB_INFO) { //职位信息
            if (chatConvBean != null)
                setJobInfo(helper, chatConvBean, getItemPosition(item))
        } else if (helper.itemViewType == TYPE_RESUME_INFO) { //简历信息
            if (chatConvBean != null)
                setResumeInfo(helper, chatConvBean, item.timestamp, getItemPosition(item))
        } else if (helper.itemViewType == TYPE_CONFIRM_INTERVIEW) {
            // The !! relies on the payload parsing to a non-null bean again, as it did when
            // getItemType chose this type.
            return setConfirmInterview(helper, isSender, chatConvBean!!.fromMsgNum)
        } else { //公用
            var contentLayout: View? = null
            // This position is passed to every click callback and is used to find the previous
            // message for the time header.
            val position = getItemPosition(item)
            if (chatConvBean == null) {
                //文本信息
                contentLayout = setTextContent(item.textElem?.text ?: "", isSender)
            } else {
                // JOB and CONFIRM_INTERVIEW never reach this point because they have their own
                // view types. Any type not listed shows the placeholder text "未知消息".
                when (chatConvBean.type) {
                    "INVITE_INTERVIEW" -> contentLayout = setInviteInterviewInfo(chatConvBean, position) //发起面试
                    "INVITE_APPLY" -> contentLayout = setInviteApplyJobInfo(chatConvBean, position) //邀请职位
                    "APPLY_JOB" -> contentLayout = setApplyJobInfo(chatConvBean, position) //投递简历
                    "LOCATION" -> contentLayout = setLocationInfo(chatConvBean, position) //位置信息
                    "VIDEO_CALL" -> contentLayout = setVideoCallInfo(chatConvBean, position, isSender) //视频
                    else -> contentLayout = setTextContent("未知消息", isSender)
                }
            }
            // On the own side, a company account shows the company logo URL, or "" if there is no
            // company bean or logo. Any other account shows its own avatar. The peer side always
            // uses the avatar given to the constructor.
            var icon = ""
            icon = if (isSender) {
                if (isCurrentCompanyUser) {
                    SystemConst.getCompanyBean()?.logo?.url ?: ""
                } else {
                    SystemConst.getAvatar()
                }
            } else {
                mToImUserAvatar
            }
            ImgUtils.loadCircle(
                context,
                icon,
                helper.getView<ImageView>(R.id.iv_item_avatar),
                R.drawable.avatat_default_circle
            )

            // View holders are recycled, so the previous content view is removed before the new
            // one is added. Removing only index 0 works because this code never leaves more than
            // one child in the frame.
            val parent = helper.getView<FrameLayout>(R.id.chat_item_layout_content)
            if (parent.childCount > 0) {
                parent.removeViewAt(0)
            }
            if (contentLayout != null)
                parent.addView(contentLayout)
            // Send-status views are set only for own messages.
            if (isSender)
                setStatus(helper, item)
            setTimeText(helper, item, position)
        }
    }

    /**
     * The whole card is left untouched when the payload has no jobInfo. Tags include only
     * non-empty region, work years and education. For example, a region and education with empty
     * work years give two labels.
     */
    private fun setJobInfo(helper: BaseViewHolder, bean: IMChatConvBean, position: Int) {
        bean.jobInfo?.let { job ->
            helper.setText(R.id.tv_cv_title, job.title)
            helper.setText(R.id.tv_job_price, job.salary_display)
            helper.setText(R.id.tv_job_company, job.company_name)
            val labelsView = helper.getView<LabelsView>(R.id.lv_tags)
            val labels = ArrayList<String>()
            if (!TextUtils.isEmpty(job.region))
                labels.add(job.region!!)
            if (!TextUtils.isEmpty(job.work_years))
                labels.add(job.work_years!!)
            if (!TextUtils.isEmpty(job.edu))
                labels.add(job.edu!!)
            labelsView.setLabels(labels)

            // The click passes the bean and the adapter position so the host can open the job
            // details.
            helper.getView<View>(R.id.cl_job_info).setOnClickListener {
                mChatItemChildListener!!.onSkipJobDetailsListener(bean, position)
            }
        }
    }

    /**
     * Fills the resume card with the peer's avatar and the fields of bean.resume, hiding each
     * field on its own when it is missing.
     */
    @SuppressLint("SetTextI18n")
    private fun setResumeInfo(helper: BaseViewHolder, bean: IMChatConvBean, timeAt: Long, position: Int) {
        val resume = bean.resume
        val job = bean.jobInfo
        ImgUtils.loadCircle(
            context,
            mToImUserAvatar,
            helper.getView<ImageView>(R.id.iv_user_icon)
        )
        if (resume != null) {
            // The name is hidden only when it is non-null and blank. A null name passes this check
            // and stays visible.
            helper.setGone(R.id.tv_user_name, resume.name?.isBlank() == true)
            helper.setText(R.id.tv_user_name, resume.name)
            // A null age hides the view. Otherwise it reads, for example, "25岁".
            helper.setGone(R.id.tv_user_age, resume.age == null)
            helper.setText(R.id.tv_user_age, "${resume.age}岁")
            helper.setGone(R.id.tv_user_year, resume.work_exp_value?.isBlank() == true)
            helper.setText(R.id.tv_user_year, resume.work_exp_value)
            helper.setGone(R.id.tv_user_edu, resume.edu_value?.isBlank() == true)
            helper.setText(R.id.tv_user_edu, resume.edu_value)
            helper.setGone(R.id.tv_user_job_instant, resume.job_instant_value?.isBlank() == true)
            helper.setText(R.id.tv_user_job_instant, resume.job_instant_value)

            // Categories are joined with " / ", so ["A","B","C"] becomes "A / B / C". The whole
            // row is hidden when the list is null or empty.
            val list = resume.getInfoCateforyArrObj()
            if (list != null && list.isNotEmpty()) {
                val sb = StringBuilder()
                for (i in 0..list.size - 1) {
                    if (i == list.size - 1) {
                        sb.append(list[i])
                    } else {
                        sb.append(list[i])
                        sb.append(" / ")
                    }
                }
                helper.setGone(R.id.cl_user_job, false)
                helper.setText(R.id.tv_user_job, sb.toString())
            } else {
                helper.setGone(R.id.cl_user_job, true)
            }
            // The education row shows "school · major" and is hidden when there is no education
            // info.
            if (resume.getResumeEduInfo() != null) {
                val eduInfo = resume.getResumeEduInfo()
                helper.setGone(R.id.cl_user_edu, false)
                helper.setText(
                    R.id.tv_user_school,
                    "${eduInfo.school} · ${eduInfo.major}"
                )
            } else {
                helper.setGone(R.id.cl_user_edu, true)
            }

        }
        // The time line comes from the message timestamp and is set even when the resume is null.
        helper.setText(
            R.id.tv_user_time,
            FormatDateUtils.translateDate(timeAt) + " 向您就以下职位发起沟通"
        )

        // A missing jobInfo leaves the title and salary empty instead of failing.
        helper.setText(R.id.tv_job_title, job?.title ?: "")
        helper.setText(R.id.tv_job_price, job?.salary_display ?: "")

        helper.getView<View>(R.id.cl_resume_info).setOnClickListener {
            mChatItemChildListener!!.onSkipResumeDetailsListener(bean, position)
        }
    }

    /**
     * Inflates a new detached view on every call. Own text is aligned to the end on the send
     * bubble, peer text to the start on the receive bubble.
     */
    private fun setTextContent(text: String, isSelf: Boolean): View {
        val binding = ItemChatMsgTextBinding.inflate(LayoutInflater.from(context))
        binding.tvMsgText.setText(text)
        if (isSelf) {
            binding.llText.setGravity(Gravity.END)
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_send_bg)
            binding.tvMsgText.setTextColor(context.resources.getColor(R.color.color_FEFFFE))
            // Applied after setBackgroundResource so the theme color tints the drawable that was
            // just set.
            MyThemeUtils.setShapeColor(binding.tvMsgText.background)
        } else {
            binding.llText.setGravity(Gravity.START)
            binding.tvMsgText.setBackgroundResource(R.drawable.shape_chat_message_receive_bg)
            binding.tvMsgText.setTextColor(context.resources.getColor(R.color.color_333333))
        }
        return binding.root
    }

    /**
     * 职位信息
     * @param chatConvBean 消息
     */
    private fun setInviteApplyJobInfo(chatConvBean: IMChatConvBean, position: Int): View {
        val job = chatConvBean.jobInfo
        val binding = ItemChatMsgInviteApplyJobBinding.inflate(LayoutInflater.from(context))
        binding.tvJobName.setText(job.title)
        binding.tvJobPrice.setText(job.salary_display)
        // Tags are always joined as "region | years | edu", even when one of the parts is empty.
        binding.tvJobTags.setText("${job.region} | ${job.work_years} | ${job.edu}")
        // A company account always sees the state row and never the send-CV button, with green
        // "sent" or grey "waiting" text. A job seeker sees the button until isReceiveInvitation is
        // true, then sees the state row.
        if (isCurrentCompanyUser) {
            binding.clJobState.visibility = View.VISIBLE
            binding.btnSendCv.visibility = View.GONE
            if (chatConvBean.isReceiveInvitation) { //对方已投递简历
                binding.tvJobState.setText("已投递简历")
                binding.tvJobState.setTextColor(context.resources.getColor(R.color.color_4BB59D))
            } else { //接收方未接受邀请。
                binding.tvJobState.setText("等待对方投递")
                binding.tvJobState.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        } else {
            if (chatConvBean.isReceiveInvitation) { //如果已发送简历邀请， 则显示 已邀请内容
                binding.tvJobState.setText("已投递简历")
                binding.tvJobState.setTextColor(context.resources.getColor(R.color.color_4BB59D))
                binding.clJobState.visibility = View.VISIBLE
                binding.btnSendCv.visibility = View.GONE
            } else {
                binding.clJobState.visibility = View.GONE
                binding.btnSendCv.visibility = View.VISIBLE

                // The host receives the bean and position so it can send the resume and update
                // this message.
                binding.btnSendCv.setOnClickListener {
                    mChatItemChildListener!!.onReceiveResumeSendListener(chatConvBean, position)
                }
            }
        }

        // The job area opens the job details whatever the invitation state.
        binding.clJobInfo.setOnClickListener {
            mChatItemChildListener!!.onSkipJobDetailsListener(chatConvBean, position)
        }
        return binding.root
    }

    /**
     * 简历
     * @param chatConvBean 消息
     */
    private fun setApplyJobInfo(chatConvBean: IMChatConvBean, position: Int): View {
        val resume = chatConvBean.resume
        val binding = ItemChatMsgCvBinding.inflate(LayoutInflater.from(context))
        // The title is the resume name followed by "的简历". The same name also fills the job-name
        // line.
        binding.tvCvName.setText(resume.name + "的简历")
        binding.tvCvJobName.setText(resume.name)
        binding.tvCvJobIntroduction.setText(resume.catalog)

        binding.clCv.setOnClickListener {
            mChatItemChildListener!!.onSkipResumeDetailsListener(chatConvBean, position)
        }

        return binding.root
    }

    private fun setInviteInterviewInfo(chatConvBean: IMChatConvBean, position: Int): View {
        val info = chatConvBean.interviewLog
        val binding = ItemChatMsgInviteInterviewBinding.inflate(LayoutInflater.from(context))
        binding.tvInterviewTime.setText(info.date)
        binding.tvInterviewAddress.setText(info.address)
        // The contact number falls back to mobile when phone is empty, and is shown as "contact
        // (number)".
        val phone =
            if (TextUtils.isEmpty(info.phone)) {
                info.mobile
            } else {
                info.phone
            }
        binding.tvInterviewer.setText("${info.contact_name}($phone)")
        // The remark text and its icon are shown or hidden together.
        if (TextUtils.isEmpty(info.remark)) {
            binding.tvRemark.visibility = View.GONE
            binding.ivRemark.visibility = View.GONE
        } else {
            binding.tvRemark.visibility = View.VISIBLE
            binding.ivRemark.visibility = View.VISIBLE
            binding.tvRemark.setText(info.remark)
        }

        // Same split as the job invitation card: the company side sees only the state, and the
        // other side sees the accept button until the invitation is accepted.
        if (isCurrentCompanyUser) {
            binding.clJobState.visibility = View.VISIBLE
            binding.btnReceiveInvitation.visibility = View.GONE
            if (chatConvBean.isReceiveInvitation) { //接收方接受
                binding.tvJobState.setText("已接收邀请")
                binding.tvJobState.setTextColor(context.resources.getColor(R.color.color_4BB59D))
            } else {
                binding.tvJobState.setText("等待对方接收")
                binding.tvJobState.setTextColor(context.resources.getColor(R.color.color_999999))
            }
        } else {
            if (chatConvBean.isReceiveInvitation) { //如果已接收确认邀请， 则显示 已邀请内容
                binding.tvJobState.setText("已接收邀请")
                binding.tvJobState.setTextColor(context.resources.getColor(R.color.color_4BB59D))
                binding.clJobState.visibility = View.VISIBLE
                binding.btnReceiveInvitation.visibility = View.GONE
            } else { //接收方未接受邀请。
                binding.clJobState.visibility = View.GONE
                binding.btnReceiveInvitation.visibility = View.VISIBLE

                binding.btnReceiveInvitation.setOnClickListener {
                    mChatItemChildListener!!.onReceiveInvitationListener(chatConvBean, position)
                }
            }
        }
        return binding.root
    }

    /**
     * 确认面试布局
     * @param isSelf 是否是自己
     */
    @SuppressLint("SetTextI18n")
    private fun setConfirmInterview(helper: BaseViewHolder, isSelf: Boolean, fromMsgNum: Long) {
        // The wording depends only on the side that sent the message.
        val text = if (isSelf) "您已接受面试邀请" else "对方已接受面试邀请"
        helper.setText(R.id.tv_msg_text, text)
    }

    /**
     * 位置
     * @param bean 消息
     * @param position
     */
    private fun setLocationInfo(bean: IMChatConvBean, position: Int): View {
        val binding = ItemChatMsgLocationBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.setText(bean.name)
        binding.tvAddress.setText(bean.address)

        // Tapping the card passes the location bean and position to the host.
        binding.llLocation.setOnClickListener {
            mChatItemChildListener!!.onSkipLocationDetailListener(bean, position)
        }

        return binding.root
    }

    /**
     * 视频通话
     * @param bean 消息
     * @param position
     */
    private fun setVideoCallInfo(bean: IMChatConvBean, position: Int, isSelf: Boolean): View {
        // A video-call message is shown as a plain text bubble, with a placeholder when the
        // payload has no message.
        val text: String = bean.videoCallBean?.message ?: "未知消息"
        return setTextContent(text, isSelf)
    }

    /**
     * All three status views are hidden first, because the holder may still show the previous
     * message's status. Then exactly one is shown: the spinner while sending, the fail icon on
     * failure, or otherwise a read or unread label. Read is grey, and unread uses the theme's main
     * color.
     */
    private fun setStatus(helper: BaseViewHolder, item: V2TIMMessage) {
        helper.setGone(R.id.pb_sending, true)
        helper.setGone(R.id.tv_read, true)
        helper.setGone(R.id.iv_send_fail, true)
        if (item.status == V2TIMMessage.V2TIM_MSG_STATUS_SENDING) {
            helper.setGone(R.id.pb_sending, false)
        } else if (item.status == V2TIMMessage.V2TIM_MSG_STATUS_SEND_FAIL) {
            helper.setGone(R.id.iv_send_fail, false)
        } else {
            if (item.isPeerRead) {
                helper.setGone(R.id.tv_read, false)
                helper.setTextColor(R.id.tv_read, context.resources.getColor(R.color.color_999999))
                helper.setText(R.id.tv_read, "已读")
            } else {
                helper.setGone(R.id.tv_read, false)
                helper.setTextColor(R.id.tv_read, MyThemeUtils.mMainColorRes)
                helper.setText(R.id.tv_read, "未读")
            }
        }
    }

    /**
     * V2TIMMessage timestamps are in seconds, so 5 * 60 is five minutes. The first two positions,
     * or a list of at most one item, always show the time. Later items show it only when the gap
     * from the previous message is at least 300. For example, a previous message at 1000 and a
     * current one at 1250 hide it, while 1300 shows it. A null previous entry counts as 0, so the
     * time is shown.
     */
    private fun setTimeText(helper: BaseViewHolder, item: V2TIMMessage, position: Int) {
        var timeString = ""
        if (data.size > 1 && position > 1) {
            val lastData = data.get(position - 1)
            val pre = if (lastData == null) 0L else lastData.timestamp
            val current = item.timestamp

            if (current - pre >= 5 * 60) {
                timeString = FormatDateUtils.translateDate(item.timestamp)
            }
        } else {
            timeString = FormatDateUtils.translateDate(item.timestamp)
        }
        // An empty time string hides the header, so recycled holders do not keep an old time.
        if (timeString.isBlank()) {
            helper.setGone(R.id.item_tv_time, true)
        } else {
            helper.setGone(R.id.item_tv_time, false)
            helper.setText(R.id.item_tv_time, timeString)
        }
    }

}
