/*
 * Watches the template-list result for the editor screen and, for each non-null update, passes the
 * result's handler a new EditContentActivityClosure3 bound to that screen.
 */
package common.app.main.ui.my;

import androidx.lifecycle.Observer;

import com.zendetor.job.base.Resource;
import com.zendetor.job.bean.CategoryTemplateBean;
import com.zendetor.job.ui.my.EditContentActivity;
import com.zendetor.job.ui.my.EditContentActivityClosure3;

import java.util.List;

/**
 * Hands the description templates to {@link com.zendetor.job.ui.my.EditContentActivityClosure3}.
 */
public final class CategoryTemplateObserver implements Observer<Resource<List<CategoryTemplateBean>>> {
    public final EditContentActivity activity;

    public CategoryTemplateObserver(EditContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Resource<List<CategoryTemplateBean>> resource) {
        // A null update is ignored, so no closure is made and the screen is left as it was.
        if (resource != null) {
            resource.handler(new EditContentActivityClosure3(activity));
        }
    }
}
