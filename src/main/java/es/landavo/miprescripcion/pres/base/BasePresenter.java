package es.landavo.miprescripcion.pres.base;

public abstract class BasePresenter<V> {

    protected static final String TAG = "BasePresenter";

    /**
     * The view; subclasses that leave V unset cast it to the view type they expect.
     */
    protected V mView;

    public interface OnResultListener {
    }

    protected OnResultListener mResultListener;

    public void setView(V mView) {
        this.mView = mView;
    }

    public void setResultListener(OnResultListener mResultListener) {
        this.mResultListener = mResultListener;
    }
}
