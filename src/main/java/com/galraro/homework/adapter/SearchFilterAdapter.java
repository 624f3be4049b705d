/*
 * Adapter for a popup list of filter choices. The row whose id equals the current keyword is drawn
 * selected in the theme colour, and every other row uses the section text colour. Setting a
 * keyword rebinds all rows so the marking moves.
 */
package com.galraro.homework.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galraro.homework.R;
import com.galraro.homework.model.FileterBean;

import java.util.List;
import android.widget.TextView;

public class SearchFilterAdapter extends BaseQuickAdapter {

    Context context;

    private String filterKeyword;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{3010, 3011, 3012, 3013});
    }

    public SearchFilterAdapter(Context context, List<FileterBean> list) {
        super(R.layout.comm_pop_item, list);
        this.context = context;
    }

    protected void bindItem(final BaseViewHolder holder, final FileterBean item) {
        TextView name = holder.getView(R.id.comm_pop_name);
        name.setText(item.getName());
        // A null id never matches, and equals returns false for a null keyword, so no row is
        // selected until a matching keyword is set.
        name.setSelected(item.getId() != null && item.getId().equals(filterKeyword));
        // The colour is picked from the selected state set just above, so text colour and
        // selection always agree.
        name.setTextColor(context.getResources().getColor(name.isSelected() ? R.color.theme_gradient : R.color.te_text_section_2));
    }

    public void setFilterKeyword(String keyword) {
        filterKeyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (FileterBean) item);
    }

    /**
     * Overrides the base adapter's getData, so any caller reading the list goes through this
     * override.
     */
    @Override
    public List<FileterBean> getData() {
        return super.getData();
    }
}
