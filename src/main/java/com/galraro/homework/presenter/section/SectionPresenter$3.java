/*
 * Handles the section request that SectionPresenter.execute sends without parameters. A success
 * passes the SectionBean to the listener's onSectionData and a failure goes to onLoadError; unlike
 * the search hooks, it neither shows loading nor sets the presenter's loaded flag.
 */
package com.galraro.homework.presenter.section;

import com.ali.fixHelper;
import com.galraro.comm.web.core.RequestHook;
import com.galraro.homework.model.SectionBean;

class SectionPresenter$3 extends RequestHook {
    final SectionPresenter presenter;

    static {
        fixHelper.fixfunc(new int[]{1701, 1702, 1703, 1704, 1705});
    }

    SectionPresenter$3(SectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBegin() {

    }

    public void onSuccess(SectionBean body) {
        SectionPresenter.listenerOf(presenter).onSectionData(body);
    }

    @Override
    public void onSuccess(Object body) {
        onSuccess((SectionBean) body);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onFailure(String error) {
        SectionPresenter.listenerOf(presenter).onLoadError(error);
    }
}
