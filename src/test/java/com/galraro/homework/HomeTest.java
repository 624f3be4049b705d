/*
 * Tests the home page's tile list and the version check made at launch. Each test first sets the
 * server state (collected books, published version) or the login, then launches and inspects
 * main_recyclerview through tiles(), or finds VersionDialog by its class's simple name as fragment
 * tag. A server that is down must still leave the add tile and show an error toast.
 */
package com.galraro.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galraro.homework.fragment.MainFragment;
import com.galraro.homework.fragment.dialog.VersionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stub.server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestSupport {

    private RecyclerView tiles() {
        return activity.findViewById(R.id.main_recyclerview);
    }

    @Test
    public void loggedInHomeShowsTheCollectedBooks() {
        // Both books are collected before login and launch, so the first load of the home page
        // already includes them.
        server.collect("13900000001", "101");
        server.collect("13900000001", "105");
        loggedInAs("13900000001");
        launch();
        waitForPage(MainFragment.class);
        // Three items: the two collected books plus the add tile.
        waitFor("two book tiles", () -> tiles().getAdapter().getItemCount() == 3);
        assertTrue(texts(tiles()).contains(activity.getString(R.string.main_add)));
        assertTrue(texts(tiles()).contains("数学七年级练习册 人教版"));
        assertTrue(texts(tiles()).contains("数学九年级练习册 人教版"));
        // With only two books the list shows no "all" tile.
        assertFalse(texts(tiles()).contains(activity.getString(R.string.main_all)));
    }

    @Test
    public void loggedOutHomeShowsOnlyTheAddTile() {
        launch();
        waitFor("the add tile", () -> tiles().getAdapter() != null && tiles().getAdapter().getItemCount() == 1);
        assertEquals(activity.getString(R.string.main_add), texts(tiles()).get(0));
        // After settle() the null check shows that no update dialog comes at all, not just that it
        // has not shown up yet.
        settle();
        assertTrue(versionDialog() == null);
    }

    private VersionDialog versionDialog() {
        // The dialog is added under its class's simple name as tag, which is how every test here
        // finds it.
        return (VersionDialog) activity.getSupportFragmentManager().findFragmentByTag(VersionDialog.class.getSimpleName());
    }

    @Test
    public void aNewerVersionOpensTheUpdateDialog() {
        // The last argument false marks the update as optional, so the dialog keeps its cancel
        // button.
        server.setVersion(2, "1.1.0", "修复了翻页", false);
        launch();
        waitFor("the update dialog", () -> versionDialog() != null && versionDialog().getView() != null);
        View dialog = versionDialog().getView();
        assertTrue(texts(dialog).contains("修复了翻页"));
        click(dialog.findViewById(R.id.version_cancel_btn));
        // After cancel the dialog is either gone from the fragment manager or no longer added.
        assertTrue(versionDialog() == null || !versionDialog().isAdded());
    }

    @Test
    public void aForcedUpdateHasNoCancel() {
        // true as the last argument forces the update: the cancel button is GONE and the dialog
        // cannot be dismissed.
        server.setVersion(3, "2.0.0", "必须更新", true);
        launch();
        waitFor("the update dialog", () -> versionDialog() != null && versionDialog().getView() != null);
        assertEquals(View.GONE, versionDialog().getView().findViewById(R.id.version_cancel_btn).getVisibility());
        assertFalse(((DialogFragment) versionDialog()).isCancelable());
    }

    @Test
    public void aServerThatIsDownShowsAnErrorNotACrash() {
        loggedInAs("13900000001");
        // Stopped before launch, so the very first requests of the home page fail.
        ApiServer.stopRunning();
        launch();
        waitFor("an error toast", () -> ShadowToast.getTextOfLatestToast() != null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        // On failure the list still holds just the add tile.
        assertEquals(1, tiles().getAdapter().getItemCount());
    }
}
