package com.galraro.homework.fragment.search;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ali.fixHelper;
import com.galraro.homework.R;

/**
 * Binds six views, but only the three listed on onViewClicked respond to taps.
 */
public class SearchFragmentDialog extends DialogFragment {
    @BindView(R.id.main_search_code_img)
    ImageView mainSearchCodeImg;
    @BindView(R.id.main_search_code_tv)
    TextView mainSearchCodeTv;
    @BindView(R.id.main_search_name)
    ImageView mainSearchName;
    @BindView(R.id.main_search_name_tv)
    TextView mainSearchNameTv;
    @BindView(R.id.main_search_close_img)
    ImageView mainSearchCloseImg;
    @BindView(R.id.main_cover_img)
    ImageView mainCoverImg;
    Unbinder unbinder;
    private View view;
    /**
     * Null until a listener is stored, so code invoking it has to allow for that.
     */
    private SelectListener listener;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{3164, 3165, 3166, 3167, 3168, 3169});
    }

    /**
     * Sets no arguments, so an instance the system recreates through the public no-argument
     * constructor starts in the same state.
     */
    public static SearchFragmentDialog newInstance() {
        SearchFragmentDialog frag = new SearchFragmentDialog();
        return frag;
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    public native void a(SelectListener listener);

    @Override
    public native void onStart();

    @Override
    public native void onDestroyView();

    @OnClick({R.id.main_search_code_img, R.id.main_search_name, R.id.main_search_close_img})
    public native void onViewClicked(View view);

    public interface SelectListener {
        /**
         * Single abstract method, so a lambda or method reference can implement it.
         */
        void onSelected(int position);
    }
}
