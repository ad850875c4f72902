/*
 * Lets the user reorder, select, set as default, delete and add album photos, then returns the
 * edited list to the caller as a result. The working list mList holds AlbumEditBean photos
 * followed, while there are fewer than five items, by one CompanyInfoUploadBean tile that acts as
 * the add button. Each edit changes mList, hands it back to the adapter with setList and calls
 * showPic to refresh the preview and the move buttons. Picked files wait in a queue and are
 * uploaded one at a time; AlbumEditActivityClosure handles each result and starts the next upload.
 */
package com.zendetor.job.ui.my.company.info.album;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.MediaBean;
import com.zendetor.job.databinding.ActivityAlbumEditBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.MyThemeUtils;
import com.zendetor.job.utils.click.ClickUtils;
import com.zendetor.job.utils.photo.SelectPhotoUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumEditActivity extends BaseActivity<MainViewModel, ActivityAlbumEditBinding> {

    public static final String ALBUMS = "albums";
    private ArrayList<AlbumEditBean> mPhotoBeans;

    /**
     * Starts this screen for a result with the current photos under ALBUMS; the confirm handler
     * returns the edited list under the same key.
     */
    public static void skipTo(BaseActivity activity, ArrayList<AlbumEditBean> mPhotoBeans, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ALBUMS, mPhotoBeans);
        activity.skipIntentForResult(AlbumEditActivity.class, bundle, requestCode);
    }

    BinderAdapter mBinderAdapter;
    List<Object> mList;

    /**
     * Files picked but not yet uploaded; the head is the one being uploaded, and the success
     * callback removes it.
     */
    ArrayList<MediaBean> mPreUploadPhotoList = new ArrayList<>();

    /**
     * Uploads only the head of the queue; the success callback removes it and calls this again, so
     * files go up one after another, and an empty queue ends the chain.
     */
    final void uploadImage() {
        if (mPreUploadPhotoList.size() > 0) {
            File image = new File(mPreUploadPhotoList.get(0).getAvailablePath());
            mViewModel.uploadImage(false, image);
        }
    }

    /**
     * Removes the selected item, then selects index 0 if more than one item is left; since the
     * tile is only ever last, that item is a photo. Five photos with no tile become four after a
     * removal, so the tile is appended again.
     */
    public void removeSelectedPic() {
        int index = getSelectIndex();
        mList.remove(index);
        if (mList.size() > 1) {
            ((AlbumEditBean) mList.get(0)).setSelect(true);
        }

        if (mList.size() < 5 && getUploadIndex() == -1) {
            mList.add(new CompanyInfoUploadBean());
        }

        mBinderAdapter.setList(mList);
        showPic();
    }

    public int getDefaultIndex() {
        int defaultIndex = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getClass().getName().equals(AlbumEditBean.class.getName())) {
                if (((AlbumEditBean) mList.get(i)).isDefaultPic()) {
                    defaultIndex = i;
                }
            }
        }
        return defaultIndex;
    }

    /**
     * Falls back to 0 when nothing is selected, so callers never get -1; if several are flagged,
     * the last one wins.
     */
    public int getSelectIndex() {
        int selectIndex = 0;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getClass().getName().equals(AlbumEditBean.class.getName())) {
                if (((AlbumEditBean) mList.get(i)).isSelect()) {
                    selectIndex = i;
                }
            }
        }
        return selectIndex;
    }

    /**
     * Returns -1 when five photos fill the list and no tile is shown.
     */
    public int getUploadIndex() {
        int selectIndex = -1;
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                selectIndex = i;
            }
        }
        return selectIndex;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            mPhotoBeans = mBundle.getParcelableArrayList(ALBUMS);
        }

        binding.titleAlbumEdit.tvTitle.setText("管理相册");

        binding.bt.btCancel.setText("取消");
        binding.bt.btConfirm.setText("保存");

        MyThemeUtils.setButton(binding.bt.btCancel, 0.1F);

        MyThemeUtils.setButtonBackground(binding.bt.btConfirm);

        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(AlbumEditBean.class, new AlbumEditBinder());
        mBinderAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());

        FlexboxLayoutManager flexLayoutManager = new FlexboxLayoutManager(getContext());
        flexLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rl.setLayoutManager(flexLayoutManager);
        binding.rl.setAdapter(mBinderAdapter);

        mList = new ArrayList<>();

        mViewModel.getUploadImageLiveData().observe(this, resource -> resource.handler(new AlbumEditActivityClosure(this)));

        // Preselects the first incoming photo so the preview has something to show right away.
        if (mPhotoBeans != null) {
            if (mPhotoBeans.size() > 0) {
                mPhotoBeans.get(0).setSelect(true);
            }
            mList.addAll(mPhotoBeans);
        }
        // The add tile goes after the photos only while there is room, so the list never holds
        // more than five items.
        if (mList.size() < 5) {
            mList.add(new CompanyInfoUploadBean());
        }

        mBinderAdapter.setList(mList);
        showPic();
    }

    @Override
    public void setListener() {

        binding.titleAlbumEdit.ivLeft.setOnClickListener(view -> finish());

        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {

            Object item = adapter.getItem(position);
            if (item instanceof CompanyInfoUploadBean) {
                // Free slots are five minus the photos shown (size minus the tile) minus files
                // still queued; e.g. three photos plus the tile give size 4, so 5 - 4 + 1 = 2, and
                // with one file queued only 1 more may be picked.
                int maxSelectNum = 5 - mList.size() + 1 - mPreUploadPhotoList.size();
                if (maxSelectNum > 0) {
                    SelectPhotoUtils.selectPicture(AlbumEditActivity.this, maxSelectNum <= 5 ? maxSelectNum : 5, preUploadPhotoList -> {
                        // A non-empty queue means an upload chain is already running and will
                        // reach the new files itself; starting another here would upload the head
                        // twice.
                        boolean idle = mPreUploadPhotoList.isEmpty();
                        mPreUploadPhotoList.addAll(preUploadPhotoList);
                        if (idle) {
                            uploadImage();
                        }
                    });
                }
            }
            // Moves the selection to the tapped photo; position is also used on mList, which is
            // the list the adapter was given through setList.
            if (item instanceof AlbumEditBean && !((AlbumEditBean) item).isSelect()) {
                setNoneSelect();
                ((AlbumEditBean) mList.get(position)).setSelect(true);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });

        // Swaps the selected photo with the one before it; the selection flag lives on the bean,
        // so it moves too.
        binding.tvEditForward.setOnClickListener(view -> {
            int index = getSelectIndex();
            if (index > 0) {
                Collections.swap(mList, index - 1, index);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });

        binding.tvEditBackward.setOnClickListener(view -> {
            int index = getSelectIndex();
            // the upload tile, when present, is always the last item
            int lastPhotoIndex = getUploadIndex() == -1 ? mList.size() - 1 : mList.size() - 2;
            // Swaps only when the next item is a photo, so the tile stays last.
            if (index < lastPhotoIndex) {
                Collections.swap(mList, index, index + 1);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        // Makes the selected photo the only default and swaps it into position 0, so the default
        // photo comes first and the former first photo takes its old place.
        binding.tvEditDefault.setOnClickListener(view -> {
            int index = getSelectIndex();
            if (!((AlbumEditBean) mList.get(index)).isDefaultPic()) {
                setNoneDefault();
                ((AlbumEditBean) mList.get(index)).setDefaultPic(true);
                Collections.swap(mList, 0, index);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        binding.tvEditDelete.setOnClickListener(view -> removeSelectedPic());

        binding.bt.btCancel.setOnClickListener(view -> finish());

        // Returns only the photos, in their current order, without the tile.
        ClickUtils.viewClick(binding.bt.btConfirm, view -> {
            Intent data = new Intent();
            Bundle bundle = new Bundle();
            ArrayList<AlbumEditBean> arrayList = new ArrayList<>();
            for (Object item : mList) {
                if (item.getClass().getName().equals(AlbumEditBean.class.getName())) {
                    arrayList.add(((AlbumEditBean) item));
                }
            }
            bundle.putParcelableArrayList(ALBUMS, arrayList);
            data.putExtras(bundle);
            setResult(RESULT_OK, data);
            finish();
        });

    }

    public void setNoneDefault() {
        for (Object item : mList) {
            if (item.getClass().getName().equals(AlbumEditBean.class.getName())) {
                ((AlbumEditBean) item).setDefaultPic(false);
            }
        }
    }

    public void setNoneSelect() {
        for (Object item : mList) {
            if (item.getClass().getName().equals(AlbumEditBean.class.getName())) {
                ((AlbumEditBean) item).setSelect(false);
            }
        }
    }

    /**
     * A list longer than one always starts with a photo, because the tile is only ever last. With
     * one photo plus the tile both moves are off; otherwise the first photo can't go forward and
     * the last can't go backward, e.g. four photos and the tile: index 0 enables only backward,
     * index 3 only forward.
     */
    public void showPic() {
        if (mList.size() > 1) {
            binding.tvAlbumEmpty.setVisibility(View.GONE);
            int index = getSelectIndex();
            AlbumEditBean item = (AlbumEditBean) mList.get(index);
            Glide.with(this).load(item.getUrl()).into(binding.ivAlbumEditCurrent);
            binding.cslEdit.setVisibility(View.VISIBLE);
            if (mList.size() == 2) {
                binding.tvEditForward.setEnabled(false);
                binding.tvEditBackward.setEnabled(false);
            } else if (mList.size() > 2) {
                if (index == 0) {
                    binding.tvEditForward.setEnabled(false);
                    binding.tvEditBackward.setEnabled(true);
                } else if (index < (getUploadIndex() == -1 ? mList.size() - 1 : mList.size() - 2)) {
                    binding.tvEditForward.setEnabled(true);
                    binding.tvEditBackward.setEnabled(true);
                } else {
                    binding.tvEditForward.setEnabled(true);
                    binding.tvEditBackward.setEnabled(false);
                }
            }
        } else {
            // With no photo left, the edit controls are hidden and the empty hint is shown.
            Glide.with(this).load("").into(binding.ivAlbumEditCurrent);
            binding.cslEdit.setVisibility(View.GONE);
            binding.tvAlbumEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public ActivityAlbumEditBinding getViewBinding() {
        return ActivityAlbumEditBinding.inflate(getLayoutInflater());
    }
}
