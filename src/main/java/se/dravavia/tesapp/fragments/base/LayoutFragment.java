/*
 * Fragment base that inflates its view from layoutId(). Once the view exists, it lets the subclass
 * take what it needs from the fragment component, bind its widgets, attach itself to the presenter
 * and then run initUi. The lifecycle drives the presenter: stop on pause, destroy on resume, start
 * when the view is destroyed.
 */
package se.dravavia.tesapp.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import se.dravavia.tesapp.di.fragment.FragmentComponent;
import se.dravavia.tesapp.presenter.BasePresenter;
import se.dravavia.tesapp.view.BaseView;

public abstract class LayoutFragment<T extends BasePresenter<V>, V extends BaseView> extends BaseDialogFragment<FragmentsContract> {

    public T presenter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs first, so anything the subclass takes from the component is ready before setupViews
        // and attachView use it.
        onDataLoaded(this.contract.getComponent().getFragmentComponent());
        setupViews(view);
        // The cast is unchecked; the subclass must itself implement V.
        this.presenter.attachView((V) this);
        initUi();
    }

    protected void initUi() {
    }

    @Override
    public final View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the view to the container; in the
        // dialog path the container is null.
        return inflater.inflate(layoutId(), container, false);
    }

    protected abstract void onDataLoaded(FragmentComponent sessionComponent);

    protected abstract void setupViews(View view);

    protected abstract int layoutId();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenters drop their view in start() and subscribe again in destroy().
        this.presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        this.presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.presenter.destroy();
    }
}
