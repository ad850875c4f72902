/*
 * Finishes the skill editor on tap; it sets no result itself and starts no save.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import android.view.View;

/** Back arrow of the skill editor: leaves without saving. */
public final class BackClickListener implements View.OnClickListener {

    private final ResumeSkillActivity owner;

    public BackClickListener(ResumeSkillActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.finish();
    }
}
