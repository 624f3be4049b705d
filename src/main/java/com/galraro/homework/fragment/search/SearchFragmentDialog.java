/*
 * Dialog that offers two search modes and a close button. Each click first dismisses the dialog.
 * If a SelectListener is set, the barcode image reports PageParam.SEARCH_TYPE_BY_BARCODE and the
 * name image reports SEARCH_TYPE_BY_BOOKNAME, while the close button reports nothing. The listener
 * must be set before the user clicks, or the choice is lost.
 */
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
import butterknife.ButterKnife;
import com.galraro.homework.config.PageParam;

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
     * This may stay null. onViewClicked then only dismisses.
     */
    private SelectListener listener;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{3164, 3165, 3166, 3167, 3168, 3169});
    }

    public static SearchFragmentDialog newInstance() {
        SearchFragmentDialog frag = new SearchFragmentDialog();
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.dialog_search, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate, before the dialog is built, so it has no title area.
        setStyle(STYLE_NO_TITLE, 0);
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog and its window exist, and the transparent background lets the
        // layout's own shape show.
        getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws IllegalStateException in the binding class.
        unbinder.unbind();
    }

    @OnClick({R.id.main_search_code_img, R.id.main_search_name, R.id.main_search_close_img})
    public void onViewClicked(View view) {
        // Dismissing comes first, so the dialog closes even when no listener is set or the close
        // button was pressed.
        dismiss();
        if (listener == null) {
            return;
        }
        if (view.getId() == R.id.main_search_code_img) {
            // The listener receives the PageParam search type constant, not a list position.
            listener.onSelected(PageParam.SEARCH_TYPE_BY_BARCODE);
        } else if (view.getId() == R.id.main_search_name) {
            listener.onSelected(PageParam.SEARCH_TYPE_BY_BOOKNAME);
        }
    }

    public interface SelectListener {
        void onSelected(int position);
    }
}
