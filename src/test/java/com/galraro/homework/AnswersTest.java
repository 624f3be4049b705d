/*
 * End-to-end checks of a book's answer pages, run under Robolectric against the ApiServer started
 * before each test. Each test launches the app, drives it with clicks and typed text, and runs the
 * main looper until the server's replies arrive. All tests share one phone and one book, which the
 * server records as id 101. They read the title bar's centre and right texts to learn the page
 * number and the collect state.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galraro.homework.fragment.CollectFragment;
import com.galraro.homework.fragment.DetailPagerFragment;
import com.galraro.homework.fragment.MainFragment;
import com.galraro.homework.fragment.login.LoginPhoneFragment;
import com.galraro.homework.fragment.search.SearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnswersTest extends AppTestSupport {

    private static final String PHONE = "13700000007";
    private static final String BOOK = "数学七年级练习册 人教版";

    private ViewPager pager() {
        return activity.findViewById(R.id.detail_viewpager);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.comm_title_center)).getText().toString();
    }

    /** Taps the list's item that shows the text, scrolling to it. */
    private void tapText(int listId, String text) {
        RecyclerView list = activity.findViewById(listId);
        // Each attempt scrolls to every position in turn and idles the looper so that row is laid
        // out before its texts are read; the first row showing the text is clicked. If no row
        // shows it yet, waitFor repeats the whole scan until time runs out.
        waitFor(text, () -> {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && texts(holder.itemView).contains(text)) {
                    click(holder.itemView);
                    return true;
                }
            }
            return false;
        });
    }

    private void openBookFromHome() {
        tapText(R.id.main_recyclerview, BOOK);
        waitForPage(DetailPagerFragment.class);
        // The book opened from home has three answer pages.
        waitFor("three answers", () -> pager().getAdapter().getCount() == 3);
    }

    private String rightText() {
        return ((TextView) activity.findViewById(R.id.comm_title_right)).getText().toString();
    }

    /** From the start: search by name, open the book, tap 收藏. */
    private void collectFromSearch() {
        openSearch();
        search(BOOK);
        tapText(R.id.search_recyclerview, BOOK);
        waitForPage(DetailPagerFragment.class);
        waitFor("the collect button", () -> rightText().equals(activity.getString(R.string.detail_collect)));
        click(activity.findViewById(R.id.comm_title_right));
    }

    @Test
    public void aCollectWhileLoggedOutCarriesOnAfterTheLogin() {
        collectFromSearch();
        // Collecting while logged out leads to the login page. After login, the app returns to the
        // book and the collect completes without a second tap.
        waitForPage(LoginPhoneFragment.class);
        submitPhone(PHONE);
        ((EditText) activity.findViewById(R.id.login_register_temp_et)).setText(server.lastCode(PHONE));
        // No submit is tapped after the code is set, because the test expects that entering the
        // code alone finishes the login.
        waitForPage(DetailPagerFragment.class);
        waitFor("collected", () -> server.collection(PHONE).contains("101"));
        waitFor("the collected state", () -> rightText().equals(activity.getString(R.string.detail_collected)));
        activity.onBackPressed();
        // Going back from the book lands on the search results, which still list the book.
        waitForPage(SearchFragment.class);
        waitFor("the results", () -> texts(activity.findViewById(R.id.search_recyclerview)).contains(BOOK));
    }

    @Test
    public void theAnswersReopenAtTheLastPageTurned() {
        server.collect(PHONE, "101");
        loggedInAs(PHONE);
        launch();
        waitForPage(MainFragment.class);
        openBookFromHome();
        // The title shows the current item plus one over the page count: index 0 of three pages
        // gives "1/3", and index 1 gives "2/3".
        assertEquals(0, pager().getCurrentItem());
        assertTrue(title(), title().endsWith("1/3"));
        pager().setCurrentItem(1);
        assertTrue(title(), title().endsWith("2/3"));
        activity.onBackPressed();
        waitForPage(MainFragment.class);
        // Opening the book a second time must restore index 1, the page last turned to, rather
        // than start again at 0.
        openBookFromHome();
        assertEquals(1, pager().getCurrentItem());
        assertTrue(title(), title().endsWith("2/3"));
    }

    @Test
    public void aCollectedBookIsInMyCollectionUntilUncollected() {
        // Nine other books, 102 to 110, are collected first. With 101 added, the collection holds
        // ten books, and after the uncollect it holds nine.
        for (int id = 102; id <= 110; id++) {
            server.collect(PHONE, String.valueOf(id));
        }
        loggedInAs(PHONE);
        collectFromSearch();
        waitFor("collected", () -> server.collection(PHONE).contains("101"));
        waitFor("the toast", () -> activity.getString(R.string.detail_collect_done).equals(ShadowToast.getTextOfLatestToast()));

        // The two backs go from the book page to the search results, then on to home.
        activity.onBackPressed();
        activity.onBackPressed();
        waitForPage(MainFragment.class);
        tapText(R.id.main_recyclerview, activity.getString(R.string.main_all));
        waitForPage(CollectFragment.class);
        RecyclerView mine = activity.findViewById(R.id.mRecyclerview);
        // The exact count is checked later through the adapter's data list, not through its item
        // count.
        waitFor("ten books", () -> mine.getAdapter().getItemCount() >= 10);
        tapText(R.id.mRecyclerview, BOOK);
        waitForPage(DetailPagerFragment.class);
        waitFor("the collected state", () -> rightText().equals(activity.getString(R.string.detail_collected)));
        click(activity.findViewById(R.id.comm_title_right));
        waitFor("uncollected", () -> !server.collection(PHONE).contains("101"));
        waitFor("the collect button", () -> rightText().equals(activity.getString(R.string.detail_collect)));
        // Gives the uncollect's remaining replies time to land before the page is left.
        settle();
        activity.onBackPressed();
        waitForPage(CollectFragment.class);
        // The list is looked up again after going back, and its adapter may not be set yet, which
        // is why the condition below checks for null.
        RecyclerView reloaded = activity.findViewById(R.id.mRecyclerview);
        waitFor("nine books", () -> reloaded.getAdapter() != null
                && ((BaseQuickAdapter) reloaded.getAdapter()).getData().size() == 9);
        assertFalse(texts(reloaded).contains(BOOK));
    }
}
