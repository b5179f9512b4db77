/*
 * Shows label templates by name with a preview image loaded from filepath, and marks the chosen
 * one with blue text and the checked background shape. The chosen template is the one whose id
 * matches the id saved by LabelPrintSP, or, when nothing is saved, any template whose isDefault is
 * true.
 */
package com.jallevel.cashier.retail.desktop.core.tagprint.adapter;

import com.jallevel.cashier.data.cloud.model.LabelTemplate;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.tagprint.util.LabelPrintSP;
import com.jallevel.cashier.retail.desktop.databinding.ItemTagTemplateBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.http.image.ImageLoader;

/**
 * 标签打印-模板
 */
public class TagTemplateAdapter extends BasicBindingAdapter<LabelTemplate> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_tag_template;
    }

    @Override
    protected void convert(BasicViewHolder holder, LabelTemplate item, int position) {
        ItemTagTemplateBinding binding = holder.getBinding();
        binding.tvName.setText(item.getTempName());
        // The preview is loaded by ImageLoader from the template's filepath.
        ImageLoader.get().load(binding.imageView, item.getFilepath());

        // Without a saved default, fall back to the template's own default flag
        String defaultId = LabelPrintSP.getTagDefaultTemplate();
        // Example: a saved id T2 marks only the template with id T2 and ignores isDefault; with no
        // saved id, every template whose isDefault is true is marked.
        boolean isCheck = StringUtil.isEmpty(defaultId) ? item.isDefault() : StringUtil.equals(defaultId, item.getId());

        // Both the text colour and the background follow isCheck, so the two always agree.
        binding.tvName.setTextColor(isCheck ? AppContext.getColor(R.color.blue) : AppContext.getColor(R.color.text));
        binding.layout_2.setBackground(isCheck ? AppContext.getDrawable(R.drawable.shape_tag_template_check) :
                AppContext.getDrawable(R.drawable.shape_tag_template_un_check));
    }
}
