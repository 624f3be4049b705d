/*
 * Adapter for the grade list that marks one row by adapter position. The marked row gets
 * theme-coloured text on white, and others get the section text colour on a light background. All
 * four colours are resolved once in the constructor. selectedIndex starts at 0, so the first
 * position counts as selected until setSelectedPosition is called.
 */
package com.galraro.homework.adapter;

import android.content.Context;

import com.ali.fixHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galraro.homework.R;
import com.galraro.homework.model.SectionBean;

import java.util.List;
import android.widget.TextView;

public class SearchGradeAdapter extends BaseQuickAdapter {

    Context context;
    private int backgroundColor;
    private int textColor;
    private int selectedIndex;
    private int themeColor;
    private int whiteColor;

    // 注册native方法实现
    static {
        fixHelper.fixfunc(new int[]{1382, 1383, 1384});
    }

    public SearchGradeAdapter(Context context, List<SectionBean.DataBean.GradeBean> list) {
        super(R.layout.search_grade_item, list);
        this.context = context;
        textColor = context.getResources().getColor(R.color.te_text_section_2);
        themeColor = context.getResources().getColor(R.color.theme_gradient);
        backgroundColor = context.getResources().getColor(R.color.item_bg_light_1);
        whiteColor = context.getResources().getColor(R.color.white);
    }

    /**
     * Any int is accepted; a position matching no row leaves nothing marked. The whole list is
     * rebound so the old row loses its marking.
     */
    public void setSelectedPosition(int position) {
        selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (SectionBean.DataBean.GradeBean) item);
    }

    protected void bindItem(BaseViewHolder holder, SectionBean.DataBean.GradeBean item) {
        // Selection is judged by the holder's current adapter position, not by the item itself.
        boolean selected = holder.getAdapterPosition() == selectedIndex;
        TextView name = holder.getView(R.id.search_grade_name);
        name.setText(item.getName());
        name.setTextColor(selected ? themeColor : textColor);
        name.setBackgroundColor(selected ? whiteColor : backgroundColor);
    }
}
