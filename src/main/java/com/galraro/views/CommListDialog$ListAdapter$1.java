/*
 * Click handler for one list row. It keeps the adapter and the row position it was created with,
 * and passes that position to the adapter's select when the row is tapped.
 */
package com.galraro.views;

import android.view.View;

import com.ali.fixHelper;

class CommListDialog$ListAdapter$1 implements View.OnClickListener
{
    final CommListDialog.ListAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{1004, 1});
    }

    CommListDialog$ListAdapter$1(CommListDialog.ListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.select(position);
    }
}
