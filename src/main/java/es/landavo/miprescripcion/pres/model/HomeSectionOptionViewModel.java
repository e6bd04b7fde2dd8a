/*
 * Concrete home option built from a name and ID, whose getType always returns 0.
 */
package es.landavo.miprescripcion.pres.model;

public class HomeSectionOptionViewModel extends HomeOptionViewModel {

    public HomeSectionOptionViewModel(String name, int ID) {
        super(name, ID);
    }

    @Override
    public int getType() {
        return 0;
    }
}
