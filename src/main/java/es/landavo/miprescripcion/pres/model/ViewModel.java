/*
 * Abstract base that gives every view model one untyped slot for its related domain object.
 */
package es.landavo.miprescripcion.pres.model;

public abstract class ViewModel {
    private Object mDomainModel;

    public Object getDomainModel() {
        return mDomainModel;
    }

    public void setDomainModel(Object domainModel) {
        this.mDomainModel = domainModel;
    }
}
