/*
 * Handles taps on child views inside a phrase row of the phrase manager. The row's phrase is read
 * from the adapter by position, then the tapped view's id picks the branch: the edit id starts the
 * editor for result with the phrase text and id, and the delete id builds a confirm dialog whose
 * confirm action asks the view model to delete that id.
 */
package common.app.ui.chat.details.phrase.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.zendetor.job.R;
import com.zendetor.job.bean.IMChatPhraseBean;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseActivity;
import com.zendetor.job.ui.chat.chatdetails.phrase.ChatPhraseEditActivity;
import com.zendetor.job.utils.DensityUtil;

/**
 * Edit and delete buttons of a phrase row: edit opens the editor on that phrase; delete asks for
 * confirmation, then deletes it (the delete reply reloads the list).
 */
public final class PhraseChildClickListener implements OnItemChildClickListener {

    private final ChatPhraseActivity owner;

    public PhraseChildClickListener(ChatPhraseActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The item is cast to ChatPhraseBean; a child id matching neither branch below does
        // nothing.
        IMChatPhraseBean.ChatPhraseBean phrase = (IMChatPhraseBean.ChatPhraseBean) adapter.getItem(position);
        if (view.getId() == R.id.tv_chat_phrase_edit) {
            ChatPhraseEditActivity.skipTo(owner, phrase.getContent(), phrase.getId(), ChatPhraseActivity.REQUEST_EDIT);
        } else if (view.getId() == R.id.tv_chat_phrase_delete) {
            // Touching outside does not close the dialog, and cancel has no action, so only
            // confirm calls deleteChatPhrase.
            ConfirmPopupView confirmPopupView = new XPopup.Builder(owner.getContext())
                    .dismissOnTouchOutside(false)
                    .borderRadius(DensityUtil.dp2px(owner.getContext(), 8f))
                    .asConfirm("提示", "删除这条常用语吗", "取消", "确定",
                            () -> owner.mViewModel.deleteChatPhrase(phrase.getId()), null, false);
            // The dialog is handed to the screen before it is shown, so the screen holds a
            // reference to the open dialog.
            owner.setConfirmPopupView(confirmPopupView);
            confirmPopupView.show();
        }
    }
}
