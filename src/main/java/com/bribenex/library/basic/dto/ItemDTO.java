/*
 * Holds one selectable list entry: a fixed name, an optional image given either as a resource id
 * or as a URL, a payload of type T, and selected and enabled flags. Every constructor chains to
 * the name-and-data one, so each image form leaves the other image field at 0 or null.
 */
package com.bribenex.library.basic.dto;

/**
 * 列表项：名称、图片（资源 id 或地址）、数据，以及选中、可用状态
 */
public class ItemDTO<T> {

    private final String name;
    private int imageResId;
    private String imageURL;
    private T data;
    private boolean selected;
    /**
     * Items start enabled and unselected unless a constructor sets selected.
     */
    private boolean enabled = true;

    public ItemDTO(String name, T data) {
        this.name = name;
        this.data = data;
    }

    public ItemDTO(String name, T data, boolean selected) {
        this(name, data);
        this.selected = selected;
    }

    public ItemDTO(String name, int imageResId, T data) {
        this(name, data);
        this.imageResId = imageResId;
    }

    public ItemDTO(String name, String imageURL, T data) {
        this(name, data);
        this.imageURL = imageURL;
    }

    public String getName() {
        return name;
    }

    /**
     * 0 为无图片
     */
    public int getImageResId() {
        return imageResId;
    }

    public String getImageURL() {
        return imageURL;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
