/*
 * Shows a list of strings in a full-width dialog anchored to the bottom of the screen and reports
 * which row was tapped. The constructor sets up the window and the content once. setItems then
 * installs a new adapter over the given list. Each row gets a click handler that calls the
 * adapter's select, which notifies the ItemSelectListener and closes the dialog. The separate
 * action view closes the dialog without notifying the listener.
 */
package com.galraro.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.galraro.comm.CommRes;

import java.util.List;
import java.util.Arrays;

public class CommListDialog extends Dialog {

    public interface  ItemSelectListener{
        void onItemSelected(int index);
    }

    private ItemSelectListener callback;
    private TextView actionView;
    private Context appContext;
    private List<String> items;
    private ListView listView;
    private ListAdapter listAdapter;

    static {
        fixHelper.fixfunc(new int[]{1151, 1152, 1153, 1154});
    }

    public CommListDialog(Context context){
        super(context, CommRes.CommStyleRes.ListDialog);
        this.appContext = context.getApplicationContext();
        setCanceledOnTouchOutside(true);
        // The current window attributes are copied before the width and height are changed. This
        // keeps the other settings from the dialog style while the window spans the screen width
        // and fits its content height.
        WindowManager.LayoutParams lp= new WindowManager.LayoutParams();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);// 设置显示在底部
        window.getDecorView().setPadding(0,0,0,0);
        lp.copyFrom(window.getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // The content is inflated with the application context and set in the constructor rather
        // than in onCreate, so the list and action views exist as soon as the dialog is built.
        View rootView = LayoutInflater.from(appContext).inflate(CommRes.CommLayoutRes.comm_view_list_dialog_root, null);
        setContentView(rootView);
        listView = rootView.findViewById(CommRes.CommIdRes.comm_lv_list_dialog);
        actionView = rootView.findViewById(CommRes.CommIdRes.comm_lv_list_dialog_tv);
        actionView.setOnClickListener(new View.OnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{2151, 1});
            }

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setItemSelectListener(ItemSelectListener callback) {
        this.callback = callback;
    }
    /**
     * Arrays.asList wraps the array without copying it, so later writes to the array show up in
     * the list.
     */
    public void setItems(String []items) {
        setItems(Arrays.asList(items));
    }

    /**
     * The list is stored by reference and a new adapter is made on each call. A null list shows
     * zero rows, because getCount returns 0 for it.
     */
    public void setItems(List<String> items) {
        this.items = items;
        listAdapter = new ListAdapter();
        listView.setAdapter(listAdapter);
    }

    @Override
    public  void  onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    class ListAdapter extends  BaseAdapter{
        static {
            fixHelper.fixfunc(new int[]{3866, 3867, 3868, 3869, 3870});
        }

        private ListAdapter() {}

        /**
         * A row was tapped: the listener hears its index and the dialog closes.
         */
        void select(int position) {
            if (callback != null) {
                callback.onItemSelected(position);
            }
            dismiss();
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.size();
        }

        public String getItemText(int idx) {
            return items.get(idx);
        }

        @Override
        public Object getItem(int position) {
            return getItemText(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row gets its ViewHolder back from the view's tag, so the text view is
            // looked up only when a row is first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(appContext).inflate(CommRes.CommLayoutRes.comm_pop_item, parent, false);
                holder = new ViewHolder();
                holder.textView = convertView.findViewById(CommRes.CommIdRes.comm_pop_name);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textView.setText(getItemText(position));
            // The click listener is replaced on every bind so that a recycled row reports its
            // current position. With rows A and B, tapping B calls onItemSelected(1) and then
            // dismisses the dialog.
            convertView.setOnClickListener(new CommListDialog$ListAdapter$1(this, position));
            return convertView;
        }

        private class ViewHolder{
            TextView textView;
        }

    }
}
