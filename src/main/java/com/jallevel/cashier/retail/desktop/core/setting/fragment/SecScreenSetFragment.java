/*
 * Edits the secondary-display settings held in one shared configuration object. initData loads the
 * stored config, and bindListener wires the switch, media picker, show-mode spinner and buttons
 * before updateUI copies the config into the widgets. getCurConfig writes the widget state back
 * into that same object, which both preview and save use, and confirmSave stores it through an
 * observable whose callbacks show loading, success or the error message. Image and video selection
 * both feed the one upload view and set the config's video flag. Destroying the fragment posts an
 * event named "notify_open_sec_screen".
 */
package com.jallevel.cashier.retail.desktop.core.setting.fragment;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.jallevel.cashier.biz.presentation.SecScreeHelper;
import com.jallevel.cashier.common.activity.MediaPreviewActivity;
import com.jallevel.cashier.data.cloud.model.DualScreenEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSecScreenSetBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.util.MultiScreenUtil;
import com.bribenex.library.basic.widget.UploadImageView;
import com.bribenex.library.http.image.ImageLoader;
import com.bribenex.library.mediaselector.MediaSelector;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SecScreenSetFragment extends BasicBindingFragment<FragmentSecScreenSetBinding> {

    /**
     * Single instance shared by every handler: preview, media selection and save all change it in
     * place, so unsaved edits stay in memory until initData reloads it.
     */
    private DualScreenEntity config;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_sec_screen_set);
    }

    @Override
    public void initData() {
        config = DualScreenEntity.getConfig();
    }

    @Override
    public void bindListener() {
        // With no secondary display, a message is shown, open is not called and the switch is
        // turned back off, so a later save reads it as closed.
        binding.switchSecScreen.setOnCheckedChangeListener((switchButton, isChecked) -> {
            if (isChecked) {
                if (MultiScreenUtil.get().getSecDisplay() == null) {
                    getUIView().showMsg("当前设备不支持副屏");
                    binding.switchSecScreen.setChecked(false);
                    return;
                }
                // Opens the display with the config object as it stands, without first reading the
                // widgets as the preview button does.
                SecScreeHelper.get().open(getActivity(), false, config);
            } else {
                SecScreeHelper.get().dismiss();
            }
        });

        binding.uivImage.setCallback(new UploadImageView.ImageAdapter.Callback() {
            @Override
            public void loadImage(ImageView imageView, String itemPath) {
                ImageLoader.get().load(imageView, itemPath);

            }

            @Override
            public void onClickImage(ItemDTO<String> item, int position) {
                MediaPreviewActivity.start(getContext(), item.getImageURL());
            }

            @Override
            public void onClickAddImage() {
                // The add tile keeps whichever media type the config currently holds and appends
                // to the list without clearing it.
                if (config.isVideo()) {
                    selectVideo(false);
                } else {
                    selectImage(false);
                }
            }
        });

        // Ad-related settings are only editable in show modes 0 and 2
        binding.spShowMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions above 2 change nothing and leave the previous enabled state in place.
                if (position == 0 || position == 2) {
                    binding.contentAdLoc.setAllowEvent(true);
                    binding.contentAdWidth.setAllowEvent(true);
                    binding.contentSelectMedia.setAllowEvent(true);
                } else if (position == 1) {
                    binding.contentAdLoc.setAllowEvent(false);
                    binding.contentAdWidth.setAllowEvent(false);
                    binding.contentSelectMedia.setAllowEvent(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.bvSelectImage.setOnClickListener(view -> {
            // Refuses only when the view allows no images at all, since the selection that follows
            // clears the list first. Video selection makes no such check.
            if (binding.uivImage.getMaxSize() <= 0) {
                getUIView().showMsg(String.format("最多只能选择%s张图片", binding.uivImage.getMaxSize()));
                return;
            }
            selectImage(true);
        });

        // Unlike the image button, this always opens the picker, and a chosen result replaces the
        // whole list.
        binding.bvSelectVideo.setOnClickListener(view -> selectVideo(true));

        binding.bvPreview.setOnClickListener(view -> {
            if (MultiScreenUtil.get().getSecDisplay() == null) {
                getUIView().showMsg("当前设备不支持副屏");
                return;
            }
            // getCurConfig also writes every widget, including the open switch, into the shared
            // config, so a preview changes the in-memory settings even if save is never pressed.
            SecScreeHelper.get().open(getActivity(), false, getCurConfig());
        });

        binding.bvSave.setOnClickListener(view -> confirmSave());

        // Widgets are filled only after all their listeners are attached.
        updateUI();
    }

    private void updateUI() {
        binding.switchSecScreen.setChecked(config.isOpen());
        binding.spShowMode.setSelection(config.getShowMode());
        binding.spAdLoc.setSelection(config.getShowGravity());
        binding.spAdWidth.setSelection(config.getViewWeight());
        binding.secScreenLandscape.setChecked(config.isLandscapeMode());
        binding.secScreenLandscapeLayout.setChecked(config.isLandscapeMode1());
        // Media source: 0 cloud, 1 local
        switch (config.getSource()) {
            case 0:
                binding.rbSourceCloud.setChecked(true);
                break;
            case 1:
                binding.rbSourceLocal.setChecked(true);
        }
        // A null or empty path leaves the upload view's list as the layout set it.
        if (config.getPath() != null && !config.getPath().isEmpty()) {
            binding.uivImage.setImageList(config.getPath());
        }
    }

    private void confirmSave() {
        // The callable reads the widgets and stores the result in one step. Any exception thrown
        // there reaches onXError, which closes the loading view and shows the exception's message.
        XObservable.create(() -> {
                    DualScreenEntity.setConfig(getCurConfig());
                    return true;
                })
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable disposable) {
                        getUIView().showLoading("保存中");
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("保存成功");
                    }

                    @Override
                    public void onXError(Throwable throwable) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(throwable.getMessage());
                    }
                });
    }

    private DualScreenEntity getCurConfig() {
        if (config == null) {
            // Creates a config only if none was loaded. Otherwise the existing object is
            // overwritten field by field and returned, not a copy.
            config = new DualScreenEntity();
        }
        config.setShowGravity(binding.spAdLoc.getSelectedItemPosition());
        config.setViewWeight(binding.spAdWidth.getSelectedItemPosition());
        config.setOpen(binding.switchSecScreen.isChecked());
        config.setShowMode(binding.spShowMode.getSelectedItemPosition());
        config.setLandscapeMode(binding.secScreenLandscape.isChecked());
        config.setLandscapeMode1(binding.secScreenLandscapeLayout.isChecked());

        if (binding.rbSourceCloud.isChecked()) {
            config.setSource(0);
        } else {
            config.setSource(1);
        }

        // The path list is taken whole from the upload view, so it holds images or videos
        // according to the last selection.
        config.setPath(binding.uivImage.getUploadImageUrl());
        return config;
    }

    private void selectImage(boolean isClearBeforeSelected) {
        MediaSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setSelectMaxFileSize(1024 * 5)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Clears the video flag as soon as images come back, so from then on the
                        // add tile also picks images. The flag is stored only when save is
                        // pressed.
                        config.setVideo(false);
                        List<String> imageList = new ArrayList<>();
                        for (LocalMedia media : result) {
                            imageList.add(media.getAvailablePath());
                        }

                        // Only the image and video buttons pass true here. The add tile passes
                        // false and appends, which can mix new images after entries already in the
                        // view.
                        if (isClearBeforeSelected) {
                            binding.uivImage.reset();
                        }

                        binding.uivImage.addImageList(imageList);
                    }

                    @Override
                    public void onCancel() {
                        // Cancelling leaves both the list and the video flag unchanged.
                        getUIView().showMsg("取消了选择");
                    }
                });
    }

    private void selectVideo(boolean isClearBeforeSelected) {
        MediaSelector.create(this)
                .openGallery(SelectMimeType.ofVideo())
                .setSelectMaxFileSize(1024 * 100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Setting the flag makes later add-tile taps open the video picker.
                        config.setVideo(true);
                        List<String> videoList = new ArrayList<>();
                        for (LocalMedia media : result) {
                            videoList.add(media.getAvailablePath());
                        }

                        if (isClearBeforeSelected) {
                            binding.uivImage.reset();
                        }

                        binding.uivImage.addImageList(videoList);
                    }

                    @Override
                    public void onCancel() {
                        getUIView().showMsg("取消了选择");
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The event is posted before the base class tears the fragment down.
        EventBusUtil.post("notify_open_sec_screen");
        super.onDestroy();
    }
}
