package es.landavo.miprescripcion.pres.base;

public abstract class BasePresenter {

    protected static final String TAG = "BasePresenter";

    /**
     * Untyped view reference; callers cast it to the view type they expect.
     */
    protected Object mView;

    public interface OnResultListener {
    }

    protected OnResultListener mResultListener;

    public void setView(Object mView) {
        this.mView = mView;
    }

    public void setResultListener(OnResultListener mResultListener) {
        this.mResultListener = mResultListener;
    }
}
