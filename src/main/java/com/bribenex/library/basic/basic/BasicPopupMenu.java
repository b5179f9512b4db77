/*
 * Popup window showing a single list of menu items, each with an optional icon and a title. The
 * parent's layout and data hooks create the list view and its adapter. The add and clear methods
 * change the adapter's data and refresh the whole list, and the click listener is wrapped so it
 * also receives this menu. Each item can carry an arbitrary data object for the click handler.
 */
package com.bribenex.library.basic.basic;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.adapter.BasicAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.widget.list.SRecyclerView;

import java.util.List;

/**
 * 下拉菜单：一列菜单项（图标、标题），点击回调 OnMenuItemClickListener
 */
public class BasicPopupMenu extends BasicPopupWindow {

    // 构造时（父类构造中）创建，不能在声明处初始化
    private SRecyclerView menuListView;
    /**
     * Like menuListView, left without an initializer, because a field initializer runs after the
     * parent constructor returns and would overwrite a value assigned during it.
     */
    private MenuAdapter adapter;

    public BasicPopupMenu(Context context) {
        super(context);
    }

    @Override
    public void initLayoutView() {
        menuListView = new SRecyclerView(getContext());
        menuListView.setBackgroundResource(R.drawable.basic_shape_white_radius);
        menuListView.setElevation(getContext().getResources().getDimension(R.dimen.shadow_layout_elevation));
        // Full width and content height, so the list's height follows its items.
        menuListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(menuListView);
    }

    @Override
    public void initData() {
        adapter = new MenuAdapter();
        menuListView.setAdapter(adapter);
    }

    @Override
    public void bindListener() {

    }

    public BasicPopupMenu addMenuItem(String title) {
        return addMenuItem(new MenuItem(title));
    }

    /**
     * @param iconRes 图标，为空时不显示
     */
    public BasicPopupMenu addMenuItem(Integer iconRes, String title, Object data) {
        return addMenuItem(new MenuItem(iconRes, title, data));
    }

    public BasicPopupMenu addMenuItem(MenuItem item) {
        // Each add refreshes the whole list and returns this, so calls can be chained.
        adapter.getData().add(item);
        adapter.notifyDataSetChanged();
        return this;
    }

    public BasicPopupMenu addMenuItem(List<MenuItem> items) {
        adapter.getData().addAll(items);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * 清空菜单项
     */
    public void clearMenuItemData() {
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
    }

    public boolean isHasMenuList() {
        return adapter.getItemCount() > 0;
    }

    public SRecyclerView getMenuListView() {
        return menuListView;
    }

    public BasicPopupMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        // Adds the menu itself as the first argument, so one handler can serve several menus.
        adapter.setOnItemClickListener((item, position) -> listener.onMenuItemClick(this, item, position));
        return this;
    }

    private static class MenuAdapter extends BasicAdapter<MenuItem> {

        @Override
        protected int getItemLayoutId(int viewType) {
            return R.layout.item_popup_menu;
        }

        @Override
        protected void convert(BasicViewHolder holder, MenuItem item, int position) {
            ImageView icon = holder.getView(R.id.iv_menu_item_icon);
            // Visibility is set for both cases because rows are reused; a row that showed an icon
            // must hide it for an item without one.
            icon.setVisibility(item.iconRes == null ? View.GONE : View.VISIBLE);
            if (item.iconRes != null) {
                icon.setImageResource(item.iconRes);
            }
            TextView title = holder.getView(R.id.tv_menu_item_title);
            title.setText(item.title);
        }
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(BasicPopupMenu menu, MenuItem item, int position);
    }

    /**
     * Immutable value holding an optional icon resource, a title and an opaque payload handed back
     * via getData.
     */
    public static class MenuItem {
        private final Integer iconRes;
        private final String title;
        private final Object data;

        public MenuItem(String title) {
            this(null, title, null);
        }

        public MenuItem(String title, Object data) {
            this(null, title, data);
        }

        public MenuItem(Integer iconRes, String title, Object data) {
            this.iconRes = iconRes;
            this.title = title;
            this.data = data;
        }

        public String getItemTitle() {
            return title;
        }

        public Object getData() {
            return data;
        }
    }
}
