/*
 * Shows the bound member's masked name, level, balances and points, with controls to log a member
 * in or clear it. The mv_loc attribute picks one of two layouts, and initData looks up the same
 * view ids in either, so both layouts must contain them. Login and exit both end in applyMember,
 * which redraws the panel and then passes the new member, or null, to the Callback.
 */
package com.jallevel.cashier.retail.desktop.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.member.MemberLoginDialog;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.BasicView;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.RegexUtil;
import com.bribenex.library.basic.widget.ButtonView;

public class MemberView extends BasicView {
    private View tvLogin;
    private ImageView ivHead;
    private TextView tvName;
    private View viewExit;
    private ButtonView bvLevel;
    private TextView tvBalance, tvGiveBalance, tvIntegral;

    /**
     * Layout choice read from mv_loc: 1 selects the half-touch layout, and any other value,
     * including the default 0, selects the touch layout.
     */
    private int loc;
    private Callback callback;

    public MemberView(Context context) {
        super(context);
        init(null);
    }

    public MemberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public MemberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public MemberView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Views created in code have no attributes, so loc stays 0 and the touch layout is used.
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MemberView);
            loc = typedArray.getInt(R.styleable.MemberView_mv_loc, 0);
            typedArray.recycle();
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void initLayoutView() {
        if (loc != 1) {
            setContentView(R.layout.view_member_touch_mode);
        } else {
            setContentView(R.layout.view_member_half_touch_mode);
        }
    }

    @Override
    public void initData() {
        tvLogin = findViewById(R.id.tv_login);
        ivHead = findViewById(R.id.riv_head);
        tvName = findViewById(R.id.tv_name);
        bvLevel = findViewById(R.id.bv_level);
        viewExit = findViewById(R.id.iv_exit);
        tvBalance = findViewById(R.id.tv_balance);
        tvGiveBalance = findViewById(R.id.tv_give_balance);
        tvIntegral = findViewById(R.id.tv_integral);
    }

    @Override
    public void bindListener() {
        // Login requires the BIND_MEMBER authority; only when it passes does the member login
        // dialog open, and its result goes through applyMember.
        tvLogin.setOnClickListener(v -> CashierAuthCheck.check(getFragmentManager(), CashierAuthCheck.AuthKey.BIND_MEMBER, auth ->
                MemberLoginDialog.startForResult(getFragmentManager(), "0", t -> applyMember(t))));
        viewExit.setOnClickListener(v -> getUIView().showConfirmDialog("确定要取消会员?",
                null, (dial, v2) -> {
                    // The confirm dialog is dismissed first; null then clears the member, which
                    // resets the panel and notifies the callback.
                    dial.dismiss();
                    applyMember(null);
                }));
    }

    /**
     * The panel is redrawn before the callback runs; with no callback set, only the panel changes.
     */
    public void applyMember(MemberEntity t) {
        updateUI(t);
        if (callback != null) {
            callback.onLoginOrExitMember(t);
        }
    }


    public void updateUI(MemberEntity t) {
        // Null means no member: login is shown, exit, name and level are hidden, and balances and
        // points show "-" placeholders.
        if (t == null) {
            viewExit.setVisibility(View.GONE);
            tvName.setVisibility(View.GONE);
            bvLevel.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);

            tvBalance.setText("-");
            tvGiveBalance.setText("-");
            tvIntegral.setText("-");
        } else {
            viewExit.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.VISIBLE);
            bvLevel.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
            // The name is masked with stars by RegexUtil.replaceWithStar, and the level falls back
            // to the ordinary-member label through ObjectUtil.getValueOrDefault.
            tvName.setText(RegexUtil.replaceWithStar(t.getXm()));
            bvLevel.setText(ObjectUtil.getValueOrDefault(t.getKdjmc(), "普通会员"));
            tvBalance.setText(MathUtil.formatNum(t.getDqbjye()));
            tvGiveBalance.setText(MathUtil.formatNum(t.getDqzsye()));
            tvIntegral.setText(String.valueOf(t.getDqjf()));
        }
    }


    @Override
    protected void onDestroy() {

    }

    @Override
    protected int getLifeMode() {
        return 0;
    }

    public interface Callback {
        void onLoginOrExitMember(MemberEntity memberEntity);

        /**
         * Defaults to true; implementers override it only to report that member operations are not
         * allowed.
         */
        default boolean isCanOperate() {
            return true;
        }
    }
}
