/*
 * Checks the tapped item's type and, for the add chip only, opens EditContentActivity with the
 * skill title, hint texts and an empty value under REQUEST_ADD. Taps on existing skills do nothing
 * here, and the new text returns to ResumeSkillActivity under that code.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zendetor.job.bean.ResumeSkillAddBean;
import com.zendetor.job.ui.my.EditContentActivity;

/** Tap on a skill chip: only the trailing "add" chip reacts, opening the text editor for a new skill. */
public final class ResumeSkillItemClickListener implements OnItemClickListener {

    private final ResumeSkillActivity owner;

    public ResumeSkillItemClickListener(ResumeSkillActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter.getItem(position) instanceof ResumeSkillAddBean) {
            EditContentActivity.skipTo(owner, "个人技能", "添加自己的个人技能，突出自己的优势", "",
                    "请填写个人技能", ResumeSkillActivity.REQUEST_ADD);
        }
    }
}
