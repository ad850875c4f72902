/*
 * On click, opens the album picker through SelectPhotoUtils with a limit of one picture. The
 * picked list is passed to the sheet's loadUserAvatar together with the sheet's binding.
 */
package com.zendetor.job.ui.person.job.details;

import android.view.View;

import com.zendetor.job.databinding.DialogPerfectResumeInfoBinding;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import java.util.ArrayList;

/**
 * The photo field of the "complete your resume" sheet: picks one picture from the album and shows
 * it as the new avatar (it is uploaded when the sheet is saved).
 */
public final class SelectAvatarClickListener implements View.OnClickListener {
    public final PerfectResumeInfoDialog dialog;
    public final DialogPerfectResumeInfoBinding binding;

    public SelectAvatarClickListener(PerfectResumeInfoDialog dialog, DialogPerfectResumeInfoBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        // The picked list is copied into a new ArrayList, so the sheet never holds the picker's
        // own list.
        SelectPhotoUtils.selectPicture(dialog.getContext(), 1, list -> dialog.loadUserAvatar(binding, new ArrayList<>(list)));
    }
}
