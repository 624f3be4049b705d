package com.galraro.homework.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galraro.homework.R;
import com.galraro.homework.model.FileterBean;

import java.util.List;

public class SearchFilterAdapter extends BaseQuickAdapter {

    Context context;

    /**
     * Changed only through setFilterKeyword. It is null until that is called.
     */
    private String filterKeyword;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{3010, 3011, 3012, 3013});
    }

    public SearchFilterAdapter(Context context, List<FileterBean> list) {
        super(R.layout.comm_pop_item, list);
        this.context = context;
    }

    protected native void bindItem(final BaseViewHolder holder, final FileterBean item);

    public native void setFilterKeyword(String keyword);

    @Override
    protected native void convert(BaseViewHolder helper, Object item);

    /**
     * Overrides the base adapter's getData, so any caller reading the list goes through the native
     * implementation.
     */
    @Override
    public native List<FileterBean> getData();
}
