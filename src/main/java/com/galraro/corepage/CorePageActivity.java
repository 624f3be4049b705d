/*
 * Hosts pages in a single FrameLayout built in code. Each openPage replaces the shown fragment
 * and, normally, adds a back stack entry under a tag unique to that fragment. popPage pops by that
 * tag, then hands the closed page's result to the fragment recorded as its requester. Key and back
 * events go to the top page first, and popping with an empty stack finishes the activity.
 */
package com.galraro.corepage;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.galraro.corepage.core.CoreAnim;
import com.galraro.corepage.core.CorePageManager;
import com.galraro.homework.R;

/**
 * Activity that shows the pages of CorePageManager one at a time, with a back stack.
 */
public class CorePageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // openPage replaces into this id, and getTopPage finds the shown fragment by it.
        container.setId(R.id.core_page_container);
        setContentView(container);
    }

    /**
     * Shows the named page; without the back stack it replaces the current one for good.
     */
    public CoreFragment openPage(String name, Bundle bundle, CoreAnim anim, boolean addToBackStack) {
        CoreFragment fragment = (CoreFragment) CorePageManager.getInstance().createFragment(name, bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (anim == CoreAnim.slide) {
            transaction.setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right,
                    android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        } else if (anim != null && anim != CoreAnim.none) {
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                    android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // The identity hash gives two open copies of one page distinct tags and back stack names,
        // for example "Detail#1a2b" and "Detail#3c4d", so popping one leaves the other.
        String tag = name + "#" + System.identityHashCode(fragment);
        transaction.replace(R.id.core_page_container, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        // The commit runs later on the main thread, so the returned fragment is not attached yet.
        // commitAllowingStateLoss also lets this run after the state is saved.
        transaction.commitAllowingStateLoss();
        return fragment;
    }

    public void openPageForResult(CoreFragment requester, String name, Bundle bundle, CoreAnim anim, int requestCode) {
        CoreFragment fragment = openPage(name, bundle, anim, true);
        // These are plain fields on the returned fragment. Because the commit is still pending,
        // they are set before the fragment attaches.
        fragment.requestCode = requestCode;
        fragment.requesterTag = requester.getTag();
    }

    public CoreFragment getTopPage() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.core_page_container);
        return fragment instanceof CoreFragment ? (CoreFragment) fragment : null;
    }

    /**
     * Closes the page (and those above it); the page that asked for its result gets it.
     */
    public void popPage(CoreFragment page) {
        FragmentManager manager = getSupportFragmentManager();
        // Runs pending commits first, so a page opened just now already has its back stack entry
        // to pop by.
        manager.executePendingTransactions();
        if (manager.getBackStackEntryCount() == 0 || page.getTag() == null) {
            finish();
            return;
        }
        // An inclusive pop removes the entry named by the page's tag and every entry above it,
        // which shows the page below again.
        manager.popBackStackImmediate(page.getTag(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // requestCode stays -1 unless openPageForResult set it, so only those pages report back.
        // The lookup comes after the pop, when the requester is attached again.
        if (page.requestCode >= 0) {
            Fragment requester = manager.findFragmentByTag(page.requesterTag);
            if (requester instanceof CoreFragment) {
                ((CoreFragment) requester).onFragmentResult(page.requestCode, page.resultCode, page.resultData);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        CoreFragment top = getTopPage();
        if (top != null && top.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        CoreFragment top = getTopPage();
        if (top != null) {
            popPage(top);
        } else {
            super.onBackPressed();
        }
    }
}
