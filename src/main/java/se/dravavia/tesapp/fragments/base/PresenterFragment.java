/*
 * Fragment base whose presenter setup runs once the view exists or, when shown as a dialog, in
 * place of building the dialog content. Setup takes what the subclass needs from the fragment
 * component, runs initUi, attaches the fragment to the presenter and then calls clearViews. When
 * the view is destroyed, the presenter's start is called.
 */
package se.dravavia.tesapp.fragments.base;

import android.os.Bundle;
import android.view.View;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.BasePresenter;
import se.dravavia.tesapp.view.BaseView;

public abstract class PresenterFragment<T extends BasePresenter<V>, V extends
        BaseView> extends BaseDialogFragment<FragmentsContract> {

    protected T presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initPresenter();
    }

    @Override
    public final void setupDialog(Bundle bundle) {
        getView();
        // This override replaces the base setupDialog, so no content view is added to the dialog
        // builder.
        initPresenter();
    }

    private void initPresenter() {
        onDataLoaded(contract.getComponent().getFragmentComponent());
        initUi();
        // The cast is unchecked; the subclass must itself implement V.
        presenter.attachView((V) this);
        // clearViews runs after attachView, so it can rely on the presenter already holding this
        // view.
        clearViews();
    }

    protected abstract void clearViews();

    protected abstract void onDataLoaded(FragmentComponent session);

    protected abstract void initUi();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenters drop their view in start().
        presenter.start();
    }
}
