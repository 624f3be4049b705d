/*
 * Adds gaps around the cells of a grid. The column is the adapter position modulo 2, so the math
 * assumes exactly two columns whatever span count the layout manager uses. twoColumns installs
 * both the grid and the decoration, and includeEdge chooses between outer margins and gaps only
 * between cells.
 */
package com.galraro.homework.views;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galraro.homework.R;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * spacing sets the horizontal gaps and, with includeEdge, the first-row top. spacing2 and
     * spacing3 set the tops of later rows, and with includeEdge spacing3 is every bottom.
     */
    private int spacing;
    private int spacing2;
    private int spacing3;
    private boolean includeEdge;

    public SpaceItemDecoration(int spacing, int spacing2, int spacing3, boolean includeEdge) {
        this.spacing = spacing;
        this.spacing2 = spacing2;
        this.spacing3 = spacing3;
        this.includeEdge = includeEdge;
    }

    /**
     * Copies spacing2 into spacing3, so every later row gets the same top and, in edge mode, the
     * same bottom.
     */
    public SpaceItemDecoration(int spacing, int spacing2, boolean includeEdge) {
        this.spacing = spacing;
        this.spacing2 = spacing2;
        this.spacing3 = spacing2;
        this.includeEdge = includeEdge;
    }

    /**
     * Lays the list out as the app's grid of books: two columns, dp20 apart and from the edges.
     */
    public static void twoColumns(RecyclerView list) {
        int spacing = list.getResources().getDimensionPixelSize(R.dimen.dp20);
        list.setLayoutManager(new GridLayoutManager(list.getContext(), 2));
        list.addItemDecoration(new SpaceItemDecoration(spacing, spacing, true));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        int position = parent.getChildAdapterPosition(view);
        int column = position % 2;

        if (includeEdge) {
            // With spacing 40, column 0 gets left 40 and right 20, and column 1 gets left 20 and
            // right 40, so each outer edge and the middle gap total 40.
            outRect.left = spacing - column * spacing / 2; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / 2; // (column + 1) * ((1f / spanCount) * spacing)

            if (position == 0 || position == 1) {
                outRect.top = spacing;
            } else {
                outRect.top = spacing2;
            }
            outRect.bottom = spacing3; // item bottom
        } else {
            // With spacing 40, column 0 gets left 0 and right 20, and column 1 gets left 20 and
            // right 0. The first row's top is left as passed in, and no bottom is set.
            outRect.left = column * spacing / 2; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / 2; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            if (position >= 2) {
                if (spacing3 == spacing2) {
                    outRect.top = spacing2; // item top
                } else {
                    // When spacing3 differs, left-column cells (even positions) take spacing2 as
                    // their top and right-column cells take spacing3.
                    if ((position - 2) % 2 == 0) {
                        outRect.top = spacing2;
                    } else {
                        outRect.top = spacing3;
                    }
                }
            }
        }
    }
}
