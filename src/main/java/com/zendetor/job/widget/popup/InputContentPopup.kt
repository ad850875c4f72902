/*
 * Bottom sheet that asks for one piece of free text. onCreate fills in the title, the hint, the
 * length cap and any earlier text from the constructor values. The confirm button passes the
 * trimmed text to mOnInputContentListener and then closes. Cancel closes without calling the
 * listener.
 */
package com.zendetor.job.widget.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zendetor.job.R
import com.zendetor.job.databinding.PopupInputContentEditBinding
import com.zendetor.job.utils.MyThemeUtils

/**
 * 输入自由文本内容 Popup
 */
class InputContentPopup(
    context: Context,
    var mTitle: String,
    var mHintContent: String,
    var mPreContent: String?,
    var mMaxLength: Int,
    var mOnInputContentListener: OnInputContentListener,
): BottomPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.popup_input_content_edit
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        val binding = PopupInputContentEditBinding.bind(popupImplView)

        //设置标题
        binding.tvTitle.text = mTitle
        //设置提示内容
        if (mHintContent.isNotEmpty()){
            // An empty hint keeps whatever hint the layout defines.
            binding.edtContent.hint = mHintContent
        }
        //设置最大长度
        if (mMaxLength > 0){
            // Replaces any filters set in the layout, and zero or a negative value means no cap;
            // for example, 200 stops typing at 200 characters.
            binding.edtContent.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(mMaxLength))
        }
        //填充上次内容
        if (mPreContent != null){
            // The text is set after the filter, so earlier text longer than mMaxLength is cut to
            // fit.
            binding.edtContent.setText(mPreContent)
        }

        //取消事件
        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        //变更颜色
        binding.btnConfirm.setBackgroundColor(MyThemeUtils.mMainColorRes)

        //确定事件
        binding.btnConfirm.setOnClickListener {
            // Input made only of spaces counts as empty, so the popup shows a toast and stays
            // open; the listener only ever gets non-blank text.
            if (TextUtils.isEmpty(binding.edtContent.text.trim().toString())){
                ToastUtils.showShort("请输入内容")
                return@setOnClickListener
            }
            mOnInputContentListener.onInputContent(binding.edtContent.text.trim().toString())
            dismiss()
        }
    }
}
