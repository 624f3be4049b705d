/*
 * Binds UploadCoverFragment's cover and hint images and its delete and submit views, and sends
 * clicks on delete and submit to onViewClicked. unbind nulls the four fields, detaches both
 * listeners and may be called only once.
 */
package com.galraro.homework.fragment.upload;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ali.fixHelper;
import com.galraro.homework.R;

public class UploadCoverFragment_ViewBinding implements Unbinder {
    private UploadCoverFragment target;

    private View delImgView;
    private View submitView;

    // Registers this class's native methods with the hotfix helper
    static {
        fixHelper.fixfunc(new int[]{1204, 1});
    }

    @Override
    public void unbind() {
        // Kept in a local before this.target is cleared; a second unbind throws here.
        UploadCoverFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.uploadCoverImg = null;
        target.uploadHintImg = null;
        target.uploadDelImg = null;
        target.uploadSubmitBtn = null;
        // The stored views are used because the target's typed fields were nulled just above.
        delImgView.setOnClickListener(null);
        delImgView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }

    public UploadCoverFragment_ViewBinding(final UploadCoverFragment target, View source) {
        this.target = target;
        target.uploadCoverImg = Utils.findRequiredViewAsType(source, R.id.upload_cover_img, "field 'uploadCoverImg'",
                ImageView.class);
        View uploadDelImg;
        // A missing or wrongly typed view makes ButterKnife's Utils throw, and the message names
        // the field and the method.
        uploadDelImg = Utils.findRequiredView(source, R.id.upload_del_img,
                "field 'uploadDelImg' and method 'onViewClicked'");
        target.uploadDelImg = Utils.castView(uploadDelImg, R.id.upload_del_img, "field 'uploadDelImg'",
                ImageView.class);
        delImgView = uploadDelImg;
        // Both listeners forward to onViewClicked, which tells delete from submit by view id.
        uploadDelImg.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{1040, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // Looked up once as a View so the same instance fills the typed field and is kept for
        // removing its listener.
        View uploadSubmitBtn = Utils.findRequiredView(source, R.id.upload_submit_btn,
                "field 'uploadSubmitBtn' and method 'onViewClicked'");
        target.uploadSubmitBtn = Utils.castView(uploadSubmitBtn, R.id.upload_submit_btn, "field 'uploadSubmitBtn'",
                Button.class);
        submitView = uploadSubmitBtn;
        uploadSubmitBtn.setOnClickListener(new DebouncingOnClickListener() {
            static {
                fixHelper.fixfunc(new int[]{1100, 1});
            }

            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The hint image has no listener; unbind only clears the field.
        target.uploadHintImg = Utils.findRequiredViewAsType(source, R.id.upload_hint_img, "field 'uploadHintImg'",
                ImageView.class);
    }
}
