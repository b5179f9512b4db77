/*
 * Implements loadData by running a SQL query from a caller-supplied callback through the cloud SQL
 * presenter, with rows mapped to tClass. Rows go to setData and errors to setError unless the
 * callback's isSetResult returns false. closeRefresh runs in onEnd whether or not results are
 * applied.
 */
package com.jallevel.cashier.retail.desktop.utils.pageController;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.common.widget.RecyclerViewRefreshView;
import com.jallevel.cashier.data.cloud.presenter.CloudSqlPresenter;
import com.jallevel.cashier.data.cloud.presenter.SystemPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.basic.adapter.BasicAdapter;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.List;

public class SqlPageController extends PageCommonController {

    private final CloudSqlPresenter cloudSqlPresenter = new SystemPresenter();

    private SqlPageCallback pageCallback;

    private final LifecycleOwner lifecycleOwner;
    private Class tClass;

    /**
     * SqlPageController
     *
     * @param lifecycleOwner 生命周期管理
     * @param refreshView    刷新视图
     * @param adapter        适配器
     * @param tClass         类
     * @param callback       提供SQL语句的回调
     * @param context        用于上下文
     */
    public SqlPageController(LifecycleOwner lifecycleOwner, RecyclerViewRefreshView refreshView, BasicAdapter adapter, Class tClass, SqlPageCallback callback, Activity context) {
        super(refreshView, adapter, context);
        this.lifecycleOwner = lifecycleOwner;
        this.tClass = tClass;
        this.pageCallback = callback;
    }

    @Override
    public void loadData() {
        // The SQL is requested again on every load, so the callback can build it from the current
        // page offset and INDEX_COUNT. The merchant id comes from CTX, and bindLife ties the
        // request to lifecycleOwner.
        cloudSqlPresenter.execQuerySql(CTX.get().getMerId(), tClass, pageCallback.getSql())
                .bindLife(lifecycleOwner)
                .toAsyncSubscribe(new XSubscribe<List<Object>>() {
                    @Override
                    public void onXNext(List<Object> data) {
                        // When isSetResult is false the rows are dropped, but onEnd still stops
                        // the refresh indicator.
                        if (!pageCallback.isSetResult()) {
                            return;
                        }
                        setData(data);
                    }


                    @Override
                    public void onXError(Throwable throwable) {
                        // Errors are suppressed the same way, so the retry flag and error view
                        // stay untouched.
                        if (!pageCallback.isSetResult()) {
                            return;
                        }
                        setError(throwable.getMessage());
                    }

                    @Override
                    public void onEnd() {
                        closeRefresh();
                    }
                });
    }

    public interface SqlPageCallback {
        String getSql();

        /**
         * Defaults to accepting results, so callers override it only to suppress them.
         */
        default boolean isSetResult() {
            return true;
        }
    }
}
