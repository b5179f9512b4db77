/*
 * Opens a screen that previews one media URL. The URL is shown in the image view when
 * FileUtil.isImage accepts it and in the video player otherwise. start passes the URL as the "url"
 * extra, which initData reads back after setting up the navigation bar.
 */
package com.jallevel.cashier.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jallevel.cashier.common.R;
import com.jallevel.cashier.common.databinding.ActivityMediaPreviewBinding;
import com.bribenex.library.basic.basic.BasicBindingActivity;
import com.bribenex.library.basic.util.FileUtil;
import com.bribenex.library.http.image.ImageLoader;

/**
 * @Description 图片/视频预览
 */
public class MediaPreviewActivity extends BasicBindingActivity<ActivityMediaPreviewBinding> {

    /**
     * 启动预览
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, MediaPreviewActivity.class);
        // This key must match the one read in initData, or the preview receives a null URL.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_media_preview);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.VISIBLE);
        navigationbar.setTitle("预览");
        navigationbar.setTitleTextViewShow(true);
        String url = getIntent().getStringExtra("url");
        if (FileUtil.isImage(url)) {
            //图片
            ImageLoader.get().load(binding.photoView, url);
            // Each branch leaves exactly one of the two views visible.
            binding.videoPlayView.setVisibility(View.GONE);
            binding.photoView.setVisibility(View.VISIBLE);
        } else {
            //视频
            binding.videoPlayView.setURL(url, false);
            binding.videoPlayView.setVisibility(View.VISIBLE);
            binding.photoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListener() {

    }
}
