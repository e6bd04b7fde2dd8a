/*
 * Fetches the login page address for the view. onStart runs GetLoginWebViewURLUseCase, forwarding
 * each emitted URL to loadLoginWebViewUrl and any error to showLoginUrlError. setView must be
 * called before onStart, since both callbacks use the view field directly.
 */
package es.landavo.miprescripcion.pres.ui.login.autonomous;

import es.landavo.miprescripcion.domain.usecase.GetLoginWebViewURLUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;

import io.reactivex.observers.DisposableObserver;

public class LoginAutonomousPresenter extends BasePresenter {

    private GetLoginWebViewURLUseCase getLoginWebViewURLUseCase;
    private LoginAutonomousViewInterface view;


    public LoginAutonomousPresenter(GetLoginWebViewURLUseCase getLoginWebViewURLUseCase) {
        this.getLoginWebViewURLUseCase = getLoginWebViewURLUseCase;
    }

    public void setView(LoginAutonomousViewInterface view) {
        this.view = view;
    }

    public void onStart() {
        getLoginWebViewURLUseCase.execute(new DisposableObserver<String>() {
            @Override
            public void onNext(String url) {
                view.loadLoginWebViewUrl(url);
            }

            @Override
            public void onError(Throwable e) {
                view.showLoginUrlError();
            }

            // Completion needs no action, because the URL has already been delivered through
            // onNext.
            @Override
            public void onComplete() {

            }
        });
    }
}
