/*
 * Abstract base for home options that keeps a name and an ID set at construction; each subclass
 * reports its kind through getType.
 */
package es.landavo.miprescripcion.pres.model;

public abstract class HomeOptionViewModel {

    protected String name;
    protected int mID;

    public HomeOptionViewModel(String name, int ID) {
        this.name = name;
        this.mID = ID;
    }

    public String getName() {
        return name;
    }

    public int getID() {
        return mID;
    }

    public abstract int getType();
}
