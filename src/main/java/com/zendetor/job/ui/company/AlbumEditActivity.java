/*
 * Lets the user reorder, set a default for, delete and add up to five album photos, then hands the
 * edited list back to the screen that launched it. mList is the shared model: album entries in
 * display order, followed by an upload tile while fewer than five photos exist. Every edit changes
 * mList, pushes it to mBinderAdapter with setList and then calls showPic to refresh the preview
 * and the move buttons. The select flag marks the photo that most actions work on, found through
 * getSelectIndex. New photos arrive through onActivityResult, the view model and two LiveData
 * observers, and are inserted before the tile.
 */
package com.zendetor.job.ui.company;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.zendetor.job.adapter.AlbumEditBinder;
import com.zendetor.job.adapter.BinderAdapter;
import com.zendetor.job.adapter.CompanyInfoUploadBinder;
import com.zendetor.job.base.BaseActivity;
import com.zendetor.job.bean.AlbumEditBean;
import com.zendetor.job.bean.CompanyInfoUploadBean;
import com.zendetor.job.bean.UploadImageBean;
import com.zendetor.job.databinding.ActivityAlbumEditBinding;
import com.zendetor.job.ui.MainViewModel;
import com.zendetor.job.utils.ChoosePhotoUtils;
import com.zendetor.job.utils.DialogUtils;
import com.zendetor.job.utils.MyThemeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AlbumEditActivity extends BaseActivity<MainViewModel, ActivityAlbumEditBinding> {

    /**
     * Album entries in order, then an optional trailing CompanyInfoUploadBean tile. The upload
     * callback replaces this list with a subList view when it applies the cap.
     */
    List<Object> mList;
    /**
     * Request code for the photo picker; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    public static final int REQUEST_PHOTO = 1;
    /**
     * Photos passed in by the launcher; stays null when the intent carries no extras.
     */
    private ArrayList<AlbumEditBean> mPhotoBeans;
    /**
     * Bundle key used both for the incoming list and for the edited list returned on save.
     */
    public final static String ALBUMS = "albums";
    BinderAdapter mBinderAdapter;
    /**
     * Starts this screen for a result with the caller's request code; the caller receives the
     * edited list under ALBUMS when the user saves.
     */
    public static void skipTo(BaseActivity activity, ArrayList<AlbumEditBean> photoBeans, int requestCode) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(ALBUMS, photoBeans);
        activity.skipIntentForResult(AlbumEditActivity.class, bundle, requestCode);
    }

    @Override
    protected void initData(Bundle bundle) {
        Bundle bundle1 = getIntent().getExtras();
        if (bundle1 != null) {
            mPhotoBeans = bundle1.getParcelableArrayList(ALBUMS);
        }
        binding.titleAlbumEdit.tvTitle.setText("管理相册");
        binding.bt.btCancel.setText("取消");
        binding.bt.btConfirm.setText("保存");
        MyThemeUtils.setButton(binding.bt.btCancel, 0.1f);
        MyThemeUtils.setButtonBackground(binding.bt.btConfirm);
        // Each bean class gets its own binder, so photos and the upload tile render differently
        // within one list.
        mBinderAdapter = new BinderAdapter();
        mBinderAdapter.addItemBinder(AlbumEditBean.class, new AlbumEditBinder());
        mBinderAdapter.addItemBinder(CompanyInfoUploadBean.class, new CompanyInfoUploadBinder());
        // Row direction with wrapping makes tiles flow left to right and continue on new lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.rl.setLayoutManager(flexboxLayoutManager);
        binding.rl.setAdapter(mBinderAdapter);
        mList = new ArrayList<>();
        // Each picked file is uploaded straight away; the result arrives on the upload LiveData
        // handled below.
        mViewModel.getPhotoLiveData().observe(this, file -> {
            mViewModel.uploadImage(false, file);
        });
        mViewModel.getUploadImageLiveData().observe(this, uploadImageBeanResource -> {
            uploadImageBeanResource.handler(new OnCallback<UploadImageBean>() {

                @Override
                public void onSuccess(UploadImageBean data) {
                    // Only the new photo ends up selected, so the preview switches to it.
                    setNoneSelect();
                    // Inserting at size - 1 puts the photo just before the upload tile, which is
                    // the last item whenever an upload can be started. Example: two photos plus
                    // the tile (size 3) gives an insert at index 2, so the order becomes photo,
                    // photo, new, tile.
                    mList.add(mList.size() - 1, new AlbumEditBean(data.getId(), data.getUrl(), true));
                    // Caps the list at five photos. With four photos plus the tile, the insert
                    // makes six items, and subList(0, 5) keeps the five photos and drops the tile.
                    if (mList.size() >= 6) mList = mList.subList(0, 5);
                    mBinderAdapter.setList(mList);
                   showPic();
                }
            });
        });
        // The first incoming photo starts out selected, so showPic and the edit buttons have a
        // target.
        if (mPhotoBeans != null) {
            if (mPhotoBeans.size() > 0)
                mPhotoBeans.get(0).setSelect(true);
            mList.addAll(mPhotoBeans);
        }
        // The upload tile is appended only while fewer than five photos exist.
        if (mList.size() < 5)
            mList.add(new CompanyInfoUploadBean());
        mBinderAdapter.setList(mList);
        showPic();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The returned intent goes to the view model; the upload itself is started by the
        // getPhotoLiveData observer registered in initData.
        if (requestCode == REQUEST_PHOTO && resultCode == Activity.RESULT_OK) {
            mViewModel.getPhoto(data,true);
        }
    }


    @Override
    protected void setListener() {
        binding.titleAlbumEdit.ivLeft.setOnClickListener(view -> finish());
        mBinderAdapter.setOnItemClickListener((adapter, view, position) -> {
            Object object = adapter.getItem(position);
            // Types are matched by exact class name, so subclasses of either bean pass neither
            // check.
            if (object.getClass().getName().equals(CompanyInfoUploadBean.class.getName())) {
                ChoosePhotoUtils.takePhoto(this, true, true, REQUEST_PHOTO);
            }
            if (object.getClass().getName().equals(AlbumEditBean.class.getName())) {
                AlbumEditBean albumEditBean = (AlbumEditBean) object;
                // Tapping the photo that is already selected does nothing; otherwise the selection
                // moves to the tapped item.
                if (!albumEditBean.isSelect()) {
                   setNoneSelect();
                    ((AlbumEditBean) mList.get(position)).setSelect(true);
                    mBinderAdapter.setList(mList);
                    showPic();
                }
            }
        });
        binding.tvEditForward.setOnClickListener(view -> {
            int index = getSelectIndex();
            // Swapping with the previous item moves the photo one step toward the front. The
            // select flag travels with the object, so the photo stays selected.
            if (index > 0) {
                Collections.swap(mList, index - 1, index);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        binding.tvEditBackward.setOnClickListener(view -> {
            int index = getSelectIndex();
            // The size - 2 bound keeps the last photo from swapping with the trailing upload tile.
            // Example: three photos plus the tile (size 4) let index 1 move to 2, but a photo at
            // index 2 stays put.
            if (index < mList.size() - 2) {
                Collections.swap(mList, index, index + 1);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        binding.tvEditDefault.setOnClickListener(view -> {
            int index = getSelectIndex();
            // Setting a default clears the flag on all other photos and swaps the selected one to
            // position 0, so the default leads the list. Example: the selected photo at index 3
            // moves to 0, and the old first photo takes index 3.
            if(!((AlbumEditBean) mList.get(index)).isDefaultPic()){
                setNoneDefault();
                ((AlbumEditBean) mList.get(index)).setDefaultPic(true);
                Collections.swap(mList, 0, index);
                mBinderAdapter.setList(mList);
                showPic();
            }
        });
        binding.tvEditDelete.setOnClickListener(view -> {
            DialogUtils.INSTANCE.showMessage(getContext(),"提示","确定删除该图片",()->{
                // Runs only after the user confirms in the dialog.
                int index = getSelectIndex();
                mList.remove(index);
                // The selection resets to the first item when more than one item remains.
                if(mList.size()>1)((AlbumEditBean) mList.get(0)).setSelect(true);
                // Brings the upload tile back when a full album drops below five. Example: five
                // photos with no tile, delete one, four remain, and a tile is appended.
                if(mList.size()<5&&getUploadIndex()==-1)mList.add(new CompanyInfoUploadBean());
                mBinderAdapter.setList(mList);
                showPic();
            });
        });
        binding.bt.btCancel.setOnClickListener(view -> finish());
        binding.bt.btConfirm.setOnClickListener(view -> {
            Intent intent=new Intent();
            Bundle bundle=new Bundle();
            ArrayList<AlbumEditBean> albumEditBeans=new ArrayList<>();
            // Only album entries are returned, in their current order; the upload tile is left
            // out.
            for(Object object:mList){
                if (object.getClass().getName().equals(AlbumEditBean.class.getName())) {
                    AlbumEditBean albumEditBean=(AlbumEditBean)object;
                    albumEditBeans.add(albumEditBean);
                }
            }
            bundle.putParcelableArrayList(ALBUMS,albumEditBeans);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK,intent);
            finish();
        });
    }
    /**
     * Refreshes the large preview and the move buttons from the selected photo. A size above 1 is
     * taken to mean at least one photo besides the tile.
     */
    public  void showPic(){
        if(mList.size()>1){
            binding.tvAlbumEmpty.setVisibility(View.GONE);
            int index = getSelectIndex();
            AlbumEditBean albumEditBean = (AlbumEditBean) mList.get(index);
            Glide.with(this).load(albumEditBean.getUrl()).into(binding.ivAlbumEditCurrent);
            binding.cslEdit.setVisibility(View.VISIBLE);
            // One photo plus the tile leaves nothing to move, so both directions are disabled.
            if(mList.size()==2){
                binding.tvEditForward.setEnabled(false);
                binding.tvEditBackward.setEnabled(false);
            }else if(mList.size()>2){
                // The first photo cannot move forward and the last photo, at size - 2 just before
                // the tile, cannot move backward; photos in between can move both ways.
                if(index==0){
                    binding.tvEditForward.setEnabled(false);
                    binding.tvEditBackward.setEnabled(true);
                }else if(index<mList.size()-2){
                    binding.tvEditForward.setEnabled(true);
                    binding.tvEditBackward.setEnabled(true);
                }else{
                    binding.tvEditForward.setEnabled(true);
                    binding.tvEditBackward.setEnabled(false);
                }
            }
        }else{
            Glide.with(this).load("").into(binding.ivAlbumEditCurrent);
            binding.cslEdit.setVisibility(View.GONE);
            binding.tvAlbumEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {

    }


    @Override
    protected ActivityAlbumEditBinding getViewBinding() {
        return ActivityAlbumEditBinding.inflate(getLayoutInflater());
    }

    /**
     * Returns the last selected album index, or 0 when nothing is selected, so callers never get
     * -1.
     */
    public int getSelectIndex(){
        int index=0;
        for (int i=0;i<mList.size();i++){
            if(mList.get(i).getClass().getName().equals(AlbumEditBean.class.getName())){
                AlbumEditBean albumEditBean=(AlbumEditBean) mList.get(i);
                if(albumEditBean.isSelect()){
                    index=i;
                }
            }
        }
        return index;
    }
    /**
     * Returns the last album index marked as default, or -1 when no photo is marked.
     */
    public int getDefaultIndex(){
        int index=-1;
        for (int i=0;i<mList.size();i++){
            if(mList.get(i).getClass().getName().equals(AlbumEditBean.class.getName())){
                AlbumEditBean albumEditBean=(AlbumEditBean) mList.get(i);
                if(albumEditBean.isDefaultPic()){
                    index=i;
                }
            }
        }
        return index;
    }
    /**
     * Returns the position of the upload tile, or -1 when it is absent; delete uses this to avoid
     * adding a second tile.
     */
    public int getUploadIndex(){
        int index=-1;
        for (int i=0;i<mList.size();i++){
            if(mList.get(i).getClass().getName().equals(CompanyInfoUploadBean.class.getName())){
                index=i;
            }
        }
        return index;
    }

    /**
     * Clears the select flag on every album entry and skips the upload tile.
     */
    public  void setNoneSelect(){
        for(Object object:mList){
            if(object.getClass().getName().equals(AlbumEditBean.class.getName())){
                ((AlbumEditBean)object).setSelect(false);
            }
        }
    }
    /**
     * Clears the default flag on every album entry before a new default is set.
     */
    public  void setNoneDefault(){
        for(Object object:mList){
            if(object.getClass().getName().equals(AlbumEditBean.class.getName())){
                ((AlbumEditBean)object).setDefaultPic(false);
            }
        }
    }
}
