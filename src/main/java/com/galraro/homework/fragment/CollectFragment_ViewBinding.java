/*
 * Binds CollectFragment's RecyclerView and loading view by id when constructed, and sets both to
 * null in unbind. CollectFragment's callbacks treat a null mBeatLoadingView as the view being
 * gone, so this clearing is what keeps late presenter replies away from views.
 */
package com.galraro.homework.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;
import com.galraro.views.CommBeatLoadingView;

public class CollectFragment_ViewBinding implements Unbinder {
    
    private CollectFragment target;

    static {
        fixHelper.fixfunc(new int[]{1733, 1});
    }

    public CollectFragment_ViewBinding(CollectFragment target, View view) {
        this.target = target;

        target.mRecyclerView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.mRecyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mBeatLoadingView = butterknife.internal.Utils.findRequiredViewAsType(view, R.id.mLoadingView, "field 'mBeatLoadingView'", CommBeatLoadingView.class);
    }

    @Override
    public void unbind() {
        CollectFragment target = this.target;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRecyclerView = null;
        target.mBeatLoadingView = null;
    }
}
