/*
 * Base activity that sets its layout, optionally inflates a content layout into contentView, binds
 * views, and attaches a presenter during onCreate. The presenter is detached in onDestroy. The
 * three show methods switch which of the loading, content and error views is visible, while
 * showError only shows a toast.
 */
package com.quamedex.app.module.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quamedex.app.R;
import com.quamedex.app.module.base.contract.BasePresenter;
import com.quamedex.app.module.base.contract.BaseView;

/**
 * Activity with a presenter and the loading, content and error views. Its layout must contain
 * the loadingView, contentView and errorView ids; a content layout, when given, is inflated into
 * contentView.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity
        implements BaseView {

    @BindView(R.id.loadingView)
    protected View loadingView;

    @BindView(R.id.contentView)
    protected ViewGroup contentView;

    @BindView(R.id.errorView)
    protected View errorView;

    protected P presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResourceId());

        final int contentResourceId = getContentResourceId();
        // 0 means no separate content layout, so the content already sits in the main layout.
        if (contentResourceId != 0) {
            ViewGroup container = findViewById(R.id.contentView);
            // Inflated before ButterKnife.bind, so views from the content layout can be bound by
            // subclasses too.
            getLayoutInflater().inflate(contentResourceId, container, true);
        }

        ButterKnife.bind(this);

        // The presenter is attached before the subclass's onCreate body goes on.
        if (presenter == null) {
            // Created only when no presenter is already set, so an instance assigned earlier is
            // reused.
            presenter = createPresenter();
        }
        // getMvpView passes this activity itself as the view.
        presenter.attachView(getMvpView());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers an onCreate that failed before the presenter was created.
        if (presenter != null) {
            presenter.detachView(false);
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
        // The cast is unchecked and erased, so a subclass that does not implement V fails only
        // where the result is used as V.
        return (V) this;
    }

    @Override
    public void showContentView() {
        // Each show method hides the other two views, leaving exactly one of the three visible.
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
        // Shows a long toast and leaves the visible view unchanged.
        Toast.makeText(this, errorText, Toast.LENGTH_LONG).show();
    }
}
