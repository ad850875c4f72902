/*
 * Forwards the skill save result to a new ResumeSkillActivityClosure via Resource.handler; the
 * observer itself shows nothing and sets no result.
 */
package com.zendetor.job.ui.my.person.myresume.skill;

import androidx.lifecycle.Observer;
import com.zendetor.job.base.Resource;

/** Reply to saving the skills: handed to ResumeSkillActivityClosure (toast, RESULT_OK, close). */
public final class ChangeResumeObserver implements Observer<Resource<Object>> {

    private final ResumeSkillActivity owner;

    public ChangeResumeObserver(ResumeSkillActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(Resource<Object> resource) {
        resource.handler(new ResumeSkillActivityClosure(owner));
    }
}
