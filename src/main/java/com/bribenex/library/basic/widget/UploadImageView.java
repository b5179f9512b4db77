/*
 * Grid of picked image paths plus an add tile, built on a RecyclerView whose adapter holds the
 * path list. Every change to the list goes through refresh, which copies the paths and appends a
 * null entry as the add tile while fewer than maxSize are held, then hands the list to the
 * adapter. Loading a bitmap, opening an image and picking new ones are left to the Callback;
 * removal happens inside the adapter.
 */
package com.bribenex.library.basic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.databinding.ItemUploadImageBinding;
import com.bribenex.library.basic.dto.ItemDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传图片网格：显示已选图片（可删除），未满 maxSize 张时末尾显示添加按钮
 */
public class UploadImageView extends RecyclerView {

    private final ImageAdapter adapter = new ImageAdapter();

    public UploadImageView(@NonNull Context context) {
        super(context);
        init(null);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        int column = 4;
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.UploadImageView);
            // Defaults are 9 images and 4 columns when the XML gives no value. Both are read only
            // once, before the grid is set up.
            adapter.maxSize = a.getInt(R.styleable.UploadImageView_uiv_max_size, adapter.maxSize);
            column = a.getInt(R.styleable.UploadImageView_uiv_column, column);
            a.recycle();
        }
        setLayoutManager(new GridLayoutManager(getContext(), column));
        setAdapter(adapter);
        // Shows the add tile at once, since an empty list is below maxSize.
        adapter.refresh();
    }

    public void setCallback(ImageAdapter.Callback callback) {
        adapter.callback = callback;
    }

    public int getMaxSize() {
        return adapter.maxSize;
    }

    /**
     * 还可以添加的张数
     */
    public int getCanUploadSize() {
        // For example, maxSize 9 with 7 images gives 9 - 7 = 2.
        return adapter.maxSize - adapter.images.size();
    }

    /**
     * 替换为 list
     */
    public void setImageList(List<String> list) {
        adapter.images.clear();
        addImageList(list);
    }

    /**
     * 追加，超过 maxSize 的部分丢弃
     */
    public void addImageList(List<String> list) {
        if (list != null) {
            for (String path : list) {
                // Stops at the cap; for example, adding 5 paths to 7 images with maxSize 9 keeps
                // only the first 2.
                if (adapter.images.size() >= adapter.maxSize) {
                    break;
                }
                // The path is passed for every constructor argument; getUploadImageUrl and
                // loadImage read it back through getData.
                adapter.images.add(new ItemDTO<>(path, path, path));
            }
        }
        adapter.refresh();
    }

    public void reset() {
        adapter.images.clear();
        adapter.refresh();
    }

    /**
     * Returns a new list of the held paths, in order, without the add tile.
     */
    public List<String> getUploadImageUrl() {
        List<String> urls = new ArrayList<>();
        for (ItemDTO<String> item : adapter.images) {
            urls.add(item.getData());
        }
        return urls;
    }

    /**
     * 数据为 null 的项是添加按钮
     */
    public static class ImageAdapter extends BasicBindingAdapter<ItemDTO<String>> {

        /**
         * Holds only real images; the null add tile exists only in the list built by refresh.
         */
        private final List<ItemDTO<String>> images = new ArrayList<>();
        private int maxSize = 9;
        private Callback callback;

        private void refresh() {
            // Works on a copy so the adapter's list is separate from images. The null slot is
            // added only while there is room, so 9 of 9 shows no add tile.
            List<ItemDTO<String>> list = new ArrayList<>(images);
            if (images.size() < maxSize) {
                list.add(null);
            }
            completeLoad(list, true);
        }

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_upload_image;
        }

        @Override
        protected void convert(BasicViewHolder holder, ItemDTO<String> item, int position) {
            ItemUploadImageBinding binding = holder.getBinding();
            // A null item is the add tile: its delete icon is hidden and a click asks the callback
            // to add images.
            binding.ivDelete.setVisibility(item == null ? View.GONE : View.VISIBLE);
            if (item == null) {
                binding.ivImage.setImageResource(R.drawable.basic_ic_add);
                binding.ivImage.setOnClickListener(v -> {
                    if (callback != null) {
                        callback.onClickAddImage();
                    }
                });
                return;
            }
            // Without a callback, nothing loads the image into the view.
            if (callback != null) {
                callback.loadImage(binding.ivImage, item.getData());
            }
            binding.ivImage.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onClickImage(item, position);
                }
            });
            binding.ivDelete.setOnClickListener(v -> {
                // Removes this item from images and rebuilds the list through refresh, so the add
                // tile returns once there is room.
                images.remove(item);
                refresh();
            });
        }

        public interface Callback {
            void loadImage(ImageView imageView, String itemPath);

            void onClickImage(ItemDTO<String> item, int position);

            void onClickAddImage();
        }
    }
}
