/*
 * Lists several members returned by one lookup in a table and passes the one the cashier taps to a
 * SimpleCallback, closing itself first. start writes the result and callback straight into fields
 * before showSingle. bindListener reads entity.getData() to fill the table, so entity must be set
 * before the dialog is shown. No status check happens here; the tapped member is returned as is.
 */
package com.jallevel.cashier.biz.member;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.DialogMemberSelectBinding;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ResultMemberEntity;
import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.util.ViewUtil;
import com.bribenex.library.context.AppContext;

public class MemberSelectDialog extends BasicBindingDialogFragment<DialogMemberSelectBinding> {

    public static void start(FragmentManager fragmentManager, ResultMemberEntity memberEntity, SimpleCallback<MemberEntity> callback) {
        MemberSelectDialog memberLoginDialog = new MemberSelectDialog();
        memberLoginDialog.entity = memberEntity;
        memberLoginDialog.callback = callback;
        memberLoginDialog.showSingle(fragmentManager);
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_member_select);
    }

    @Override
    public void initData() {
        navigationbar.setTitle("请点击选择会员");
        navigationbar.setTitleTextViewShow(true);
        if (AppContext.isScreenPortrait()) {
            super.setMarginLeftRight(15);
        } else {
            // In landscape the width is 65% of the screen converted from px to dp, e.g. a
            // 1920px-wide screen gives 1248px before px2dp.
            super.setWidth(DensityUtil.px2dp((float) (ViewUtil.getScreenWidth() * 0.65)));
        }
    }

    @Override
    public void bindListener() {
        // Seven columns are filled per row: card number, name and phone are masked with stars;
        // gender, level name, points and status are shown as text.
        binding.tableView.setSimpleBindValue((MemberEntity data, int position, String[] values) -> {
            values[0] = RegexUtil.replaceWithStar(data.getHykh());
            values[1] = RegexUtil.replaceWithStar(data.getXm());
            // Only "0" maps to female; any other value, including null, is shown as male.
            values[2] = TextUtils.equals(data.getXb(), "0") ? "女" : "男";
            values[3] = data.getKdjmc();
            values[4] = RegexUtil.replaceWithStar(data.getLxdh());
            // Points go through Double.valueOf so replaceEndZero can trim trailing zeros from the
            // displayed number.
            values[5] = MathUtil.replaceEndZero(Double.valueOf(data.getDqjf()));
            values[6] = MType.MemberState.getName(data.getStatus());
        });

        // The dialog is dismissed before the callback runs, so a callback that opens another
        // dialog or shows an error does so after this list has closed.
        binding.tableView.setSimpleItemClickListener((data, position) -> {
            dismissAllowingStateLoss();
            SimpleCallback callback = MemberSelectDialog.this.callback;
            if (callback != null) {
                callback.onCompleted(data);
            }
        });
        binding.tableView.updateSimpleData(entity.getData(), true);
    }

    private ResultMemberEntity entity;
    private SimpleCallback<MemberEntity> callback;
}
