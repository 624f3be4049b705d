/*
 * Tests the keyword search page: grade filtering, paging on scroll and the empty and no-match
 * cases. names() reads book names straight from the list adapter's data, so counts reflect loaded
 * items, not the rows laid out on screen. tapItem waits until a row has a view holder before
 * clicking it, since rows of a just-opened list exist only after layout.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraro.homework.model.BookListBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    private RecyclerView results() {
        return activity.findViewById(R.id.search_recyclerview);
    }

    /** The names of the books listed so far. */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        // Each adapter item is cast to BookListBean.ListBean; any other item type would throw
        // here.
        for (Object item : ((BaseQuickAdapter) results().getAdapter()).getData()) {
            names.add(((BookListBean.ListBean) item).getBook().getName());
        }
        return names;
    }

    private void tapItem(int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        waitFor("item " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void aKeywordAndAGradeFilterFindOnlyTheMatchingBooks() {
        openSearch();
        search("数学");
        // The keyword "数学" matches nine books, each of which contains it in its name.
        waitFor("nine results", () -> names().size() == 9);
        for (String name : names()) {
            assertTrue(name, name.contains("数学"));
        }
        click(activity.findViewById(R.id.search_button_grade));
        // Grade row 1 and then filter row 0 narrow the nine books to three, and the grade button
        // then shows the chosen grade as its label.
        tapItem(R.id.search_grage_recyclerview, 1);
        tapItem(R.id.search_filter_recyclerview, 0);
        waitFor("three results", () -> names().size() == 3);
        for (String name : names()) {
            assertTrue(name, name.contains("数学七年级"));
        }
        assertEquals("七年级", ((TextView) activity.findViewById(R.id.search_button_grade)).getText().toString());
        click(activity.findViewById(R.id.search_button_grade));
        // "All" drops the grade filter: nine results again, and the button returns to its default
        // label.
        click(activity.findViewById(R.id.search_filter_all));
        waitFor("nine results again", () -> names().size() == 9);
        assertEquals(activity.getString(R.string.search_grade),
                ((TextView) activity.findViewById(R.id.search_button_grade)).getText().toString());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        openSearch();
        search("练习册");
        // A page holds ten books; scrolling to position 10 loads the remaining four, 14 in all.
        waitFor("the first page", () -> names().size() == 10);
        results().scrollToPosition(10);
        waitFor("the second page", () -> names().size() == 14);
    }

    @Test
    public void anEmptyKeywordIsRefusedAndNoMatchShowsTheEmptyState() {
        openSearch();
        // A keyword of a single space counts as empty and is refused with a toast, without a
        // search.
        search(" ");
        assertEquals(activity.getString(R.string.search_empty_keyword), ShadowToast.getTextOfLatestToast());
        search("不存在的书");
        waitFor("the empty state", () -> activity.findViewById(R.id.search_feedback_btn).isShown());
        // For no match the loading view stays visible to show the no-result text, and the list is
        // empty.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mLoadingView).getVisibility());
        assertTrue(texts(activity.findViewById(R.id.mLoadingView)).contains(activity.getString(R.string.search_no_result)));
        assertEquals(0, names().size());
    }
}
