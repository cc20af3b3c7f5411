/*
 * Puts a presenter-driven screen together in four steps: onCreateView inflates and binds,
 * onViewCreated runs the base class first (where injection happens) and then creates or reuses the
 * presenter and attaches it, the show methods switch among the three state views, and
 * onDestroyView detaches the presenter and releases the bindings. The presenter outlives the view,
 * so a recreated view is attached to the same presenter.
 */
package com.quamedex.app.module.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quamedex.app.R;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;

/**
 * Fragment with a presenter and the loading, content and error views. Its layout must contain
 * the loadingView, contentView and errorView ids; a content layout, when given, is inflated into
 * contentView. The presenter is created once dependencies are injected, in onViewCreated.
 */
public abstract class BaseMvpFragment<V extends BaseView, P extends BasePresenter<V>> extends BaseFragment
        implements BaseView {

    @BindView(R.id.loadingView)
    protected ProgressBar loadingView;

    @BindView(R.id.contentView)
    protected FrameLayout contentView;

    @BindView(R.id.errorView)
    protected View errorView;

    protected P presenter;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; the container only supplies layout params here.
        View view = inflater.inflate(getLayoutResourceId(), container, false);

        final int contentResourceId = getContentResourceId();
        if (contentResourceId != 0) {
            // Looked up by hand because the views are not bound yet at this point.
            ViewGroup contentContainer = view.findViewById(R.id.contentView);
            // attachToRoot is true, so the content's views become children of contentView and the
            // bind below can reach them.
            inflater.inflate(contentResourceId, contentContainer, true);
        }

        // Binding runs after the content is inflated so that subclass fields living in the content
        // layout are found.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injects first, so createPresenter can return an injected presenter.
        super.onViewCreated(view, savedInstanceState);

        // Set only the first time; a later view of the same fragment instance gets the presenter
        // it already had.
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView(getMvpView());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            // For BasePresenter this also unsubscribes every subscription held in its
            // compositeSubscription, the connectivity wait included.
            presenter.detachView(getRetainInstance());
        }
        // Nulled after unbinding because a binding throws if unbind() is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected abstract int getLayoutResourceId();

    /**
     * Layout inflated into contentView, or 0 when getLayoutResourceId already holds the content.
     */
    protected abstract int getContentResourceId();

    @NonNull
    public abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @NonNull
    public V getMvpView() {
        // Only works when the subclass implements V; otherwise attachView receives an object of
        // the wrong type.
        return (V) this;
    }

    @Override
    public void showContentView() {
        // Each show method hides the other two views, so exactly one of the three states is
        // visible.
        loadingView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConnectionErrorView() {
        loadingView.setVisibility(View.GONE);
        contentView.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorText) {
        Toast.makeText(getContext(), errorText, Toast.LENGTH_LONG).show();
    }
}
