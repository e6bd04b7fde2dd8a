package es.landavo.miprescripcion.domain.base;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-way conversion base. Subclasses supply transform and untransform, and null passes through
 * unchanged.
 */
public abstract class Mapper {
    public Mapper() {}

    protected abstract Object transform(Object u);

    protected abstract Object untransform(Object v);

    public Object map(Object value) {
        // transform is never called with null.
        if (value == null) {
            return null;
        } else {
            Object transformed = this.transform(value);
            return transformed;
        }
    }

    /**
     * A null list maps to null; an empty list maps to a new empty list. Null elements stay null in
     * their slots, so size and order are kept.
     */
    public List map(List values) {
        if (values == null) {
            return null;
        } else {
            List list = new ArrayList();
            for (Object element : values) {
                list.add(this.map(element));
            }

            return list;
        }
    }

    /**
     * untransform is never called with null.
     */
    public Object unmap(Object value) {
        if (value == null) {
            return null;
        } else {
            Object transformed = this.untransform(value);
            return transformed;
        }
    }

    /**
     * Same contract as map(List), in the reverse direction.
     */
    public List unmap(List values) {
        if (values == null) {
            return null;
        } else {
            List list = new ArrayList();
            for (Object element : values) {
                list.add(this.unmap(element));
            }

            return list;
        }
    }
}
